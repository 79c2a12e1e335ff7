/*
 * Zero-argument factory whose return value depends on kind. It returns the elapsed-realtime clock
 * for kinds 0, 1 and 4, a new snapshot state with a fixed initial value for kinds 2, 5, 6, 7 and
 * 8, a random UUID string for kind 3, Unit for kind 9, and a new int state starting at 0 for any
 * other kind.
 */
package app.ui;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.SystemClock;

import fr.solvovan.child.MainActivity;

import java.util.UUID;

public final class ClockValueProvider implements Function0 {
    public final int kind;
    public ClockValueProvider(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // elapsedRealtime counts milliseconds since boot, including deep sleep, so changes
                // to the wall clock do not affect it.
                return Long.valueOf(SystemClock.elapsedRealtime());
            }
            case 1: {
                return Long.valueOf(SystemClock.elapsedRealtime());
            }
            case 2: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                // Each call returns a fresh random identifier.
                return UUID.randomUUID().toString();
            }
            case 4: {
                return Long.valueOf(SystemClock.elapsedRealtime());
            }
            case 5: {
                return SnapshotStateKt.mutableStateOf("Tasks", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 7: {
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 8: {
                return SnapshotStateKt.mutableStateOf("https://www.childapp.example", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 9: {
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 9 gets a new int state holding 0.
            default: {
                return SnapshotIntStateKt.mutableIntStateOf(0);
            }
        }
    }
}
