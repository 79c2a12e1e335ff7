/*
 * Dispatches a one-argument function reference by kind. Kind 0 speaks text, kind 1 passes a
 * throwable to the receiver, kind 2 queues an action, kind 3 moves focus in a given direction and
 * returns whether it moved, and the default kind turns a hardware key event into committed text or
 * an editing command and returns whether the event was consumed. Kinds 3 and the default return a
 * Boolean; the others return Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import B.h0_2;

import H.r0_2;

import android.graphics.Rect;
import android.speech.tts.TextToSpeech;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import x.d0_2;
import x.p0_2;
import x.q0_2;

/**
 * Runs one of several one-argument callbacks selected by kind; the receiver each branch casts is
 * held in receiver.
 */
public final class KeyEventHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    public KeyEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "p0");
                app.alarm.TextToSpeechHolder speaker = (app.alarm.TextToSpeechHolder) this.receiver;
                speaker.getClass();
                if (speaker.ready) {
                    // QUEUE_FLUSH drops whatever is still queued or playing, so only the latest
                    // text is heard. When the engine is not ready, the text is discarded rather
                    // than queued.
                    speaker.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tache");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable) arg;
                ((j3.Z_2) this.receiver).l(e);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = (Function0) arg;
                J.d_2 queue = ((s0.r_2) this.receiver).u0;
                // The action is passed to b only when i returns false for it.
                if (!queue.i(action)) {
                    queue.b(action);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int direction = ((Y.b_2) arg).a;
                s0.r_2 ownerView = (s0.r_2) this.receiver;
                ownerView.getClass();
                // A direction equal to 7 or 8 skips the search entirely and returns false.
                boolean isEnter = Y.b_2.a(direction, 7);
                boolean moved = false;
                if (!isEnter && !Y.b_2.a(direction, 8)) {
                    Number mappedDirection = Y.d_2.J(direction);
                    if (mappedDirection == null) {
                        // A direction that J cannot map throws instead of returning false.
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int frameworkDirection = mappedDirection.intValue();
                    Z.d_2 node = ownerView.v();
                    Rect focusedRect = node != null ? a0.I_2.x(node) : null;
                    FocusFinder finder = FocusFinder.getInstance();
                    // With a focused rectangle, the search starts from that rectangle; without
                    // one, it starts from the view that currently holds focus.
                    View view = focusedRect == null ? finder.findNextFocus(ownerView, ownerView.findFocus(), frameworkDirection) : finder.findNextFocusFromRect(ownerView, focusedRect, frameworkDirection);
                    if (view != null) {
                        // When no next view is found, moved stays false.
                        moved = Y.d_2.E(view, frameworkDirection, focusedRect);
                    }
                }
                return Boolean.valueOf(moved);
            }
            // Any kind other than 0 to 3 lands here and treats the argument as a key event.
            default: {
                KeyEvent event = ((j0.b_2) arg).a;
                d0_2 input = (d0_2) this.receiver;
                input.getClass();
                int action = event.getAction();
                boolean handled = true;
                G0.a_2 commitText = null;
                // Only a key-down that carries a printable character can produce text; key-ups and
                // control characters go straight to the command path below.
                if (action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())) {
                    x.D_2 deadKeyState = input.i;
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key, which is combined with the next typed character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Masking with 0x7fffffff clears the marker bit, and the remaining accent
                        // is kept pending in deadKeyState.a; the dead key itself commits no text.
                        deadKeyState.a = Integer.valueOf(0x7fffffff & unicodeChar);
                        codePoint = null;
                    } else {
                        Integer pendingDeadKey = deadKeyState.a;
                        if (pendingDeadKey != null) {
                            deadKeyState.a = null;
                            Integer deadChar = Integer.valueOf(KeyCharacterMap.getDeadChar(pendingDeadKey.intValue(), unicodeChar));
                            int combinedChar = deadChar.intValue();
                            // getDeadChar returns 0 when the pending accent cannot combine with
                            // the typed character; in that case the plain character is committed
                            // and the accent is dropped.
                            if (combinedChar == 0) {
                                deadChar = null;
                            }
                            codePoint = deadChar != null ? deadChar : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as two UTF-16 chars,
                        // so the committed string can have length 2.
                        commitText = new G0.a_2(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                h0_2 holder = input.f;
                boolean editable = input.d;
                boolean consumed = false;
                if (commitText != null) {
                    // On an editable field the text is applied and consumed becomes true;
                    // otherwise consumed is false, so the event is left for other handlers.
                    if (editable) {
                        input.a(a3.a_2.K(commitText));
                        holder.a = null;
                    } else {
                        handled = false;
                    }
                    consumed = handled;
                } else if (I3.l_2.i0(j0.c_2.C(event), 2)) {
                    int command = input.j.f(event);
                    // A command of 0 means the event maps to no command, and consumed stays false.
                    if (command != 0) {
                        // Commands listed first only move or select; the rest change the text.
                        boolean editsText = true;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                // A command outside 1 to 48 reaches throw null, which throws
                                // NullPointerException.
                                throw null;
                        }
                        // Move and select commands run even on a read-only field, but commands
                        // that change text run only when editable is true; otherwise consumed
                        // stays false.
                        if (!editsText || editable) {
                            Ref.BooleanRef consumedRef = new Ref.BooleanRef();
                            // consumedRef starts true and is passed into r0_2; its value after
                            // apply.i becomes the result of this call.
                            consumedRef.element = true;
                            r0_2 apply = new r0_2(command, input, consumedRef);
                            p0_2 layout = input.a.d();
                            G0.y_2 value = input.c;
                            G0.s_2 mapping = input.g;
                            B.U_2 selection = new B.U_2(value, mapping, layout, holder);
                            apply.i(selection);
                            // A new value is pushed through input.k only when the range or the
                            // text from the selection differs from the current value, so a command
                            // that changes nothing sends no update.
                            if (!A0.K_2.a(selection.f_2, value.b) || !Intrinsics.areEqual((Object) selection.g, (Object) value.a)) {
                                long range = selection.f_2;
                                G0.y_2 newValue = G0.y_2.a(value, selection.g, range, 4);
                                input.k.i(newValue);
                            }
                            q0_2 state = input.h;
                            if (state != null) {
                                // The flag on input.h is set after any applied command, even one
                                // that left the value unchanged.
                                state.f = true;
                            }
                            consumed = consumedRef.element;
                        }
                    }
                }
                return Boolean.valueOf(consumed);
            }
        }
    }
}
