/*
 * Exercises DeviceRepository against a ParentServer that is started before each test and stopped
 * after it. One MemoryStore is shared by every repository a test builds. Pairing writes the
 * session and the first state into that store, so a second repository() over the same store shows
 * what survives a restart. The tests cover a wrong pairing code, a server that disappears, a
 * completion queued while unreachable and sent later, and a revoked device.
 */
package child.data

import common.ApiClient
import common.StorageAccessor
import data.MemoryStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import parentserver.ParentServer

/** The repository and its API client against the parents' server stand-in. */
class DeviceRepositoryTest {

    private lateinit var server: ParentServer
    /**
     * JUnit builds a new test instance per test method, so each test gets its own store, and every
     * repository() call within that test reads and writes the same one.
     */
    private val store = MemoryStore(0)
    private val http = OkHttpClient()

    /** A repository over [store], as AppServices builds it; a second one stands for a restart. */
    private fun repository(): DeviceRepository {
        val sessions = ConsoleStorage(store)
        return DeviceRepository(ApiClient(http, 2, sessions), sessions, StorageAccessor(store), store)
    }

    /**
     * Pairs with the server's current code; the pairing result is discarded, so the tests that use
     * this assume pairing worked.
     */
    private suspend fun paired(): DeviceRepository = repository().also { it.pairDevice(server.url(), server.pairingCode(), "Téléphone") }

    /**
     * Throws if no state is loaded (the !!) or if no task has that id (first); every task is cast
     * to TaskItem first.
     */
    private fun task(repo: DeviceRepository, id: String): TaskItem = repo.stateFlow.value!!.state.tasks.map { it as TaskItem }.first { it.id == id }

    @Before
    fun startServer() {
        server = ParentServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun pairingKeepsTheSessionOnlyForTheRightCode() = runBlocking {
        val repo = repository()
        assertEquals(Failed("Code inconnu ou expiré. Demande un nouveau code à tes parents."), repo.pairDevice(server.url(), "00000000", "Téléphone"))
        assertNull(repo.sessionStore.loadSession())

        // The trailing slash is dropped on save, because the next line expects the stored baseUrl
        // to equal server.url() exactly.
        assertEquals(Done(null), repo.pairDevice(server.url() + "/", server.pairingCode(), "Téléphone"))
        assertEquals(server.url(), repo.sessionStore.loadSession()!!.baseUrl)
        assertEquals("Léo", repo.stateFlow.value!!.state.child.name)
    }

    @Test
    fun unreachableServerLeavesTheCachedStateMarkedOffline() = runBlocking {
        val repo = paired()
        val state = repo.stateFlow.value!!.state
        server.stop()

        // A network failure keeps the cached state and only sets the offline flag.
        assertEquals(Failed(ApiClient.NETWORK_MESSAGE), repo.fetchDeviceState())
        assertTrue(repo.stateFlow.value!!.offline)
        assertEquals(state, repo.stateFlow.value!!.state)
        // After a restart the last state is there before any call.
        assertEquals(state, repository().stateFlow.value!!.state)
    }

    @Test
    fun completionMadeOfflineIsQueuedThenSentAndAnswered() = runBlocking {
        val repo = paired()
        server.setReachable(false)
        // While the server is unreachable, finishTask still answers Done with the offline text,
        // because the completion is kept in the queue.
        assertEquals(Done("Pas de réseau : ce sera envoyé plus tard 📶"), repo.finishTask("t4"))
        assertEquals(setOf("t4"), repo.stateFlow.value!!.pending)
        // A new repository over the same store lists t4, so the queue is persisted, not only held
        // in memory.
        assertEquals(listOf("t4"), repository().pendingQueue.items().map { it.taskId })

        server.setReachable(true)
        // sync sends the queued completion, then empties both the queue and the pending set, and
        // the refreshed state reports t4 as en_attente.
        repo.sync()
        assertTrue(repo.pendingQueue.items().isEmpty())
        assertEquals(emptySet<String>(), repo.stateFlow.value!!.pending)
        assertEquals("en_attente", task(repo, "t4").status)
    }

    @Test
    fun revokedDeviceLosesItsSession() = runBlocking {
        val repo = paired()
        server.revoke()

        // After revoke, a refused call clears the stored session and resets the state flow to
        // null, not just marking it offline.
        assertTrue(repo.fetchDeviceState() is Failed)
        assertNull(repo.sessionStore.loadSession())
        assertNull(repo.stateFlow.value)
    }
}
