/*
 * Suspending lambda that pushes one WidgetContent to the widget through Strings.updateWidget using
 * a captured Context. invoke builds a fresh instance via create, which copies the context and
 * stores the content, then runs invokeSuspend on it at once and returns Unit whatever that run
 * produced.
 */
package app.alarm;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.Strings;

import android.content.Context;

public final class WidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object content;
  public final Context context;

  @Override
  public final Object invoke(Object content, Object completion) {
    WidgetContent widgetContent = (WidgetContent) content;
    WidgetUpdater updater = (WidgetUpdater) create(widgetContent, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // Runs the body directly with Unit as the resume value, so throwOnFailure never trips on this
    // path.
    updater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object content, Continuation completion) {
    WidgetUpdater updater = new WidgetUpdater(this.context, completion);
    updater.content = content;
    return updater;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    WidgetContent widgetContent = (WidgetContent) this.content;
    Context context = this.context;
    Strings.updateWidget(context, widgetContent);
    return Unit.INSTANCE;
  }

  public WidgetUpdater(Context context, Continuation completion) {
    super(2, completion);
    this.context = context;
  }
}
