// Compile-only stand-in for the library internal Compose runtime ProduceStateScope (R8 name H.o0); nothing in the app calls it.
package H;

public interface o0 {
}
