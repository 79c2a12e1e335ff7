package data

import child.data.KeyValueStore
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory key-value store, used when the encrypted store cannot be built: it works, but
 * nothing in it survives a restart. [kind] is the class id the call site passes (0).
 */
class MemoryStore(@Suppress("UNUSED_PARAMETER") kind: Int) : KeyValueStore {

    private val values = ConcurrentHashMap<String, String>()

    override fun get(key: String): String? = values[key]

    /** A null value removes the key. */
    override fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
