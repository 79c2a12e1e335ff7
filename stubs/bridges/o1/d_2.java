// Compile-only stand-in (stubs/bridges) for the library internal R8 class o1.d_2 (Room TableInfo.Index), reached only from
// the dead library copy in family/setup/SetupScreens (readIndexInfo); nothing in the app runs it.
package o1;

import java.util.List;

public final class d_2 {
    public d_2(String name, boolean unique, List columns, List orders) {
        throw new UnsupportedOperationException();
    }
}
