/*
 * Stores every argument of a ScreenContent.Render call and replays that call when invoked with a
 * composer, returning Unit. The variant field picks a branch of the switch in invoke, but both
 * branches make the identical call, so its value does not change the outcome. The constructor
 * passes 2 to LambdaBase, the same count as invoke's parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 extends LambdaBase implements Function2 {
    /**
     * Read only by the switch in invoke. It is filled from the last constructor parameter, not the
     * first.
     */
    public final int variant;
    public final ScreenModel state;
    public final Function0 onRetry;
    public final ChainableElement modifier;
    public final boolean isLoading;
    public final boolean hasError;
    public final boolean showDetails;
    public final boolean showHeader;
    public final int maxLines;
    public final boolean showIcon;
    public final ScreenColors colors;
    public final LongPairReducer shape;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final Map extras;
    public final int index;
    public final boolean isEditable;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Parameter order differs from field order: variant arrives last, and screenColors,
     * longPairReducer and map are stored as colors, shape and extras.
     */
    public ScreenContentLambda3(ScreenModel state, Function0 onRetry, ChainableElement modifier, boolean isLoading, boolean hasError, boolean showDetails, boolean showHeader, int maxLines, boolean showIcon, ScreenColors screenColors, LongPairReducer longPairReducer, boolean isCompact, boolean isEnabled, Map map, int index, boolean isEditable, int changedFlags, int changedFlags2, int changedFlags3, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.showDetails = showDetails;
        this.showHeader = showHeader;
        this.maxLines = maxLines;
        this.showIcon = showIcon;
        this.colors = screenColors;
        this.shape = longPairReducer;
        this.isCompact = isCompact;
        this.isEnabled = isEnabled;
        this.extras = map;
        this.index = index;
        this.isEditable = isEditable;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the value 0 is matched explicitly; every other value takes the default branch.
        int i = this.variant;
        UiComposer composer = (UiComposer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // Bit 0 of changedFlags is forced on before conversion, changedFlags2 is converted
                // as stored, and changedFlags3 is passed through raw.
                ScreenContent.Render(this.state, this.onRetry, this.modifier, this.isLoading, this.hasError, this.showDetails, this.showHeader, this.maxLines, this.showIcon, this.colors, this.shape, this.isCompact, this.isEnabled, this.extras, this.index, this.isEditable, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), ComposeFlags.updateChangedFlags(this.changedFlags2), this.changedFlags3);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Identical to the case-0 call, so changes to the Render arguments must be made in
                // both branches.
                ScreenContent.Render(this.state, this.onRetry, this.modifier, this.isLoading, this.hasError, this.showDetails, this.showHeader, this.maxLines, this.showIcon, this.colors, this.shape, this.isCompact, this.isEnabled, this.extras, this.index, this.isEditable, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), ComposeFlags.updateChangedFlags(this.changedFlags2), this.changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
