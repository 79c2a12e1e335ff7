/*
 * An immutable set of five strings: baseUrl, token, deviceId, childId and childName. It is
 * produced either by the five-argument constructor, which rejects nulls, or by SessionSerializer
 * through the mask constructor, which rejects missing fields. Equality compares all five fields in
 * order, the hash folds them in with a multiplier of 31, and toString lists every field.
 */
package child.data;

import app.util.HashUtils;
import child.data.Session.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Session {
    public final String baseUrl;
    public final String token;
    public final String deviceId;
    public final String childId;
    public final String childName;
    public static final Companion Companion = new Companion();

    // constructor for the serializer; the bits of seen mark the decoded fields
    public Session(int seen, String baseUrl, String token, String deviceId, String childId, String childName) {
        // All five bits must be set. For example, a mask of 29 (bit 2, token, missing) throws a
        // missing-field exception.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SessionSerializer.INSTANCE.getDescriptor());
            // This line is not reached, because the call above always throws.
            throw null;
        }
        this.baseUrl = baseUrl;
        this.token = token;
        this.deviceId = deviceId;
        this.childId = childId;
        this.childName = childName;
    }

    public Session(String baseUrl, String token, String deviceId, String childId, String childName) {
        // Every field must be non-null when a Session is built directly.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(childId, "childId");
        Intrinsics.checkNotNullParameter(childName, "childName");
        this.baseUrl = baseUrl;
        this.token = token;
        this.deviceId = deviceId;
        this.childId = childId;
        this.childName = childName;
    }

    @Override
    public final boolean equals(Object other) {
        if (Session.this == other) {
            return true;
        } else if (!(other instanceof Session)) {
            return false;
        } else {
            Session that = (Session) other;
            return Intrinsics.areEqual(Session.this.baseUrl, that.baseUrl) && Intrinsics.areEqual(Session.this.token, that.token) && Intrinsics.areEqual(Session.this.deviceId, that.deviceId) && Intrinsics.areEqual(Session.this.childId, that.childId) && Intrinsics.areEqual(Session.this.childName, that.childName);
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from baseUrl times 31, then feeds token, deviceId and childId through
        // HashUtils.combineHash with 31, and finally adds the childName hash.
        int hash = Session.this.baseUrl.hashCode() * 31;
        hash = HashUtils.combineHash(hash, 31, Session.this.token);
        hash = HashUtils.combineHash(hash, 31, Session.this.deviceId);
        hash = HashUtils.combineHash(hash, 31, Session.this.childId);
        return hash + Session.this.childName.hashCode();
    }

    @Override
    public final String toString() {
        // The text lists all five fields in declaration order. HashUtils.appendAndBuild receives
        // the builder, the last value and the closing parenthesis.
        return HashUtils.appendAndBuild(new StringBuilder("Session(baseUrl=").append(Session.this.baseUrl)
                .append(", token=").append(Session.this.token)
                .append(", deviceId=").append(Session.this.deviceId)
                .append(", childId=").append(Session.this.childId)
                .append(", childName="), Session.this.childName, ")");
    }

    /** Kotlin companion object of this serializable class (holds no members here). */
    public static final class Companion {
    }
}
