/*
 * Holds the observable state of an interactive map: enabled flag, zoom, selection, selection mode,
 * per-gesture flags, visibility, lock, animation, and a start and end offset. Most values live in
 * Compose mutable states, so composables that read them through the getters recompose when they
 * change. The constructor builds everything in one pass, including three gesture handlers that
 * receive this object and a viewport state that uses the supplied density.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class MapUiState {

    public final RecomposeScope scope;
    public final Density density;
    public final ActionModeCallbackHolder actionHolder;
    public final BundleState enabled;
    public final BundleState zoom;
    public final BundleState selection;
    public final BundleState mode;
    public final BundleState panning;
    public final BundleState zooming;
    public final BundleState rotating;
    public final BundleState pitching;
    /**
     * A plain field, not a snapshot state, so writing it does not trigger recomposition.
     */
    public boolean interactive;
    public final BundleState visible;
    public final ViewportState gestureState;
    public final BundleState locked;
    public final BundleState animating;
    public Function1 onChange;

    public final GestureHandler panHandler;
    public final GestureHandler zoomHandler;
    public final GestureHandler rotateHandler;

    public final VelocityTracker velocity;
    public long lastUpdate;

    public CameraPreviewConfig mapCamera;

    public MapTarget pendingTarget;

    public Timeline2 activeSource;

    public SourceDelegate source;
    public final BundleState startOffset;
    public final BundleState endOffset;

    /**
     * Reading this inside a composable subscribes it to changes of mode.
     */
    public final SelectionMode getMode() { return (SelectionMode)
            (this.mode).getValue();
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabled.getValue();
    }

    /**
     * Returns null both when no source is set and when the set source's isEmpty() is false; only a
     * source that reports isEmpty() is returned.
     */
    public final Timeline2 activeSourceOrNull() {
        final Timeline2 activeSource1 = this.activeSource;
        boolean b = false;
        if (activeSource1 != null && activeSource1.isEmpty()) {
            b = true;
        }
        if (!b) {
            return null;
        }
        return activeSource1;
    }

    public final ViewportMapper getSelection() { return (ViewportMapper)
            (this.selection).getValue();
    }

    /**
     * Each call stores a new TextRange2 wrapper, so the state holds the wrapper rather than the
     * raw long.
     */
    public final void setEndOffset(long j) {
        this.endOffset.setValue(new TextRange2(j));
    }

    public final void setStartOffset(long j) {
        this.startOffset.setValue(new TextRange2(j));
    }

    /**
     * map becomes the mutable source and survivor becomes the recompose scope; neither is checked
     * for null.
     */
    public MapUiState(SourceDelegate map, RecomposeScope survivor, Density density_) {
        source = map;
        scope = survivor;
        density = density_;
        // The action holder's flow state and metrics are both seeded from the default camera and
        // share the flow state's range object.
        final ActionModeCallbackHolder simpleState = new ActionModeCallbackHolder(20, false);
        final FlowTransformable state = new FlowTransformable(
                        CameraDefaults.DEFAULT_CAMERA,
                TextRange2.zeroRange, null);
        simpleState.flowState = state;
        simpleState.metrics = new ViewportMetrics(
                CameraDefaults.DEFAULT_CAMERA, state.range);
        actionHolder = simpleState;

        // The trailing null, 2, null arguments go through the default-argument bridge, so each
        // state uses the default mutation policy; the same pattern repeats below.
        enabled = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
        // One boxed false is shared by all the gesture-flag states; Boolean is immutable, so
        // sharing it does not tie their values together.
        Boolean bool = false;
        zoom = SnapshotStateKt.mutableStateOf$default(new FloatWrapper(0), null, 2, null);
        selection = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
        mode = SnapshotStateKt.mutableStateOf$default(SelectionMode.None, null, 2, null);
        panning = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        zooming = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        rotating = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        pitching = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        interactive = true;
        visible = SnapshotStateKt.mutableStateOf$default(true, null, 2, null);
        gestureState = new ViewportState(density);
        locked = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        animating = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
        onChange = new DispatchFunction1(5);

        // Each handler holds a back reference to this state and differs from the others only in
        // its second argument, 1, 2 or 3.
        panHandler = new GestureHandler(this, 1);
        zoomHandler = new GestureHandler(this, 2);
        rotateHandler = new GestureHandler(this, 3);

        velocity = SizeModifiers.create();
        lastUpdate = ColorValue.DEFAULT;

        // Both offsets start as a wrapper around TextRange2.zeroRange, the same range used to seed
        // the action holder above.
        startOffset = SnapshotStateKt.mutableStateOf$default(new TextRange2(TextRange2.zeroRange), null, 2, null);
        endOffset = SnapshotStateKt.mutableStateOf$default(new TextRange2(TextRange2.zeroRange), null, 2, null);
    }

}
