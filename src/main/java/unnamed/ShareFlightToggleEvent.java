/*
 * Source event carrying a single boolean, fixed at construction and read through getFlag.
 */
package unnamed;

public final class ShareFlightToggleEvent implements SourceEvent {
    public final boolean flag;

    public ShareFlightToggleEvent(boolean z) {
        this.flag = z;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
