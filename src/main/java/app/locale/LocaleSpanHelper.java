/*
 * Converts a Compose LocaleList into an Android LocaleList of platform locales, keeping their
 * order. applyTextLocales sets it on a TextPaint, while localeSpan wraps it in a LocaleSpan
 * returned as Object for styled text; both share the same conversion steps.
 */
package app.locale;

import android.text.TextPaint;

import kotlin.collections.CollectionsKt;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleSpanHelper {
  public static final LocaleSpanHelper INSTANCE = new LocaleSpanHelper();

  public final void applyTextLocales(TextPaint textLocaleTarget, androidx.compose.ui.text.intl.LocaleList localeItemList) {
    // Presizes to the list's size when it is a Collection, else to 10.
    Collection localeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeItemList, 10));
    Iterator it = localeItemList.iterator();
    while (it.hasNext()) {
      localeList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
    }
    Locale[] locales = (Locale[]) localeList.toArray(new Locale[0]);
    // android.os.LocaleList takes the locales as varargs; an empty input gives an empty list.
    Locale[] localeCopy = Arrays.copyOf(locales, locales.length);
    textLocaleTarget.setTextLocales(new LocaleList(localeCopy));
  }

  public final Object localeSpan(androidx.compose.ui.text.intl.LocaleList localeItemList) {
    Collection localeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeItemList, 10));
    Iterator it = localeItemList.iterator();
    while (it.hasNext()) {
      localeList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
    }
    Locale[] locales = (Locale[]) localeList.toArray(new Locale[0]);
    Locale[] localeCopy = Arrays.copyOf(locales, locales.length);
    LocaleList list = new LocaleList(localeCopy);
    return new LocaleSpan(list);
  }
}
