/*
 * Packs thirty unrelated single-argument functions into one Function1 class: each static instance
 * stores an index, and invoke switches on that index to choose its behavior. The branches cover
 * semantics checks on nodes, store dispatches, identity casts, a compass view factory, zeroing
 * animator durations, string formatting and modifier type tests. Each branch casts the argument to
 * the type it expects, so passing the wrong type to an instance throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.compose.ui.node.LayoutNode;

import com.mapbox.maps.StyleObjectInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda extends LambdaBase implements Function1 {
    public static final SwitchLambda alwaysTrue;
    public static final SwitchLambda applyStyleDefaults;
    public static final SwitchLambda consumeLongValue;
    public static final SwitchLambda consumeLongValueAlt;
    public static final SwitchLambda createCompassView;
    public static final SwitchLambda createZeroPadding;
    public static final SwitchLambda defaultTransitionValue;
    public static final SwitchLambda formatLabelPair;
    public static final SwitchLambda hasNodeModifier;
    public static final SwitchLambda identityMapState;
    public static final SwitchLambda identityMapStateAlt;
    public static final SwitchLambda identityLayerSpec;
    public static final SwitchLambda ignoreListenerState;
    public static final SwitchLambda ignoreListenerStateAlt;
    public static final SwitchLambda ignoreEventDefault;
    public static final SwitchLambda ignoreSpatialEvent;
    public static final SwitchLambda ignoreStyleEvent;
    public static final SwitchLambda ignoreViewEvent;
    public static final SwitchLambda isFeatureOrSourceType;
    public static final SwitchLambda isMapboxStyleType;
    public static final SwitchLambda isNodeAttached;

    /**
     * Chooses the invoke branch and is fixed at construction. Each value from 0 to 29 is used by
     * exactly one static instance, and any other value falls into the default branch.
     */
    public final int index;
    /**
     * Instances are created either here or in the static block, and every one passes 1 to
     * LambdaBase.
     */
    public static final SwitchLambda readStyleProperty = new SwitchLambda(1, 1);
    public static final SwitchLambda setStyleVisibility = new SwitchLambda(1, 4);
    public static final SwitchLambda setStyleTextVisible = new SwitchLambda(1, 7);
    public static final SwitchLambda resetFloatArray = new SwitchLambda(1, 17);
    public static final SwitchLambda zeroAnimatorDurationA = new SwitchLambda(1, 22);
    public static final SwitchLambda zeroAnimatorDurationB = new SwitchLambda(1, 23);
    public static final SwitchLambda zeroAnimatorDurationC = new SwitchLambda(1, 24);
    public static final SwitchLambda zeroAnimatorDurationD = new SwitchLambda(1, 25);
    public static final SwitchLambda styleObjectId = new SwitchLambda(1, 27);

    static {
        alwaysTrue = new SwitchLambda(1, 0);
        isNodeAttached = new SwitchLambda(1, 2);
        hasNodeModifier = new SwitchLambda(1, 3);
        consumeLongValue = new SwitchLambda(1, 5);
        ignoreSpatialEvent = new SwitchLambda(1, 6);
        ignoreViewEvent = new SwitchLambda(1, 8);
        ignoreStyleEvent = new SwitchLambda(1, 9);
        identityMapState = new SwitchLambda(1, 10);
        identityMapStateAlt = new SwitchLambda(1, 11);
        ignoreEventDefault = new SwitchLambda(1, 12);
        identityLayerSpec = new SwitchLambda(1, 13);
        applyStyleDefaults = new SwitchLambda(1, 14);
        createCompassView = new SwitchLambda(1, 15);
        consumeLongValueAlt = new SwitchLambda(1, 16);
        createZeroPadding = new SwitchLambda(1, 18);
        defaultTransitionValue = new SwitchLambda(1, 19);
        ignoreListenerState = new SwitchLambda(1, 20);
        ignoreListenerStateAlt = new SwitchLambda(1, 21);
        formatLabelPair = new SwitchLambda(1, 26);
        isMapboxStyleType = new SwitchLambda(1, 28);
        isFeatureOrSourceType = new SwitchLambda(1, 29);
    }

    public SwitchLambda(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Ignores its argument entirely, so the result is the same for any input,
                // including null.
                return Boolean.TRUE;
            case 1:
                SemanticsNode root = ((SemanticsOwner) obj).getRoot();
                PropertyKey traversalFlag = ActionCatalog.traversalFlag;
                // True when the root node's semantics config contains traversalFlag.
                return root.config.contains(traversalFlag);
            case 2:
                SemanticsNode semanticsNodeH = ((LayoutNode) obj).H();
                // False when the layout node has no semantics node, or when that node does not
                // merge its descendants.
                return Boolean.valueOf(semanticsNodeH != null && semanticsNodeH.mergeDescendants);
            case 3:
                return ((LayoutNode) obj).F.d(8);
            case 4:
                ProviderSource[] providerSourceArr = StoreActions.sources;
                ((ScreenStore) obj).dispatch(ActionCatalog.headingMarker, unit);
                return unit;
            case 5:
            case 16:
                ((Number) obj).longValue();
                return unit;
            case 6:
                return unit;
            case 7:
                ProviderSource[] providerSourceArr2 = StoreActions.sources;
                ((ScreenStore) obj).dispatch(ActionCatalog.groupMarker, unit);
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                // Identity functions: the casts in this branch and the next two only enforce the
                // type and then return the argument itself.
                return (OrderedMapState) obj;
            case 11:
                return (OrderedMapState) obj;
            case 12:
                return unit;
            case 13:
                return (LayerSpec) obj;
            case 14:
                // Resets the store with 0.
                StoreActions.reset((ScreenStore) obj, 0);
                return unit;
            case 15:
                // Builds a compass view from the given Context, sets its image, size, click
                // listener and content description, and returns it.
                CompassView compassView = new CompassView((Context) obj, null, 0);
                Resources resources = compassView.getResources();
                ThreadLocal threadLocal = ResourceCache.cache;
                Drawable drawable = resources.getDrawable(com.mapbox.maps.R.drawable.mapbox_compass_icon, null);
                // When the drawable resolves to null, the view keeps its default image.
                if (drawable != null) {
                    compassView.setCompassImage(drawable);
                }
                int dimensionPixelSize = compassView.getResources().getDimensionPixelSize(com.mapbox.maps.R.dimen.compass_view_size);
                // The view is square, with both sides taken from the same dimension resource.
                compassView.setLayoutParams(new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
                compassView.setOnClickListener(new PromptClickListener(compassView, 1));
                compassView.setContentDescription(((Context) obj).getString(com.mapbox.maps.R.string.mapbox_compassContentDescription));
                return compassView;
            case 17:
                float[] fArr = ((FloatArrayHolder) obj).values;
                return unit;
            case 18:
                TransitionScope transitionScope = (TransitionScope) obj;
                return BitmapUtils.fromFloats(0.0f, 0.0f, 7, null);
            case 19:
                return FlowFactory.DEFAULT;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
            case 23:
            case 24:
            case 25:
                ((ValueAnimator) obj).setDuration(0L);
                return unit;
            case 26:
                StyleProperty styleProperty = (StyleProperty) obj;
                // Worked example: a property with name "opacity" and value 0.5 yields "opacity =
                // 0.5".
                return styleProperty.name + " = " + styleProperty.value;
            case 27:
                return ((StyleObjectInfo) obj).getId();
            case 28:
                // A null argument yields false, since instanceof is false for null.
                return (Modifier2) obj instanceof ActionModifier;
            default:
                // Index 29 and any unlisted index land here: the result is true for HolderWrapper,
                // ScopedHolder or PlainHolder and false otherwise.
                Modifier2 modifier2 = (Modifier2) obj;
                if (!(modifier2 instanceof HolderWrapper)) {
                    if (!(modifier2 instanceof ScopedHolder)) {
                        if (!(modifier2 instanceof PlainHolder)) {
                            return Boolean.FALSE;
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
        }
    }
}
