package child.data;

/**
 * Key-value store that prefixes every key with "console_" before delegating.
 */
public final class ConsoleStorage implements KeyValueStore {
    public final KeyValueStore delegate;

    public ConsoleStorage(final KeyValueStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void put(final String s, final String s2) {
        Y2.i_2.e((Object)s, "key");
        // Only the key is prefixed, e.g. "pin" is stored as "console_pin". The value passes
        // through unchanged.
        this.delegate.put("console_" + s, s2);
    }

    /**
     * Reads the unprefixed "session" entry; returns null when it is missing or cannot be decoded.
     */
    public final Session loadSession() {
        // Reads "session" without the prefix, so this is not the entry that put("session", …)
        // writes under "console_session".
        final String value = this.delegate.get("session");
        Session session = null;
        if (value != null) {
            Object result;
            try {
                result = (Session) AppJson.json.a(value, Session.Companion.serializer());
            } catch (Throwable e) {
                // Any Throwable while decoding is caught and wrapped by K2.a_2.b. A K2.l_2 result
                // is discarded, leaving session null.
                result = K2.a_2.b(e);
            }
            if (!(result instanceof K2.l_2)) {
                session = (Session) result;
            }
        }
        return session;
    }

    @Override
    public final String get(final String s) {
        Y2.i_2.e((Object)s, "key");
        return this.delegate.get("console_" + s);
    }
}
