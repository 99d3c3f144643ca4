/*
 * Draws a family-sharing section in Jetpack Compose. VariantFamilySection builds a clipped,
 * tinted, clickable column with a subtitle-and-arrow header row. It then calls VariantItemsList
 * when group.contacts is empty, or VariantFamilyHeader otherwise. VariantItemsList lays out one
 * icon-and-name row per entry of group.types, with dividers between rows; VariantFamilyHeader
 * places its content in a flow row built from a LambdaComposable over group. Each function
 * combines the caller's int flags with bits from the composer, runs its body when W returns true
 * and otherwise calls Z, and finally stores a lambda holding its original arguments on the scope
 * returned by u.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FlightVariantsKt {
    /**
     * Passed with the plain modifier for each item icon in VariantItemsList.
     */
    public static final float ContentPadding = 24;
    public static final float VerticalSpacing = 20;
    /**
     * Height passed to DividerComposable.divider between list rows.
     */
    public static final float DividerHeight = 1;

    public static final void VariantFamilySection(final ShareWithFamily group, final Function1 onImageSelected, ChainableElement imagePainter, Composer paddingValues, int rowMeasurePolicy) {
        ChainableElement fillWidthModifier;
        ChainableElement fillWidthModifier2;
        ComposerImpl composer = (ComposerImpl) paddingValues;
        composer.i0(-884778400);
        // Adds 4 or 2 for group and 256 or 128 for imagePainter to the caller's flags;
        // onImageSelected contributes only what the caller already set. For example, flags 16 with
        // results giving 2 and 128 make i 146, so i & 147 equals 146 and W gets false as its
        // second argument. If group gives 4 instead of 2, i is 148, i & 147 is 144 and the
        // argument is true.
        int i = rowMeasurePolicy | (composer.g(group) ? 4 : 2) | (composer.g(imagePainter) ? 256 : 128);
        if (composer.W(i & 1, (i & 147) != 146)) {
            ((SizeConstants) ColorScheme.r(composer)).getClass();

            // The card chain is built in the order clip, background, clickable, then two paddings,
            // so the background and click handling are applied after the clip shape.
            ChainableElement onClick = BaseHandle.clip(imagePainter, SizeConstants.shape);

            ChainableElement background = ComposableUtils.background(onClick, ComposerGroups.backgroundColor(composer), CoroutineUtils2.shape);
            // A new ConfigureAction wrapping onImageSelected is built only when the value read
            // equals SharedPool.EMPTY; otherwise the value read is used as the click handler as it
            // is.
            Object rememberValue = composer.T();
            if (rememberValue == SharedPool.EMPTY) {
                rememberValue = new ConfigureAction(11, onImageSelected);
                composer.r0(rememberValue);
            }
            ChainableElement clickable = KeyBase.clickable(background, false, null, null, (Function0) rememberValue, composer, 0, 31);
            AppTheme2.dimens(composer).getClass();
            // Dimens.spacing goes in the first padding position here and in the second position on
            // the next call, which layers two paddings on the clickable card.
            ChainableElement onClick2 = ImageLoadingRunner.padding(Dimens.spacing, 0.0f, 0.0f, 0.0f, 14, clickable);
            AppTheme2.dimens(composer).getClass();

            ChainableElement onImageSelected2 = ImageLoadingRunner.padding(0.0f, Dimens.spacing, 0.0f, 0.0f, 13, onClick2);

            // Outer column node: header row followed by the variant content
            MeasurePolicy rememberBoxMeasurePolicy = StyleCache.columnPolicy(LayoutDefaults.top, Alignment.o, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositeSource currentScope = composer.m();
            ChainableElement rememberScrollState = ComposeModifierUtil.materialize(composer, onImageSelected2);

            ComposeNodeInfo.INSTANCE.getClass();
            ComposeNodeFactory component1Provider = ComposeUiNodeFields.factory;
            // Same node set-up as the header row below and the rows in VariantItemsList: l with
            // the factory when S is true, u0 otherwise. Then the measure policy, source, hash,
            // apply block and modifier are set, in that order.
            composer.k0();
            if (composer.S) {
                composer.l(component1Provider);
            } else {
                composer.u0();
            }
            // The setter objects are held in locals and reused for the header row's node further
            // down.
            FlowErrorPolicy error = ComposeUiNodeFields.setMeasurePolicy;
            FlowBuilder.set(composer, rememberBoxMeasurePolicy, error);
            FlowErrorPolicy error2 = ComposeUiNodeFields.setSource;
            FlowBuilder.set(composer, currentScope, error2);
            Integer num = hashCode;
            FlowErrorPolicy success = ComposeUiNodeFields.setHash;
            FlowBuilder.set(composer, num, success);
            SetterBlock setScope = ComposeUiNodeFields.applyBlock;
            FlowBuilder.apply(composer, setScope);
            FlowErrorPolicy shouldExecute = ComposeUiNodeFields.setModifier;
            FlowBuilder.set(composer, rememberScrollState, shouldExecute);

            // Never changed, so the greater-than-zero check before WeightModifier always passes.
            float weight = 1.0f;
            fillWidthModifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);
            AppTheme2.dimens(composer).getClass();
            // The header row gets Dimens.spacing in the third padding position, on top of the two
            // card paddings already on the column.
            ChainableElement fillWidth = ImageLoadingRunner.padding(0.0f, 0.0f, Dimens.spacing, 0.0f, 11, fillWidthModifier);
            // Header row: subtitle text and trailing arrow icon
            VerticalAlignment path = Alignment.m;
            RowMeasurePolicy paddingEnd = RowPolicyFactory.create(LayoutDefaults.start, path, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            CompositeSource currentScope2 = composer.m();
            ChainableElement rowModifier = ComposeModifierUtil.materialize(composer, fillWidth);

            composer.k0();
            if (composer.S) {
                composer.l(component1Provider);
            } else {
                composer.u0();
            }
            FlowBuilder.set(composer, paddingEnd, error);
            FlowBuilder.set(composer, currentScope2, error2);
            HashUpdater.update(hashCode2, composer, success, composer, setScope);
            FlowBuilder.set(composer, rowModifier, shouldExecute);

            if (!(weight > 0.0d)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            fillWidthModifier2 = new WeightModifier(weight, true);
            // The subtitle text is the only child of the row given the WeightModifier; the arrow
            // icon gets none.
            TextComposable.text(CoroutineLauncher.stringResource(composer, R.string.share_flight_variant_family_subtitle), fillWidthModifier2, ComposerGroups.secondaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer).subtitle, composer, 0, 0, 131064);
            ImagePainter imagePainter2 = ImageResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
            long j = ComposerGroups.iconColor(composer);
            AnimationUtils2.icon(imagePainter2, null, null, null, null, 0.0f, new DurationLambda(5, j), composer, 56, 60);
            composer.q(true);
            // An empty contacts list shows the entries of group.types, and a non-empty one shows
            // VariantFamilyHeader. i & 14 passes on only the bits computed for group.
            boolean isEmpty = group.contacts.isEmpty();
            if (isEmpty) {
                composer.g0(87756571);
                VariantItemsList(group, composer, i & 14);
                composer.q(false);
            } else {
                composer.g0(87811224);
                VariantFamilyHeader(group, composer, i & 14);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        RecomposeScope endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The lambda captures the caller's rowMeasurePolicy rather than i, together with
            // group, onImageSelected and imagePainter.
            endRestartGroup.d = new DispatchLambda(group, onImageSelected, imagePainter, rowMeasurePolicy, 22);
        }
    }

    public static final void VariantFamilyHeader(final ShareWithFamily group, Composer paddingValues, int rowMeasurePolicy) {
        ComposerImpl composer = (ComposerImpl) paddingValues;
        composer.i0(100725500);
        // When the caller's flags have neither bit of 6 set, 4 or 2 is added from the group check;
        // otherwise the flags are kept as given. W then receives the low bit and whether i & 3
        // differs from 2, so i = 2 gives false and i = 4 gives true.
        int i = (rowMeasurePolicy & 6) == 0 ? (composer.g(group) ? 4 : 2) | rowMeasurePolicy : rowMeasurePolicy;
        boolean shouldExecute = composer.W(i & 1, (i & 3) != 2);
        if (shouldExecute) {
            ChainableElement fillWidthModifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);
            AppTheme2.dimens(composer).getClass();
            // Dimens.spacing is placed in the third padding position, then Dimens.topSpacing and
            // Dimens.spacing are layered on top in the second and fourth positions.
            ChainableElement fillWidth = ImageLoadingRunner.padding(0.0f, 0.0f, Dimens.spacing, 0.0f, 11, fillWidthModifier);
            AppTheme2.dimens(composer).getClass();
            float g = Dimens.topSpacing;
            AppTheme2.dimens(composer).getClass();
            ChainableElement fillWidth2 = ImageLoadingRunner.padding(0.0f, g, 0.0f, Dimens.spacing, 5, fillWidth);
            HorizontalArrangement start = LayoutDefaults.start;
            AppTheme2.dimens(composer).getClass();
            // Horizontal and vertical spacing of the flow row both come from Dimens.gap.
            RowSpec horizontal = LayoutDefaults.spacedBy(Dimens.gap);
            AppTheme2.dimens(composer).getClass();
            RowSpec vertical = LayoutDefaults.spacedBy(Dimens.gap);
            // The flow row's content is a composable lambda built from LambdaComposable(group,
            // 11); group is handed to it rather than iterated here.
            Source2.flowRow(fillWidth2, horizontal, vertical, null, 0, 0, ComposableLambdas.composableLambda(-1899456969, new LambdaComposable(group, 11), composer), composer, 1572864, 56);
        } else {
            composer.Z();
        }
        RecomposeScope endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // Uses DispatchLambda8 with 0, while VariantItemsList uses the same class with 1.
            endRestartGroup.d = new DispatchLambda8(group, rowMeasurePolicy, 0);
        }
    }

    public static final void VariantItemsList(ShareWithFamily group, Composer composer, int rowMeasurePolicy) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.i0(195825112);
        // Same flag rule as VariantFamilyHeader: 4 or 2 is added for group only when the caller
        // left both bits of 6 clear.
        int i = (rowMeasurePolicy & 6) == 0 ? rowMeasurePolicy | (composer2.g(group) ? 4 : 2) : rowMeasurePolicy;
        if (composer2.W(i & 1, (i & 3) != 2)) {
            Iterator iterator = group.types.iterator();
            // i2 is the index of the current entry and i3 the next one; i3 is assigned back to i2
            // at the end of each pass.
            int i2 = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int i3 = i2 + 1;
                // A negative index, reachable only after int overflow, stops the loop with an
                // exception.
                if (i2 < 0) {
                    ArraysKt.n();
                    throw null;
                }
                // Every entry of group.types is cast to NamedItem, so any other element type fails
                // with ClassCastException.
                NamedItem namedItem = (NamedItem) item;

                ChainableElement iconModifier = EmptyModifier.INSTANCE;
                ChainableElement fillWidthModifier = androidx.compose.foundation.layout.b.e(iconModifier, 1.0f);
                AppTheme2.dimens(composer2).getClass();
                // Each row uses Dimens.spacing as its symmetric padding value, plus another
                // Dimens.spacing in the third padding position.
                ChainableElement itemModifier = ImageLoadingRunner.paddingSymmetric(0.0f, Dimens.spacing, 1, fillWidthModifier);
                AppTheme2.dimens(composer2).getClass();
                ChainableElement contentModifier = ImageLoadingRunner.padding(0.0f, 0.0f, Dimens.spacing, 0.0f, 11, itemModifier);
                // Item row: icon, spacer and name
                VerticalAlignment path = Alignment.m;
                RowMeasurePolicy paddingEnd = RowPolicyFactory.create(LayoutDefaults.start, path, composer2, 48);
                int hashCode = Long.hashCode(composer2.T);
                CompositeSource currentScope = composer2.m();
                ChainableElement fillWidth = ComposeModifierUtil.materialize(composer2, contentModifier);

                ComposeNodeInfo.INSTANCE.getClass();
                ComposeNodeFactory component1Provider = ComposeUiNodeFields.factory;
                composer2.k0();
                if (composer2.S) {
                    composer2.l(component1Provider);
                } else {
                    composer2.u0();
                }
                FlowBuilder.set(composer2, paddingEnd, ComposeUiNodeFields.setMeasurePolicy);
                FlowBuilder.set(composer2, currentScope, ComposeUiNodeFields.setSource);
                FlowBuilder.set(composer2, hashCode, ComposeUiNodeFields.setHash);
                FlowBuilder.apply(composer2, ComposeUiNodeFields.applyBlock);
                FlowBuilder.set(composer2, fillWidth, ComposeUiNodeFields.setModifier);

                // ContentPadding (24) is applied to the plain EmptyModifier for the icon,
                // independent of the row's padding.
                ChainableElement sizeModifier = androidx.compose.foundation.layout.b.n(iconModifier, FlightVariantsKt.ContentPadding);

                AnimationUtils2.icon(ImageResources.painterResource(namedItem.iconRes(), 0, composer2), null, sizeModifier, null, null, 0.0f, null, composer2, 440, 120);
                // A Dimens.spacing spacer sits between the icon and the name.
                ComposerGroups.spacer(Dimens.spacing, composer2, composer2, iconModifier);

                float weight = 1.0f;
                if (!(weight > 0.0d)) {
                    Preconditions.a("invalid weight; must be greater than zero");
                }
                ChainableElement weightModifier = new WeightModifier(weight, true);

                // The name text is the only child of the row given the WeightModifier.
                TextComposable.plainText(namedItem.getName().resolve(null, composer2, 1), weightModifier, ComposerGroups.primaryTextColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(composer2).body, composer2, 0, 0, 262136);
                composer2.q(true);

                // Divider between items, skipped after the last one
                if (i2 != ArraysKt.h(group.types)) {
                    // With three types, dividers follow rows 0 and 1 but not row 2.
                    ComposerGroups.startGroup(composer2, -722365921, composer2);

                    // The divider gets Dimens.spacing in the third padding position, the same as
                    // the rows above it.
                    ChainableElement dividerModifier = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.padding(0.0f, 0.0f, Dimens.spacing, 0.0f, 11, iconModifier), 1.0f);
                    long f2 = FlowUtils.dividerColor(composer2);
                    float height = DividerHeight;
                    DividerComposable.divider(height, 48, f2, composer2, dividerModifier);
                    composer2.q(false);
                } else {
                    composer2.g0(-722096531);
                    composer2.q(false);
                }
                i2 = i3;
            }
        } else {
            composer2.Z();
        }
        RecomposeScope endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            // Captures group and the caller's original flags for re-invoking this list.
            endRestartGroup.d = new DispatchLambda8(group, rowMeasurePolicy, 1);
        }
    }
}
