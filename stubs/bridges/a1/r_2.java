// Compile-only stand-in (stubs/bridges) for the library internal R8 class a1.r_2 (androidx.core ViewCompat.UnhandledKeyEventManager), reached only from
// the dead library copy in family/setup/SetupScreens (preDispatchKeyEvent); nothing in the app runs it.
package a1;

import android.util.SparseArray;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class r_2 {
    public WeakHashMap a;
    public SparseArray<WeakReference<Object>> b;
    public WeakReference<KeyEvent> c;
}
