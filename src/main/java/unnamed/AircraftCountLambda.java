/*
 * Builds the Compose content for several blocks that show an aircraft count, a title and subtitle,
 * or a framed header. The mode fixed at construction picks the block. Every branch reads its text
 * from the one shared ListState2 and its colors from the palette consumed through the composer.
 * Each string is drawn by FileRenderHelper.renderLabeledIcon with a copy of a shared text style.
 * Mode 2 builds the outer layout: it wraps new instances of this same class, in mode 0 and mode 1,
 * inside two surfaces around a header, so one state object feeds the whole tree. Any mode outside
 * 0 to 3 runs the code after the switch.
 */
package unnamed;

import android.content.Context;

import com.norraren.android.R;

import kotlin.Unit;

public final class AircraftCountLambda implements ComposableFunction3 {
    /**
     * Values 0 to 3 each have their own case; any other value falls to the title and subtitle
     * layout after the switch.
     */
    public final int mode;
    /**
     * Source of the count, title, subtitle and header text; mode 2 hands this same object to the
     * child lambdas it creates, so they all show the same state.
     */
    public final ListState2 stub;

    public AircraftCountLambda(ListState2 listState2, int n) {
        this.mode = n;
        this.stub = listState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            // Count block: the count in bold primary color, a small spacer, then the localized
            // total label in the secondary color.
            case 3: {
                ResourceResolver resourceResolver = (ResourceResolver)object;
                Composer composer = (Composer)object2;
                ((Integer)object3).intValue();
                // The third argument above is only unboxed and not used further, but it must be a
                // non-null Integer or the cast or unboxing throws; String.valueOf turns the count
                // into its decimal text.
                String count = String.valueOf(this.stub.count);
                TextStyle3 body20Bold = AppTextStyles.body20Bold;
                PaletteLocal localPalette = ThemeLocals.LocalPalette;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                long l = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
                FileRenderHelper.renderLabeledIcon(count, null, TextStyle3.copy(body20Bold, new ColorWrapper(l), null, null, 126), 0, composer, 0, 10);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(ModifierDefaults.Default, 4), composer, 0);
                // The label is looked up in Android resources through the Context from
                // LocalContext, so it follows the app's current locale.
                String string = ((Context)composerImpl.consume(CompositionLocals.LocalContext)).getString(R.string.common_total);
                TextStyle3 body15Regular = AppTextStyles.body15Regular;
                long l2 = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getSecondary();
                FileRenderHelper.renderLabeledIcon(string, null, TextStyle3.copy(body15Regular, new ColorWrapper(l2), null, null, 126), 0, composer, 0, 10);
                return Unit.INSTANCE;
            }
            // Outer layout: a surface holding mode 0 content, a header sized from the current
            // density, a spacer, then a surface holding mode 1 content.
            case 2: {
                ColumnScope columnScope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                ((Integer)object3).intValue();
                ModifierDefaults modifierDefaults = ModifierDefaults.Default;
                ListState2 stub;
                // The child lambda is a new instance in mode 0 that shares this stub; the integer
                // is the key composableLambda takes for that lambda.
                SurfaceComposables.Surface(ComposeUtils3.clipToDefaultBase(modifierDefaults), 0, 1, ComposableLambdas.composableLambda(-677983717, new AircraftCountLambda(stub = this.stub, 0), composer), composer, 3072, 2);
                String header = stub.header;
                CompositionLocal localDensity = CompositionLocals.LocalDensity;
                // The header text comes from stub.header and its size from the density value
                // converted by DpUtils.toDp; its content lambda receives the ColumnScope this mode
                // was given.
                HeaderComposables.Header(header, DpUtils.toDp(((DpUtils)((ComposerImpl)composer).consume(localDensity)).value), null, ComposableLambdas.composableLambda(-1485094071, new HeaderContentLambda(columnScope, 0), composer), composer, 3072, 4);
                SpacerComposables.Spacer(ComposeUtils3.clipRounded(modifierDefaults, 10), composer, 0);
                // The second surface reuses the same stub in mode 1, so the title and subtitle
                // come from the same state as the count in the first surface.
                SurfaceComposables.Surface(ComposeUtils3.clipToDefaultBase(modifierDefaults), 0, 1, ComposableLambdas.composableLambda(-1321925358, new AircraftCountLambda(stub, 1), composer), composer, 3072, 2);
                return Unit.INSTANCE;
            }
            // Title and subtitle block: both in the primary color, the title in regular weight and
            // the subtitle in bold, with a spacer between.
            case 1: {
                ResourceResolver resourceResolver = (ResourceResolver)object;
                Composer composer = (Composer)object2;
                ((Integer)object3).intValue();
                ListState2 stub = this.stub;
                String title = stub.title;
                TextStyle3 body15Regular = AppTextStyles.body15Regular;
                PaletteLocal localPalette = ThemeLocals.LocalPalette;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                long l = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
                FileRenderHelper.renderLabeledIcon(title, null, TextStyle3.copy(body15Regular, new ColorWrapper(l), null, null, 126), 0, composer, 0, 10);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(ModifierDefaults.Default, 4), composer, 0);
                String subtitle = stub.subtitle;
                TextStyle3 body15Bold = AppTextStyles.body15Bold;
                long l2 = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
                FileRenderHelper.renderLabeledIcon(subtitle, null, TextStyle3.copy(body15Bold, new ColorWrapper(l2), null, null, 126), 0, composer, 0, 10);
                return Unit.INSTANCE;
            }
            // Logo row: the app logo icon, a spacer, the localized aircraft label, then the count
            // and total label laid out as in mode 3.
            case 0: {
                ResourceResolver resourceResolver = (ResourceResolver)object;
                Composer composer = (Composer)object2;
                ((Integer)object3).intValue();
                ModifierDefaults modifierDefaults = ModifierDefaults.Default;
                Modifier iconModifier = ComposeUtils3.withSize(modifierDefaults, 22);
                IconComposables.Icon(new DrawableResource(R.drawable.ic_svg_widget_app_logo), iconModifier, 0, null, composer, 48, 24);
                // The same spacer width serves before the label and before the total label.
                float f = 4;
                SpacerComposables.Spacer(ComposeUtils3.clipWith(modifierDefaults, f), composer, 0);
                // Only this label takes a modifier, taken from the ResourceResolver argument; the
                // other texts in this branch pass null.
                Modifier labelModifier = resourceResolver.defaultModifier();
                CompositionLocal localContext = CompositionLocals.LocalContext;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                String string = ((Context)composerImpl.consume(localContext)).getString(R.string.common_aircrafts);
                TextStyle3 labelStyle = AppTextStyles.labelStyle;
                PaletteLocal localPalette = ThemeLocals.LocalPalette;
                long l = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
                FileRenderHelper.renderLabeledIcon(string, labelModifier, TextStyle3.copy(labelStyle, new ColorWrapper(l), null, null, 126), 0, composer, 0, 8);
                String count = String.valueOf(this.stub.count);
                TextStyle3 body20Bold = AppTextStyles.body20Bold;
                long l2 = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
                FileRenderHelper.renderLabeledIcon(count, null, TextStyle3.copy(body20Bold, new ColorWrapper(l2), null, null, 126), 0, composer, 0, 10);
                SpacerComposables.Spacer(ComposeUtils3.clipWith(modifierDefaults, f), composer, 0);
                String string2 = ((Context)composerImpl.consume(localContext)).getString(R.string.common_total);
                TextStyle3 body15Regular = AppTextStyles.body15Regular;
                long l3 = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getSecondary();
                FileRenderHelper.renderLabeledIcon(string2, null, TextStyle3.copy(body15Regular, new ColorWrapper(l3), null, null, 126), 0, composer, 0, 10);
                return Unit.INSTANCE;
            }
            default: 
        }
        // Fallback for any other mode: title and subtitle in their own title styles, both in the
        // primary color.
        ResourceResolver resourceResolver = (ResourceResolver)object;
        Composer composer = (Composer)object2;
        ((Integer)object3).intValue();
        ListState2 stub = this.stub;
        String title = stub.title;
        TextStyle3 titleStyle = AppTextStyles.titleStyle;
        PaletteLocal localPalette = ThemeLocals.LocalPalette;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        long l = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
        FileRenderHelper.renderLabeledIcon(title, null, TextStyle3.copy(titleStyle, new ColorWrapper(l), null, null, 126), 0, composer, 0, 10);
        SpacerComposables.Spacer(ComposeUtils3.clipWith(ModifierDefaults.Default, 4), composer, 0);
        String subtitle = stub.subtitle;
        TextStyle3 subtitleStyle = AppTextStyles.subtitleStyle;
        long l2 = ((ThemeHolder)composerImpl.consume(localPalette)).getPalette().getPrimary();
        FileRenderHelper.renderLabeledIcon(subtitle, null, TextStyle3.copy(subtitleStyle, new ColorWrapper(l2), null, null, 126), 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
