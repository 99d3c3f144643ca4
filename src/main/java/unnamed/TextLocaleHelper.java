/*
 * Thin wrappers: one parses comma-separated language tags into a LocaleList, and the other applies
 * such a list to a TextView's text.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleHelper {

    public static LocaleList parseLocaleList(String localeListString) {
        return LocaleList.forLanguageTags(localeListString);
    }

    public static void applyTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }

}
