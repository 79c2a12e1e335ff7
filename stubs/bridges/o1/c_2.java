// Compile-only stand-in (stubs/bridges) for the library internal R8 class o1.c_2 (Room TableInfo.ForeignKeyWithSequence), reached only from
// the dead library copy in family/setup/SetupScreens (readForeignKeyInfo); nothing in the app runs it.
package o1;

public final class c_2 implements Comparable<c_2> {
    public c_2(int id, int sequence, String from, String to) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int compareTo(c_2 other) {
        throw new UnsupportedOperationException();
    }
}
