/*
 * A set of measure policies selected by variant. Each one sizes its layout from the incoming
 * constraints and passes Paginator.layout a placement object. Variants 0, 2 and 4 take the maximum
 * size and variant 1 the minimum. Variant 3 keeps a dimension only when it is fixed and uses 0
 * otherwise. Any value other than 0 to 3 takes the default branch.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;

public final class MeasurePolicies implements MeasurePolicy {
    public static final MeasurePolicies FILL_MAX = new MeasurePolicies(0);
    public static final MeasurePolicies FILL_MIN = new MeasurePolicies(1);
    /**
     * A shared placement object for variant 1, created once rather than on each measure call.
     */
    public static final FeatureModuleInitializer FILL_MIN_PLACEMENT = new FeatureModuleInitializer(26);
    public static final MeasurePolicies FILL_MAX_SECONDARY = new MeasurePolicies(2);
    public static final MeasurePolicies FIXED_SIZE = new MeasurePolicies(3);
    public static final MeasurePolicies FILL_MAX_TERTIARY = new MeasurePolicies(4);
    public final int variant;

    public MeasurePolicies(int variant) {
        this.variant = variant;
    }

    @Override
    public final MeasureResult measure(Paginator scope, List measurables, long constraints) {
        MeasureResult layout;

        switch (this.variant) {
            case 0:
                // Variants 0, 2 and the default each create a new placement object on every call.
                layout = Paginator.layout(scope, ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), new FeatureModuleInitializer(4));
                break;
            case 1:
                layout = Paginator.layout(scope, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), FILL_MIN_PLACEMENT);
                break;
            case 2:
                layout = Paginator.layout(scope, ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), new ModuleRegistrar2(23));
                break;
            case 3:
                // Each axis takes its minimum only when ConstraintsUtil reports it as fixed, and 0
                // otherwise. For example, a fixed width of 120 with an open height gives a 120 by
                // 0 layout.
                layout = Paginator.layout(scope, ConstraintsUtil.hasFixedWidth(constraints) ? ConstraintsUtil.minWidth(constraints) : 0, ConstraintsUtil.hasFixedHeight(constraints) ? ConstraintsUtil.minHeight(constraints) : 0, new ModuleInitializer(22));
                break;
            default:
                layout = Paginator.layout(scope, ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), new LambdaDispatcher3(13));
                break;
        }
        return layout;
    }
}
