package common

import child.data.AppJson
import child.data.KeyValueStore
import child.data.PendingCompletion
import child.data.PendingCompletionSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * The task completions not yet taken by the server, oldest first, kept as one JSON list in the
 * store so that a restart loses none of them.
 */
class StorageAccessor(private val store: KeyValueStore) {

    private val serializer = ListSerializer(ApiClient.typed<PendingCompletion>(PendingCompletionSerializer.INSTANCE))

    /** An unreadable list counts as empty. */
    @Synchronized
    fun items(): List<PendingCompletion> {
        val json = store.get(KEY) ?: return emptyList()
        return runCatching { AppJson.json.decodeFromString(serializer, json) }.getOrDefault(emptyList())
    }

    @Synchronized
    fun add(item: PendingCompletion) = save(items() + item)

    @Synchronized
    fun remove(clientOpId: String) = save(items().filterNot { it.clientOpId == clientOpId })

    @Synchronized
    fun clear() = save(emptyList())

    private fun save(items: List<PendingCompletion>) {
        store.put(KEY, if (items.isEmpty()) null else AppJson.json.encodeToString(serializer, items))
    }

    companion object {
        private const val KEY = "pending_completions"
    }
}
