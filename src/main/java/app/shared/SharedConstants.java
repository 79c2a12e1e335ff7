/*
 * Holds one static Pool, created once when the class is initialized and shared by every caller.
 */
package app.shared;

import pool.Pool;

public abstract class SharedConstants {
    public static final Pool sharedPool = new Pool(11);
}
