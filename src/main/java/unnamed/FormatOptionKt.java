/*
 * Compose UI for choosing a share format: FormatOption draws one selectable tile, an image box
 * with an animated border followed by a text label, and FormatOptionGroup shows content built from
 * the view state inside an adaptive sheet. Both open a restart group, fold parameter change bits
 * into flags, either emit content or skip to the group end, then close the group and register a
 * lambda that re-runs the function with the original arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FormatOptionKt {

    /**
     * Width given to every tile; the two border widths below are the unselected and selected
     * targets the border animates between.
     */
    public static final float OptionWidth = 160;
    public static final float BorderWidth = 1;
    public static final float SelectedBorderWidth = 3;

    public static final void FormatOption(String label, boolean selected, int imageRes, Function0 onClick, Modifier3 modifier, Composer composerObj, int flags) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        composer.startRestartGroup(-2070059755);
        // Each parameter owns a two-bit slot where the high bit means changed and the low bit
        // unchanged: label 4/2, selected 32/16, imageRes 256/128, onClick 2048/1024, modifier
        // 16384/8192.
        int flags2 = flags | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInt(imageRes) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 is 9363, covering bit 0 plus every unchanged bit; if all five parameters are
        // unchanged and bit 0 is clear the masked value equals 9362, and the composer may skip.
        if (composer.shouldExecute((flags2 & 0x2493) != 9362, flags2 & 1)) {
            long borderColor;
            if (selected) {
                // Each branch opens a replace group with its own key, keeping the composer slots
                // of the selected and unselected paths apart.
                composer.startReplaceGroup(-2009505383);
                borderColor = ColorsAccess.colors(composer).accent().primary();
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2009447568);
                borderColor = ColorsAccess.colors(composer).neutral().secondary();
                composer.end(false);
            }
            // The target color is animated rather than applied directly, so toggling selection
            // fades between accent and neutral colors; the string names the animation.
            ValueHolder14 borderColorState = AnimatedColor.rememberAnimatedColor(borderColor, null, "FormatOptionBorderColor", composer, 384, 10);
            ValueHolder14 borderWidthState = AnimatedWidth.rememberAnimatedWidth(selected ? SelectedBorderWidth : BorderWidth, null, "FormatOptionBorderWidth", composer, 384, 10);
            long labelColor;
            if (selected) {
                composer.startReplaceGroup(-2009038151);
                labelColor = ColorsAccess.colors(composer).accent().primary();
                composer.end(false);
            } else {
                labelColor = IntHasher.secondaryColor(composer, -2008980553, composer, false);
            }
            ValueHolder14 labelColorState = AnimatedColor.rememberAnimatedColor(labelColor, null, "FormatOptionLabelColor", composer, 384, 10);
            HorizontalAlignment horizontalAlignment = Alignment.horizontalAlignment;
            ColumnMeasurePolicy rememberStyle = StyleCache.rememberStyle(Arrangements.Start, horizontalAlignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope localDensity = composer.currentCompositionLocalMap();
            Modifier3 materialized = BaseViewModel.materialize(composer, modifier);
            ComposeNodeCompanion.companion.getClass();
            ComposeNodeFactory factory = ComposeNodeFunctions.factory;
            composer.startReusableNode();
            // When inserting, this position has no node yet, so one is created; otherwise the
            // existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FlowErrorPolicy policy1 = ComposeNodeFunctions.measurePolicySetter;
            ParcelReader.set(composer, rememberStyle, policy1);
            FlowErrorPolicy policy2 = ComposeNodeFunctions.localMapSetter;
            ParcelReader.set(composer, localDensity, policy2);
            Integer boxedHash = hash;
            FlowErrorPolicy policy3 = ComposeNodeFunctions.keyHashSetter;
            ParcelReader.set(composer, boxedHash, policy3);
            ReuseHandler policy4 = ComposeNodeFunctions.reuseHandler;
            ParcelReader.reconcile(composer, policy4);
            FlowErrorPolicy policy5 = ComposeNodeFunctions.modifierSetter;
            ParcelReader.set(composer, materialized, policy5);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Clip and border both use the medium shape, so the outline follows the clipped
            // corners; clickable wraps the bordered area last.
            Modifier3 intermediate = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(companion, 1.0f), OptionWidth);
            ((SizeConstants) FlowUtils.currentSizes(composer)).getClass();
            SizeConstant shape = SizeConstants.medium;
            Modifier3 paddedModifier = BuiltinSerializers.clip(intermediate, shape);
            float widthValue = ((ColorValue2) borderWidthState.getValue()).value;
            long colorValue = ((ColorValue) borderColorState.getValue()).value;
            ((SizeConstants) FlowUtils.currentSizes(composer)).getClass();
            Modifier3 backgroundModifier = DispatcherUtils.border(widthValue, colorValue, paddedModifier, shape);
            // (flags2 << 9) & 0x380000 moves onClick's change bits into clickable's slot: 2048
            // becomes 1048576 and 1024 becomes 524288.
            Modifier3 clickableModifier = Tasks.clickable(backgroundModifier, false, null, null, onClick, composer, (flags2 << 9) & 0x380000, 31);
            BoxMeasurePolicy rememberBox = BoxMeasurePolicy2.rememberBoxPolicy(Alignment.boxAlignment, false);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeScope localDensity2 = composer.currentCompositionLocalMap();
            Modifier3 materialized2 = BaseViewModel.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ParcelReader.set(composer, rememberBox, policy1);
            ParcelReader.set(composer, localDensity2, policy2);
            Checks.setKeyHash(hash2, composer, policy3, composer, policy4);
            ParcelReader.set(composer, materialized2, policy5);
            Modifier3 imageVisibilityModifier = androidx.compose.foundation.layout.b.c(companion, 1.0f);
            // flags2 >> 6 & 0xe shifts imageRes's slot down for painterResource: a changed bit 256
            // becomes 4, an unchanged 128 becomes 2.
            AnimationUtils2.image(PainterResources.painterResource(imageRes, flags2 >> 6 & 0xe, composer), null, imageVisibilityModifier, null, null, 0.0f, null, composer, 440, 120);
            // Closes the Box node; the spacer and text that follow are children of the outer
            // column.
            IntHasher.endNode(composer, true, composer);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.b.g(companion, Dimens.labelSpacing));
            TextStyleSpec labelMedium = ThemeAccess.typography(composer).labelMedium;
            // flags2 & 14 forwards label's change bits as text's first-parameter flags, since
            // label is text's first argument.
            TextComposable.text(label, null, ((ColorValue) labelColorState.getValue()).value, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, flags2 & 14, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets the caller's original flags rather than flags2, so a restart
            // recomputes change bits from scratch.
            scope.updateScope(new FormatOptionRecompose(label, selected, imageRes, onClick, modifier, flags));
        }
    }

    public static final void FormatOptionGroup(FullShareOptionViewState viewState, Function1 onOptionSelected, Modifier3 modifier, Composer composerObj, int flags) {
        Modifier3 usedModifier;
        ComposerImpl composer = (ComposerImpl) composerObj;
        composer.startRestartGroup(-668417915);
        // 0x180 sets both bits of the modifier slot directly instead of comparing modifier.
        int flags2 = flags | (composer.changed(viewState) ? 4 : 2) | (composer.changedInstance(onOptionSelected) ? 32 : 16) | 0x180;
        // 147 covers bit 0 and the low bits of all three slots; with 0x180 always present, 146
        // arises when viewState and onOptionSelected are both unchanged and bit 0 is clear.
        if (composer.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
            long sheetColor = BindingRegistrar.sheetBackground(composer);
            // Slot bit 32 means onOptionSelected changed; then, or on first composition, the
            // dismiss callback is rebuilt so it does not hold an outdated callback.
            boolean callbackChanged = (flags2 & 112) == 32;
            Object obj = composer.rememberedValue();
            if (callbackChanged || obj == EmptyComposerKey.EMPTY) {
                obj = new BuilderInvoker3(19, onOptionSelected);
                composer.updateRememberedValue(obj);
            }
            Function0 onDismiss = (Function0) obj;
            ComposableLambdaN contentLambda = ComposableLambdas.rememberLambda(1571354691, new FlightContentLambda(18, viewState, onOptionSelected), composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            AdaptiveSheetKt.sheet(onDismiss, sheetColor, companion, false, contentLambda, composer, 24960, 8);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionGroupRecompose(viewState, onOptionSelected, usedModifier, flags, 1));
        }
    }
}
