/*
 * Dispatches a two-argument function reference by kind. Kind 0 takes a server URL and a pairing
 * code, parses the code with PairingPayload.parse, and either writes an error text into the view
 * model's pairingMessage flow or hands a server address and the parsed code to pair. Any other
 * kind does nothing and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import child.data.PairingPayload;

/**
 * Runs one of several two-argument callbacks selected by kind; the receiver each branch casts is
 * held in receiver.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function2 {
    /**
     * Fixed at construction; it picks the branch in invoke and decides what receiver must be cast
     * to.
     */
    public final int kind;
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String serverUrl = (String) first;
                String code = (String) second;
                // The casts above accept null, so these checks are where a null URL or code
                // throws.
                Intrinsics.checkNotNullParameter(serverUrl, "p0");
                Intrinsics.checkNotNullParameter(code, "p1");
                BlockViewModel holder = (BlockViewModel) this.receiver;
                holder.getClass();
                PairingPayload payload = PairingPayload.parse(code);
                // A null from parse means the code was not recognised: the user sees the fixed
                // message and pair is not called.
                if (payload == null) {
                    MutableStateFlow flow = holder.pairingMessage;
                    flow.getClass();
                    flow.setValue("Ce code n’est pas valide.");
                } else {
                    // When the URL is blank, the fixed default server address is used instead.
                    holder.pair(StringsKt.isBlank(serverUrl) ? "https://www.childapp.example" : serverUrl, payload.code);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
