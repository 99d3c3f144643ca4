/*
 * Immutable enabled flag plus an optional message; the no-argument constructor means enabled with
 * no message, leaving message null.
 */
package unnamed;

public final class StatusInfo {
    public final String message;
    public final boolean enabled;

    public StatusInfo(final boolean enabled, final String message) {
        this.enabled = enabled;
        this.message = message;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String getMessage() {
        return this.message;
    }

    public StatusInfo() {
        this(true, null);
    }
}
