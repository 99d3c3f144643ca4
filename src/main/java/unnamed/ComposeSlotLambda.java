/*
 * Draws one of two composable slot bodies, chosen by kind, a fixed integer given at construction.
 * Kind 0 renders a save label whose color animates between the theme's primary and disabled
 * colors, and the label is clickable only while enabled. Every other kind shows the trailing
 * action built from content when enabled, and nothing otherwise. Both branches run their body only
 * when shouldExecute allows it and call skipToGroupEnd otherwise. Each side of every conditional
 * is wrapped in its own replace group, closed by end(false).
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeSlotLambda implements SlotContent {
    /**
     * Selects the branch in invoke: 0 gives the save label, and any other value gives the trailing
     * action.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Callback that the kind 0 save click action is built from, and that the other kind hands to
     * SharedComponents.trailingAction.
     */
    public final Function1 content;

    public ComposeSlotLambda(int i, Function1 content, boolean enabled) {
        this.kind = i;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                SlotScope scope = (SlotScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The body runs unless the masked bits equal 16. For changed 16 it is skipped; for
                // 17 or 0 it runs. The low bit is passed separately as force.
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    boolean isEnabled = this.enabled;
                    long j;
                    if (isEnabled) {
                        // Each side of the enabled check opens a replace group with its own key
                        // and closes it before continuing, so the composer tracks the two branches
                        // apart.
                        composerImpl.startReplaceGroup(1619353610);
                        j = ColorAccess.theme(composer).colors().primary();
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1619427142);
                        j = ColorAccess.theme(composer).colors().disabled();
                        composerImpl.end(false);
                    }
                    // Animates toward the chosen color. The label below reads the current animated
                    // value rather than j, so flipping enabled fades the color instead of
                    // switching it at once.
                    StateValue animatedColor = ColorAnimations.animate(j, null, "", composer, 384, 10);
                    ResourceHolder resources = (ResourceHolder) composerImpl.consume(CompositionLocals.resourceHolder);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier labelModifier;
                    if (isEnabled) {
                        composerImpl.startReplaceGroup(1619675824);
                        ((SizeConstants) ShapeAccess.shapes(composer)).getClass();
                        Modifier modifierY = ClipModifiers.clip(companion, SizeConstants.buttonShape);
                        Function1 function1 = this.content;
                        // The click action is rebuilt when content or the consumed resources
                        // changed, or when nothing was remembered yet (EmptyComposerKey.VALUE).
                        // Otherwise the remembered instance is reused across recompositions.
                        boolean zG = composerImpl.changed(function1) | composerImpl.changed(resources);
                        Object objT = composerImpl.rememberedValue();
                        if (zG || objT == EmptyComposerKey.VALUE) {
                            objT = new SaveClickAction(function1, resources);
                            composerImpl.updateRememberedValue(objT);
                        }
                        // Clip is applied before clickable, so the touch area follows the button
                        // shape. The disabled branch adds no clickable at all.
                        Modifier modifierN = KeyBase.clickable(modifierY, false, null, null, (Function0) objT, composer, 0, 31);
                        ThemeValues.spacing(composer).getClass();
                        float horizontal = Dimens.small;
                        ThemeValues.spacing(composer).getClass();
                        // Both branches pad by Dimens.small and Dimens.extraSmall, so the label
                        // keeps the same padding whether enabled or not.
                        labelModifier = PaddingModifiers.paddingSymmetric(modifierN, horizontal, Dimens.extraSmall);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1620116830);
                        ThemeValues.spacing(composer).getClass();
                        float horizontal2 = Dimens.small;
                        ThemeValues.spacing(composer).getClass();
                        labelModifier = PaddingModifiers.paddingSymmetric(companion, horizontal2, Dimens.extraSmall);
                        composerImpl.end(false);
                    }
                    String label = ResourceProvider.getString(composer, R.string.common_save);
                    // Unwraps the animated ColorValue to its long, rather than using the target
                    // color j.
                    long color = ((ColorValue) animatedColor.getValue()).value;
                    TextAppearance textStyle;
                    if (isEnabled) {
                        composerImpl.startReplaceGroup(1620550892);
                        textStyle = ThemeAccess.typography(composer).bodyStrong;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1620622130);
                        textStyle = ThemeAccess.typography(composer).body;
                        composerImpl.end(false);
                    }
                    TextComposable.text(label, labelModifier, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SlotScope scope2 = (SlotScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                boolean shouldRun2 = (changed2 & 0x11) != 16;
                int force2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, force2)) {
                    // When disabled, an empty replace group is still opened and closed, so each
                    // branch has its own group.
                    if (this.enabled) {
                        composerImpl2.startReplaceGroup(303602095);
                        SharedComponents.trailingAction(0, composer2, null, this.content);
                        composerImpl2.end(false);
                    } else {
                        composerImpl2.startReplaceGroup(303671287);
                        composerImpl2.end(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
