package app.heartbeat;

import child.data.DeviceRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.solvovan.child.service.HeartbeatService;

/**
 * Keeps the suspended state of HeartbeatService.refreshAndApply between resumptions. The label
 * and result fields record where to continue.
 */
public final class StartContinuation extends ContinuationImpl {
    public HeartbeatService savedService;
    public DeviceRepository savedRepository;
    public int label;
    public final HeartbeatService this$0;
    public Object result;

    public StartContinuation(HeartbeatService heartbeatService, ContinuationImpl completion) {
        super(completion);
        this.this$0 = heartbeatService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells refreshAndApply it is being resumed, so it reuses this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAndApply(null, this);
    }
}
