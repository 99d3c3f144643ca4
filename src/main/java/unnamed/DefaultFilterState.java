/*
 * Immutable FilterState value with two flags; equality, hash and text form all use both flags.
 */
package unnamed;

public final class DefaultFilterState implements FilterState {

    public final boolean allowEdit;
    public final boolean showFilterDot;

    public DefaultFilterState(final boolean allowEdit, final boolean showFilterDot) {
        super();

        this.allowEdit = allowEdit;
        this.showFilterDot = showFilterDot;
    }

    @Override
    public boolean equals(final Object other) {
        // Equal only when both flags match: (true, false) and (true, true) differ.
        return this == other || other instanceof DefaultFilterState that
                && allowEdit == that.allowEdit
                && showFilterDot == that.showFilterDot;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(allowEdit);
        // The factor 31 makes flag order matter: (true, false) hashes to 1231*31+1237 = 39398,
        // while (false, true) gives 39578.
        result = 31 * result + Boolean.hashCode(showFilterDot);
        return result;
    }

    @Override
    public String toString() {
        return "Default(allowEdit=" + allowEdit + ", showFilterDot=" + showFilterDot + ")";
    }
}
