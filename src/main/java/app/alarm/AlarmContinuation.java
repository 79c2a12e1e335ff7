/*
 * Resume state for a suspending FlowCollector.emit call: invokeSuspend keeps the value it is
 * resumed with, sets the sign bit of label to mark a resumption, and re-enters emit with itself.
 */
package app.alarm;

import app.ui.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AlarmContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowCollector collector;

  public AlarmContinuation(FlowCollector flowCollector, Continuation completion) {
    super(completion);
    this.collector = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
