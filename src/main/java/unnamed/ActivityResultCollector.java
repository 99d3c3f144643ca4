/*
 * Collects screen-state pairs. When a screen-opened marker arrives while the state is resumed, it
 * stores the captured screen as the view model's pending payload and applies edge-to-edge system
 * bar styling to the captured activity again.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

public final class ActivityResultCollector implements FlowCollector4 {
    public final ResultViewModel viewModel;
    public final Object $screen;
    public final ComponentActivity $activity;
    public final int $requestCode;
    public final SystemBarStyle $edgeToEdgeStyle;

    public ActivityResultCollector(ResultViewModel resultViewModel, Object screen, ComponentActivity componentActivity, int requestCode, SystemBarStyle systemBarStyle) {
        this.viewModel = resultViewModel;
        this.$screen = screen;
        this.$activity = componentActivity;
        this.$requestCode = requestCode;
        this.$edgeToEdgeStyle = systemBarStyle;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ScreenStatePair pair = (ScreenStatePair) value;
        // Both checks must hold; any other pair is ignored, and emission still completes with
        // Unit.
        if ((pair.state instanceof ResumedState) && (pair.marker instanceof ScreenOpenedMarker)) {
            viewModel.pendingPayload = $screen;
            RegistryConfig config = new RegistryConfig(4);
            int $requestCode = this.$requestCode;
            // The request code fills the first two arguments of the new bar style, and the
            // captured style is passed alongside it.
            EdgeToEdgeUtils.applyEdgeToEdge($activity, new SystemBarStyle($requestCode, $requestCode, 2, config), $edgeToEdgeStyle);
        }
        return Unit.INSTANCE;
    }
}
