/*
 * Jetpack Compose UI for a trip share card. ShareCardContent draws a box with a shadow, clipping,
 * a themed background and a border. Inside it places a title and a column. The column holds a row
 * with BrandMark, a spacer and a gradient label, then an optional ImageBlock, then a details block
 * chosen by the runtime type of model.details. Each function follows the same composer protocol.
 * It builds dirty bits from $changed, skips straight to its group end when nothing relevant
 * changed and the composer allows skipping, and otherwise emits layout nodes. It then registers a
 * lambda on its restart scope so the function can be re-run alone with the same arguments. The
 * static colors feed the label gradient, chosen by theme.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.AsyncImagePainter;

import com.norraren.android.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public abstract class ShareCardComposables {

    public static final float iconSize = 48;
    public static final long primaryColor = BrandColors.primary;
    /**
     * The label gradient's end color in the light theme. In the dark theme accentColor is the
     * start color and surfaceColor is the end color.
     */
    public static final long secondaryColor = ColorFactory.fromArgb(4287403235L);
    public static final long accentColor = ColorFactory.fromArgb(4281348231L);
    public static final long surfaceColor = ColorFactory.fromArgb(4284374709L);

    /**
     * Draws the brand mark image filling a fixed-size box. The box's graphics-layer block is
     * remembered once, and its theme block is rebuilt whenever isLightTheme changes.
     */
    public static final void BrandMark(boolean isLightTheme, ChainableElement modifier, UiComposer composer, int $changed) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-865339826);
        // The bits under mask 6 carry isLightTheme's change state. If the caller left them empty,
        // the composer is asked: 4 means changed and 2 means unchanged. 0x30 is always added for
        // the modifier slot.
        int $dirty = (($changed & 6) == 0 ? ($composer.changedBoolean(isLightTheme) ? 4 : 2) | $changed : $changed) | 0x30;
        // 0x13 keeps bit 0 and the low bit of each slot. For example, an unchanged theme gives 2 |
        // 0x30 = 0x32, and 0x32 & 0x13 = 18, so skipping is allowed. A changed theme sets 4
        // instead of 2, which gives 16, so the body runs. The low bit is passed on too, and a set
        // low bit also means the body runs.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            float width = ShareCardParts.brandMarkWidth;
            float height = ShareCardParts.brandMarkHeight;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement iconModifier = androidx.compose.foundation.layout.b.o(emptyModifier, width, height);
            Object layerBlock = $composer.rememberedValue();
            EmptyMarker empty = SharedPool.POOL;
            // SharedPool.POOL marks an empty slot. The layer block is therefore created on the
            // first composition and reused on later ones.
            if (layerBlock == empty) {
                layerBlock = new ReadOnlyRole(29);
                $composer.updateRememberedValue(layerBlock);
            }
            ChainableElement clippedModifier = GraphicsModifiers.withLayer(iconModifier, (Function1) layerBlock);
            boolean themeChanged = ($dirty & 0xe) == 4;
            Object themeBlock = $composer.rememberedValue();
            // (dirty & 0xe) == 4 means isLightTheme changed, so the block is rebuilt to capture
            // the new theme value. It is also created if the slot is still empty.
            if (themeChanged || themeBlock == empty) {
                themeBlock = new ReadOnlyKey(isLightTheme, 3);
                $composer.updateRememberedValue(themeBlock);
            }
            ChainableElement modifier3 = FlowBuilder.withBlock(clippedModifier, (Function1) themeBlock);
            BoxLayoutPolicy boxMeasurePolicy = BoxPolicies.boxPolicy(Alignments.boxDefault, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositeSource compositeSource = $composer.currentLocalMap();
            ChainableElement materializedModifier = ComposeModifierUtil.materialize($composer, modifier3);
            ConstantsHolder3.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            $composer.startReusableNode();
            // On the first composition a new layout node is created. On recomposition the node
            // already at this position is reused.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The box's measure policy, composition locals, key hash and modifier are set on the
            // node before its child image is emitted.
            FlowBuilder.setNodeProperty($composer, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.setNodeProperty($composer, compositeSource, ComposeUiNodeFields.setResolvedCompositionLocals);
            FlowBuilder.setNodeProperty($composer, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.applyCompositionLocals($composer, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.setNodeProperty($composer, materializedModifier, ComposeUiNodeFields.setModifier);
            ChainableElement iconSizeModifier = ModifierFactory2.instance.fillParent(emptyModifier);
            // The drawable fills the box and has no content description.
            AnimationUtils2.image(Painters.fromResource(R.drawable.ic_svg_share_byair_id_mark, 0, $composer), null, iconSizeModifier, null, null, 0.0F, null, $composer, 56, 120);
            $composer.endGroup(true);
            // The modifier argument is replaced by the empty modifier, and that is the value the
            // restart lambda receives.
            modifier = emptyModifier;
        } else {
            // Nothing relevant changed, so the content emitted earlier stays in place.
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        // A non-null scope means this function can be recomposed on its own. The lambda re-runs
        // BrandMark with the theme, modifier and $changed shown.
        if (scope != null) {
            scope.updateScope(new ReadOnlyLambda(isLightTheme, modifier, $changed, 1));
        }
    }

    /**
     * Shows a remote image for imageUrl in a box whose size comes from iconSize. While the
     * remembered isError flag is true, the image is not composed and the box stays empty.
     */
    public static final void ImageBlock(String imageUrl, ChainableElement modifier, UiComposer composer, int $changed) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(-87648087);
        // The url's change state is always asked of the composer, whatever $changed holds. 0x180
        // is always added for the modifier slot.
        int $dirty = ($composer.changed(imageUrl) ? 4 : 2) | $changed | 0x180;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. For example, a caller passing
        // 48 with an unchanged url gives 2 | 48 | 0x180 = 0x1B2, and 0x1B2 & 0x93 = 146, so
        // skipping is allowed.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            boolean urlChanged = ($dirty & 0xe) == 4;
            Object isErrorValue = $composer.rememberedValue();
            EmptyMarker empty = SharedPool.POOL;
            // A new url gets a fresh error state starting at false, so an earlier failure does not
            // hide the image for the new address.
            if (urlChanged || isErrorValue == empty) {
                isErrorValue = FlowBuilder.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(isErrorValue);
            }
            ValueSetter isError$delegate = (ValueSetter) isErrorValue;
            modifier = EmptyModifier.INSTANCE;
            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(modifier, ShareCardComposables.iconSize);
            BoxLayoutPolicy boxMeasurePolicy = BoxPolicies.boxPolicy(Alignments.boxDefault, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositeSource compositeSource = $composer.currentLocalMap();
            ChainableElement materializedModifier = ComposeModifierUtil.materialize($composer, iconModifier);
            ConstantsHolder3.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FlowBuilder.setNodeProperty($composer, boxMeasurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.setNodeProperty($composer, compositeSource, ComposeUiNodeFields.setResolvedCompositionLocals);
            FlowBuilder.setNodeProperty($composer, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.applyCompositionLocals($composer, ComposeUiNodeFields.setCompositionLocals);
            FlowBuilder.setNodeProperty($composer, materializedModifier, ComposeUiNodeFields.setModifier);
            // The two branches use different replace-group keys. When the flag flips, the composer
            // replaces the content instead of trying to match it up.
            if (((Boolean) isError$delegate.getValue())) {
                $composer.startReplaceGroup(1857070803);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1856683210);
                // The image fills the box and is clipped to ImageShapes.clipShape.
                ChainableElement modifier6 = BaseHandle.clip(ModifierFactory2.instance.fillParent(modifier), ImageShapes.clipShape);
                ImageScaling contentScale = ContentScales.imageScale;
                boolean stateChanged = $composer.changed(isError$delegate);
                Object onState = $composer.rememberedValue();
                // The state callback is rebuilt whenever the isError state object changes, so it
                // always holds the current one.
                if (stateChanged || onState == empty) {
                    onState = new PointerEventHandler(isError$delegate, 7);
                    $composer.updateRememberedValue(onState);
                }
                Function1 onStateCallback = (Function1) onState;
                BoxAlignment alignment = Alignments.imageAlignment;
                // The size resolver is built from the Context supplied by the composition.
                DistanceState sizeResolver = SizeResolvers.fromContext((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The image model combines the url, the image loader taken from composition
                // locals, and the size resolver.
                RemoteImages.image(new ImageModel(imageUrl, (ImageLoaderRef) $composer.consume(ImageLoaderLocals.local), sizeResolver), modifier6, AsyncImagePainter.v, onStateCallback, alignment, contentScale, $composer, 1572912, 0);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingLambda(imageUrl, modifier, $changed));
        }
    }

    /**
     * Lays out the whole share card for model. If $default has bit 8 set, withoutShadow is treated
     * as its default value, false.
     */
    public static final void ShareCardContent(SwipeState model, boolean isLightTheme, ChainableElement modifier, boolean withoutShadow, UiComposer composer, int $changed, int $default) {
        UiComposerImpl $composer = (UiComposerImpl) composer;
        $composer.startRestartGroup(933078816);
        int $dirty;
        // Each parameter owns a slot of bits: model under mask 6, isLightTheme under 48, modifier
        // under 384 and withoutShadow under 3072. For each slot the caller left empty, the
        // composer is asked. The higher value (4, 32, 256 or 2048) means changed and the lower
        // value (2, 16, 128 or 1024) means unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(model) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedBoolean(isLightTheme) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        int shadowDefault = $default & 8;
        // A defaulted withoutShadow gets both bits, 3072. Since 3072 & 1171 = 1024, it counts as
        // unchanged in the skip test.
        if (shadowDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedBoolean(withoutShadow) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each of the four slots. The result is 1170 (2 + 16
        // + 128 + 1024) only when every argument is unchanged and bit 0 is clear. Only then may
        // the body be skipped.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (shadowDefault != 0) {
                withoutShadow = false;
            }
            // Moves isLightTheme's slot (0x70) down to the first slot (0xe), where BrandMark
            // expects it. For example, 32 (changed) >> 3 = 4 and 16 (unchanged) >> 3 = 2.
            int brandMarkChanged = $dirty >> 3 & 0xe;
            CardChrome colors = ShareCardParts.cardColors(isLightTheme, $composer);
            ChainableElement backgroundModifier$iv = EmptyModifier.INSTANCE;
            // The shadow is added only when withoutShadow is false, using the theme's shadow
            // color, elevation and ambient and spot values.
            ChainableElement elevationModifier = withoutShadow ? backgroundModifier$iv : ShadowModifiers.dropShadow(backgroundModifier$iv, colors.shadowColor, ShareCardParts.shadowElevation, colors.shadowAmbient, colors.shadowSpot);
            // The caller's modifier comes first, then the shadow. Clipping, background and a
            // 1-unit border follow, all with cardShape. Because the shadow comes before the clip,
            // the clip does not cut the shadow off.
            ChainableElement outerModifier = modifier.then(elevationModifier);
            ShapeSpec cardShape = ShareCardParts.cardShape;
            ChainableElement backgroundModifier = ComposableUtils.background(BaseHandle.clip(outerModifier, cardShape), colors.background, GraphicsModifiers.rectangleShape);
            ChainableElement clipModifier = DispatcherUtils.border(1, colors.border, backgroundModifier, cardShape);
            BoxLayoutPolicy boxMeasurePolicy = BoxPolicies.boxPolicy(Alignments.boxDefault, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositeSource compositeSource = $composer.currentLocalMap();
            ChainableElement materializedModifier = ComposeModifierUtil.materialize($composer, clipModifier);
            ConstantsHolder3.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNodeFields.nodeFactory;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FlowErrorPolicy setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.setNodeProperty($composer, boxMeasurePolicy, setMeasurePolicy);
            FlowErrorPolicy setResolvedCompositionLocals = ComposeUiNodeFields.setResolvedCompositionLocals;
            FlowBuilder.setNodeProperty($composer, compositeSource, setResolvedCompositionLocals);
            Integer boxedHashCode = hashCode;
            FlowErrorPolicy setCompositeKeyHash = ComposeUiNodeFields.setCompositeKeyHash;
            FlowBuilder.setNodeProperty($composer, boxedHashCode, setCompositeKeyHash);
            LocalsApplier setCompositionLocals = ComposeUiNodeFields.setCompositionLocals;
            FlowBuilder.applyCompositionLocals($composer, setCompositionLocals);
            FlowErrorPolicy setModifier = ComposeUiNodeFields.setModifier;
            FlowBuilder.setNodeProperty($composer, materializedModifier, setModifier);
            // Keeps isLightTheme's bits in place. The details blocks also take isLightTheme as
            // their second argument, so the same slot applies to them.
            int themeChanged = $dirty & 0x70;
            ShareCardParts.CardBackground(6 | themeChanged, 2, 0L, $composer, isLightTheme);
            BoxAlignment titleAlignment = Alignments.titleAlignment;
            ChainableElement modifier3 = ModifierFactory2.instance.align(backgroundModifier$iv, titleAlignment);
            String title = model.title;
            SpecProvider spec = model.details;
            // The title style is chosen by theme, and the title is aligned with titleAlignment
            // inside the box.
            ShareCardParts.Title(title, isLightTheme ? ShareCardParts.titleStyleLight : ShareCardParts.titleStyleDark, modifier3, true, $composer, 3072, 0);
            ChainableElement modifier4 = androidx.compose.foundation.layout.b.e(backgroundModifier$iv, 1.0F);
            ThemeAccess.spacing($composer).getClass();
            float contentPadding = Dimens.contentPadding;
            // The content column fills the width and is padded horizontally by contentPadding.
            ChainableElement columnModifier = PaddingModifiers.paddingSymmetric(contentPadding, 0.0F, 2, modifier4);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.columnAlignment, $composer, 0);
            int columnHashCode = Long.hashCode($composer.compoundKeyHash);
            CompositeSource columnLocals = $composer.currentLocalMap();
            ChainableElement columnMaterialized = ComposeModifierUtil.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FlowBuilder.setNodeProperty($composer, columnPolicy, setMeasurePolicy);
            FlowBuilder.setNodeProperty($composer, columnLocals, setResolvedCompositionLocals);
            StringBuilderHelpers.applyUpdate(columnHashCode, $composer, setCompositeKeyHash, $composer, setCompositionLocals);
            FlowBuilder.setNodeProperty($composer, columnMaterialized, setModifier);
            ChainableElement rowBaseModifier = androidx.compose.foundation.layout.b.e(backgroundModifier$iv, 1.0F);
            ThemeAccess.spacing($composer).getClass();
            // contentPadding is given as the second of the four padding values. The mask 13
            // (binary 1101) does not include that argument's bit.
            ChainableElement rowModifier = PaddingModifiers.paddingEach(0.0F, contentPadding, 0.0F, 0.0F, 13, rowBaseModifier);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, $composer, 48);
            int rowHashCode = Long.hashCode($composer.compoundKeyHash);
            CompositeSource rowLocals = $composer.currentLocalMap();
            ChainableElement rowMaterialized = ComposeModifierUtil.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FlowBuilder.setNodeProperty($composer, rowPolicy, setMeasurePolicy);
            FlowBuilder.setNodeProperty($composer, rowLocals, setResolvedCompositionLocals);
            StringBuilderHelpers.applyUpdate(rowHashCode, $composer, setCompositeKeyHash, $composer, setCompositionLocals);
            FlowBuilder.setNodeProperty($composer, rowMaterialized, setModifier);
            // BrandMark receives a null modifier and isLightTheme's change bits moved into its
            // first slot.
            BrandMark(isLightTheme, null, $composer, brandMarkChanged);
            // The weight is the constant 1.0, so this check always passes. The filling spacer then
            // pushes the label to the far end of the row.
            if (!(1.0F > 0.0)) {
                Checks.requireFailed("invalid weight; must be greater than zero");
            }
            Spacers.spacer($composer, new WeightModifier(1.0F, true));
            // The label text comes from model.details and is resolved in the current composition.
            StyledText label = spec.getLabel().resolve(null, $composer, 1);
            // The theme's caption style, with only its font weight changed to the emphasis weight.
            TextStyleSpec baseStyle = TextStyleSpec.copy(ThemeTypography.current($composer).caption, 0L, 0L, FontWeights.emphasis, null, 0L, 0, 0L, null, null, 16777211);
            long startColor;
            if (isLightTheme) {
                startColor = primaryColor;
            } else {
                startColor = accentColor;
            }
            long endColor = isLightTheme ? secondaryColor : surfaceColor;
            GradientBrushCompanion builderFactory$iv = GradientBrush.Companion;
            // Gradient stops for the label text
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair<>(0.0F, new ColorValue2(startColor));
            // The start color holds up to 59.7% of the width, blends to the end color by 91.1%,
            // and then holds to the end.
            pairs[1] = new Pair<>(0.597F, new ColorValue2(startColor));
            pairs[2] = new Pair<>(0.911F, new ColorValue2(endColor));
            pairs[3] = new Pair<>(1.0F, new ColorValue2(endColor));
            TextStyleSpec labelStyle = TextStyleSpec.copyBrush(baseStyle, GradientBrushCompanion.gradient(builderFactory$iv, pairs, 0.0F, 14), null, 0L, 33554430);
            TextComposable.styledText(label, null, 0L, null, 0L, 0L, new LayoutCallbacks(6), 0L, 0, false, 0, 0, null, null, labelStyle, $composer, 0, 0, 261118);
            // Closes the row. The column stays open for the image and details blocks.
            $composer.endGroup(true);
            // getImageUrl is read again before the call. ImageBlock needs a non-null url, so a
            // null on that second read throws IllegalStateException.
            if (spec.getImageUrl() != null) {
                ComposeGroups.startGroup($composer, 1569715841, $composer);
                Spacers.spacer($composer, androidx.compose.foundation.layout.b.g(backgroundModifier$iv, Dimens.imageSpacing));
                String imageUrl = spec.getImageUrl();
                if (imageUrl == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ImageBlock(imageUrl, null, $composer, 48);
                $composer.endGroup(false);
            } else {
                // An empty group still fills this position when there is no image, so the groups
                // that follow keep their place.
                $composer.startReplaceGroup(1569897470);
                $composer.endGroup(false);
            }
            float maxWeight = Float.MAX_VALUE;
            // The details block is chosen by runtime type: RouteDetails or ItemDetails. Any other
            // type throws from the unexpected-branch helper.
            if (spec instanceof RouteDetails) {
                $composer.startReplaceGroup(1570070264);
                ChainableElement modelPickerModifier = androidx.compose.foundation.layout.b.e(backgroundModifier$iv, 1.0F);
                if (!(1.0F > 0.0)) {
                    Checks.requireFailed("invalid weight; must be greater than zero");
                }
                // 1.0 never exceeds Float.MAX_VALUE, so the weight is always 1.0 with fill. The
                // block fills the width and takes the space left in the column.
                ChainableElement horizontalCentered = modelPickerModifier.then(new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                RouteDetailsBlock.Content((RouteDetails) spec, isLightTheme, horizontalCentered, $composer, themeChanged);
                $composer.endGroup(false);
            } else {
                if (!(spec instanceof ItemDetails)) {
                    throw InlineHelpers.unexpectedBranch(-1889019488, $composer, false);
                }
                $composer.startReplaceGroup(1570483835);
                ChainableElement modelPickerModifier = androidx.compose.foundation.layout.b.e(backgroundModifier$iv, 1.0F);
                if (!(1.0F > 0.0)) {
                    Checks.requireFailed("invalid weight; must be greater than zero");
                }
                ChainableElement horizontalCentered = modelPickerModifier.then(new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                ItemDetailsBlock.Content((ItemDetails) spec, isLightTheme, horizontalCentered, $composer, themeChanged);
                $composer.endGroup(false);
            }
            // Closes the column first and then the outer box, in the reverse of the order they
            // were opened.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries $default as well as the arguments, so a recomposition
            // defaults withoutShadow in the same way.
            scope.updateScope(new HoistedLambda(model, isLightTheme, modifier, withoutShadow, $changed, $default));
        }
    }
}
