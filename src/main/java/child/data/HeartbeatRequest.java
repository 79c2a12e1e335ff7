/*
 * A serializable heartbeat body with two required booleans and an optional app version. Callers
 * use the three-argument constructor. HeartbeatRequestSerializer.deserialize uses the constructor
 * that takes a seen bitmask, after recording which fields were present in the input. Equality,
 * hashing and toString all cover the same three fields.
 */
package child.data;

import child.data.HeartbeatRequest.Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Corps du heartbeat. [appVersion] est facultatif et n'est pas envoyé quand il est null.
 */
public final class HeartbeatRequest {
   public static final Companion Companion = new Companion();
   public final boolean accessibilityEnabled;
   public final boolean deviceAdminEnabled;
   public final String appVersion;

   public HeartbeatRequest(boolean accessibilityEnabled, boolean deviceAdminEnabled, String appVersion) {
      this.accessibilityEnabled = accessibilityEnabled;
      this.deviceAdminEnabled = deviceAdminEnabled;
      this.appVersion = appVersion;
   }

   @Override
   public final String toString() {
      return "HeartbeatRequest(accessibilityEnabled=" + this.accessibilityEnabled + ", deviceAdminEnabled=" + this.deviceAdminEnabled + ", appVersion=" + this.appVersion + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the multiplier 31, and a null appVersion contributes 0.
      int hash = Boolean.hashCode(this.accessibilityEnabled);
      hash = hash * 31 + Boolean.hashCode(this.deviceAdminEnabled);
      int versionHash;
      if (this.appVersion == null) {
         versionHash = 0;
      } else {
         versionHash = this.appVersion.hashCode();
      }

      return hash * 31 + versionHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeartbeatRequest)) {
         return false;
      } else {
         HeartbeatRequest request = (HeartbeatRequest)other;
         if (this.accessibilityEnabled != request.accessibilityEnabled) {
            return false;
         } else if (this.deviceAdminEnabled != request.deviceAdminEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.appVersion, request.appVersion)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Bit 1 of seen marks accessibilityEnabled, bit 2 marks deviceAdminEnabled and bit 4 marks
    * appVersion. For example, seen 3 passes the check and leaves appVersion null, while seen 5
    * lacks bit 2 and raises a missing-field exception.
    */
   public HeartbeatRequest(int seen, boolean accessibilityEnabled, boolean deviceAdminEnabled, String appVersion) {
      // les deux premiers champs sont obligatoires
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, HeartbeatRequestSerializer.INSTANCE.getDescriptor());
         // throwMissingFieldException always throws; throw null only tells the Java compiler that
         // this path ends.
         throw null;
      }

      this.accessibilityEnabled = accessibilityEnabled;
      this.deviceAdminEnabled = deviceAdminEnabled;
      // When bit 4 is absent, appVersion becomes null regardless of the argument passed in.
      if ((seen & 4) == 0) {
         this.appVersion = null;
      } else {
         this.appVersion = appVersion;
      }

   }

   /** Kotlin companion object of this serializable class (holds no members here). */
   public static final class Companion {
   }
}
