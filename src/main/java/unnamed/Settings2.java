/*
 * Immutable settings value with an enabled flag and a label, copied from a TaskWrapper's data and
 * extra. DEFAULT is built from a fresh TaskWrapper(3) whose data is set to false. Equality and the
 * hash both cover enabled and label.
 */
package unnamed;

import java.util.Arrays;

public final class Settings2 implements SettingsKey, SettingsData{

    public static final Settings2 DEFAULT;

    public final boolean enabled;
    public final String label;

    public Settings2(TaskWrapper builder) {
        // data must hold a Boolean. A null value would fail when it is unboxed.
        this.enabled = (Boolean) builder.data;
        this.label = (String) builder.extra;
    }

    static {
        TaskWrapper builder = new TaskWrapper(3);
        // Only data is set, so DEFAULT's label is whatever the fresh wrapper holds in extra.
        builder.data = Boolean.FALSE;
        DEFAULT = new Settings2(builder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Settings2)) {
            return false;
        }
        Settings2 that = (Settings2) other;
        return ArrayUtils.equal(null, null)
                && this.enabled == that.enabled
                && ArrayUtils.equal(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // The hash includes a leading null slot alongside the two fields, so equal objects always
        // hash alike.
        return Arrays.hashCode(new Object[]{null, this.enabled, this.label});
    }
}
