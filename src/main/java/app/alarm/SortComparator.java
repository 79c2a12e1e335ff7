/*
 * One Comparator class serving two sorts chosen by mode: 0 orders PlannedAlarm objects by trigger
 * time, any other value orders AppEntry objects by label.
 */
package app.alarm;

import child.data.AppEntry;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    switch (this.mode) {
      case 0: // PlannedAlarm, PlannedAlarm: by trigger time
        return ComparisonsKt.compareValues(((PlannedAlarm) first).atEpochMs, ((PlannedAlarm) second).atEpochMs);
      default: { // AppEntry, AppEntry: by label, case-insensitive
        String label = ((AppEntry) first).label;
        Locale locale = Locale.ROOT;
        // Lower-casing with Locale.ROOT makes the order case-insensitive and independent of the
        // device language.
        String lowerLabel = label.toLowerCase(locale);
        String otherLowerLabel = ((AppEntry) second).label.toLowerCase(locale);
        return ComparisonsKt.compareValues(lowerLabel, otherLowerLabel);
      }
    }
  }

  /**
   * Fixed at construction; a mode that does not match the element type fails with
   * ClassCastException.
   */
  public final int mode;

  public SortComparator(int mode) {
    this.mode = mode;
  }
}
