/*
 * Immutable value pairing a block reason with the package it applies to. LimitManager compares a
 * fresh instance against the current one with equals, so an unchanged block is not applied again.
 */
package app.heartbeat;

import child.data.BlockReason;

import kotlin.jvm.internal.Intrinsics;

public final class BlockState {
    public final BlockReason reason;
    public final String packageName;

    public BlockState(BlockReason reason, String packageName) {
        this.reason = reason;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BlockState)) return false;
        BlockState blockState = (BlockState) obj;
        return reason == blockState.reason && Intrinsics.areEqual(packageName, blockState.packageName);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal states always hash alike.
        return packageName.hashCode() + (reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BlockState(reason=" + reason + ", packageName=" + packageName + ")";
    }
}
