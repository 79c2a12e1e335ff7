package child.data;

import java.net.URI;
import java.net.URLDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type: two payloads are equal when both code and server match, and equal payloads always
 * hash alike.
 */
public final class PairingPayload {
    public final String code;
    public final String server;

    public PairingPayload(final String code, final String server) {
        this.code = code;
        this.server = server;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingPayload)) {
            return false;
        }
        final PairingPayload pairingPayload = (PairingPayload) other;
        final String otherCode = pairingPayload.code;
        if (!Intrinsics.areEqual(this.code, otherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, pairingPayload.server)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code is assumed non-null here, while a null server adds 0 to the hash.
        final int result = this.code.hashCode();
        final String server = this.server;
        return result * 31 + ((server == null) ? 0 : server.hashCode());
    }

    @Override
    public final String toString() {
        return "PairingPayload(code=" + this.code + ", server=" + this.server + ")";
    }

    /**
     * Reads a pairing code typed by hand (8 digits, spaces allowed, e.g. "1234 5678") or a
     * solvovan:// link carrying the code and the server as query parameters, e.g.
     * "solvovan://pair?code=12345678&server=https%3A%2F%2Fparents.example". Returns null when the
     * text is neither; a link without server gives a null server.
     */
    public static PairingPayload parse(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final String trimmed = text.trim();
        if (!trimmed.startsWith("solvovan://")) {
            final String code = normalizeCode(trimmed);
            return code == null ? null : new PairingPayload(code, null);
        }
        String code = null;
        String server = null;
        try {
            final String query = new URI(trimmed).getRawQuery();
            if (query == null) {
                return null;
            }
            for (final String pair : query.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                final String name = pair.substring(0, eq);
                final String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (name.equals("code")) {
                    code = normalizeCode(value);
                } else if (name.equals("server") && !value.trim().isEmpty()) {
                    server = value;
                }
            }
        } catch (Exception e) {
            // A link that is not a valid URI or holds a bad %-escape is not a pairing link.
            return null;
        }
        return code == null ? null : new PairingPayload(code, server);
    }

    /** The code without its spaces when it is exactly 8 digits, else null. */
    private static String normalizeCode(final String text) {
        final String code = text.replaceAll("\\s", "");
        return code.matches("[0-9]{8}") ? code : null;
    }
}
