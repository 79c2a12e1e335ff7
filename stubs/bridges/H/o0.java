// Compile-only stand-in for the library internal Compose runtime ProduceStateScope (R8 name H.o0),
// reached only from the dead lifecycle-compose copies in app/coroutines; nothing in the app runs it.
package H;

public interface o0 {
}
