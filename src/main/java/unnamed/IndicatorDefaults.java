/*
 * Holds default sizes and colors for an indicator thumb and draws the thumb as a Compose box
 * holding a centered icon image. Thumb follows the Compose restart-group protocol: it compares
 * parameters with the composer to build a dirty mask, skips its body when nothing relevant
 * changed, and registers a restart lambda that calls it again with the same arguments. The box
 * modifier chain applies the size, a graphics-layer block, a shadow built from the static
 * defaults, rounded clipping, and the background color. The color fields are computed once in the
 * static initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class IndicatorDefaults {

    public static final float ThumbSize;
    public static final float TrackWidth;
    public static final long ContentColor;
    public static final long ActiveColor;
    public static final long BackgroundColor;
    public static final long TrackColor;

    static {
        ThumbSize = 15;
        TrackWidth = 4;
        // TrackColor is Colors.Shadow with its alpha set to 0.2.
        TrackColor = ColorValue.withAlpha(0.2f, Colors.Shadow);
        ContentColor = Colors.Content;
        ActiveColor = Colors.Active;
        // BackgroundColor is the same value as ActiveColor, so both getters return the same color.
        BackgroundColor = ActiveColor;
    }

    /**
     * changed carries parameter states the caller already knows, and default_mask flags parameters
     * left at their defaults; only bit 7 of default_mask, for onClick, is consulted here.
     */
    public static final void Thumb(int icon, float scale, ColorValue tint, float size, long backgroundColor, float factor, Modifier modifier, Function0 onClick, Composer composer0, int changed, int default_mask) {
        Composer composerImpl1 = (Composer)composer0;
        composerImpl1.startRestartGroup(-1543084625);
        // Each parameter has a three-bit slot. icon uses slot 0 and records 4 if the composer sees
        // a new value or 2 if not. tint and backgroundColor are compared only when the caller's
        // changed mask does not already carry their state, recording 0x100/0x80 and 16384/8192
        // respectively.
        int dirty = (composerImpl1.changedInt(icon) ? 4 : 2) | changed;
        if((changed & 0x180) == 0) {
            dirty |= (composerImpl1.changedObject(tint) ? 0x100 : 0x80);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composerImpl1.changedLong(backgroundColor) ? 16384 : 8192);
        }
        // Bit 7 of the defaults mask is set when onClick was not passed.
        int defaultOnClick = default_mask & 0x80;
        Function0 function0;
        int dirtyAll;
        if(defaultOnClick != 0) {
            // A defaulted onClick marks its slot with both bits (0xC00000). That pattern does not
            // match the "changed" test used for the layer block below.
            dirtyAll = dirty | 0xC00000;
            function0 = onClick;
        }
        else {
            function0 = onClick;
            dirtyAll = dirty | (composerImpl1.changedInstance(onClick) ? 0x800000 : 0x400000);
        }
        // 0x492493 selects bit 0 plus the lowest bit of each slot. The comparison is false only
        // when every slot reports "same"; shouldExecute receives that result along with bit 0 to
        // decide whether to run the body.
        if(composerImpl1.shouldExecute((dirtyAll & 0x492493) != 0x492492, dirtyAll & 1)) {
            EmptyMarker empty = SharedPool.POOL;
            if(defaultOnClick != 0) {
                Object remembered = composerImpl1.rememberedValue();
                // The default onClick is created once and kept in the remembered slot, so
                // recompositions reuse the same instance.
                if(remembered == empty) {
                    remembered = new PayloadSerializerFactory(3);
                    composerImpl1.updateRememberedValue(remembered);
                }
                function0 = (Function0)remembered;
            }
            Modifier sizedModifier = androidx.compose.foundation.layout.b.n(modifier, size);
            // The layer block is rebuilt when onClick's slot reads exactly "changed" (0x800000) or
            // nothing has been remembered yet; otherwise the remembered block is reused.
            boolean onClickChanged = (dirtyAll & 0x1C00000) == 0x800000;
            Object layerBlock = composerImpl1.rememberedValue();
            if(onClickChanged || layerBlock == empty) {
                layerBlock = new ScaleLayerBlock(factor, function0);
                composerImpl1.updateRememberedValue(layerBlock);
            }
            Modifier layerModifier = CoroutineUtils2.graphicsLayer(sizedModifier, (Function1)layerBlock);
            // The corner radius is a quarter of size; for example, size 40 gives 10.
            float cornerRadius = size * 0.25f;
            float thumbSize = IndicatorDefaults.ThumbSize;
            float trackWidth = IndicatorDefaults.TrackWidth;
            Modifier boxModifier = BaseHandle.withTextStyle(ClipModifiers.clip(KeyBase.shadow(layerModifier, IndicatorDefaults.TrackColor, cornerRadius, thumbSize, trackWidth), CornerShapes.rounded(cornerRadius)), backgroundColor, CoroutineUtils2.RectangleShape);
            MeasurePolicy measurePolicy0 = BoxLayout.policyFor(Alignments.Center, false);
            int keyHash = Long.hashCode(composerImpl1.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl1.currentLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl1, boxModifier);
            NodeFactory nodeFactory = NodeCallbacks.Constructor;
            // A new layout node is created while inserting; otherwise the existing node is reused.
            // The Updater calls that follow push the measure policy, locals, key hash and modifier
            // onto that node.
            composerImpl1.startReusableNode();
            if(composerImpl1.getInserting()) {
                composerImpl1.createNode(nodeFactory);
            }
            else {
                composerImpl1.useNode();
            }
            Updater.set(composerImpl1, measurePolicy0, NodeCallbacks.SetMeasurePolicy);
            Updater.set(composerImpl1, localMap, NodeCallbacks.SetLocalMap);
            Updater.set(composerImpl1, keyHash, NodeCallbacks.SetCompositeKeyHash);
            Updater.apply(composerImpl1, NodeCallbacks.ApplyHook);
            Updater.set(composerImpl1, materializedModifier, NodeCallbacks.SetModifier);
            Modifier n$default$modifier = androidx.compose.foundation.layout.b.n(Modifier.Companion, scale);
            // dirtyAll & 14 passes only icon's slot bits to painterResource as its change flags.
            Painter2 painter = PainterResources.painterResource(icon, dirtyAll & 14, composerImpl1);
            BlendModeColorFilter2 blendModeColorFilter0;
            // A null tint means no color filter. Otherwise tint.value is wrapped in a
            // BlendModeColorFilter2 with mode value 5.
            if(tint != null) {
                long tintValue = tint.value;
                blendModeColorFilter0 = new BlendModeColorFilter2(5, tintValue);
            }
            else {
                blendModeColorFilter0 = null;
            }
            ImageComposables.image(painter, null, n$default$modifier, null, null, 0.0f, blendModeColorFilter0, composerImpl1, 56, 56);
            composerImpl1.endNode(true);
        }
        else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl1.endRestartGroup();
        if(scope != null) {
            // The restart lambda captures function0, which holds the remembered default when
            // onClick was defaulted and the body ran, and the caller's onClick in every other
            // case.
            scope.updateScope(new ComposableInvoker8(icon, scale, tint, size, backgroundColor, factor, modifier, function0, changed, default_mask));
        }
    }

    public static final long getBackgroundColor() {
        return IndicatorDefaults.BackgroundColor;
    }

    public static final long getActiveColor() {
        return IndicatorDefaults.ActiveColor;
    }

    public static final long getContentColor() {
        return IndicatorDefaults.ContentColor;
    }
}
