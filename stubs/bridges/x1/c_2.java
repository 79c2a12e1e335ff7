// Compile-only stand-in (stubs/bridges) for the library internal R8 class x1.c_2 (WorkManager Constraints.ContentUriTrigger), reached only from
// the dead library copy in family/setup/SetupScreens (readUriTriggers); nothing in the app runs it.
package x1;

import android.net.Uri;

public final class c_2 {
    public c_2(boolean triggerForDescendants, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
