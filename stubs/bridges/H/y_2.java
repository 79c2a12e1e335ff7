// Bridge (stubs/bridges): H.y_2 is CompositionScopedCoroutineScopeCanceller (@PublishedApi internal,
// so Kotlin cannot name it; the remembered holder inside rememberCoroutineScope(), which the
// hand-expanded PinActivity.PinScreen writes out): f = its coroutine scope; the remember
// callbacks hand on to the real canceller, which cancels the scope when it leaves the composition.
package H;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class y_2 implements RememberObserver {
    public final CoroutineScope f;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public y_2(CoroutineScope scope) {
        this.f = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
