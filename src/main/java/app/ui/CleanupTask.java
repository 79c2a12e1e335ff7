/*
 * Dispose callback for a composition side effect. Kind 0 stops and shuts down the TextToSpeech
 * instance held by the target, and any other kind does nothing.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.LinkedHashMap;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;

public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public CleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                TextToSpeech tts = ((app.alarm.TextToSpeechHolder) this.target).tts;
                // The current utterance is stopped before shutdown releases the engine; after
                // shutdown the instance cannot be used again, so the target must not be reused.
                tts.stop();
                tts.shutdown();
                return;
            }
            default: {
                return;
            }
        }
    }
}
