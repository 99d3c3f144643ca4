/*
 * Packs thirty two-argument callbacks into one Function2 class and picks the behavior by the index
 * fixed at construction. Indices 0 to 6 push a value onto the View that LayoutNodeAccess.getView
 * returns for a LayoutNode, 14 to 19 apply a value to the LayoutNode itself, 9 to 12 are Compose
 * group bodies driven by an int of change flags, 20 to 23 save or read map state and attach a map
 * view, and 24 to 29 combine or choose between two values. Each call casts its arguments to the
 * types its case expects, so a mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import com.mapbox.maps.CameraState;
import com.mapbox.maps.MapboxLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class FlowErrorPolicy extends Lambda implements Function2 {

    public static final FlowErrorPolicy SET_UPDATE_BLOCK = new FlowErrorPolicy(2, 0);
    public static final FlowErrorPolicy SET_RELEASE_BLOCK = new FlowErrorPolicy(2, 1);
    public static final FlowErrorPolicy SET_MODIFIER = new FlowErrorPolicy(2, 2);
    public static final FlowErrorPolicy SET_DENSITY = new FlowErrorPolicy(2, 3);
    public static final FlowErrorPolicy SET_LIFECYCLE_OWNER = new FlowErrorPolicy(2, 4);
    public static final FlowErrorPolicy SET_SAVED_STATE_OWNER = new FlowErrorPolicy(2, 5);
    public static final FlowErrorPolicy SET_LAYOUT_DIRECTION = new FlowErrorPolicy(2, 6);
    public static final FlowErrorPolicy SPRING_SPEC = new FlowErrorPolicy(2, 7);
    public static final FlowErrorPolicy EXIT_STATE_CHECK = new FlowErrorPolicy(2, 8);
    public static final FlowErrorPolicy COMPOSE_CONTENT = new FlowErrorPolicy(2, 9);
    public static final FlowErrorPolicy COMPOSE_CONTENT_ALT = new FlowErrorPolicy(2, 10);
    public static final FlowErrorPolicy UPDATE_GROUP = new FlowErrorPolicy(2, 11);
    public static final FlowErrorPolicy UPDATE_GROUP_ALT = new FlowErrorPolicy(2, 12);
    public static final FlowErrorPolicy READ_NODE_INFO = new FlowErrorPolicy(2, 13);
    public static final FlowErrorPolicy SET_NODE_DENSITY = new FlowErrorPolicy(2, 14);
    public static final FlowErrorPolicy SET_NODE_LAYOUT_DIRECTION = new FlowErrorPolicy(2, 15);
    public static final FlowErrorPolicy SET_MEASURE_POLICY = new FlowErrorPolicy(2, 16);
    public static final FlowErrorPolicy SET_MODIFIER_NODE = new FlowErrorPolicy(2, 17);
    public static final FlowErrorPolicy SET_INTERACTION = new FlowErrorPolicy(2, 18);
    public static final FlowErrorPolicy SET_SEMANTICS_OWNER = new FlowErrorPolicy(2, 19);
    public static final FlowErrorPolicy SAVE_MAP_STATE = new FlowErrorPolicy(2, 20);
    public static final FlowErrorPolicy LOAD_CAMERA_STATE = new FlowErrorPolicy(2, 21);
    public static final FlowErrorPolicy INSERT_MAP_NODE = new FlowErrorPolicy(2, 22);
    public static final FlowErrorPolicy REMOVE_MAP_NODE = new FlowErrorPolicy(2, 23);
    public static final FlowErrorPolicy MERGE_LISTS = new FlowErrorPolicy(2, 24);
    public static final FlowErrorPolicy SELECT_VALUE = new FlowErrorPolicy(2, 25);
    public static final FlowErrorPolicy APPEND_LISTS = new FlowErrorPolicy(2, 26);
    public static final FlowErrorPolicy PICK_COLOR = new FlowErrorPolicy(2, 27);
    public static final FlowErrorPolicy PICK_SHAPE = new FlowErrorPolicy(2, 28);
    public static final FlowErrorPolicy PICK_UNIT = new FlowErrorPolicy(2, 29);

    /**
     * Selects the switch branch in invoke; the constants use 0 through 29, and index 29 or any
     * other index without its own case falls to the default branch.
     */
    public final int index;

    /**
     * The arity goes to Lambda; every constant here passes 2, matching the two parameters of
     * invoke.
     */
    public FlowErrorPolicy(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        switch (this.index) {
            case 0: {
                LayoutNode p1 = (LayoutNode) node;
                Function1 p2 = (Function1) value;
                // Indices 0 and 1 forward the callback unchanged to the view's update or release
                // block setter; the view is looked up through LayoutNodeAccess on every call.
                LayoutNodeAccess.getView(p1).setUpdateBlock(p2);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutNode p12 = (LayoutNode) node;
                Function1 p22 = (Function1) value;
                LayoutNodeAccess.getView(p12).setReleaseBlock(p22);
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutNode p13 = (LayoutNode) node;
                Modifier p23 = (Modifier) value;
                LayoutNodeAccess.getView(p13).setModifier(p23);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutNode p14 = (LayoutNode) node;
                Density p25 = (Density) value;
                LayoutNodeAccess.getView(p14).setDensity(p25);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutNode p15 = (LayoutNode) node;
                LifecycleOwner p26 = (LifecycleOwner) value;
                LayoutNodeAccess.getView(p15).setLifecycleOwner(p26);
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutNode p16 = (LayoutNode) node;
                SavedStateRegistryOwner2 p27 = (SavedStateRegistryOwner2) value;
                LayoutNodeAccess.getView(p16).setSavedStateRegistryOwner(p27);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutNode p17 = (LayoutNode) node;
                LayoutDirection p28 = (LayoutDirection) value;
                View view6 = LayoutNodeAccess.getView(p17);
                int layoutDirection;
                // Maps LayoutDirection by ordinal onto the Android View constants: ordinal 0 gives
                // 0 (left-to-right) and ordinal 1 gives 1 (right-to-left).
                switch (p28.ordinal()) {
                    case 0:
                        layoutDirection = 0;
                        break;
                    case 1:
                        layoutDirection = 1;
                        break;
                    default:
                        // Any further ordinal throws NoWhenBranchMatchedException rather than
                        // leaving the view's direction as it was.
                        throw new NoWhenBranchMatchedException();
                }
                view6.setLayoutDirection(layoutDirection);
                return Unit.INSTANCE;
            }
            case 7: {
                long it = ((PackedSize) node).packed;
                long it1 = ((PackedSize) value).packed;
                // With packed = 1 the argument becomes (1 & 0xFFFFFFFF) | (1 << 32) = 0x100000001,
                // so the spring receives the same fixed values whatever the two inputs are.
                long packed = 1;
                // 1x1 size: width in the high and height in the low 32 bits
                return AnimationSpecs.spring(0.0f, 400.0f, 1, new PackedSize(packed & 0xFFFFFFFFL | packed << 32));
            }
            case 8: {
                // True only when both states are the same object and that state is PostExit; e.g.
                // (PostExit, PostExit) is true, while differing states are false even when value
                // is PostExit.
                return ((ExitState) node) == ((ExitState) value) && ((ExitState) value) == ExitState.PostExit;
            }
            case 9: {
                Composer composer = (Composer) node;
                int changed = ((Number) value).intValue();
                // The flags masked with 11 must equal exactly 2 and H() must return true to take
                // the Z() branch; e.g. changed 2 gives 2 & 11 = 2, while changed 3 or 10 gives 3
                // or 10 and composes MapStyleContent instead.
                if ((changed & 11) == 2 && ((Composer) composer).H()) {
                    ((Composer) composer).Z();
                } else {
                    ComposeUtils.MapStyleContent(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Same body as index 9.
            case 10: {
                Composer composer = (Composer) node;
                int changed = ((Number) value).intValue();
                if ((changed & 11) == 2 && ((Composer) composer).H()) {
                    ((Composer) composer).Z();
                } else {
                    ComposeUtils.MapStyleContent(null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) node;
                int changed = ((Number) value).intValue();
                // required is false only when the low two bits are exactly 2; e.g. changed 6 gives
                // 6 & 3 = 2, so required is false, and its low bit, 0, becomes the dirty value.
                boolean required = (changed & 3) != 2;
                int $dirty = changed & 0x00000001;
                Composer composerImpl = (Composer) $composer;
                // When shouldExecute refuses, the group is skipped to its end; when it agrees,
                // nothing else runs here either.
                if (!composerImpl.shouldExecute(required, $dirty)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body as index 11.
            case 12: {
                Composer $composer = (Composer) node;
                int changed = ((Number) value).intValue();
                boolean required = (changed & 3) != 2;
                int $dirty = changed & 0x00000001;
                Composer composerImpl = (Composer) $composer;
                if (!composerImpl.shouldExecute(required, $dirty)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Only casts and reads its arguments and returns Unit; a node that is not a
            // LayoutNode, or a value that is not a Number, makes a cast throw ClassCastException.
            case 13: {
                ComposeNodeInfo info = (ComposeNodeInfo) node;
                ((Number) value).intValue();
                ((LayoutNode) info).getClass();
                return Unit.INSTANCE;
            }
            // Indices 14 to 19 cast node through ComposeNodeInfo to LayoutNode and hand the value
            // to a single LayoutNode method (x0, A0, B0, w0, C0); only index 15 carries logic of
            // its own.
            case 14: {
                LayoutNode node2 = (LayoutNode) ((ComposeNodeInfo) node);
                Density density = (Density) value;
                node2.x0(density);
                return Unit.INSTANCE;
            }
            case 15: {
                LayoutNode node3 = (LayoutNode) ((ComposeNodeInfo) node);
                LayoutDirection layoutDirection2 = (LayoutDirection) value;
                // Work happens only when the new direction differs from the stored z, so setting
                // the same direction again triggers no calls at all.
                if (node3.z != layoutDirection2) {
                    node3.z = layoutDirection2;
                    node3.Q();
                    LayoutNode parent = node3.F();
                    // After storing the direction and calling Q, the node that F() returns is
                    // notified through O; only when F() returns null does the code fall back to
                    // the owner n.
                    if (parent != null) {
                        parent.O();
                    } else {
                        Owner owner = node3.n;
                        // When n is also null no view is invalidated, but P and the modifier-node
                        // walk below still run.
                        if (owner != null) {
                            // The owner is cast to AndroidComposeView, so any other Owner type
                            // throws ClassCastException here.
                            AndroidComposeView androidComposeView = (AndroidComposeView) owner;
                            androidComposeView.invalidate();
                        }
                    }
                    node3.P();

                    // Starts at F.g and follows getChild$ui until null, calling
                    // onLayoutDirectionChange on each node, after P has run.
                    for (ModifierNode modNode = (ModifierNode) node3.F.g; modNode != null; modNode = modNode.getChild$ui()) {
                        modNode.onLayoutDirectionChange();
                    }
                }

                return Unit.INSTANCE;
            }
            case 16: {
                LayoutNode node4 = (LayoutNode) ((ComposeNodeInfo) node);
                MeasurePolicy measurePolicy = (MeasurePolicy) value;
                node4.A0(measurePolicy);
                return Unit.INSTANCE;
            }
            case 17: {
                LayoutNode node5 = (LayoutNode) ((ComposeNodeInfo) node);
                Modifier modifier = (Modifier) value;
                node5.B0(modifier);
                return Unit.INSTANCE;
            }
            case 18: {
                LayoutNode node6 = (LayoutNode) ((ComposeNodeInfo) node);
                at3 p29 = (at3) value;
                node6.w0(p29);
                return Unit.INSTANCE;
            }
            case 19: {
                LayoutNode node7 = (LayoutNode) ((ComposeNodeInfo) node);
                xik p210 = (xik) value;
                node7.C0(p210);
                return Unit.INSTANCE;
            }
            case 20: {
                FlowOwner flowOwner = (FlowOwner) node;
                MapStateHolder mapStateHolder = (MapStateHolder) value;
                // The snapshot holds one entry keyed GesturesSettings, read from the holder's
                // state at the moment of the call; the first argument is not used.
                MapStateSnapshot map = new MapStateSnapshot(Collections.singletonMap("GesturesSettings", (GesturesSettingsValue) mapStateHolder.state.getValue()));
                // Logs the snapshot at debug level under the MapState tag before returning it.
                MapboxLogger.logD("MapState", "save: " + map);
                return map;
            }
            case 21: {
                FlowOwner flowOwner = (FlowOwner) node;
                // Returns the camera state value current at the time of the call; the first
                // argument is not used.
                return (CameraState) ((CameraStateHolder) value).state.getValue();
            }
            case 22: {
                MapboxMapNode mapboxMapNode = (MapboxMapNode) node;
                // value goes through Checks.requireNull first; indices 22 and 23 then run the same
                // attachView call on the node's mapView.
                Checks.requireNull(value);
                AnimationSpecs.attachView(mapboxMapNode.mapView);
                return Unit.INSTANCE;
            }
            case 23: {
                MapboxMapNode mapboxMapNode = (MapboxMapNode) node;
                Checks.requireNull(value);
                AnimationSpecs.attachView(mapboxMapNode.mapView);
                return Unit.INSTANCE;
            }
            case 24: {
                List list1 = (List) node;
                List list2 = (List) value;
                // A null first list is replaced by an empty list before both lists go to f0; the
                // second list is passed as it is.
                return CollectionsKt.f0(list1 == null ? CollectionsKt.emptyList() : list1, list2);
            }
            case 25: {
                ComposeValue item1 = (ComposeValue) node;
                ComposeValue item2 = (ComposeValue) value;
                // Indices 25, 27, 28 and the default branch return the first argument and ignore
                // the second, so the first value always wins.
                return item1;
            }
            case 26: {
                List elements1 = (List) node;
                List elements2 = (List) value;
                // With a non-null first list, builds a new list of its elements followed by the
                // second's, e.g. [a] and [b] give [a, b]; with a null first list the second list
                // object itself is returned, not a copy, and a null second list with a non-null
                // first throws NullPointerException in addAll.
                if (elements1 != null) {
                    ArrayList mergedElements = new ArrayList<>(elements1);
                    mergedElements.addAll(elements2);
                    elements2 = mergedElements;
                }

                return elements2;
            }
            case 27: {
                ColorValue item1 = (ColorValue) node;
                ColorValue item2 = (ColorValue) value;
                return item1;
            }
            case 28: {
                ShapeValue item1 = (ShapeValue) node;
                ShapeValue item2 = (ShapeValue) value;
                return item1;
            }
            // Covers index 29 and any other unmatched index; both arguments are cast to Unit, so a
            // non-Unit argument throws ClassCastException.
            default: {
                Unit param1 = (Unit) node;
                Unit param2 = (Unit) value;
                return param1;
            }
        }
    }
}
