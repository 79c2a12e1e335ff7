// Compile-only stand-in for the library internal WorkManager task executor that holds the main-thread Handler,
// reached only from the dead WorkManager copy app/executor/HandlerExecutor; nothing in the app runs it.
package handlers;

public class HandlerHolder {
    public Object handler;
}
