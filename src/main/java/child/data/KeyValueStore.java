package child.data;

/** Stockage clé/valeur de chaînes. */
public interface KeyValueStore {
   /**
    * What get returns for an absent key is up to the implementation.
    */
   String get(String key);

   void put(String key, String value);
}
