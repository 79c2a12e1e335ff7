/*
 * Builds the app's shared services once from the App and keeps them in public fields. A ChildApi
 * key-value store comes first, and it is replaced by an in-memory MemoryStore if its construction
 * throws. That store is wrapped by separate ConsoleStorage and StorageAccessor objects and
 * combined with an OkHttp client to build the device repository, the event-stream holder, the
 * child repository and the parental grace source. The child repository reuses the device
 * repository's ApiClient, so both send requests through the same client. limitManager is left
 * unset here, and pinPromptShown starts false.
 */
package app.ui;

import child.data.ChildRepository;
import child.data.ClockedSource;
import child.data.ConsoleStorage;
import child.data.DeviceRepository;
import child.data.JsonRequests;
import child.data.KeyValueStore;
import data.MemoryStore;

import android.util.Log;

import api.ChildApi;

import common.ApiClient;
import kotlinx.coroutines.CoroutineScopeKt;
import common.HandlerHolder;
import common.StorageAccessor;

import fr.solvovan.child.App;

import app.heartbeat.LimitManager;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class AppServices {
    public final Object lock;
    public final KeyValueStore storage;
    public final DeviceRepository repository;
    public final ChildRepository controller;
    public final ClockedSource parentGrace;
    public final HandlerHolder eventStream;
    public LimitManager limitManager;
    public volatile boolean pinPromptShown;

    /**
     * Order matters here: storage must be assigned before anything wraps it, and repository must
     * exist before controller, which reads repository.api.
     */
    public AppServices(App app) {
        KeyValueStore keyValueStore;
        try {
            keyValueStore = new ChildApi(app);
        } catch (Exception e) {
            // A failure to create the ChildApi store is logged and the in-memory store is used
            // instead, so construction still completes.
            Log.e("Limit'Écran", "Stockage chiffré indisponible", e);
            keyValueStore = new MemoryStore(0);
        }
        this.storage = keyValueStore;
        MediaType jsonMediaType = JsonRequests.jsonMediaType;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Base client timeouts: 10 seconds to connect, 20 seconds each to read and write.
        builder.connectTimeout(10L, timeUnit);
        builder.readTimeout(20L, timeUnit);
        builder.writeTimeout(20L, timeUnit);
        OkHttpClient client = new OkHttpClient(builder);
        ConsoleStorage consoleStorage = new ConsoleStorage(this.storage);
        StorageAccessor storageAccessor = new StorageAccessor(this.storage);
        // This apiClient backs repository, and controller later picks up the same instance through
        // repository.api.
        ApiClient apiClient = new ApiClient(client, 2, consoleStorage);
        this.repository = new DeviceRepository(apiClient, consoleStorage, storageAccessor, this.storage);
        // handlerHolder has its fields assigned directly after construction rather than through a
        // constructor.
        HandlerHolder handlerHolder = new HandlerHolder();
        handlerHolder.storage = consoleStorage;
        // Built from the base client through client.newBuilder(), with one timeout raised to 45 seconds and
        // another set to 0, for use by handlerHolder.
        OkHttpClient.Builder longTimeoutBuilder = client.newBuilder();
        TimeUnit longTimeoutUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(longTimeoutUnit, "unit");
        longTimeoutBuilder.readTimeout(45L, longTimeoutUnit);
        longTimeoutBuilder.callTimeout(0L, longTimeoutUnit);
        handlerHolder.client = new OkHttpClient(longTimeoutBuilder);
        this.eventStream = handlerHolder;
        // controller gets its own ConsoleStorage over the same underlying store, separate from the
        // one shared by repository and eventStream.
        ConsoleStorage controllerStorage = new ConsoleStorage(this.storage);
        ClockValueProvider clock = new ClockValueProvider(0);
        // Because of the SupervisorJob, a failing child coroutine does not cancel the scope or its
        // siblings; work runs on the Default dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // Kind 0 turns a BlockReason into a notification and kind 1 turns a minute count into one;
        // both are handed to the controller.
        ConsoleReminderCallback reasonReminder = new ConsoleReminderCallback(app, 0);
        ConsoleReminderCallback minutesReminder = new ConsoleReminderCallback(app, 1);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(0, this);
        ApiClient api = this.repository.api;
        this.controller = new ChildRepository(api, controllerStorage, clock, scope, reasonReminder, minutesReminder, lambdaDispatcher);
        // The grace source uses its own ClockValueProvider of kind 1, distinct from the kind 0
        // clock given to controller.
        ClockValueProvider graceClock = new ClockValueProvider(1);
        this.parentGrace = new ClockedSource(graceClock);
        this.lock = new Object();
    }
}
