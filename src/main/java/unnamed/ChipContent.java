/*
 * A Compose content lambda that draws a chip through MapSwitchLabel from parameters captured at
 * construction. On each invocation it either skips or rebuilds the chip. When rebuilding, it adds
 * focus handling and start padding only when a leading icon exists. It also remembers a click
 * mapper that is recreated when onClick or interactionSource changes, and passes the label a
 * composable body carrying the icon, color and size fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipContent implements Function2 {
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final float paddingStart;
    public final ChipShape shape;
    public final String label;
    public final Function1 onClick;
    public final Transformer3 interactionSource;
    public final boolean enabled;
    public final TextStyleOverride border;
    public final NavigatorHost navigator;
    public final ResourceProvider resources;
    public final int count;
    public final LayoutState2 layoutState;
    public final Function2 trailingIcon;
    public final Function2 avatar;
    public final Function2 selectedIcon;
    public final InsetProvider insets;
    public final long primaryColor;
    public final long secondaryColor;
    public final TaskFactory themeColor;
    public final float minHeight;
    public final float minWidth;

    public ChipContent(Modifier modifier, Function2 leadingIcon, float paddingStart, ChipShape shape, String label, Function1 onClick, Transformer3 interactionSource, boolean enabled, TextStyleOverride border, NavigatorHost navigator, ResourceProvider resources, int count, LayoutState2 layoutState, Function2 trailingIcon, Function2 avatar, Function2 selectedIcon, InsetProvider insets, long primaryColor, long secondaryColor, TaskFactory themeColor, float minHeight, float minWidth) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.paddingStart = paddingStart;
        this.shape = shape;
        this.label = label;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.border = border;
        this.navigator = navigator;
        this.resources = resources;
        this.count = count;
        this.layoutState = layoutState;
        this.trailingIcon = trailingIcon;
        this.avatar = avatar;
        this.selectedIcon = selectedIcon;
        this.insets = insets;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.themeColor = themeColor;
        this.minHeight = minHeight;
        this.minWidth = minWidth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low two bits of changed equal to 2 mean no parameter changed, so the call may be
        // skipped. For example, changed = 2 gives needsRun false, and changed = 3 gives true.
        boolean needsRun = (changed & 3) != 2;
        int defaults = changed & 1;
        Composer impl = (Composer) composer;

        // When execution is not needed, skipToGroupEnd keeps the previously emitted content.
        if (impl.shouldExecute(needsRun, defaults)) {
            Modifier modifier = Modifier.Companion;
            if (leadingIcon != null) {
                // Distinct replace-group keys keep each branch's remembered slots apart, so
                // switching leadingIcon between null and non-null never reads the other branch's
                // slot.
                impl.startReplaceGroup(2103746946);
                Object rememberedValue = impl.rememberedValue();
                ComposeEmptyKey emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The focus callback is created only when the slot is empty, so it survives
                // recompositions.
                if (rememberedValue == emptyKey) {
                    rememberedValue = new ConstantAction(25);
                    impl.updateRememberedValue(rememberedValue);
                }
                Modifier scopedModifier = ModifierUtils.onFocusChanged(modifier, true, (Function1) rememberedValue);
                // paddingStart goes in the padding helper's second position, and the other
                // positions are zero.
                modifier = ImageLoadingRunner.padding(0.0F, paddingStart, 0.0F, 0.0F, 13, scopedModifier);
                impl.endReplaceGroup();
            } else {
                // An empty group is still opened so that both branches keep the slot table shape
                // consistent.
                impl.startReplaceGroup(2104108282);

                impl.endReplaceGroup();
            }
            // The caller's modifier comes first, then the local focus and padding modifier, and
            // the result is laid out with Start and Center spacing.
            Modifier contentModifier = androidx.compose.foundation.layout.b.a(this.modifier.then(modifier), ChipSpacing.Start, ChipSpacing.Center);
            ChipShape shape = this.shape;
            // The chip background is a solid brush of the shape's color.
            SolidColor solidColor = new SolidColor(shape.color);
            TimeSource timeSource = ChipDefaults.timeSource;
            Function1 onClick = this.onClick;
            boolean clickChanged = impl.changed(onClick);
            Transformer3 interactionSource = this.interactionSource;
            // Non-short-circuit | makes both changed calls run every time, keeping the slot
            // positions stable.
            boolean anyChanged = clickChanged | impl.changed(interactionSource);
            Object rememberedValue = impl.rememberedValue();
            ComposeEmptyKey emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The mapper is rebuilt when either input changed or the slot is still empty;
            // otherwise the remembered one is reused.
            if (anyChanged || rememberedValue == emptyKey) {
                rememberedValue = new ResultMapper(onClick, interactionSource, 0);
                impl.updateRememberedValue(rememberedValue);
            }
            Function1 function = (Function1) rememberedValue;
            String label;
            boolean enabled;
            LayoutState2 layoutState;
            // The inline assignments copy label, enabled and layoutState into locals, and the
            // label call on the next line reuses them.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 636457453, true, new ChipBodyContent(label = this.label, enabled = this.enabled, layoutState = this.layoutState, leadingIcon, this.trailingIcon, this.avatar, selectedIcon, shape, insets, primaryColor, secondaryColor, themeColor, minHeight, minWidth));
            MapSwitchComposablesKt.MapSwitchLabel(label, function, contentModifier, enabled, this.border, navigator, resources, false, count, 0, timeSource, null, layoutState, solidColor, content, composer, 0, 199728, 5120);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
