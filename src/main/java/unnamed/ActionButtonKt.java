/*
 * Draws a clickable, bordered square holding one tinted icon, as a Compose function written
 * directly against the composer API. ActionButton first builds change bits in $dirty from its
 * arguments, then either emits its content or skips to the end of its restart group. When it
 * emits, it builds a sized, bordered, clickable modifier, opens a layout node with a box measure
 * policy, draws the icon inside and closes the node. Last, the restart scope gets a callback
 * holding the arguments, so the function can run again.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtonKt {

    /* size of the clickable container */
    public static final float IconSize;
    /* size of the icon inside the container */
    public static final float IconPadding;

    static {
        IconSize = 40;
        IconPadding = 24;
    }

    public static final void ActionButton(final int icon, Composer composer, Modifier3 modifier, Function0 click) {

        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1489469727);
        int $dirty = icon;
        int flag;
        if ($composer.changed(R.drawable.ic_svg_by_air_id)) {
            flag = 4;
        } else {
            flag = 2;
        }
        $dirty |= flag;
        // Click change bits are added only when bits 16 and 32 of icon are both clear; otherwise
        // those bits of icon stay as passed.
        if ((icon & 48) == 0) {
            if ($composer.changed(click)) {
                flag = 32;
            } else {
                flag = 16;
            }
            $dirty |= flag;
        }
        $dirty |= 384;
        // The body is skipped only when bits 1, 2, 16 and 128 of $dirty read exactly 146. Example:
        // icon 0, drawable unchanged (2), click unchanged (16), plus 384 gives 402, and 402 & 0x93
        // is 146, so false is passed.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            float size = IconSize;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier3 sizedModifier = androidx.compose.foundation.layout.b
                    .n(base, size);
            ((SizeConstants) ColorScheme.currentTheme($composer)).getClass();

            // Steps apply in order: size 40, the SizeConstants.spacing8 step, a rectangular border
            // in the theme border color, then click handling. Shifting left by 15 and masking with
            // 0x380000 moves the click bits 16 and 32 of $dirty into that call's flag field.
            Modifier3 clickableModifier = KeyBase.ElevatedToggleButton(
                    ComposableUtils.withBorder(
                            BaseHandle.withTextStyle(sizedModifier, SizeConstants.spacing8),
                            ScopeKt.currentMaterialTheme($composer)
                                    .getColorScheme()
                                    .getBorderColor(),
                            CoroutineUtils2.RECT_SHAPE
                    ),
                    false,
                    null,
                    null,
                    click,
                    $composer,
                    $dirty << 15 & 0x380000,
                    31
            );

            // emits the layout node that holds the icon
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode($composer.keyHash);
            LocalValueMap localMap = $composer.currentLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize($composer, clickableModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = UiNodeCompanion.constructor;
            // The node opened here is closed by end(true) below; a new node is created only while
            // inserting, otherwise the existing one is reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicy, UiNodeCompanion.setMeasurePolicy);
            NodeUpdater.set($composer, localMap, UiNodeCompanion.setLocalMap);
            NodeUpdater.set($composer, keyHash, UiNodeCompanion.setKeyHash);
            NodeUpdater.update($composer, UiNodeCompanion.onNodeUpdate);
            NodeUpdater.set($composer, materialized, UiNodeCompanion.setModifier);

            Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(base, IconPadding);

            // The drawable is always the fixed ic_svg_by_air_id resource; $dirty & 14 passes its
            // change bits on.
            Painter painter = PainterResources.painterResource(R.drawable.ic_svg_by_air_id, $dirty & 14, $composer);
            long iconColor = ScopeKt.currentMaterialTheme($composer).getColorScheme().getIconColor();

            AnimationUtils2.Icon(
                    painter,
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    new BlendModeColorFilter2(5, iconColor),
                    $composer,
                    440,
                    56);

            $composer.end(true);
            // After a run, the restart callback gets the empty modifier instead of the incoming
            // one.
            modifier = base;
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateCallback = new ComposeUpdate(icon, 0, modifier, click);
        }
    }
}
