/*
 * Immutable pair joining a FormatBundle with LocalizedResources, set once by the constructor.
 */
package unnamed;

public final class ResultPair3 {
    public final FormatBundle primary;
    public final LocalizedResources secondary;

    public ResultPair3(FormatBundle primary, LocalizedResources secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
