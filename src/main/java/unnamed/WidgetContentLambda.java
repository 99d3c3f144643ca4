/*
 * Renders small UI pieces, mostly through a Compose Composer, and picks one body per call from the
 * variant fixed at construction. Every body reads its inputs from the three invoke arguments:
 * usually a scope or value first, the Composer second and a change-flag int third. Bodies that
 * take the flag test it against the composer and then either draw or call skipToGroupEnd. The
 * widget bodies (19 to 24, 26, 27) and case 14 ignore the flag and draw on every call. Cases 15,
 * 28 and the default build a layout node by hand, and case 0 measures a child and returns whatever
 * paginateWith returns instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Bitmap;

import com.norraren.android.R;

import kotlin.Unit;

// One class holds several composable lambda bodies; the variant picks which one runs.
public final class WidgetContentLambda implements TriFunction {
    /**
     * Set once in the constructor and read on every invoke; values 0 to 28 select their own case,
     * and any other value, negative ones included, selects the default body.
     */
    public final int variant;

    public WidgetContentLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The arguments are untyped and each case casts them to what its body expects, so a variant
     * paired with the wrong arguments fails with ClassCastException, and a null third argument
     * throws NullPointerException wherever a body unboxes it. Every body except case 0 returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                {
                    // Here first is the paginator, second the child to measure and third the
                    // holder of the constraints value.
                    Paginator paginator = (Paginator) first;
                    // The child is measured before pagination so both components of the resulting
                    // pair can be passed to paginateWith, which also receives the same pair
                    // wrapped in a PairLambda tagged 1.
                    IntPair3 placeable = ((Measurable) second).measure(((ConstraintsUtil) third).value);
                    return Paginator.paginateWith(paginator, placeable.first, placeable.second, new PairLambda(placeable, 1));
                }
            case 1:
                {
                    BoxScope rowScope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Bits 1 and 2 (mask 6) of changed record whether the first argument changed.
                    // When both bits are clear the state is unknown, so the composer is asked and
                    // 4 (changed) or 2 (unchanged) is OR-ed in; bit 0 is kept as the force flag.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(rowScope) ? 4 : 2;
                    }
                    // Masking with 0x13 keeps bits 0, 1 and 4, and shouldRun is false only for
                    // exactly 18. Example: changed arrives as 16 and the composer reports rowScope
                    // unchanged, so changed becomes 18, 18 & 19 = 18 and shouldRun is false. Had
                    // it reported a change, changed would be 20, 20 & 19 = 16, and shouldRun would
                    // be true.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute declines, the else branch calls skipToGroupEnd, so the
                    // group is passed over instead of emitted again.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The label gets weight 1.0 from the scope, so it takes the space the
                        // arrow drawn after it does not use.
                        Modifier4 weighted = rowScope.weight(Modifier.Companion, 1.0F);
                        TextComposable.Text(StringResources.stringResource(composer, R.string.common_airline), weighted,
                                TextColors.primary(composer), null, 0L, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, ThemeAccess.typography(composer).labelStyle, composer, 0, 24960, 110584);
                        Painter arrow = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                        // The arrow is drawn through ColorFilterParams with the accent icon tint
                        // rather than in the drawable's own colors.
                        long tint = AppColors.current(composer).accent().iconTint();
                        ImageComposable.Image(arrow, null, null, null, null, 0.0F, new ColorFilterParams(5, tint), composer, 56, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Bodies that take only the Composer and the flag use mask 0x11, which keeps
                    // bits 0 and 4, and shouldRun is false only for 16. Example: changed = 16
                    // gives 16 & 17 = 16, so the body may be skipped; changed = 17 sets the force
                    // bit, 17 & 17 = 17, and the body runs.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Running emits nothing here; the only work is on the skipped path, which
                    // calls skipToGroupEnd.
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // This is the same empty body and 0x11 skip rule as case 2, and the first
                    // argument is ignored.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // This is again an empty body, so only the skipped path touches the composer.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // This is the same skip-only pattern; the force bit 1 always leaves shouldRun
                    // true.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // The ViewMode is compared by its ordinal through changedInt rather than as an
                    // object through changed.
                    ViewMode viewMode = (ViewMode) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        int ordinal = viewMode.ordinal();
                        changed |= ((ComposerImpl) composer).changedInt(ordinal) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // changed & 0xe forwards bits 1 to 3, the ViewMode change state worked out
                        // above, and drops the force bit and higher bits; for example, 18 & 14 =
                        // 2.
                        ContentLayout.render(viewMode, composer, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // The first argument is typed Animator here but is cast to ScaleScope for
                    // align below, so a value that is not both fails with ClassCastException.
                    Animator columnScope = (Animator) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
                        // Alignment is the innermost modifier, and the padding and then b.o with
                        // the ScreenLayouts values are chained onto it.
                        Modifier4 aligned = ((ScaleScope) columnScope).align(Modifier.Companion, centerHorizontally);
                        // The result of dimens() is used only by getClass, which throws if it is
                        // null; the padding itself is read from the static Dimens.large field, and
                        // the same pattern recurs below for shapes and dimens.
                        AppTheme2.dimens(composer).getClass();
                        Modifier4 dividerModifier = androidx.compose.foundation.layout.b.o(
                                LayoutModifiers.paddingSides(0.0F, 0.0F, 0.0F, Dimens.large, 7, aligned),
                                ScreenLayouts.maxWidth, ScreenLayouts.itemHeight);
                        ((AppShapes) ShapeTheme.shapes(composer)).getClass();
                        // The divider takes the medium shape, read statically from AppShapes after
                        // the shapes() result passes the same getClass check.
                        ScreenLayouts.Divider(0, composer, dividerModifier, AppShapes.medium);
                        // Three vertical spacers with default arguments follow the divider, each
                        // emitted by its own call under this group.
                        for (int i = 0; i < 3; i++) {
                            ScreenLayouts.VerticalSpacer(null, 0.0F, composer, 0, 3);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // The menu colors are the tracked parameter, and only their iconColor is used,
                    // as the fill of the divider box.
                    ContextMenuColors colors = (ContextMenuColors) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(colors) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ModifierCompanion modifier = Modifier.Companion;
                        // Modifier chain, from the inside out: padding with 0 and
                        // MenuDivider.verticalPadding, then b.e with 1.0, then b.g with
                        // MenuDivider.thickness, then a rectangle background in iconColor.
                        BoxLayouts.Box(Backgrounds.background(androidx.compose.foundation.layout.b.g(
                                androidx.compose.foundation.layout.b.e(LayoutModifiers.paddingAxes(0.0F,
                                        MenuDivider.verticalPadding, 1, modifier), 1.0F), MenuDivider.thickness),
                                colors.iconColor, BasicShapes.Rectangle), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // With no flag check, the third argument is ignored, so the divider is emitted
                    // on every invocation with a color from animateColor over the theme divider
                    // color.
                    Composer composer = (Composer) second;
                    Dividers.Divider(null, ColorAnimations.animateColor(AppColors.current(composer).lines().divider(), 0.0F, composer, 2),
                            composer, 0, 1);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The first argument is a drawable resource id; changedInt tracks it, and it
                    // is later passed to painterResource.
                    int iconRes = (Integer) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changedInt(iconRes) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ((AppShapes) ShapeTheme.shapes(composer)).getClass();
                        CornerShape shape = AppShapes.small;
                        ModifierCompanion modifier = Modifier.Companion;
                        // The box is clipped to the small shape before the soft accent background
                        // is applied, so the fill follows the clip's outline.
                        Modifier4 background = Backgrounds.background(ActivityProvider.clip(modifier, shape),
                                AppColors.current(composer).accent().softBackground(), BasicShapes.Rectangle);
                        AppTheme2.dimens(composer).getClass();
                        float horizontal = Dimens.medium;
                        AppTheme2.dimens(composer).getClass();
                        // Padding uses Dimens.medium for one axis and Dimens.small for the other,
                        // each read after a getClass check on dimens().
                        Modifier4 padded = LayoutModifiers.paddingAxesOf(background, horizontal, Dimens.small);
                        LayoutPolicy policy = BoxLayouts.boxMeasurePolicy(Alignment.Center, false);
                        // The key hash, current locals and materialized modifier are captured here
                        // and written into the node by the setters that follow.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        Modifier4 materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeSetters.Constructor;
                        // startReusableNode opens the node group. A fresh insertion creates the
                        // node from the factory, and otherwise the existing node is reused with
                        // useNode. The group must be matched by end(true) after the children.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters run in this order: measure policy, locals, key hash, the
                        // deactivation check, then the modifier. Each NodeUpdater call writes to
                        // the node just created or reused.
                        NodeUpdater.set(composer, policy, UiNodeSetters.SetMeasurePolicy);
                        NodeUpdater.set(composer, locals, UiNodeSetters.SetLocals);
                        NodeUpdater.set(composer, keyHash, UiNodeSetters.SetKeyHash);
                        NodeUpdater.run(composer, UiNodeSetters.CheckDeactivated);
                        NodeUpdater.set(composer, materialized, UiNodeSetters.SetModifier);
                        Modifier4 iconModifier = androidx.compose.foundation.layout.b.n(modifier, IconSizes.standard);
                        // changed & 0xe passes iconRes's change bits to painterResource; for
                        // example, a changed of 20 forwards 4.
                        Painter icon = PainterResources.painterResource(iconRes, changed & 0xe, composer);
                        long tint = AppColors.current(composer).icons().onAccent();
                        ImageComposable.Image(icon, null, iconModifier, null, null, 0.0F, new ColorFilterParams(5, tint), composer, 440, 56);
                        // Closes the node opened by startReusableNode, so the image above is its
                        // only child.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Another skip-only body under the 0x11 rule, which draws nothing when it
                    // runs.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Same as case 16: the first argument is unused and only the skip path acts.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // The boolean chooses between the globe map icon and the plain map icon, and
                    // changedBoolean records whether it differs from the previous call.
                    boolean globe = (Boolean) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changedBoolean(globe) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Both drawables share the secondary icon tint, so only the picture
                        // changes when the flag flips.
                        Painter icon = PainterResources.painterResource(globe ? R.drawable.ic_svg_map_globe : R.drawable.ic_svg_map, 0, composer);
                        long tint = AppColors.current(composer).icons().secondary();
                        ImageComposable.Image(icon, null, null, null, null, 0.0F, new ColorFilterParams(5, tint), composer, 56, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Widget body that reads no flag int, so nothing is skipped and every call
                    // emits a 16-unit close icon, a small spacer and a compact status line.
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    WidgetModifier iconModifier = WidgetSizes.size(modifier, 16);
                    ResourceImage closeIcon = new ResourceImage(R.drawable.ic_svg_close_filled);
                    // The alert color serves as both the icon tint and the text color.
                    long alert = Palette.alertColor;
                    FixedColor tint = new FixedColor(alert);
                    WidgetImages.Image(closeIcon, iconModifier, 0, new WidgetColorFilter(new ColorTint(tint)), composer, 32816, 8);
                    AppTheme2.dimens(composer).getClass();
                    WidgetSpacers.Spacer(WidgetSizes.height(modifier, Dimens.small), composer, 0);
                    StaticLocalKey localContext = WidgetLocals.LocalContext;
                    // The string is resolved through the Context read from LocalContext and handed
                    // to Text as a plain String.
                    WidgetTexts.Text(((Context) ((ComposerImpl) composer).consume(localContext)).getString(R.string.widget_flight_cancelled), null,
                            WidgetTextStyle.copy(WidgetTypography.statusCompact, new FixedColor(alert), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Header row: a 22-unit app logo, a 4-unit spacer, then a title that takes the
                    // row's default weight.
                    WidgetRowScope rowScope = (WidgetRowScope) first;
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    WidgetModifier logoModifier = WidgetSizes.size(modifier, 22);
                    WidgetImages.Image(new ResourceImage(R.drawable.ic_svg_widget_app_logo), logoModifier, 0, null, composer, 48, 24);
                    WidgetSpacers.Spacer(WidgetSizes.height(modifier, 4), composer, 0);
                    WidgetModifier titleModifier = rowScope.defaultWeight();
                    StaticLocalKey localContext = WidgetLocals.LocalContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The title string and its color come from two composition locals, the Context
                    // and the widget theme colors.
                    String title = ((Context) composerImpl.consume(localContext)).getString(R.string.widget_stats_shortest);
                    WidgetTextStyle titleStyle = WidgetTypography.title;
                    long textColor = ((WidgetTheme) composerImpl.consume(WidgetColorLocals.LocalColors)).colors().primaryText();
                    // Case 21 repeats this header with only a different string resource, so a
                    // layout change here also belongs there.
                    WidgetTexts.Text(title, titleModifier, WidgetTextStyle.copy(titleStyle, new FixedColor(textColor), null, null, 126), 0, composer, 0, 8);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Same header as case 20, with the longest-stats title.
                    WidgetRowScope rowScope = (WidgetRowScope) first;
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    WidgetModifier logoModifier = WidgetSizes.size(modifier, 22);
                    WidgetImages.Image(new ResourceImage(R.drawable.ic_svg_widget_app_logo), logoModifier, 0, null, composer, 48, 24);
                    WidgetSpacers.Spacer(WidgetSizes.height(modifier, 4), composer, 0);
                    WidgetModifier titleModifier = rowScope.defaultWeight();
                    StaticLocalKey localContext = WidgetLocals.LocalContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String title = ((Context) composerImpl.consume(localContext)).getString(R.string.widget_stats_longest);
                    WidgetTextStyle titleStyle = WidgetTypography.title;
                    long textColor = ((WidgetTheme) composerImpl.consume(WidgetColorLocals.LocalColors)).colors().primaryText();
                    WidgetTexts.Text(title, titleModifier, WidgetTextStyle.copy(titleStyle, new FixedColor(textColor), null, null, 126), 0, composer, 0, 8);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Like the case 20 header, but the title gets no modifier and is therefore not
                    // weighted, and Text's last argument is 10 rather than 8.
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    WidgetModifier logoModifier = WidgetSizes.size(modifier, 22);
                    WidgetImages.Image(new ResourceImage(R.drawable.ic_svg_widget_app_logo), logoModifier, 0, null, composer, 48, 24);
                    WidgetSpacers.Spacer(WidgetSizes.height(modifier, 4), composer, 0);
                    StaticLocalKey localContext = WidgetLocals.LocalContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String title = ((Context) composerImpl.consume(localContext)).getString(R.string.common_flight_time);
                    WidgetTextStyle titleStyle = WidgetTypography.title;
                    long textColor = ((WidgetTheme) composerImpl.consume(WidgetColorLocals.LocalColors)).colors().primaryText();
                    WidgetTexts.Text(title, null, WidgetTextStyle.copy(titleStyle, new FixedColor(textColor), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Empty-state text: a title and a subtitle resolved through the same Context,
                    // colored with the primary and secondary text colors from the same colors key.
                    Composer composer = (Composer) second;
                    StaticLocalKey localContext = WidgetLocals.LocalContext;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    String title = ((Context) composerImpl.consume(localContext)).getString(R.string.common_no_flights);
                    WidgetTextStyle titleStyle = WidgetTypography.title;
                    LocalKey colorsKey = WidgetColorLocals.LocalColors;
                    long titleColor = ((WidgetTheme) composerImpl.consume(colorsKey)).colors().primaryText();
                    WidgetTexts.Text(title, null, WidgetTextStyle.copy(titleStyle, new FixedColor(titleColor), null, null, 126), 0, composer, 0, 10);
                    String subtitle = ((Context) composerImpl.consume(localContext)).getString(R.string.common_add_your_first);
                    WidgetTextStyle subtitleStyle = WidgetTypography.subtitle;
                    long subtitleColor = ((WidgetTheme) composerImpl.consume(colorsKey)).colors().secondaryText();
                    WidgetTexts.Text(subtitle, null, WidgetTextStyle.copy(subtitleStyle, new FixedColor(subtitleColor), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // The logo and spacer match the other headers, followed by a weighted Box
                    // filled with WidgetLambdas.placeholderContent in place of a title.
                    WidgetRowScope rowScope = (WidgetRowScope) first;
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    WidgetModifier logoModifier = WidgetSizes.size(modifier, 22);
                    WidgetImages.Image(new ResourceImage(R.drawable.ic_svg_widget_app_logo), logoModifier, 0, null, composer, 48, 24);
                    WidgetSpacers.Spacer(WidgetSizes.height(modifier, 4), composer, 0);
                    WidgetBoxes.Box(rowScope.defaultWeight(), WidgetLambdas.placeholderContent, composer, 3072, 6);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // A fixed "Next" label behind the same 0x11 skip rule as the empty bodies; the
                    // text is a literal, not a resource.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        TextComposable.LabelText("Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Same layout as case 19, but with an 18-unit icon, the regular status style
                    // and the flight-status-cancelled string.
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    WidgetModifier iconModifier = WidgetSizes.size(modifier, 18);
                    ResourceImage closeIcon = new ResourceImage(R.drawable.ic_svg_close_filled);
                    long alert = Palette.alertColor;
                    FixedColor tint = new FixedColor(alert);
                    WidgetImages.Image(closeIcon, iconModifier, 0, new WidgetColorFilter(new ColorTint(tint)), composer, 32816, 8);
                    AppTheme2.dimens(composer).getClass();
                    WidgetSpacers.Spacer(WidgetSizes.height(modifier, Dimens.small), composer, 0);
                    StaticLocalKey localContext = WidgetLocals.LocalContext;
                    WidgetTexts.Text(((Context) ((ComposerImpl) composer).consume(localContext)).getString(R.string.common_flight_status_cancelled), null,
                            WidgetTextStyle.copy(WidgetTypography.statusRegular, new FixedColor(alert), null, null, 126), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // A null bitmap selects the placeholder drawable, and any other bitmap is
                    // shown directly. Both branches use the same corner radius and size from
                    // AirlineLogoSizes.
                    Bitmap bitmap = (Bitmap) first;
                    Composer composer = (Composer) second;
                    WidgetModifierCompanion modifier = WidgetModifierCompanion.INSTANCE;
                    if (bitmap == null) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer keeps the placeholder and the bitmap apart. Each start is
                        // paired with endReplaceGroup in the same branch.
                        composerImpl.startReplaceGroup(1777217784);
                        WidgetModifier logoModifier = WidgetSizes.size(WidgetCorners.cornerRadius(modifier, AirlineLogoSizes.corner), AirlineLogoSizes.size);
                        WidgetImages.Image(new ResourceImage(R.drawable.ic_svg_airline_placeholder), logoModifier, 0, null, composer, 48, 24);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1777549546);
                        WidgetModifier logoModifier = WidgetSizes.size(WidgetCorners.cornerRadius(modifier, AirlineLogoSizes.corner), AirlineLogoSizes.size);
                        WidgetImages.Image(new BitmapImage(bitmap), logoModifier, 0, null, composer, 48, 24);
                        composerImpl.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // A flag-only body under the 0x11 rule that builds a Box node by hand when it
                    // runs.
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ((AppShapes) ShapeTheme.shapes(composer)).getClass();
                        CornerShape shape = AppShapes.medium;
                        ModifierCompanion modifier = Modifier.Companion;
                        // The modifier clips to the medium shape, fills with the status error
                        // background, then appends b.c with then; the fill is drawn inside the
                        // clip because clip comes first.
                        Modifier4 background = Backgrounds.background(ActivityProvider.clip(modifier, shape),
                                AppColors.current(composer).status().errorBackground(), BasicShapes.Rectangle)
                                .then(androidx.compose.foundation.layout.b.c);
                        // Children align to TopStart by default, and the trash icon overrides this
                        // with CenterEnd below.
                        LayoutPolicy policy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        Modifier4 materialized = ModifierMaterializer.materialize(composer, background);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeSetters.Constructor;
                        // The same create-or-reuse node sequence as case 15, closed by end(true)
                        // after the icon.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, policy, UiNodeSetters.SetMeasurePolicy);
                        NodeUpdater.set(composer, locals, UiNodeSetters.SetLocals);
                        NodeUpdater.set(composer, keyHash, UiNodeSetters.SetKeyHash);
                        NodeUpdater.run(composer, UiNodeSetters.CheckDeactivated);
                        NodeUpdater.set(composer, materialized, UiNodeSetters.SetModifier);
                        AppTheme2.dimens(composer).getClass();
                        // Padding of Dimens.iconGap is applied before the icon is aligned to
                        // CenterEnd through BoxScopeImpl, so the gap keeps it off that edge.
                        Modifier4 padded = LayoutModifiers.paddingSides(0.0F, 0.0F, Dimens.iconGap, 0.0F, 11, modifier);
                        BoxAlignment centerEnd = Alignment.CenterEnd;
                        Modifier4 iconModifier = BoxScopeImpl.INSTANCE.align(padded, centerEnd);
                        // This icon's color filter is null, so unlike the other icons it keeps the
                        // drawable's own colors.
                        ImageComposable.Image(PainterResources.painterResource(R.drawable.ic_svg_trash_2, 0, composer), null, iconModifier, null, null, 0.0F, null,
                                composer, 56, 120);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Fallback for any variant not listed above: a row aligned to the end of the
                    // column scope, holding a weighted "not enough info" text, a spacer and an
                    // arrow.
                    ComposeScope columnScope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        AppTheme2.dimens(composer).getClass();
                        float horizontal = Dimens.medium;
                        ModifierCompanion modifier = Modifier.Companion;
                        // Padding of Dimens.medium is applied first, then alignment to End within
                        // the column.
                        Modifier4 aligned = columnScope.align(LayoutModifiers.paddingAxes(horizontal, 0.0F, 2, modifier), Alignment.End);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        // The row places children from the start and centers them vertically.
                        RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocals locals = composerImpl.currentLocals();
                        Modifier4 materialized = ModifierMaterializer.materialize(composer, aligned);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeSetters.Constructor;
                        // The same node creation and setter sequence as case 15, here with a row
                        // measure policy; end(true) closes it after the arrow.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, policy, UiNodeSetters.SetMeasurePolicy);
                        NodeUpdater.set(composer, locals, UiNodeSetters.SetLocals);
                        NodeUpdater.set(composer, keyHash, UiNodeSetters.SetKeyHash);
                        NodeUpdater.run(composer, UiNodeSetters.CheckDeactivated);
                        NodeUpdater.set(composer, materialized, UiNodeSetters.SetModifier);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The text gets weight 1.0, so it takes the space left after the spacer
                        // and the arrow.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        String text = StringResources.stringResource(composer, R.string.common_not_enough_info);
                        long textColor = MutedColors.current(composer);
                        TextStyle3 style = ThemeAccess.typography(composer).bodyStyle;
                        // The color comes from MutedColors and the font size from the body style
                        // through fontSizeOf, while the body style itself is passed as the style.
                        TextComposable.Text(text, weight, textColor, LayoutModifiers.fontSizeOf(ThemeAccess.typography(composer).bodyStyle, null, 3), 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131056);
                        AppTheme2.dimens(composer).getClass();
                        // The spacer reuses Dimens.medium, the same value as the row's padding.
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.b.r(modifier, horizontal));
                        Painter arrow = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                        long tint = AppColors.current(composer).icons().secondary();
                        // Unlike case 1, this arrow uses the secondary icon tint rather than the
                        // accent tint.
                        ImageComposable.Image(arrow, null, null, null, null, 0.0F, new ColorFilterParams(5, tint), composer, 56, 60);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
