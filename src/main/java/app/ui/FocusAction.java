/*
 * Runs one of several actions on the bound receiver, chosen by kind and cast to the type that
 * branch expects. Two branches drive a ChildRepository's session: one starts a ParentSession and a
 * launched job, the other cancels them. Both read and write the shared sessionJob, currentSession
 * and stateFlow fields. Kind 5 runs three passes in a fixed order over node sets held by a Y.e_2,
 * and later passes read what earlier ones filled. The other branches open the home screen, reset
 * an Ended state, or act on activity, view and node receivers.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.util.ComposeHelpers;
import child.data.ChildRepository;
import child.data.ConsoleStorage;
import child.data.DeviceState;
import child.data.Ended;
import child.data.HomeData;
import child.data.Idle;
import child.data.ParentSession;
import child.data.ReasonEmitter;
import child.data.Running;
import child.data.SessionStartTask;
import app.heartbeat.RunDefaultAction;

import fr.solvovan.child.BlockActivity;
import fr.solvovan.child.PinActivity;

/**
 * Runs one of eleven actions chosen by kind. The target object sits in the inherited field receiver and
 * is cast to whatever type that kind expects.
 */
public final class FocusAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Values 0 to 10 each have a branch in invoke. Any other value, negatives included, reaches
     * the default branch.
     */
    public final int kind;

    /**
     * All arguments but kind go unchanged to FunctionReferenceImpl, which keeps receiver for
     * invoke to cast.
     */
    public FocusAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both singletons are fetched once. unit is the return value of most branches, and idle is
        // the value written by the stop and reset branches.
        Unit unit = Unit.INSTANCE;
        Idle idle = Idle.INSTANCE;
        switch (kind) {
            case 0: {
                BlockActivity blockActivity = (BlockActivity) this.receiver;
                // getClass throws NullPointerException on a null receiver before any intent is
                // built.
                blockActivity.getClass();
                // With FLAG_ACTIVITY_NEW_TASK, the home screen opens as
                // its own task rather than on top of the block screen's task.
                blockActivity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return unit;
            }
            case 1: {
                BlockViewModel model = (BlockViewModel) this.receiver;
                ChildRepository repo = model.container.controller;
                // The repository's state flow is read once, so the session starts from the screen
                // seconds held at the moment of the call.
                HomeData homeData = (HomeData) ((StateFlow) model.repository.stateFlow).getValue();
                // Stays 0 when homeData or its state is null. A state with screenSeconds 900 gives
                // 900.
                int remaining = 0;
                if (homeData != null) {
                    DeviceState deviceState = homeData.state;
                    if (deviceState != null) {
                        remaining = deviceState.screenSeconds;
                    }
                }
                Job job = repo.sessionJob;
                // A session starts only when there is no job or it is not active, so repeated taps
                // do not launch a second start task.
                if (job == null || !job.isActive()) {
                    // This dispatcher with kind 3 and the emitter with kind 0 are both bound to
                    // repo and handed to the session as callbacks.
                    LambdaDispatcher repositoryAction = new LambdaDispatcher(3, repo);
                    ReasonEmitter reasonEmitter = new ReasonEmitter(0, repo);
                    ConsoleReminderCallback consoleReminderCallback = repo.onReminder;
                    ConsoleStorage consoleStorage = repo.store;
                    Function0 clock = repo.clock;
                    ParentSession parentSession = new ParentSession(repo.api, consoleStorage, clock, repositoryAction, reasonEmitter, consoleReminderCallback);
                    parentSession.remainingTime = remaining;
                    // startedAt comes from the same clock the session was given, so both use one
                    // time source. The boxed result is read as a long.
                    parentSession.startedAt = ((Number) clock.invoke()).longValue();
                    // currentSession and the Running state are set before the job is launched.
                    // Observers therefore see Running at once, and the stop branch finds a session
                    // to stop even if the task has not run yet.
                    repo.currentSession = parentSession;
                    Running running = new Running(remaining);
                    MutableStateFlow sessionState = repo.stateFlow;
                    sessionState.getClass();
                    sessionState.setValue(running);
                    SessionStartTask startTask = new SessionStartTask(parentSession, repo, null);
                    // The job is stored so the guard above sees it as active on the next call.
                    repo.sessionJob = BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startTask);
                }
                return unit;
            }
            case 2: {
                // Kind 2 reaches the repository through the same container.controller path as kind
                // 1.
                ChildRepository repo = ((BlockViewModel) this.receiver).container.controller;
                // A stop with no current session does nothing, so a second stop in a row changes
                // no state.
                ParentSession parentSession = repo.currentSession;
                if (parentSession != null) {
                    Job job = repo.sessionJob;
                    if (job != null) {
                        // The start job is cancelled, with a null cause, before the fields are
                        // cleared.
                        job.cancel(null);
                    }
                    repo.sessionJob = null;
                    repo.currentSession = null;
                    MutableStateFlow sessionState = repo.stateFlow;
                    sessionState.getClass();
                    sessionState.setValue(idle);
                    // The stop task gets the local parentSession, captured before currentSession
                    // was set to null.
                    RunDefaultAction stopTask = new RunDefaultAction(parentSession, null);
                    BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stopTask);
                }
                return unit;
            }
            case 3: {
                MutableStateFlow sessionState = ((BlockViewModel) this.receiver).container.controller.stateFlow;
                // Only an Ended value goes back to Idle. Running or Idle values are left as they
                // are.
                if (sessionState.getValue() instanceof Ended) {
                    sessionState.setValue(idle);
                }
                return unit;
            }
            case 4: {
                ((PinActivity) this.receiver).cancel();
                return unit;
            }
            case 5: {
                // Each of the three passes below walks one node set group by group. The first
                // passes targets to focusTargets.a, the second tests them against focusTargets.c
                // and records some in invalidatedTargets, and the third walks focusTargets and
                // checks invalidatedTargets.
                Y.e_2 manager = (Y.e_2) this.receiver;
                j.C propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // With 3 metadata words propertiesLast is 1, so groups 0 and 1 are scanned. Fewer
                // than 2 words makes it negative and skips the pass.
                int propertiesLast = propertiesMetadata.length - 2;
                j.C focusTargets = manager.c;
                // Scans the occupied slots of the scatter set, eight slots per metadata word.
                if (propertiesLast >= 0) {
                    int group = 0;
                    while (true) {
                        long word = propertiesMetadata[group];
                        // The negative literal has the same bit pattern as the mask. The test
                        // fails, and the group is skipped, only when every byte has its top bit
                        // set and its lowest bit clear, so no byte in the word is below 128.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last gets 8 slots and the last gets 7. With
                            // propertiesLast 1, group 0 gives 8 - (~(-1) >>> 31) = 8 - 0 = 8, and
                            // group 1 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                            int slots = 8 - (~(group - propertiesLast) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Only the low byte is tested, and a value below 128 marks a slot
                                // to visit. The shift at the end of each step brings the next byte
                                // down.
                                if ((word & 0xffL) < 128L) {
                                    // Elements are indexed eight per group, so group 2, slot 3
                                    // reads element 19.
                                    T.n_2 propertiesNode = (T.n_2) (Y.m_2) propertiesElements[(group << 3) + slot];
                                    T.n_2 node = propertiesNode.f_2;
                                    // The node's own chain is walked only when its r flag is set.
                                    // Otherwise control falls to the check below, which throws for
                                    // the same node.
                                    if (node.r) {
                                        J.d_2 pending = null;
                                        while (node != null) {
                                            if (node instanceof Y.s_2) {
                                                focusTargets.a((Y.s_2) node);
                                            } else if ((node.h & 0x400) != 0 && node instanceof r0.m_2) {
                                                // For an r0.m_2 node with bit 0x400 in h, the
                                                // delegate chain through t and k is scanned for
                                                // members that also carry that bit.
                                                T.n_2 delegate = ((r0.m_2) node).t;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.k) {
                                                    if ((delegate.h & 0x400) != 0) {
                                                        // The first match replaces node. From the second on,
                                                        // node and every further match go to pending in
                                                        // chain order, and node is nulled. For example, a
                                                        // chain A (bit), B (no bit), C (bit) gives matches 2
                                                        // and pending holding A then C.
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                T.n_2[] pendingItems = new T.n_2[16];
                                                                pending = new J.d_2(pendingItems);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match the loop resumes on that
                                                // delegate without touching pending. With none or
                                                // several, the next node comes from pending.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = r0.f.f(pending);
                                        }
                                        // root reads the same f_2 again, and an unattached one
                                        // ends the call with IllegalStateException.
                                        T.n_2 root = propertiesNode.f_2;
                                        if (!root.r) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        T.n_2[] branchItems = new T.n_2[16];
                                        J.d_2 branches = new J.d_2(branchItems);
                                        T.n_2 child = root.k;
                                        // With no k successor, the root itself goes to r0.f.b.
                                        // Otherwise that successor seeds branches.
                                        if (child == null) {
                                            r0.f.b(branches, root);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.m()) {
                                            // The element at index h - 1, the last position, is
                                            // taken, so the most recently added branch is handled
                                            // first.
                                            T.n_2 branch = (T.n_2) branches.o(branches.h - 1);
                                            // A branch whose i field lacks bit 0x400 is handed to
                                            // r0.f.b, and the loop moves on.
                                            if ((branch.i & 0x400) == 0) {
                                                r0.f.b(branches, branch);
                                                continue;
                                            }
                                            // Along the k chain only the first node with bit 0x400
                                            // in h is expanded, using the same delegate rule as
                                            // above. The break then ends the chain walk.
                                            for (; branch != null; branch = branch.k) {
                                                if ((branch.h & 0x400) != 0) {
                                                    J.d_2 branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof Y.s_2) {
                                                            focusTargets.a((Y.s_2) branch);
                                                        } else if ((branch.h & 0x400) != 0 && branch instanceof r0.m_2) {
                                                            T.n_2 delegate = ((r0.m_2) branch).t;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.k) {
                                                                if ((delegate.h & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            T.n_2[] delegateItems = new T.n_2[16];
                                                                            branchPending = new J.d_2(delegateItems);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = r0.f.f(branchPending);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        // Stops after the last group even when that group was skipped by the byte
                        // test above and never reached the slot check.
                        if (group == propertiesLast) {
                            break;
                        }
                        group++;
                    }
                }
                // propertiesNodes.b() runs here, after the first pass and before the event pass.
                // Its g() result is checked only at the end.
                propertiesNodes.b();
                j.C eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLast = eventMetadata.length - 2;
                // During this pass, targets for which focusTargets.c returns true are passed to
                // invalidatedTargets.a, and the third pass reads them back.
                j.C invalidatedTargets = manager.f;
                if (eventLast >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - eventLast) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    Y.c_2 eventNode = (Y.c_2) eventElements[(group << 3) + slot];
                                    T.n_2 eventModifierNode = (T.n_2) eventNode;
                                    T.n_2 node = eventModifierNode.f_2;
                                    // Unlike the first pass, an unattached event node does not
                                    // throw. It gets X(Inactive), and its walk is skipped.
                                    if (!node.r) {
                                        eventNode.X(Y.r_2.Inactive);
                                    } else {
                                        Y.s_2 lastTarget = null;
                                        J.d_2 pending = null;
                                        // unchanged stays true until a target answers true to
                                        // focusTargets.c. severalTargets turns true from the
                                        // second target met.
                                        boolean unchanged = true;
                                        boolean severalTargets = false;
                                        while (node != null) {
                                            if (node instanceof Y.s_2) {
                                                Y.s_2 target = (Y.s_2) node;
                                                if (lastTarget != null) {
                                                    // lastTarget is non-null only after one target has
                                                    // been seen, so this runs from the second target
                                                    // onward.
                                                    severalTargets = true;
                                                }
                                                if (focusTargets.c(target)) {
                                                    invalidatedTargets.a(target);
                                                    unchanged = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.h & 0x400) != 0 && node instanceof r0.m_2) {
                                                T.n_2 delegate = ((r0.m_2) node).t;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.k) {
                                                    if ((delegate.h & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                T.n_2[] pendingItems = new T.n_2[16];
                                                                pending = new J.d_2(pendingItems);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = r0.f.f(pending);
                                        }
                                        // This uses the same attach check and branch walk as the
                                        // first pass, but each target reached here updates
                                        // lastTarget, severalTargets and unchanged.
                                        T.n_2 root = eventModifierNode.f_2;
                                        if (!root.r) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        T.n_2[] branchItems = new T.n_2[16];
                                        J.d_2 branches = new J.d_2(branchItems);
                                        T.n_2 child = root.k;
                                        if (child == null) {
                                            r0.f.b(branches, root);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.m()) {
                                            T.n_2 branch = (T.n_2) branches.o(branches.h - 1);
                                            if ((branch.i & 0x400) == 0) {
                                                r0.f.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.k) {
                                                    if ((branch.h & 0x400) != 0) {
                                                        J.d_2 branchPending = null;
                                                        while (branch != null) {
                                                            if (branch instanceof Y.s_2) {
                                                                Y.s_2 target = (Y.s_2) branch;
                                                                if (lastTarget != null) {
                                                                    severalTargets = true;
                                                                }
                                                                if (focusTargets.c(target)) {
                                                                    invalidatedTargets.a(target);
                                                                    unchanged = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.h & 0x400) != 0 && branch instanceof r0.m_2) {
                                                                T.n_2 delegate = ((r0.m_2) branch).t;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.k) {
                                                                    if ((delegate.h & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchPending == null) {
                                                                                T.n_2[] delegateItems = new T.n_2[16];
                                                                                branchPending = new J.d_2(delegateItems);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchPending.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchPending.b(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = r0.f.f(branchPending);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // X is called only when no target answered true to
                                        // focusTargets.c. No targets gives Inactive, one target
                                        // gives its z0(), and two or more give Y.d_2.o(eventNode).
                                        if (unchanged) {
                                            eventNode.X(severalTargets ? Y.d_2.o(eventNode) : lastTarget != null ? lastTarget.z0() : Y.r_2.Inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == eventLast) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.b();
                // The third pass walks focusTargets, filled in the first pass, with the same group
                // and slot scheme.
                Object[] targetElements = focusTargets.b;
                long[] targetMetadata = focusTargets.a;
                int targetLast = targetMetadata.length - 2;
                if (targetLast >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - targetLast) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    Y.s_2 target = (Y.s_2) targetElements[(group << 3) + slot];
                                    // Targets whose r flag is clear are skipped.
                                    if (target.r) {
                                        // z0() is read before C0() so that a change caused by C0()
                                        // can be detected.
                                        Y.r_2 previousState = target.z0();
                                        target.C0();
                                        // Y.d_2.A runs when z0() changed across C0() or when the
                                        // second pass recorded the target in invalidatedTargets.
                                        if (previousState != target.z0() || invalidatedTargets.c(target)) {
                                            Y.d_2.A(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == targetLast) {
                            break;
                        }
                        group++;
                    }
                }
                // invalidatedTargets.b() comes only after the third pass, because that pass still
                // reads it.
                focusTargets.b();
                invalidatedTargets.b();
                manager.b.a();
                // Each of the three sets is checked with g(), and the first false result ends the
                // call with the named message.
                if (!propertiesNodes.g()) {
                    ComposeHelpers.throwIllegalState("Unprocessed FocusProperties nodes");
                    // throw null makes the branch end in an exception even if the helper returned,
                    // since throwing null raises NullPointerException.
                    throw null;
                }
                if (!eventNodes.g()) {
                    ComposeHelpers.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargets.g()) {
                    ComposeHelpers.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case 6: {
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) this.receiver;
                // focusNode.c.a() runs only when f_2.z0() equals Inactive. Any other value leaves
                // the node alone.
                if (focusNode.f_2.z0() == Y.r_2.Inactive) {
                    focusNode.c.a();
                }
                return unit;
            }
            // Kinds 7 and 8 make the same call on the receiver.
            case 7: {
                ((b.s_2) this.receiver).e();
                return unit;
            }
            case 8: {
                ((b.s_2) this.receiver).e();
                return unit;
            }
            case 9: {
                View view = (View) this.receiver;
                int sdk = Build.VERSION.SDK_INT;
                // On SDK 30 and up, v0.g_2.a(view, 1) runs first. The capture session lookup below
                // needs only SDK 29.
                if (sdk >= 30) {
                    v0.g_2.a(view, 1);
                }
                if (sdk >= 29) {
                    ContentCaptureSession captureSession = v0.f.a(view);
                    if (captureSession != null) {
                        // Returns a v0.d_2 built from the session and the view. On SDK 29 the call
                        // above is skipped, but a value can still be returned. Below SDK 29, or
                        // with a null session, the result is null rather than Unit.
                        return new v0.d_2(captureSession, view);
                    }
                }
                return null;
            }
            case 10: {
                s0.r_2 composeView = (s0.r_2) this.receiver;
                // Focus is cleared only when the view itself or a descendant holds it.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return unit;
            }
            default: {
                // Any kind outside 0 to 10 returns whatever v() returns, not Unit.
                return ((s0.r_2) this.receiver).v();
            }
        }
    }
}
