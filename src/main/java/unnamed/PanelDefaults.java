/*
 * A composable Panel that emits one layout node. Its modifier goes through withBackground with the
 * theme's border color and the three defaults here, then bottom padding, a dialog layout style and
 * content padding. It is measured by a policy built from styleState and alignment. Panel follows
 * the Compose compiler calling convention: the changed and defaults bitmasks decide whether the
 * body runs or is skipped, and a restart block re-invokes Panel on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class PanelDefaults {
    public static final float DefaultWidth;
    public static final float DefaultPadding;
    public static final float DefaultSpacing;

    static {
        // These plain floats are passed to withBackground below as width, padding and spacing, in
        // that argument order.
        DefaultWidth = 20;
        DefaultPadding = 15;
        DefaultSpacing = 2;
    }

    public static final void Panel(StyleState styleState, Modifier modifier, AnimatedValueB contentAlignment, ComposeKey content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1281610554);
        // styleState stores 4 when changed and 2 when not. modifier and alignment use the next
        // slots (32/16 and 256/128), and each of those two is compared only when the caller's
        // changed bits for its slot are zero.
        int dirty = (composerImpl.changed(styleState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int alignmentDefaulted = defaults & 4;
        AnimatedValueB alignment;
        if (alignmentDefaulted != 0) {
            // A defaulted alignment sets both bits of its slot without being compared, because the
            // default is substituted inside the body.
            dirty |= 0x180;
            alignment = contentAlignment;
        } else if ((changed & 0x180) == 0) {
            alignment = contentAlignment;
            dirty |= composerImpl.changed(contentAlignment) ? 256 : 128;
        } else {
            alignment = contentAlignment;
        }
        // The body is skipped only when the masked bits equal 0x492: styleState 2, modifier 16,
        // alignment 128, the caller's 0x400 bit set and bit 0 clear. shouldExecute makes the final
        // decision.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (alignmentDefaulted != 0) {
                alignment = Alignment.DEFAULT;
            }
            Modifier filled = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            long borderColor = KContext.getCurrentScope(composerImpl).getTheme().getBorderColor();
            float padding = PanelDefaults.DefaultPadding;
            float spacing = PanelDefaults.DefaultSpacing;
            Modifier bordered = KTaskDispatcher.withBackground(filled, borderColor, DefaultWidth, padding, spacing);
            ((KConstants) ColorScheme.getConstants(composerImpl)).getClass();
            Modifier styled = ModifierSupport.applyStyle(PaddingKt.padding(bordered, KConstants.bottomSpace2X), NIOUtils.currentDialogLayout(composerImpl), ShapeDefaults.DEFAULT_SHAPE);
            LayoutTheme.current(composerImpl).getClass();
            Modifier padded = PaddingModifiers.withPadding(styled, PanelPaddings.CONTENT);
            // This moves the parameter bits into the policy's slots. styleState's bits 0xe shift
            // up by 3 and back, staying at 0xe; alignment's 0x380 shifts down to 0x70; the 0xc00
            // constant becomes 0x180 and is dropped by the 0x7e mask, as is bit 0.
            PanelMeasurePolicy measurePolicy = PanelMeasurePolicies.create(styleState, alignment, composerImpl, (dirty & 0x380 | dirty << 3 & 0x70 | 0xc00) >> 3 & 0x7e);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            LocalValues locals = composerImpl.getCurrentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            EmptyServiceImpl.INSTANCE.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created with the UI node constructor; on
            // recomposition the existing node is reused. Either way, the set calls that follow
            // update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            FlowBuilder.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(composerImpl, locals, ComposeUiNodeFields.SetLocals);
            FlowBuilder.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.init(composerImpl, ComposeUiNodeFields.InitBlock);
            FlowBuilder.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Integer contentFlags = 54;
            content.invoke(PanelScope.Instance, composerImpl, contentFlags);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope needs restarting, and then no
        // restart block is registered.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block captures the same arguments, including the resolved alignment, so
            // recomposition re-runs Panel with them.
            recomposeScopeEndRestartGroup.updateScope(new PanelUpdateBlock(styleState, modifier, alignment, content, changed, defaults));
        }
    }
}
