/*
 * Confirmation modes carry the distinct bit values 0, 1 and 2. ALL is the full set of modes, built
 * once when the class loads.
 */
package unnamed;

import java.util.EnumSet;

public enum ConfirmMode {
    None(0),
    Enabled(1L),
    RequireConfirm(2L);

    public static final EnumSet ALL;
    public final long bits;

    static {
        EnumSet all = EnumSet.allOf(ConfirmMode.class);
        ALL = all;
    }

    private ConfirmMode(long bits) {
        this.bits = bits;
    }
}
