// Compile-only stand-in (stubs/bridges) for the library internal R8 class s1.b_2 (SupportSQLiteDatabase), reached only from
// the dead library copy in family/setup/SetupScreens (readIndexInfo); nothing in the app runs it.
package s1;

import android.database.Cursor;

public interface b_2 {
    Cursor o(String query);
}
