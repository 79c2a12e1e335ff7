package child.data;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/** Trie les créneaux sur leurs cinq premiers caractères d'heure de début (HH:mm). */
public final class TimeComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      SlotWindow firstSlot = (SlotWindow)first;
      SlotWindow secondSlot = (SlotWindow)second;
      // Plain string order is correct only for zero-padded times; "9:00" would sort after "10:00".
      return ComparisonsKt.compareValues(StringsKt.take(firstSlot.startsAt, 5), StringsKt.take(secondSlot.startsAt, 5));
   }
}
