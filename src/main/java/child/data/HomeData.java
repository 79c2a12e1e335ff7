/*
 * An immutable snapshot for the home screen combining a DeviceState, a set of pending items and an
 * offline flag, with value equality over all three. The static copy helper builds a new instance.
 * A bitmask decides, field by field, whether the value comes from the argument or from an existing
 * instance.
 */
package child.data;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Données de l'accueil : état, demandes en attente et mode hors ligne. */
public final class HomeData {
   public final DeviceState state;
   public final Set pending;
   public final boolean offline;

   public HomeData(DeviceState state, Set pending, boolean offline) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
      this.pending = pending;
      this.offline = offline;
   }

   /** Copie en remplaçant les champs dont le bit de [mask] est à zéro. */
   public static HomeData copy(HomeData data, DeviceState state, Set pending, boolean offline, int mask) {
      // A set bit keeps the existing field and a clear bit takes the argument. For example, mask 5
      // (bits 1 and 4) keeps state and offline and takes pending from the argument.
      if ((mask & 1) != 0) {
         state = data.state;
      }

      if ((mask & 2) != 0) {
         pending = data.pending;
      }

      if ((mask & 4) != 0) {
         offline = data.offline;
      }

      // The null checks run after the merge, so a null argument is accepted whenever its mask bit
      // selects the existing value instead.
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(pending, "pending");
      return new HomeData(state, pending, offline);
   }

   @Override
   public final String toString() {
      return "HomeData(state=" + this.state + ", pending=" + this.pending + ", offline=" + this.offline + ")";
   }

   @Override
   public final int hashCode() {
      // Hashes state, then pending, then offline with the multiplier 31, the same fields equals
      // compares.
      int hash = this.state.hashCode() * 31;
      Set pendingSet = this.pending;
      hash += pendingSet.hashCode();
      return hash * 31 + Boolean.hashCode(this.offline);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeData)) {
         return false;
      } else {
         HomeData data = (HomeData)other;
         if (!Intrinsics.areEqual(this.state, data.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pending, data.pending)) {
            return false;
         } else if (this.offline != data.offline) {
            return false;
         } else {
            return true;
         }
      }
   }
}
