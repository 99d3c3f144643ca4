/*
 * Immutable pair of an enabled flag and a CalendarExportInfo value, both set in the constructor
 * and read through two getters.
 */
package unnamed;

public final class FlaggedValue {
    public final boolean enabled;
    public final CalendarExportInfo value;

    public FlaggedValue(boolean enabled, CalendarExportInfo exportInfo) {
        this.enabled = enabled;
        this.value = exportInfo;
    }

    public final CalendarExportInfo getValue() {
        return this.value;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }
}
