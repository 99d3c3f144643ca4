/*
 * Defines float spacing constants and two composables that draw a friend group. FriendAvatars
 * emits a centered box that holds the avatar row and a count label; FriendCountLabel emits a
 * padded, clipped box that holds a count icon. Both follow the Compose restart-group pattern. Each
 * builds a dirty mask from the changed bits and skips when nothing changed. Otherwise it emits a
 * layout node with a measure policy, composition locals, a key hash and a modifier, and then
 * registers a lambda that repeats the call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SpacingTokens {
    public static final float SPACING_MEDIUM = 16;
    public static final float SPACING_LARGE = 24;
    public static final float SPACING_DEFAULT = SPACING_MEDIUM;
    public static final float SPACING_SMALL = 8;

    public static final void FriendAvatars(FlightCardFriendsState state, int count, long color, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1408054039);
        int dirty;
        // Each argument has its own group of changed bits: state 0x6, count 0x30, color 0x180,
        // modifier 0xc00. When a group is 0, the composer is asked, and the group becomes changed
        // (4, 32, 256, 2048) or unchanged (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (impl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(color) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (impl.changed(modifier) ? 2048 : 1024) : dirty;
        // 0x493 keeps the unchanged bit of each group plus bit 0. The result equals 1170
        // (2+16+128+1024) only when all four arguments are unchanged and bit 0 is clear; only then
        // may shouldExecute skip the body. If state changed, bit 2 is clear and the result
        // differs, so the body runs.
        if (impl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            MeasureRule policy = BoxMeasurePolicy2.of(Alignments.CENTER, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals locals = impl.currentCompositionLocalScope();
            Modifier resolved = ComposeModifierUtil.resolve(impl, modifier);
            ConstantsHolder3.CONSTRUCTOR.getClass();
            NodeFactory factory = ComposeUiNodeFields.NODE_FACTORY;
            // The node must be started, then either created on first insertion or reused, before
            // the FlowBuilder setters write the policy, locals, key hash and modifier onto it;
            // endNode(true) closes it.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            FlowBuilder.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            FlowBuilder.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.update(impl, ComposeUiNodeFields.APPLY_KEY_HASH);
            FlowBuilder.set(impl, resolved, ComposeUiNode.Companion.getSetModifier());
            float size = SPACING_MEDIUM;
            // The avatar row receives only the state bits (dirty2 & 0xe), with 0x30 added for its
            // literal size argument.
            FriendAvatarRowKt.FriendAvatarRow(state, size, null, 0.0F, impl, dirty2 & 0xe | 0x30);
            // Shifting right by 3 moves count's group (0x30) into the label's first slot (0x6) and
            // color's group (0x180) into its second (0x30). The modifier group is masked out, so
            // the label checks the padded modifier itself. Padding is SPACING_MEDIUM when
            // visibleCount is 1 and 0 otherwise.
            FriendCountLabel(count, dirty2 >> 3 & 0x7e, color, impl, PaddingHelpers.padding(state.visibleCount != 1 ? 0 : size, 0.0F, 2, Modifier.Companion));
            impl.endNode(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda keeps the
        // original changed value, so a recomposition repeats this exact call.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker(state, count, color, modifier, changed));
        }
    }

    public static final void FriendCountLabel(int count, int changed, long color, Composer composer, Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1557291070);
        int dirty;
        // Same encoding, shifted one argument earlier: count 0x6, color 0x30, modifier 0x180.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps the unchanged bit of each of the three groups plus bit 0. The result equals
        // 146 (2+16+128) only when count, color and modifier are all unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The caller's modifier is wrapped in steps: padding with SPACING_SMALL, then b.n with
            // SPACING_LARGE, then clip with ContentPadding.Default, then modifierWith with a
            // remembered value. Each step wraps the result of the one before.
            Modifier background = ComposableUtils.modifierWith(BundleHandle.clip(androidx.compose.foundation.layout.b.n(PaddingHelpers.padding(0.0F, SPACING_SMALL, 1, modifier), SPACING_LARGE), ContentPadding.Default), ComposerGroups.rememberValue(impl), CoroutineUtils2.DEFAULT);
            MeasureRule policy = BoxMeasurePolicy2.of(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocals locals = impl.currentCompositionLocalScope();
            Modifier resolved = ComposeModifierUtil.resolve(impl, background);
            ConstantsHolder3.CONSTRUCTOR.getClass();
            NodeFactory factory = ComposeUiNodeFields.NODE_FACTORY;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            FlowBuilder.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            FlowBuilder.set(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            FlowBuilder.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            FlowBuilder.update(impl, ComposeUiNodeFields.APPLY_KEY_HASH);
            FlowBuilder.set(impl, resolved, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(Modifier.Companion, SpacingTokens.SPACING_DEFAULT);
            // The painter is chosen from count together with count's own dirty bits (dirty & 0xe);
            // color reaches the icon through an IconLambda.
            AnimationUtils2.Icon(FriendCountIcon.painter(count, dirty & 0xe, impl), null, iconModifier, null, null, 0.0F, new IconLambda(5, color), impl, 440, 56);
            impl.endNode(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Registers a replay of this call with the same count, color, modifier and original
            // changed value.
            scope.updateScope(new ComposableInvoker2(count, color, modifier, changed));
        }
    }
}
