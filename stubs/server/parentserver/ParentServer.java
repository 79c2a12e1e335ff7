/*
 * Server stand-in: a small local stand-in for the parents' server, for tests and the device runner.
 * Plain Java (JDK com.sun.net.httpserver), bound to the loopback address only. Its state lives in
 * memory, seeded from the JSON data file stubs/server/seed.json (child, tasks of the day in their
 * slots, rewards, balance, screen seconds, schedule with curfew, app policy, goal, parent PIN,
 * recovery code, pairing code), and every request is applied to it for real.
 *
 * Start / stop (Java):
 *   ParentServer server = ParentServer.start(0);     // port 0 = a free port; ParentServer.start()
 *                                                    // reads the setting -Dparentserver.port (0)
 *   server.url()          -> "http://127.0.0.1:<port>" (the address to pair with)
 *   server.pairingCode()  -> the seed's 8-digit code;  server.pairingLink() -> solvovan://pair?...
 *   server.stop()
 *   The data file is -Dparentserver.seed, else stubs/server/seed.json under the working directory.
 *
 * Child paths (named once in common.ApiClient; all but pairing need "Authorization: Bearer <token>",
 * a 401 answers a token the parents revoked):
 *   POST /api/child/pair                  {code,name} -> {token,deviceId,childId,childName}
 *   GET  /api/child/state                 -> DeviceState (access computed: locked, curfew,
 *                                            mandatory_tasks, no_time or allowed)
 *   POST /api/child/heartbeat             {accessibilityEnabled,deviceAdminEnabled,appVersion} -> DeviceState
 *   POST /api/child/tasks/{id}/complete   {clientOpId,forDate} -> {completionId,status}; the task waits
 *                                            ("en_attente") until a parent accepts or refuses it
 *   POST /api/child/rewards/{id}/redeem   {clientOpId} -> {redemptionId,status}; refused when the balance
 *                                            is too low, else the balance goes down
 *   POST /api/child/time-requests         {minutes} -> {requestId,status}; pending until a parent answers
 *   POST /api/child/pin/verify            {code} -> {ok,graceSeconds,reason,attemptsLeft,lockedSeconds}
 *   POST /api/child/pin/rescue            {code} (the 8-digit recovery code), same answer
 *                                            (5 wrong codes lock the check for 5 minutes)
 *   POST /api/child/tamper                {kind}        recorded
 *   POST /api/child/consent               {version}     sets consentAt
 *   POST /api/child/apps                  {apps,nightly} recorded
 *   POST /api/child/screen/start          {packageName,offlineSeconds} -> ScreenStatus
 *   GET  /api/child/screen/status?package=P            -> ScreenStatus
 *   POST /api/child/screen/stop           {packageName} -> ScreenStatus
 *        (a session uses the remaining screen seconds while it is open)
 *   GET  /api/child/events                text/event-stream ("id:", "event:", "data:" lines; resumes
 *                                            after Last-Event-ID; ": ping" every 15 s)
 *   Errors: {"error":{"code":...,"message":...}} with a French message.
 *
 * Admin paths (the parents' side, no token), POST, each answers {"ok":true} or an error:
 *   /admin/completions/{taskId}/accept | /admin/completions/{taskId}/refuse
 *   /admin/time-request/accept | /admin/time-request/refuse
 *   /admin/lock | /admin/unlock
 *   /admin/screen-seconds?value=N
 *   /admin/event?type=T          push an event on the stream
 *   /admin/revoke                the parents remove the device (401 from then on, "revoked" event)
 *   /admin/allow-admin-removal   protection.removed = true (the app may drop its device admin)
 *   GET /admin/log               what the child side reported: tamper, heartbeats, apps, consent, PIN alerts
 * The same actions as Java methods: acceptCompletion, refuseCompletion, acceptTimeRequest,
 * refuseTimeRequest, setLocked, setScreenSeconds, pushEvent, revoke, allowAdminRemoval, log.
 */
package parentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ParentServer {
    private static final ZoneId PARIS = ZoneId.of("Europe/Paris");
    private static final int MAX_PIN_ATTEMPTS = 5;
    private static final int PIN_LOCK_SECONDS = 300;
    private static final int GRACE_SECONDS = 600;
    /** A screen session not heard of for this long is closed at its last contact. */
    private static final long STALE_SESSION_MS = 90_000L;

    private HttpServer http;
    private InetSocketAddress address;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private volatile boolean stopped;

    // Seeded state.
    private final JsonObject child;
    private final String pairingCode;
    private final String parentPin;
    private final String recoveryCode;
    private final String dayType;
    private final JsonArray tasks;
    private final JsonArray tomorrowTasks;
    private final JsonArray rewards;
    private final JsonObject goal;
    private final JsonObject schedule;
    private final JsonObject policy;
    private final boolean canRequestTime;
    private int balance;
    private int screenSeconds;

    // State changed by the child side and the parents.
    private final Map<String, String> devices = new HashMap<>();          // token -> deviceId
    private final Set<String> revoked = new LinkedHashSet<>();            // revoked tokens
    private final Map<String, JsonObject> completions = new HashMap<>();  // clientOpId -> completion
    private final Map<String, JsonObject> redemptions = new HashMap<>();  // clientOpId -> redemption
    private final Map<String, long[]> screenSessions = new HashMap<>();   // package -> {openedAt, lastContact}
    private final List<JsonObject> events = new ArrayList<>();
    private JsonObject timeRequest;
    private boolean locked;
    private boolean adminRemovalAllowed;
    private String consentAt;
    private int failedPinAttempts;
    private long pinLockedUntil;
    private int nextId = 1;
    private final JsonArray tamperReports = new JsonArray();
    private final JsonArray heartbeats = new JsonArray();
    private final JsonArray appReports = new JsonArray();
    private final JsonArray pinAlerts = new JsonArray();

    private ParentServer(JsonObject seed, int port) throws IOException {
        child = seed.getAsJsonObject("child");
        pairingCode = seed.get("pairingCode").getAsString();
        parentPin = seed.has("parentPin") && !seed.get("parentPin").isJsonNull() ? seed.get("parentPin").getAsString() : null;
        recoveryCode = seed.get("recoveryCode").getAsString();
        dayType = seed.get("dayType").getAsString();
        tasks = seed.getAsJsonArray("tasks");
        tomorrowTasks = seed.getAsJsonArray("tomorrowTasks");
        rewards = seed.getAsJsonArray("rewards");
        goal = seed.getAsJsonObject("goal");
        schedule = seed.getAsJsonObject("schedule");
        policy = seed.getAsJsonObject("policy");
        canRequestTime = seed.get("canRequestTime").getAsBoolean();
        balance = seed.get("balance").getAsInt();
        screenSeconds = seed.get("screenSeconds").getAsInt();
        for (JsonElement task : tasks) {
            if (!task.getAsJsonObject().has("status")) task.getAsJsonObject().addProperty("status", "a_faire");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        address = http.getAddress();
    }

    /** Starts on the port of the setting parentserver.port (0, a free port, by default). */
    public static ParentServer start() throws IOException {
        return start(Integer.getInteger("parentserver.port", 0));
    }

    /** Starts on [port] (0 = a free port) with the seed data file. */
    public static ParentServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("parentserver.seed", "stubs/server/seed.json"));
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new ParentServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + address.getPort();
    }

    public String pairingCode() {
        return pairingCode;
    }

    public String pairingLink() {
        return "solvovan://pair?code=" + pairingCode + "&server=" + URLEncoder.encode(url(), StandardCharsets.UTF_8);
    }

    /** Takes the server off the network (the device sees no server) and back, keeping its state. */
    public synchronized void setReachable(boolean reachable) throws IOException {
        if (!reachable) {
            http.stop(0);
            return;
        }
        http = HttpServer.create(address, 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        synchronized (this) {
            if (stopped) return;
            stopped = true;
            notifyAll();
        }
        http.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- the parents' side

    public synchronized void acceptCompletion(String taskId) {
        answerCompletion(taskId, "validee");
    }

    public synchronized void refuseCompletion(String taskId) {
        answerCompletion(taskId, "refusee");
    }

    public synchronized void acceptTimeRequest() {
        answerTimeRequest("acceptee");
    }

    public synchronized void refuseTimeRequest() {
        answerTimeRequest("refusee");
    }

    public synchronized void setLocked(boolean value) {
        locked = value;
        pushEvent("lock");
    }

    public synchronized void setScreenSeconds(int seconds) {
        // Open sessions start counting again from now.
        long now = System.currentTimeMillis();
        for (long[] session : screenSessions.values()) session[0] = now;
        screenSeconds = Math.max(0, seconds);
        pushEvent("screen_time");
    }

    public synchronized void pushEvent(String type) {
        JsonObject event = new JsonObject();
        event.addProperty("id", events.size() + 1);
        event.addProperty("type", type);
        events.add(event);
        notifyAll();
    }

    /** The parents remove the device: every token is refused from now on. */
    public synchronized void revoke() {
        revoked.addAll(devices.keySet());
        pushEvent("revoked");
    }

    public synchronized void allowAdminRemoval() {
        adminRemovalAllowed = true;
        pushEvent("protection");
    }

    /** What the child side reported. */
    public synchronized JsonObject log() {
        JsonObject log = new JsonObject();
        log.add("tamper", tamperReports.deepCopy());
        log.add("heartbeats", heartbeats.deepCopy());
        log.add("apps", appReports.deepCopy());
        log.add("pinAlerts", pinAlerts.deepCopy());
        log.addProperty("consentAt", consentAt);
        log.addProperty("balance", balance);
        log.addProperty("screenSeconds", remainingSeconds(System.currentTimeMillis()));
        return log;
    }

    private void answerCompletion(String taskId, String status) {
        JsonObject task = findById(tasks, taskId);
        if (task == null || !"en_attente".equals(task.get("status").getAsString())) {
            throw new Refusal(404, "no_completion", "Aucune tâche en attente avec cet identifiant.");
        }
        task.addProperty("status", status);
        for (JsonObject completion : completions.values()) {
            if (completion.get("taskId").getAsString().equals(taskId)) completion.addProperty("status", status);
        }
        if (status.equals("validee")) balance += task.get("tokens").getAsInt();
        pushEvent("task");
    }

    private void answerTimeRequest(String status) {
        if (timeRequest == null || !"en_attente".equals(timeRequest.get("status").getAsString())) {
            throw new Refusal(404, "no_request", "Aucune demande de temps en attente.");
        }
        timeRequest.addProperty("status", status);
        if (status.equals("acceptee")) screenSeconds += timeRequest.get("minutes").getAsInt() * 60;
        pushEvent("time_request");
    }

    // ---------------------------------------------------------------- HTTP

    /** An answer other than 2xx, with the French message shown to the child. */
    private static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (method.equals("GET") && path.equals("/api/child/events")) {
                streamEvents(exchange);
                return;
            }
            JsonElement answer;
            synchronized (this) {
                answer = route(exchange, method, path);
            }
            send(exchange, answer == null ? 204 : 200, answer);
        } catch (Refusal refusal) {
            JsonObject detail = new JsonObject();
            detail.addProperty("code", refusal.code);
            detail.addProperty("message", refusal.getMessage());
            JsonObject body = new JsonObject();
            body.add("error", detail);
            send(exchange, refusal.status, body);
        } catch (RuntimeException e) {
            JsonObject detail = new JsonObject();
            detail.addProperty("code", "server_error");
            detail.addProperty("message", "Erreur du serveur.");
            JsonObject body = new JsonObject();
            body.add("error", detail);
            send(exchange, 500, body);
        } finally {
            exchange.close();
        }
    }

    private JsonElement route(HttpExchange exchange, String method, String path) throws IOException {
        long now = System.currentTimeMillis();
        if (path.startsWith("/admin/")) return admin(exchange, path);
        if (method.equals("POST") && path.equals("/api/child/pair")) return pair(body(exchange));
        String token = authorize(exchange);
        closeStaleSessions(now);
        if (method.equals("GET") && path.equals("/api/child/state")) return deviceState(now);
        if (method.equals("GET") && path.equals("/api/child/screen/status")) {
            return screenStatus(query(exchange, "package"), now);
        }
        if (!method.equals("POST")) throw new Refusal(405, "method", "Méthode non prise en charge.");
        JsonObject body = body(exchange);
        String[] parts = path.split("/");
        switch (path) {
            case "/api/child/heartbeat": {
                body.addProperty("deviceId", devices.get(token));
                body.addProperty("at", Instant.ofEpochMilli(now).toString());
                heartbeats.add(body);
                return deviceState(now);
            }
            case "/api/child/time-requests": return requestTime(body);
            case "/api/child/pin/verify": return checkPin(body, false, now);
            case "/api/child/pin/rescue": return checkPin(body, true, now);
            case "/api/child/tamper": {
                body.addProperty("at", Instant.ofEpochMilli(now).toString());
                tamperReports.add(body);
                return null;
            }
            case "/api/child/consent": {
                consentAt = Instant.ofEpochMilli(now).toString();
                return null;
            }
            case "/api/child/apps": {
                body.addProperty("at", Instant.ofEpochMilli(now).toString());
                appReports.add(body);
                return null;
            }
            case "/api/child/screen/start": return startScreen(body, now);
            case "/api/child/screen/stop": {
                String packageName = body.get("packageName").getAsString();
                long[] session = screenSessions.remove(packageName);
                if (session != null) useSeconds(session, now);
                return screenAnswer(access(now), false, now);
            }
            default:
                break;
        }
        if (parts.length == 6 && path.startsWith("/api/child/tasks/") && parts[5].equals("complete")) {
            return complete(parts[4], body);
        }
        if (parts.length == 6 && path.startsWith("/api/child/rewards/") && parts[5].equals("redeem")) {
            return redeem(parts[4], body);
        }
        throw new Refusal(404, "not_found", "Adresse inconnue.");
    }

    private JsonElement admin(HttpExchange exchange, String path) {
        String[] parts = path.split("/");
        if (path.equals("/admin/log")) return log();
        if (parts.length == 5 && parts[2].equals("completions") && parts[4].equals("accept")) acceptCompletion(parts[3]);
        else if (parts.length == 5 && parts[2].equals("completions") && parts[4].equals("refuse")) refuseCompletion(parts[3]);
        else if (path.equals("/admin/time-request/accept")) acceptTimeRequest();
        else if (path.equals("/admin/time-request/refuse")) refuseTimeRequest();
        else if (path.equals("/admin/lock")) setLocked(true);
        else if (path.equals("/admin/unlock")) setLocked(false);
        else if (path.equals("/admin/screen-seconds")) setScreenSeconds(Integer.parseInt(query(exchange, "value")));
        else if (path.equals("/admin/event")) pushEvent(query(exchange, "type"));
        else if (path.equals("/admin/revoke")) revoke();
        else if (path.equals("/admin/allow-admin-removal")) allowAdminRemoval();
        else throw new Refusal(404, "not_found", "Adresse inconnue.");
        JsonObject ok = new JsonObject();
        ok.addProperty("ok", true);
        return ok;
    }

    private String authorize(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        if (token == null || !devices.containsKey(token) || revoked.contains(token)) {
            throw new Refusal(401, "unauthorized", "Cet appareil n’est plus associé. Demande à tes parents de l’associer à nouveau.");
        }
        return token;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.isBlank()) return new JsonObject();
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new Refusal(400, "bad_request", "Requête illisible.");
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        throw new Refusal(400, "bad_request", "Paramètre manquant : " + name);
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- child requests

    private JsonObject pair(JsonObject body) {
        String code = body.has("code") ? body.get("code").getAsString().replaceAll("\\s", "") : "";
        if (!code.equals(pairingCode)) {
            throw new Refusal(404, "invalid_code", "Code inconnu ou expiré. Demande un nouveau code à tes parents.");
        }
        String token = UUID.randomUUID().toString();
        String deviceId = "appareil-" + (devices.size() + 1);
        devices.put(token, deviceId);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("deviceId", deviceId);
        answer.addProperty("childId", child.get("id").getAsString());
        answer.addProperty("childName", child.get("name").getAsString());
        return answer;
    }

    private JsonObject complete(String taskId, JsonObject body) {
        String opId = body.get("clientOpId").getAsString();
        JsonObject known = completions.get(opId);
        if (known == null) {
            JsonObject task = findById(tasks, taskId);
            if (task == null) throw new Refusal(404, "unknown_task", "Cette tâche n’existe plus.");
            JsonElement forDate = body.get("forDate");
            if (forDate != null && !forDate.isJsonNull() && !forDate.getAsString().equals(today().toString())) {
                throw new Refusal(409, "other_day", "Cette tâche était pour un autre jour.");
            }
            if (task.get("status").getAsString().equals("validee")) {
                throw new Refusal(409, "already_done", "Cette tâche est déjà validée.");
            }
            task.addProperty("status", "en_attente");
            known = new JsonObject();
            known.addProperty("completionId", "c" + nextId++);
            known.addProperty("taskId", taskId);
            known.addProperty("status", "en_attente");
            completions.put(opId, known);
            pushEvent("task");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("completionId", known.get("completionId").getAsString());
        answer.addProperty("status", known.get("status").getAsString());
        return answer;
    }

    private JsonObject redeem(String rewardId, JsonObject body) {
        String opId = body.get("clientOpId").getAsString();
        JsonObject known = redemptions.get(opId);
        if (known == null) {
            JsonObject reward = findById(rewards, rewardId);
            if (reward == null) throw new Refusal(404, "unknown_reward", "Cette récompense n’existe plus.");
            int cost = reward.get("costTokens").getAsInt();
            if (balance < cost) {
                throw new Refusal(409, "insufficient_balance", "Pas assez de Limis pour cette récompense.");
            }
            balance -= cost;
            // Screen time is given at once; anything else waits for a parent to hand it over.
            boolean time = reward.has("minutes") && !reward.get("minutes").isJsonNull();
            if (time) screenSeconds += reward.get("minutes").getAsInt() * 60;
            known = new JsonObject();
            known.addProperty("redemptionId", "r" + nextId++);
            known.addProperty("status", time ? "validee" : "en_attente");
            redemptions.put(opId, known);
            pushEvent("reward");
        }
        return known.deepCopy();
    }

    private JsonObject requestTime(JsonObject body) {
        if (!canRequestTime) throw new Refusal(403, "disabled", "Les demandes de temps ne sont pas activées.");
        if (timeRequest != null && timeRequest.get("status").getAsString().equals("en_attente")) {
            throw new Refusal(409, "already_pending", "Une demande est déjà en attente.");
        }
        int minutes = body.get("minutes").getAsInt();
        if (minutes <= 0) throw new Refusal(400, "bad_minutes", "Durée invalide.");
        timeRequest = new JsonObject();
        timeRequest.addProperty("requestId", "d" + nextId++);
        timeRequest.addProperty("minutes", minutes);
        timeRequest.addProperty("status", "en_attente");
        pushEvent("time_request");
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", timeRequest.get("requestId").getAsString());
        answer.addProperty("status", "en_attente");
        return answer;
    }

    private JsonObject checkPin(JsonObject body, boolean rescue, long now) {
        JsonObject answer = new JsonObject();
        if (now < pinLockedUntil) {
            answer.addProperty("ok", false);
            answer.addProperty("reason", "locked");
            answer.addProperty("lockedSeconds", (int) ((pinLockedUntil - now + 999) / 1000));
            return answer;
        }
        if (!rescue && parentPin == null) {
            answer.addProperty("ok", false);
            answer.addProperty("reason", "no_parent_code");
            return answer;
        }
        String code = body.has("code") ? body.get("code").getAsString() : "";
        if (code.equals(rescue ? recoveryCode : parentPin)) {
            failedPinAttempts = 0;
            answer.addProperty("ok", true);
            answer.addProperty("graceSeconds", GRACE_SECONDS);
            return answer;
        }
        failedPinAttempts++;
        answer.addProperty("ok", false);
        if (failedPinAttempts >= MAX_PIN_ATTEMPTS) {
            failedPinAttempts = 0;
            pinLockedUntil = now + PIN_LOCK_SECONDS * 1000L;
            // The parents are told about the lock-out.
            JsonObject alert = new JsonObject();
            alert.addProperty("at", Instant.ofEpochMilli(now).toString());
            alert.addProperty("rescue", rescue);
            pinAlerts.add(alert);
            answer.addProperty("reason", "locked");
            answer.addProperty("lockedSeconds", PIN_LOCK_SECONDS);
        } else {
            answer.addProperty("reason", "wrong");
            answer.addProperty("attemptsLeft", MAX_PIN_ATTEMPTS - failedPinAttempts);
        }
        return answer;
    }

    private JsonObject startScreen(JsonObject body, long now) {
        String packageName = body.get("packageName").getAsString();
        JsonElement offline = body.get("offlineSeconds");
        if (offline != null && !offline.isJsonNull()) screenSeconds = Math.max(0, screenSeconds - offline.getAsInt());
        long[] previous = screenSessions.remove(packageName);
        if (previous != null) useSeconds(previous, previous[1]);
        JsonObject access = access(now);
        boolean open = access.get("allowed").getAsBoolean();
        if (open) screenSessions.put(packageName, new long[]{now, now});
        return screenAnswer(access, open, now);
    }

    private JsonObject screenStatus(String packageName, long now) {
        long[] session = screenSessions.get(packageName);
        JsonObject access = access(now);
        if (session != null) {
            session[1] = now;
            if (!access.get("allowed").getAsBoolean()) {
                screenSessions.remove(packageName);
                useSeconds(session, now);
                return screenAnswer(access(now), false, now);
            }
        }
        return screenAnswer(access, session != null, now);
    }

    private JsonObject screenAnswer(JsonObject access, boolean open, long now) {
        JsonObject answer = new JsonObject();
        answer.addProperty("allowed", access.get("allowed").getAsBoolean());
        if (access.has("reason")) answer.add("reason", access.get("reason"));
        answer.addProperty("remainingSeconds", remainingSeconds(now));
        answer.addProperty("sessionOpen", open);
        return answer;
    }

    /** A closed session takes its seconds off the day's screen time. */
    private void useSeconds(long[] session, long until) {
        screenSeconds = Math.max(0, screenSeconds - (int) ((until - session[0]) / 1000));
    }

    private void closeStaleSessions(long now) {
        for (Iterator<long[]> it = screenSessions.values().iterator(); it.hasNext(); ) {
            long[] session = it.next();
            if (now - session[1] > STALE_SESSION_MS) {
                it.remove();
                useSeconds(session, session[1]);
            }
        }
    }

    /** Screen seconds left, open sessions included. */
    private int remainingSeconds(long now) {
        int left = screenSeconds;
        for (long[] session : screenSessions.values()) left -= (int) ((now - session[0]) / 1000);
        return Math.max(0, left);
    }

    // ---------------------------------------------------------------- device state

    private static LocalDate today() {
        return LocalDate.now(PARIS);
    }

    private static String hhmm(long now) {
        LocalTime time = Instant.ofEpochMilli(now).atZone(PARIS).toLocalTime();
        return String.format("%02d:%02d", time.getHour(), time.getMinute());
    }

    /** Whether "HH:mm" [now] lies in [from, to), a window past midnight when from > to. */
    private static boolean inWindow(String now, String from, String to) {
        if (from.compareTo(to) <= 0) return now.compareTo(from) >= 0 && now.compareTo(to) < 0;
        return now.compareTo(from) >= 0 || now.compareTo(to) < 0;
    }

    /** The slot running now (an "autre" window first), else the next one today, else the first. */
    private String currentSlot(String now) {
        JsonArray slots = schedule.getAsJsonArray("slots");
        if (slots.size() == 0) return "autre";
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement slot : slots) sorted.add(slot.getAsJsonObject());
        sorted.sort((a, b) -> a.get("startsAt").getAsString().compareTo(b.get("startsAt").getAsString()));
        for (JsonObject slot : sorted) {
            if (slot.get("kind").getAsString().equals("autre") && inWindow(now, slot.get("startsAt").getAsString(), slot.get("endsAt").getAsString())) {
                return "autre";
            }
        }
        for (JsonObject slot : sorted) {
            if (inWindow(now, slot.get("startsAt").getAsString(), slot.get("endsAt").getAsString())) return slot.get("kind").getAsString();
        }
        for (JsonObject slot : sorted) {
            if (now.compareTo(slot.get("startsAt").getAsString()) < 0) return slot.get("kind").getAsString();
        }
        return sorted.get(0).get("kind").getAsString();
    }

    /** Mandatory tasks of the current slot that are due and not yet validated. */
    private int mandatoryLeft(String now) {
        String slot = currentSlot(now);
        int left = 0;
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            boolean mandatory = task.has("mandatory") && task.get("mandatory").getAsBoolean();
            boolean due = !task.has("startTime") || now.compareTo(task.get("startTime").getAsString()) >= 0;
            if (mandatory && due && task.get("slot").getAsString().equals(slot) && !task.get("status").getAsString().equals("validee")) {
                left++;
            }
        }
        return left;
    }

    /** locked, then curfew, then mandatory tasks, then no time left; else allowed. */
    private JsonObject access(long now) {
        String time = hhmm(now);
        JsonObject curfew = schedule.getAsJsonObject("curfew");
        String reason = null;
        if (locked) {
            reason = "locked";
        } else if (curfew != null && inWindow(time, curfew.get("from").getAsString(), curfew.get("to").getAsString())) {
            reason = "curfew";
        } else if (schedule.get("blockingRule").getAsBoolean() && mandatoryLeft(time) > 0) {
            reason = "mandatory_tasks";
        } else if (remainingSeconds(now) <= 0) {
            reason = "no_time";
        }
        JsonObject access = new JsonObject();
        access.addProperty("allowed", reason == null);
        if (reason != null) access.addProperty("reason", reason);
        return access;
    }

    private JsonObject deviceState(long now) {
        String time = hhmm(now);
        JsonObject state = new JsonObject();
        state.addProperty("serverTime", Instant.ofEpochMilli(now).toString());
        state.add("child", child.deepCopy());
        state.addProperty("balance", balance);
        state.addProperty("screenSeconds", remainingSeconds(now));
        JsonObject day = new JsonObject();
        day.addProperty("date", today().toString());
        day.addProperty("dayType", dayType);
        day.addProperty("slot", currentSlot(time));
        state.add("day", day);
        state.add("tasks", tasks.deepCopy());
        state.add("rewards", rewards.deepCopy());
        state.add("goal", goal.deepCopy());
        JsonObject blocking = new JsonObject();
        int left = mandatoryLeft(time);
        blocking.addProperty("remaining", left);
        blocking.addProperty("blocked", schedule.get("blockingRule").getAsBoolean() && left > 0);
        state.add("blocking", blocking);
        state.add("access", access(now));
        state.add("policy", policy.deepCopy());
        if (timeRequest != null) {
            JsonObject request = new JsonObject();
            request.addProperty("minutes", timeRequest.get("minutes").getAsInt());
            request.addProperty("status", timeRequest.get("status").getAsString());
            state.add("timeRequest", request);
        }
        state.addProperty("canRequestTime", canRequestTime);
        state.add("consentAt", consentAt == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(consentAt));
        JsonObject protection = new JsonObject();
        protection.addProperty("pinSet", parentPin != null);
        protection.addProperty("removed", adminRemovalAllowed);
        state.add("protection", protection);
        state.addProperty("lastEventId", events.size());
        state.add("schedule", schedule.deepCopy());
        JsonObject tomorrow = new JsonObject();
        tomorrow.addProperty("date", today().plusDays(1).toString());
        tomorrow.add("tasks", tomorrowTasks.deepCopy());
        state.add("tomorrow", tomorrow);
        return state;
    }

    private static JsonObject findById(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- event stream

    private void streamEvents(HttpExchange exchange) throws IOException {
        String token;
        int sent;
        synchronized (this) {
            try {
                token = authorize(exchange);
            } catch (Refusal refusal) {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
                return;
            }
            String last = exchange.getRequestHeaders().getFirst("Last-Event-ID");
            // A new connection gets only what comes next; a resumed one also what it missed.
            sent = last == null ? events.size() : Math.min(events.size(), Integer.parseInt(last.trim()));
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(": connecte\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (true) {
                List<JsonObject> pending;
                synchronized (this) {
                    if (stopped) return;
                    if (sent == events.size()) wait(15_000L);
                    if (stopped) return;
                    pending = new ArrayList<>(events.subList(sent, events.size()));
                    sent = events.size();
                }
                if (pending.isEmpty()) {
                    out.write(": ping\n\n".getBytes(StandardCharsets.UTF_8));
                }
                for (JsonObject event : pending) {
                    String type = event.get("type").getAsString();
                    String text = "id: " + event.get("id").getAsInt() + "\nevent: " + type + "\ndata: {\"type\":\"" + type + "\"}\n\n";
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                    // A revoked device gets the event, then the stream closes.
                    if (type.equals("revoked") && isRevoked(token)) {
                        out.flush();
                        return;
                    }
                }
                out.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            // The device went away.
        } finally {
            exchange.close();
        }
    }

    private synchronized boolean isRevoked(String token) {
        return revoked.contains(token);
    }
}
