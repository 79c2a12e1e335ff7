package child.data;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key-value store that prefixes every key with "console_" before delegating.
 */
public final class ConsoleStorage implements KeyValueStore {
    public final KeyValueStore delegate;

    public ConsoleStorage(final KeyValueStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void put(final String key, final String value) {
        Intrinsics.checkNotNullParameter((Object)key, "key");
        // Only the key is prefixed, e.g. "pin" is stored as "console_pin". The value passes
        // through unchanged.
        this.delegate.put("console_" + key, value);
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
                result = (Session) AppJson.json.decodeFromString(SessionSerializer.INSTANCE, value);
            } catch (Throwable e) {
                // Any Throwable while decoding is caught and wrapped by ResultKt.createFailure. A kotlin.Result.Failure result
                // is discarded, leaving session null.
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                session = (Session) result;
            }
        }
        return session;
    }

    @Override
    public final String get(final String key) {
        Intrinsics.checkNotNullParameter((Object)key, "key");
        return this.delegate.get("console_" + key);
    }
}
