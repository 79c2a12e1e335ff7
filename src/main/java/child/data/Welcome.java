/*
 * A Screen variant that carries the child's name string. Equality and hash depend only on
 * childName, compared through Intrinsics.areEqual in equals.
 */
package child.data;

import kotlin.jvm.internal.Intrinsics;

public final class Welcome implements Screen {
   public final String childName;

   public Welcome(String childName) {
      this.childName = childName;
   }

   public String toString() {
      return "Welcome(childName=" + this.childName + ")";
   }

   public int hashCode() {
      // This calls childName.hashCode() directly, so a null childName throws NullPointerException
      // here, unlike in equals.
      return this.childName.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Welcome)) {
         return false;
      } else {
         Welcome welcome = (Welcome)other;
         return Intrinsics.areEqual(this.childName, welcome.childName);
      }
   }
}
