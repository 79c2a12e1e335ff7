package app.heartbeat

import app.ui.ClockValueProvider
import child.data.BlockReason
import child.data.ClockedSource
import child.data.ConsoleStorage
import child.data.DeviceRepository
import common.ApiClient
import common.StorageAccessor
import data.MemoryStore
import fr.solvovan.child.idle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parentserver.ParentServer

/**
 * LimitManager's decision for the foreground app, from a home state pinned at a Paris time by its
 * serverTime (the server-clock anchor). The day is 13 January 2025 (UTC+1).
 */
@RunWith(RobolectricTestRunner::class)
class LimitManagerTest {

    private val game = "com.example.game"

    /** A device state at [parisTime] with the afternoon/evening slots, a 21:30-07:00 curfew and the app policy. */
    private fun state(parisTime: String, tasks: List<String> = emptyList(), access: String = """{"allowed":true}""", screenSeconds: Int = 3600): String {
        val (h, m) = parisTime.split(":").map { it.toInt() }
        val utc = "2025-01-13T%02d:%02d:00Z".format((h + 23) % 24, m)
        return """{"serverTime":"$utc","child":{"id":"c1","name":"Léo","mode":"junior"},"balance":45,
            |"screenSeconds":$screenSeconds,"day":{"date":"2025-01-13","dayType":"ecole","slot":"apres_midi"},
            |"tasks":[${tasks.joinToString(",")}],"access":$access,
            |"policy":{"alwaysAllowed":["com.android.calculator2"],"forbidden":["com.android.vending"]},
            |"schedule":{"curfew":{"from":"21:30","to":"07:00"},"blockingRule":true,"slots":[
            |{"kind":"apres_midi","startsAt":"16:30","endsAt":"19:00"},{"kind":"soir","startsAt":"19:00","endsAt":"21:30"}]}}""".trimMargin()
    }

    private fun mandatory(id: String, slot: String, start: String, status: String = "a_faire") =
        """{"id":"$id","title":"Tâche $id","slot":"$slot","mandatory":true,"startTime":"$start","status":"$status"}"""

    /** The block reason for [pkg] under [json] (null: not blocked); [offline] as after a failed refresh. */
    private fun decide(json: String, pkg: String = game, offline: Boolean = false): BlockReason? {
        val store = MemoryStore(0)
        store.put("device_state", json)
        val sessions = ConsoleStorage(store)
        val repository = DeviceRepository(ApiClient(OkHttpClient(), 2, sessions), sessions, StorageAccessor(store), store)
        val manager = LimitManager(RuntimeEnvironment.getApplication(), repository, store, ClockedSource(ClockValueProvider(1))) { false }
        try {
            val deadline = System.currentTimeMillis() + 5_000
            while (manager.clockAnchor == null && System.currentTimeMillis() < deadline) Thread.sleep(5)
            assertNotNull(manager.clockAnchor)
            if (offline) {
                // A session on a stopped stand-in: the refresh fails for lack of network; the anchor stays.
                val down = ParentServer.start(0).also { it.stop() }
                store.put("session", """{"baseUrl":"${down.url()}","token":"t","deviceId":"d","childId":"c1","childName":"Léo"}""")
                runBlocking { repository.fetchDeviceState() }
            }
            manager.currentPackage = pkg
            manager.refreshBlockState()
            idle()
            return manager.blockState.value?.reason
        } finally {
            manager.scope.cancel()
        }
    }

    @Test
    fun scheduleRules() {
        // Mandatory tasks count only in their own running slot, once due.
        assertEquals(BlockReason.MANDATORY_TASKS, decide(state("17:10", listOf(mandatory("t3", "apres_midi", "16:30")))))
        assertEquals(null, decide(state("17:10", listOf(mandatory("t3", "apres_midi", "16:30", "validee"), mandatory("t6", "soir", "19:30")))))
        assertEquals(null, decide(state("16:40", listOf(mandatory("t4", "apres_midi", "17:30")))))
        // The curfew wins over the pending tasks.
        assertEquals(BlockReason.CURFEW, decide(state("22:00", listOf(mandatory("t6", "soir", "19:30")))))
        assertEquals(null, decide(state("07:05")))
    }

    @Test
    fun serverReasons() {
        // A parent's lock is never replaced by the schedule.
        assertEquals(BlockReason.LOCKED, decide(state("22:00", access = """{"allowed":false,"reason":"locked"}""")))
        assertEquals(BlockReason.NO_TIME, decide(state("17:10", access = """{"allowed":false,"reason":"no_time"}""", screenSeconds = 0)))
        // Offline, the time left on the device decides instead of the last "no_time".
        assertEquals(null, decide(state("17:10", access = """{"allowed":false,"reason":"no_time"}""", screenSeconds = 600), offline = true))
        assertEquals(BlockReason.NO_TIME, decide(state("17:10", access = """{"allowed":false,"reason":"no_time"}""", screenSeconds = 0), offline = true))
    }

    @Test
    fun appLists() {
        assertEquals(BlockReason.FORBIDDEN_APP, decide(state("17:10"), "com.android.vending"))
        // Exempt apps (dialer, Settings, this app) and always-allowed apps pass even at curfew.
        assertEquals(null, decide(state("22:00"), "com.android.calculator2"))
        assertEquals(null, decide(state("22:00"), RuntimeEnvironment.getApplication().packageName))
    }
}
