/*
 * Executor that posts each task to the Handler kept in host, so tasks run on that handler's thread
 * in posting order and never inline.
 */
package app.executor;

import handlers.HandlerHolder;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
  public final HandlerHolder host;

  public HandlerExecutor(HandlerHolder host) {
    this.host = host;
  }

  @Override
  public final void execute(Runnable runnable) {
    Handler handler = (Handler) this.host.handler;
    handler.post(runnable);
  }
}
