package child.data

import app.ui.ClockValueProvider
import common.ApiClient
import common.StorageAccessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The device's side of the parents' server: the session, the one home state that screens and
 * services read ([stateFlow]), the queue of task completions not yet sent, and every call the
 * child app makes. The last state is kept in [prefs] so that it survives a restart; when the
 * server cannot be reached the cached state stays and HomeData.offline is set. A 401 means the
 * parents removed this device: the session is cleared.
 */
class DeviceRepository(
    @JvmField val api: ApiClient,
    @JvmField val sessionStore: ConsoleStorage,
    @JvmField val pendingQueue: StorageAccessor,
    @JvmField val prefs: KeyValueStore
) {
    /** Serialises the changes of the cached state. */
    private val mutex = Mutex()

    private val home = MutableStateFlow(loadCachedHome())

    @JvmField
    val stateFlow: StateFlow<HomeData?> = home.asStateFlow()

    suspend fun refresh() {
        fetchDeviceState()
    }

    /** Sends what waits in the queue, then reloads the state. */
    suspend fun sync() {
        flushPendingRequests()
        refresh()
    }

    suspend fun fetchDeviceState(): Outcome = mutex.withLock {
        when (val result = process { it.deviceState() }) {
            is Ok -> {
                publish(result.value as DeviceState)
                Done(null)
            }
            else -> Failed(messageOf((result as Failure).error))
        }
    }

    /** Pairs with the code the parents gave; the session keeps [server] as the base URL. */
    suspend fun pairDevice(server: String, code: String, name: String): Outcome {
        val baseUrl = server.trim().trimEnd('/')
        val result = process { it.pair(baseUrl, PairRequest(code, name)) }
        if (result !is Ok) return Failed(messageOf((result as Failure).error))
        val paired = result.value as PairResponse
        val session = Session(baseUrl, paired.token, paired.deviceId, paired.childId, paired.childName)
        prefs.put(SESSION_KEY, AppJson.json.encodeToString(ApiClient.typed<Session>(SessionSerializer.INSTANCE), session))
        fetchDeviceState()
        return Done(null)
    }

    suspend fun verifyPin(pin: String): PinCheckResult = checkCode(pin, false)

    suspend fun verifyRescueCode(code: String): PinCheckResult = checkCode(code, true)

    private suspend fun checkCode(code: String, rescue: Boolean): PinCheckResult {
        val result = process { it.checkPin(UnlockBody(code), rescue) }
        if (result !is Ok) return if ((result as Failure).error.isNetworkError) Offline else GenericError
        val answer = result.value as PinResponse
        return when {
            answer.ok -> Accepted(answer.graceSeconds)
            answer.reason == NO_PARENT_CODE -> NoParentCode
            answer.lockedSeconds > 0 -> Locked(answer.lockedSeconds)
            else -> Wrong(answer.attemptsLeft)
        }
    }

    /** "J'ai fini" on a task of the Home screen. */
    suspend fun finishTask(taskId: String): Outcome = when (val result = completeTask(taskId)) {
        is Ok -> Done(if (result === QUEUED) "Pas de réseau : ce sera envoyé plus tard 📶" else "Bravo ! Un parent va vérifier ✅")
        else -> Failed(messageOf((result as Failure).error))
    }

    /**
     * Queues the completion, then tries to send it. Ok(CompleteResponse) when the server took it,
     * Ok(null) when it stays queued for lack of network, Failure when the server refused it.
     */
    suspend fun completeTask(taskId: String): Result {
        val item = PendingCompletion(taskId, newOpId(), home.value?.state?.day?.date)
        pendingQueue.add(item)
        return mutex.withLock { send(item) }
    }

    /** Sends the queue in order; stops at the first network failure. */
    suspend fun flushPendingRequests() {
        mutex.withLock {
            for (item in pendingQueue.items()) {
                if (send(item) === QUEUED) break
            }
        }
    }

    /** Sends one queued completion. It leaves the queue unless the network failed. */
    private suspend fun send(item: PendingCompletion): Result {
        val result = process { it.submit(item) }
        if (result is Failure && result.error.isNetworkError) {
            showPending()
            return QUEUED
        }
        pendingQueue.remove(item.clientOpId)
        val current = home.value
        if (result is Ok && current != null) {
            val status = (result.value as CompleteResponse).status
            val tasks = current.state.tasks.mapTo(ArrayList()) { task -> if ((task as TaskItem).id == item.taskId) TaskItem.withStatus(task, status) else task }
            publish(DeviceState.`copy$default`(current.state, 0, tasks, null, null, KEEP_SECONDS or KEEP_ACCESS or KEEP_TIME_REQUEST))
        } else {
            showPending()
        }
        return result
    }

    suspend fun redeemReward(rewardId: String): Outcome {
        val result = process { it.redeem(rewardId, RedeemRequest(newOpId())) }
        if (result !is Ok) return Failed(messageOf((result as Failure).error))
        fetchDeviceState()
        return Done("C’est acheté ! 🎁")
    }

    /** The request shows as pending ("en_attente") until the parents answer. */
    suspend fun requestMoreTime(minutes: Int): Outcome {
        val result = process { it.requestTime(TimeRequestBody(minutes)) }
        if (result !is Ok) return Failed(messageOf((result as Failure).error))
        mutex.withLock {
            val current = home.value
            if (current != null) {
                publish(DeviceState.`copy$default`(current.state, 0, null, null, TimeRequestInfo(minutes), KEEP_SECONDS or KEEP_TASKS or KEEP_ACCESS))
            }
        }
        return Done("Demande envoyée à tes parents ⏳")
    }

    suspend fun acceptConsent(): Outcome {
        val result = process { it.sendConsent(ConsentBody(CONSENT_VERSION)) }
        if (result !is Ok) return Failed(messageOf((result as Failure).error))
        return fetchDeviceState()
    }

    /** Reports that the child opened a Settings screen that guards [feature]. */
    suspend fun reportTamper(feature: ProtectedFeature) {
        process { it.reportTamper(TamperBody(feature.label)) }
    }

    /** Heartbeat: the server records the protection state and answers with the current state. */
    suspend fun sendHeartbeat(accessibility: Boolean, deviceAdmin: Boolean, appVersion: String) {
        mutex.withLock {
            val result = process { it.heartbeat(HeartbeatRequest(accessibility, deviceAdmin, appVersion)) }
            if (result is Ok) publish(result.value as DeviceState)
        }
    }

    /** Sends the installed apps when their [fingerprint] changed, or a day after the last time. */
    suspend fun reportAppsIfChanged(apps: List<AppEntry>, fingerprint: String, nowMs: Long) {
        val sentAt = prefs.get(APPS_SENT_AT)?.toLongOrNull() ?: 0L
        if (prefs.get(APPS_FINGERPRINT) == fingerprint && nowMs - sentAt in 0 until DAY_MS) return
        if (process { it.reportApps(AppsBody(apps, false)) } is Ok) {
            prefs.put(APPS_FINGERPRINT, fingerprint)
            prefs.put(APPS_SENT_AT, nowMs.toString())
        }
    }

    /** The nightly list of every app, [system] naming the system packages; once a day ([today]). */
    suspend fun reportNightApps(apps: List<AppEntry>, system: Collection<String>, nowMs: Long, today: String) {
        val entries = apps.map { AppEntry(it.id, it.label, it.system || it.id in system) }
        if (process { it.reportApps(AppsBody(entries, true)) } is Ok) prefs.put(NIGHT_KEY, today)
    }

    /**
     * Runs one server call: Ok with its value or Failure with its ApiException. A 401 clears the
     * session; a network failure marks the cached state offline.
     */
    suspend fun process(call: suspend (ApiClient) -> Any?): Result = try {
        Ok(call(api))
    } catch (e: ApiException) {
        if (e.isUnauthorized) {
            clearSession()
        } else if (e.isNetworkError) {
            home.update { current -> current?.let { HomeData.copy(it, null, null, true, KEEP_STATE or KEEP_PENDING) } }
        }
        Failure(e)
    }

    /** Forgets the pairing: session, cached state and queue. */
    fun clearSession() {
        prefs.put(SESSION_KEY, null)
        prefs.put(STATE_KEY, null)
        pendingQueue.clear()
        home.value = null
    }

    /** Console tick: the seconds left (and the access, when given) in the cached state. */
    fun setScreenSeconds(seconds: Int, access: AccessInfo?) {
        val keep = KEEP_TASKS or KEEP_TIME_REQUEST or (if (access == null) KEEP_ACCESS else 0)
        home.update { current ->
            current?.let { HomeData.copy(it, DeviceState.`copy$default`(it.state, seconds, null, access, null, keep), null, false, KEEP_PENDING or KEEP_OFFLINE) }
        }
    }

    private fun loadCachedHome(): HomeData? {
        val json = prefs.get(STATE_KEY) ?: return null
        val state = runCatching { AppJson.json.decodeFromString(ApiClient.typed<DeviceState>(DeviceStateSerializer.INSTANCE), json) }.getOrNull() ?: return null
        return HomeData(state, pendingIds(), false)
    }

    /** Client-made id of a completion or a purchase, so that the server takes each one once. */
    private fun newOpId(): String = ClockValueProvider(3).invoke() as String

    private fun pendingIds(): Set<String> = pendingQueue.items().mapTo(LinkedHashSet()) { it.taskId }

    /** The new home state, also kept for the next start; an answer that arrives after unpairing is dropped. */
    private fun publish(state: DeviceState) {
        if (sessionStore.loadSession() == null) return
        prefs.put(STATE_KEY, AppJson.json.encodeToString(ApiClient.typed<DeviceState>(DeviceStateSerializer.INSTANCE), state))
        home.value = HomeData(state, pendingIds(), false)
    }

    private fun showPending() {
        home.update { current -> current?.let { HomeData.copy(it, null, pendingIds(), false, KEEP_STATE or KEEP_OFFLINE) } }
    }

    private fun messageOf(error: ApiException): String =
        error.message ?: "Oups, ça n’a pas marché. Réessaie."

    companion object {
        /** Hours in which the nightly app list is sent. */
        @JvmField
        val NIGHT_HOURS: IntRange = 1..5

        private val QUEUED = Ok(null)
        private const val SESSION_KEY = "session"
        private const val STATE_KEY = "device_state"
        private const val NIGHT_KEY = "apps_night"
        private const val APPS_FINGERPRINT = "apps_fingerprint"
        private const val APPS_SENT_AT = "apps_sent_at"
        private const val DAY_MS = 86_400_000L
        private const val NO_PARENT_CODE = "no_parent_code"
        private const val CONSENT_VERSION = "1"

        // Mask bits of DeviceState.copy$default and HomeData.copy: a set bit keeps the current value.
        private const val KEEP_SECONDS = 8
        private const val KEEP_TASKS = 32
        private const val KEEP_ACCESS = 512
        private const val KEEP_TIME_REQUEST = 2048
        private const val KEEP_STATE = 1
        private const val KEEP_PENDING = 2
        private const val KEEP_OFFLINE = 4
    }
}
