package common

import child.data.ConsoleStorage
import child.data.Session
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okio.BufferedSource

/**
 * Client of the server's event stream (text/event-stream: "event:", "data:", "id:" lines, an
 * empty line ends an event, ":" lines keep the connection alive). AppServices gives it the
 * session store and an OkHttpClient whose read timeout outlasts the keep-alives; the heartbeat
 * service keeps the running loop (EventStreamLoop) in [job].
 */
class HandlerHolder {

    lateinit var storage: ConsoleStorage

    lateinit var client: OkHttpClient

    @JvmField
    var job: Job? = null

    /** Id of the last event read, sent back on reconnecting so that none is missed. */
    @Volatile
    private var lastEventId: String? = null

    /**
     * Reads the stream of [session] until it ends: [onOpen] once connected, then [onEvent] with
     * the type of each event. False when the server no longer knows this device (401 or a
     * "revoked" event); IOException when the connection fails or drops.
     */
    suspend fun listen(session: Session, onOpen: () -> Unit, onEvent: (String) -> Unit): Boolean {
        val call = client.newCall(ApiClient.eventStream(session, lastEventId))
        ApiClient.await(call).use { response ->
            if (response.code == 401) return false
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            onOpen()
            return coroutineScope {
                // Cancelling the loop cancels the call, which ends the blocking read.
                val watcher = launch {
                    try {
                        awaitCancellation()
                    } finally {
                        call.cancel()
                    }
                }
                val kept = withContext(Dispatchers.IO) { read(response.body!!.source(), onEvent) }
                watcher.cancel()
                kept
            }
        }
    }

    private fun read(source: BufferedSource, onEvent: (String) -> Unit): Boolean {
        var type = DEFAULT_TYPE
        var id: String? = null
        var hasData = false
        while (true) {
            val line = source.readUtf8Line() ?: return true
            when {
                line.isEmpty() -> {
                    if (hasData) {
                        if (id != null) lastEventId = id
                        if (type == REVOKED) return false
                        onEvent(type)
                    }
                    type = DEFAULT_TYPE
                    id = null
                    hasData = false
                }
                line.startsWith(":") -> Unit
                line.startsWith("event:") -> type = line.substringAfter(':').trim()
                line.startsWith("data:") -> hasData = true
                line.startsWith("id:") -> id = line.substringAfter(':').trim()
            }
        }
    }

    companion object {
        private const val DEFAULT_TYPE = "message"
        private const val REVOKED = "revoked"
    }
}
