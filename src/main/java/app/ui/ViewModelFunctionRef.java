/*
 * A bound function reference that passes one argument to a BlockViewModel by launching a coroutine
 * in that model's viewModelScope, or, for kinds above 3, appends the argument to a MutableVector.
 * equals and hashCode use the receiver, owner class, name, signature, top-level flag and flags, so
 * two references built with the same arguments compare equal. toString renders the reference
 * through Reflection.renderLambdaToString.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import app.util.HashUtils;

public final class ViewModelFunctionRef implements Function1, FunctionBase, Serializable {

    /**
     * A function reference bound to receiver, with kind choosing the call invoke makes. kind plays no
     * part in equals or hashCode.
     */
    public final int kind;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int flags;

    public ViewModelFunctionRef(Object receiver, Class ownerClass, String name, String signature, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = false;
        // Every instance gets isTopLevel false and flags 4, so in practice these two fields never
        // tell instances apart.
        this.flags = 4;
    }

    @Override
    public final int getArity() {
        // Arity 1 matches the single argument invoke takes.
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewModelFunctionRef)) {
            return false;
        }
        ViewModelFunctionRef that = (ViewModelFunctionRef) obj;
        // receiver is compared with Intrinsics.areEqual, so two null receivers are equal.
        // ownerClass, name and signature are compared with equals, so they must be non-null on
        // this side.
        return this.isTopLevel == that.isTopLevel && this.flags == that.flags && Intrinsics.areEqual(this.receiver, that.receiver) && this.ownerClass.equals(that.ownerClass) && this.name.equals(that.name) && this.signature.equals(that.signature);
    }

    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        // The hash starts from ownerClass plus 31 times the receiver's hash (0 for null), folds in
        // name and signature with combineHash, adds 1231 or 1237 for isTopLevel, then mixes in a
        // constant 1 and flags. Every input is also checked by equals, so equal references hash
        // alike.
        return ((HashUtils.combineHash(HashUtils.combineHash((this.ownerClass.hashCode() + ((receiver != null ? receiver.hashCode() : 0) * 31)) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + 1) * 31 + flags;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Any boxed Number is accepted; intValue narrows it, so a Long 5 becomes 5.
                int index = ((Number) arg).intValue();
                BlockViewModel blockViewModel = (BlockViewModel) this.receiver;
                // getClass() throws NullPointerException on a null receiver before any coroutine
                // is launched.
                blockViewModel.getClass();
                // launch does not wait, so invoke returns Unit at once. The coroutine runs later
                // and is cancelled with the view model's scope when the model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(blockViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchByIndexCoroutine(blockViewModel, index, null));
                return Unit.INSTANCE;
            case 1:
                String email = (String) arg;
                // A null email throws here, before the receiver is cast.
                Intrinsics.checkNotNullParameter(email, "p0");
                BlockViewModel blockViewModel3 = (BlockViewModel) this.receiver;
                blockViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(blockViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAccountCoroutine(blockViewModel3, email, null));
                return Unit.INSTANCE;
            case 2:
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "p0");
                BlockViewModel blockViewModel2 = (BlockViewModel) this.receiver;
                blockViewModel2.getClass();
                // ConfirmCodeCoroutine receives the checked value.
                BuildersKt.launch(ViewModelKt.getViewModelScope(blockViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmCodeCoroutine(blockViewModel2, value, null));
                return Unit.INSTANCE;
            case 3:
                int userId = ((Number) arg).intValue();
                BlockViewModel blockViewModel4 = (BlockViewModel) this.receiver;
                blockViewModel4.getClass();
                // Kind 3 launches the same FetchByIndexCoroutine as kind 0 and differs only in the
                // argument's name.
                BuildersKt.launch(ViewModelKt.getViewModelScope(blockViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchByIndexCoroutine(blockViewModel4, userId, null));
                return Unit.INSTANCE;
            default:
                // Kinds above 3 expect receiver to be a MutableVector and arg to be its element.
                ((MutableVector) receiver).add(arg);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
