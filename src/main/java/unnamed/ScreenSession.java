/*
 * Pairs a FormatBundle with LocalizedResources so both travel together as one immutable value.
 */
package unnamed;

public final class ScreenSession {
    public final FormatBundle formatBundle;
    public final LocalizedResources resources;

    public ScreenSession(FormatBundle formatBundle, LocalizedResources resources) {
        this.formatBundle = formatBundle;
        this.resources = resources;
    }
}
