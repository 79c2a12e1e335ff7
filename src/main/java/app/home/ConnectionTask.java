/*
 * A no-argument task whose constructor picks the job. The reward-and-state constructor sets
 * variant 0, and the connection-and-reader constructor sets variant 1. invoke switches on that
 * value and casts source and receiver back to the types that constructor stored, so any variant
 * other than 0 takes the connection path.
 */
package app.home;

import child.data.RewardItem;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.io.IOException;

/**
 * Two jobs. Variant 0 stores the reward in a MutableState, and variant 1 runs a read loop for a
 * connection.
 */
public final class ConnectionTask implements Function0<Unit> {
    public final int variant;
    public final Object source;
    public final Object receiver;

    public ConnectionTask(RewardItem rewardItem, MutableState state) {
        this.variant = 0;
        this.source = rewardItem;
        this.receiver = state;
    }

    public ConnectionTask(H3.n_2 connection, H3.r_2 reader) {
        this.variant = 1;
        this.receiver = connection;
        this.source = reader;
    }

    @Override // Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.receiver).setValue((RewardItem) this.source);
                return Unit.INSTANCE;
            default:
                // Reads frames until the reader stops, then closes with the matching codes
                H3.n_2 connection = (H3.n_2) this.receiver;
                H3.r_2 reader = (H3.r_2) this.source;
                try {
                    // The first reader.a call passes true and must return true before the loop
                    // starts. A false result becomes an IOException and takes the same path as any
                    // read failure.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The body is empty because each reader.a(false, this) call does the work. The
                    // loop ends as soon as a call returns false.
                    while (reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException is not rethrown: connection.a gets codes 2, 2 and the
                    // exception, and the task returns normally. Every exit path calls
                    // B3.b_2.d(reader) after connection.a.
                    connection.a(2, 2, e);
                    B3.b_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any other Throwable reports codes 3, 3 with no cause and is then rethrown to
                    // the caller.
                    connection.a(3, 3, null);
                    B3.b_2.d(reader);
                    throw th;
                }
                connection.a(1, 9, null);
                B3.b_2.d(reader);
                return Unit.INSTANCE;
        }
    }
}
