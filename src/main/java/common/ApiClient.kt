package common

import child.data.ApiException
import child.data.AppJson
import child.data.CompleteRequest
import child.data.CompleteRequestSerializer
import child.data.CompleteResponse
import child.data.CompleteResponseSerializer
import child.data.ConsentBody
import child.data.ConsentBodySerializer
import child.data.ConsoleStorage
import child.data.DeviceState
import child.data.DeviceStateSerializer
import child.data.ErrorBody
import child.data.ErrorBodySerializer
import child.data.HeartbeatRequest
import child.data.HeartbeatRequestSerializer
import child.data.AppsBody
import child.data.AppsBodySerializer
import child.data.JsonRequests
import child.data.PairRequest
import child.data.PairRequestSerializer
import child.data.PairResponse
import child.data.PairResponseSerializer
import child.data.PendingCompletion
import child.data.PinResponse
import child.data.PinResponseSerializer
import child.data.RedeemRequest
import child.data.RedeemRequestSerializer
import child.data.RedeemResponse
import child.data.RedeemResponseSerializer
import child.data.ScreenStartRequest
import child.data.ScreenStartRequestSerializer
import child.data.ScreenStatus
import child.data.ScreenStatusSerializer
import child.data.Session
import child.data.TamperBody
import child.data.TamperBodySerializer
import child.data.TimeRequestBody
import child.data.TimeRequestBodySerializer
import child.data.TimeRequestResponse
import child.data.TimeRequestResponseSerializer
import child.data.UnlockBody
import child.data.UnlockBodySerializer
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Client of the parents' server. Every path the app calls is named here, once. Pairing goes to the
 * server address it is given; every other call goes to the stored session's base URL and carries
 * its token as "Authorization: Bearer <token>". A call that fails on the network is tried again up
 * to [retries] more times. Failures come out as [ApiException]: code "network" when the server
 * could not be reached, otherwise the code and message of the server's ErrorBody.
 */
class ApiClient(@JvmField val client: OkHttpClient, @JvmField val retries: Int, @JvmField val sessions: ConsoleStorage) {

    suspend fun pair(baseUrl: String, request: PairRequest): PairResponse =
        fetchDecoded(this, request(baseUrl, null, PAIR, encode(PairRequestSerializer.INSTANCE, request)), typed(PairResponseSerializer.INSTANCE))

    suspend fun deviceState(): DeviceState =
        fetchDecoded(this, authorized(STATE, null), typed(DeviceStateSerializer.INSTANCE))

    /** Heartbeat: tells the server how the protection stands and gets the current state back. */
    suspend fun heartbeat(request: HeartbeatRequest): DeviceState =
        fetchDecoded(this, authorized(HEARTBEAT, encode(HeartbeatRequestSerializer.INSTANCE, request)), typed(DeviceStateSerializer.INSTANCE))

    /** Sends one task completion; its task id goes in the path. */
    suspend fun submit(item: PendingCompletion): CompleteResponse {
        val body = encode(CompleteRequestSerializer.INSTANCE, CompleteRequest(item.clientOpId, item.forDate))
        return fetchDecoded(this, authorized(TASKS + item.taskId + "/complete", body), typed(CompleteResponseSerializer.INSTANCE))
    }

    suspend fun redeem(rewardId: String, request: RedeemRequest): RedeemResponse =
        fetchDecoded(this, authorized(REWARDS + rewardId + "/redeem", encode(RedeemRequestSerializer.INSTANCE, request)), typed(RedeemResponseSerializer.INSTANCE))

    suspend fun requestTime(request: TimeRequestBody): TimeRequestResponse =
        fetchDecoded(this, authorized(TIME_REQUESTS, encode(TimeRequestBodySerializer.INSTANCE, request)), typed(TimeRequestResponseSerializer.INSTANCE))

    /** Checks the parent PIN, or with [rescue] the 8-digit recovery code. */
    suspend fun checkPin(request: UnlockBody, rescue: Boolean): PinResponse =
        fetchDecoded(this, authorized(if (rescue) PIN_RESCUE else PIN, encode(UnlockBodySerializer.INSTANCE, request)), typed(PinResponseSerializer.INSTANCE))

    suspend fun reportTamper(body: TamperBody) = send(authorized(TAMPER, encode(TamperBodySerializer.INSTANCE, body)))

    suspend fun sendConsent(body: ConsentBody) = send(authorized(CONSENT, encode(ConsentBodySerializer.INSTANCE, body)))

    suspend fun reportApps(body: AppsBody) = send(authorized(APPS, encode(AppsBodySerializer.INSTANCE, body)))

    /** Opens ([active]) or closes the screen session of request.packageName. */
    suspend fun setScreenSession(request: ScreenStartRequest, active: Boolean): ScreenStatus =
        fetchDecoded(this, authorized(if (active) SCREEN_START else SCREEN_STOP, encode(ScreenStartRequestSerializer.INSTANCE, request)), typed(ScreenStatusSerializer.INSTANCE))

    /** Where the screen session of [packageName] stands now. */
    suspend fun poll(packageName: String): ScreenStatus =
        fetchDecoded(this, authorized(SCREEN_STATUS + packageName, null), typed(ScreenStatusSerializer.INSTANCE))

    /** Runs [request] and only checks that the server took it. */
    suspend fun send(request: Request) {
        fetch(request).close()
    }

    /**
     * Runs [request], again up to [retries] times while the network fails (after 0.5 s, then 1 s,
     * ...). An answer outside 2xx is turned into an ApiException; a 2xx answer is returned open.
     */
    suspend fun fetch(request: Request): Response {
        var attempt = 0
        while (true) {
            val response = try {
                await(client.newCall(request))
            } catch (e: IOException) {
                if (attempt < retries) {
                    attempt++
                    delay(RETRY_DELAY_MS * attempt)
                    continue
                }
                throw ApiException(0, "network", NETWORK_MESSAGE)
            }
            if (response.isSuccessful) return response
            throw withContext(Dispatchers.IO) { response.use { errorOf(it) } }
        }
    }

    /** A request on the stored session; without one the device counts as unpaired (401). */
    private fun authorized(path: String, body: String?): Request {
        val session = sessions.loadSession() ?: throw ApiException(401, "unpaired", "Cet appareil n’est plus associé.")
        return request(session.baseUrl, session.token, path, body)
    }

    /** GET without [body], POST with it. */
    private fun request(baseUrl: String, token: String?, path: String, body: String?): Request {
        val url = (baseUrl.trimEnd('/') + path).toHttpUrlOrNull()
            ?: throw ApiException(0, "bad_url", "Adresse du serveur invalide.")
        val builder = Request.Builder().url(url)
        if (token != null) builder.header("Authorization", "Bearer $token")
        if (body != null) builder.post(body.toRequestBody(JsonRequests.jsonMediaType))
        return builder.build()
    }

    private fun <T> encode(serializer: KSerializer<*>, value: T): String = AppJson.json.encodeToString(typed(serializer), value)

    /** The server's ErrorBody, or a plain message when the body is not one. */
    private fun errorOf(response: Response): ApiException {
        val detail = runCatching { AppJson.json.decodeFromString(typed<ErrorBody>(ErrorBodySerializer.INSTANCE), response.body!!.string()).error }.getOrNull()
        return ApiException(response.code, detail?.code ?: "http_${response.code}", detail?.message ?: "Le serveur a répondu par une erreur (${response.code}).")
    }

    companion object {
        // Paths on the parents' server.
        const val PAIR = "/api/child/pair"
        const val STATE = "/api/child/state"
        const val HEARTBEAT = "/api/child/heartbeat"
        const val TASKS = "/api/child/tasks/"
        const val REWARDS = "/api/child/rewards/"
        const val TIME_REQUESTS = "/api/child/time-requests"
        const val PIN = "/api/child/pin/verify"
        const val PIN_RESCUE = "/api/child/pin/rescue"
        const val TAMPER = "/api/child/tamper"
        const val CONSENT = "/api/child/consent"
        const val APPS = "/api/child/apps"
        const val SCREEN_START = "/api/child/screen/start"
        const val SCREEN_STOP = "/api/child/screen/stop"
        const val SCREEN_STATUS = "/api/child/screen/status?package="
        const val EVENTS = "/api/child/events"

        const val NETWORK_MESSAGE = "Pas de connexion au serveur. Vérifie Internet et réessaie."
        private const val RETRY_DELAY_MS = 500L

        /** Runs [request] on [client] and decodes the answer with [serializer]. */
        @JvmStatic
        suspend fun <T> fetchDecoded(client: ApiClient, request: Request, serializer: KSerializer<T>): T {
            val response = client.fetch(request)
            val text = withContext(Dispatchers.IO) { response.use { it.body!!.string() } }
            return try {
                AppJson.json.decodeFromString(serializer, text)
            } catch (e: IllegalArgumentException) {
                throw ApiException(response.code, "bad_response", "Réponse du serveur illisible.")
            }
        }

        /** The long-lived GET of the server's event stream, resumed after [lastEventId] if known. */
        @JvmStatic
        fun eventStream(session: Session, lastEventId: String?): Request {
            val builder = Request.Builder().url(session.baseUrl.trimEnd('/') + EVENTS)
                .header("Authorization", "Bearer ${session.token}")
                .header("Accept", "text/event-stream")
            if (lastEventId != null) builder.header("Last-Event-ID", lastEventId)
            return builder.build()
        }

        /** Waits for [call] without blocking; cancelling the coroutine cancels the call. */
        @JvmStatic
        suspend fun await(call: Call): Response = suspendCoroutineUninterceptedOrReturn { JsonRequests.execute(call, it) }

        /** The generated serializers are raw Java types: give them their value type back. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> typed(serializer: KSerializer<*>): KSerializer<T> = serializer as KSerializer<T>
    }
}
