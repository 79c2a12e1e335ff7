/*
 * A Screen variant that wraps HomeData, which may be null. hashCode maps null to 0, and equals
 * compares data through Intrinsics.areEqual, so two Home screens with null data are equal.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Home implements Screen {
   public final HomeData data;

   public Home(HomeData data) {
      this.data = data;
   }

   public String toString() {
      return "Home(data=" + this.data + ")";
   }

   public int hashCode() {
      // A null check is needed here because data is allowed to be null.
      return this.data == null ? 0 : this.data.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Home)) {
         return false;
      } else {
         Home home = (Home)other;
         return Intrinsics.areEqual(this.data, home.data);
      }
   }
}
