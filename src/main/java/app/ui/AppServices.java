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
import common.ContextUtils;
import common.HandlerHolder;
import common.StorageAccessor;

import fr.solvovan.child.App;

import app.heartbeat.LimitManager;

import java.util.concurrent.TimeUnit;

// ── BEGIN AppServices ───────────────────────────
public final class AppServices {
    /**
     * Created once per App. The order in the constructor matters, because later objects take
     * storage, consoleStorage and repository built before them.
     */
    public final Object lock;
    public final KeyValueStore storage;
    public final DeviceRepository repository;
    public final ChildRepository controller;
    public final ClockedSource eventBus;
    public final HandlerHolder cacheSettings;
    public LimitManager sessionStore;
    public volatile boolean dataReady;

    public AppServices(App app) {
        KeyValueStore keyValueStore;
        // Any exception while building ChildApi is logged and replaced by MemoryStore(0), so this
        // step does not stop construction.
        try {
            keyValueStore = new ChildApi(app);
        } catch (Exception e) {
            Log.e("Limit'Écran", "Stockage chiffré indisponible", e);
            keyValueStore = new MemoryStore(0);
        }
        this.storage = keyValueStore;
        A3.q_2 jsonMediaType = JsonRequests.jsonMediaType;
        A3.r_2 builder = new A3.r_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Y2.i_2.e(timeUnit, "unit");
        // The base client gets timeouts of 10, 20 and 20 seconds.
        builder.w = B3.b_2.b(10L, timeUnit);
        builder.x = B3.b_2.b(20L, timeUnit);
        builder.y = B3.b_2.b(20L, timeUnit);
        A3.s_2 client = new A3.s_2(builder);
        ConsoleStorage consoleStorage = new ConsoleStorage(this.storage);
        StorageAccessor storageAccessor = new StorageAccessor(this.storage);
        ApiClient apiClient = new ApiClient(client, 2, consoleStorage);
        this.repository = new DeviceRepository(apiClient, consoleStorage, storageAccessor, this.storage);
        HandlerHolder handlerHolder = new HandlerHolder();
        handlerHolder.storage = consoleStorage;
        // Built from the base client through client.a(), with one timeout raised to 45 seconds and
        // another set to 0, for use by handlerHolder.
        A3.r_2 longTimeoutBuilder = client.a();
        TimeUnit timeUnit2 = TimeUnit.SECONDS;
        Y2.i_2.e(timeUnit2, "unit");
        longTimeoutBuilder.x = B3.b_2.b(45L, timeUnit2);
        longTimeoutBuilder.v = B3.b_2.b(0L, timeUnit2);
        handlerHolder.client = new A3.s_2(longTimeoutBuilder);
        this.cacheSettings = handlerHolder;
        ConsoleStorage consoleStorage2 = new ConsoleStorage(this.storage);
        ClockLambda clockLambda = new ClockLambda(0);
        o3.c_2 scope = j3.x_2.a(ContextUtils.plus(j3.x_2.c(), j3.D_2.a));
        ConsoleReminderCallback consoleReminderCallback = new ConsoleReminderCallback(app, 0);
        ConsoleReminderCallback consoleReminderCallback2 = new ConsoleReminderCallback(app, 1);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(0, this);
        ChildApi sessionObserver = this.repository.sessionObserver;
        // Reminder callback kind 0 gives the reason messages and kind 1 the minutes-left messages.
        this.controller = new ChildRepository(sessionObserver, consoleStorage2, clockLambda, scope, consoleReminderCallback, consoleReminderCallback2, lambdaDispatcher);
        ClockLambda clockLambda2 = new ClockLambda(1);
        this.eventBus = new ClockedSource(clockLambda2);
        // lock is assigned last, and nothing in this constructor uses it.
        this.lock = new Object();
    }
}
// ── END AppServices ───────────────────────────
