/*
 * Maps two mode hierarchies onto panel model values: panel modes become compact or expanded panel
 * types, and units modes become imperial or metric status types.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class PanelMappersKt {
    public static final PanelModel.PanelType toPanelType(PanelMode mode) {
        if (mode instanceof CompactPanelMode) {
            return new PanelModel.PanelType.Compact(0);
        }
        if (mode instanceof ExpandedPanelMode) {
            return new PanelModel.PanelType.Expanded(0);
        }
        // Any mode that is neither subtype reaches this throw, and so does null, because
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }

    public static final PanelModel.StatusType toPanelState(UnitsMode mode) {
        if (mode instanceof ImperialUnitsMode) {
            return new PanelModel.StatusType.ImperialUnits(0);
        }
        if (mode instanceof MetricUnitsMode) {
            return new PanelModel.StatusType.MetricUnits(0);
        }
        throw new NoWhenBranchMatchedException();
    }
}
