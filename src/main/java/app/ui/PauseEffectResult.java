package app.ui;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * What the resume effect of the permission panel hands back: nothing is undone on pause or
 * dispose.
 */
public final class PauseEffectResult implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public final void runPauseOrOnDisposeEffect() {
    }
}
