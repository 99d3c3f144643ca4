/*
 * Builds a table from each Layout.Alignment ordinal to a fixed case number, so a switch can test
 * fixed numbers: normal gives 1, center 2, opposite 3, and every other slot stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        // Each write sits in its own try, so a NoSuchFieldError is swallowed and that slot stays
        // 0.
        try {
            mapping[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
