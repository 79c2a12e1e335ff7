/*
 * Declares three access levels as plain enum constants with no fields.
 */
package child.data;

public enum AccessMode {
   ALWAYS_ALLOWED,
   FORBIDDEN,
   LIMITED;

   private AccessMode() {
   }
}
