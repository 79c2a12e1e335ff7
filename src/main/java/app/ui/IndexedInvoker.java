package app.ui;

/**
 * Both kinds pass the stored index to the callback and return unit. The kind is kept only to tell
 * instances apart.
 */
public final class IndexedInvoker implements X2.a_2 {
    public final int kind;
    public final X2.c_2 callback;
    public final int index;


public IndexedInvoker(X2.c_2 callback, int index, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.index = index;
}

    @Override  // X2.a_2
    public final Object a() {
        switch(this.kind) {
        case 0: {
            this.callback.i(this.index);
            return K2.z_2.a;
        }
        default: {
            this.callback.i(this.index);
            return K2.z_2.a;
        }
        }
    }
}
