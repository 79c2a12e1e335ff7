// Compile-only stand-in for the library internal WorkManager task executor that holds the main-thread Handler; nothing in the app calls it.
package handlers;

public class HandlerHolder {
    public Object handler;
}
