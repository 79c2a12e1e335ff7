package child.data;

import java.time.ZoneId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class TimeWindows {
   public static final ZoneId parisZone;

   /**
    * Vrai si l'heure (HH:mm) est dans [from, to) ; une plage qui passe minuit est gérée,
    * et from == to ne contient aucune heure.
    */
   public static boolean isInTimeRange(String time, String from, String to) {
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(to, "to");
      // Only the first five characters count, so "08:15:30" is treated as "08:15".
      String hhmm = StringsKt.take(time, 5);
      String fromHhmm = StringsKt.take(from, 5);
      String toHhmm = StringsKt.take(to, 5);
      boolean inRange;
      if (fromHhmm.equals(toHhmm)) {
         inRange = false;
      } else if (fromHhmm.compareTo(toHhmm) < 0) {
         inRange = hhmm.compareTo(fromHhmm) >= 0 && hhmm.compareTo(toHhmm) < 0;
      } else {
         // Wrapping range, e.g. "22:00" to "07:00": "23:30" and "06:59" are inside, "07:00" is
         // not.
         inRange = hhmm.compareTo(fromHhmm) >= 0 || hhmm.compareTo(toHhmm) < 0;
      }

      return inRange;
   }

   static {
      ZoneId zone = ZoneId.of("Europe/Paris");
      Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
      parisZone = zone;
   }
}
