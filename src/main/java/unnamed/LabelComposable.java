/*
 * Renders one line of text: a formatted count, a space, then an accent-colored label, with variant
 * choosing the label and the text style. Variant 0 appends common_total in the body style. Variant
 * 1 appends common_international and any other variant appends common_domestic, both passed
 * through decapitalizeFirst and shown in the caption style. Each call first works out whether the
 * count changed and lets the composer skip the whole body when it may.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

public final class LabelComposable implements SuspendFunction3 {
    /**
     * Selects the label and style; fixed for the instance's lifetime.
     */
    public final int variant;
    /**
     * Supplies config.numberFormat, which formats the count.
     */
    public final FlightsModel state;

    public LabelComposable(FlightsModel flightsModel, int i) {
        this.variant = i;
        this.state = flightsModel;
    }

    @Override
    public final Object invoke(Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The first argument is the count to display.
                Integer num = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the caller reported nothing for the count, bits 1–2 (mask 6) are empty. The
                // code then sets 4 if the composer saw a new value and 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(num.intValue()) ? 4 : 2;
                }
                // Example: changedArg 16 with an unchanged count gives 18, and 18 & 19 is 18, so
                // the first argument is false, the composer may skip, and skipToGroupEnd runs. A
                // changed count gives 20, and 20 & 19 is 16, so execution is requested.
                if (((ComposerImpl) composer).shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    TextAppender builder = ComposerGroups.startTextBuilder((ComposerImpl) composer, 151784926);
                    // The count is formatted with the configured NumberFormat before the
                    // separating space.
                    builder.append(this.state.config.numberFormat.format(num));
                    builder.append(" ");
                    ((ComposerImpl) composer).startReplaceGroup(151790077);
                    // The pushed style is the theme's label style with its color replaced by the
                    // accent color. The returned index is needed later to close that style.
                    int styleIndex = builder.pushStyle(SpanStyleMerger.copy(ThemeAccess.getThemeColors(composer).label.style, ScopeKt.current(composer).colors().accent(), 65534));
                    // If fetching or appending the string throws, the style is popped before
                    // rethrowing, so the builder is not left with an open style. On success the
                    // index goes to buildAndEnd instead.
                    try {
                        builder.append(CoroutineLauncher.getString(composer, R.string.common_total));
                    } catch (Throwable th) {
                        builder.pop(styleIndex);
                        throw th;
                    }
                    // Only the built text, the current text color and the body typography style
                    // are passed; the other parameters stay null, zero or false.
                    TextBlock.render(StringBuilderUtil.buildAndEnd(builder, styleIndex, (ComposerImpl) composer, false, false), null, ComposerGroups.textColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.getThemeColors(composer).body, composer, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Integer num2 = (Integer) indexArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(num2.intValue()) ? 4 : 2;
                }
                if (((ComposerImpl) composer2).shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    TextAppender builder2 = ComposerGroups.startTextBuilder((ComposerImpl) composer2, -1340339091);
                    builder2.append(this.state.config.numberFormat.format(num2));
                    builder2.append(" ");
                    ((ComposerImpl) composer2).startReplaceGroup(-1340333940);
                    int styleIndex2 = builder2.pushStyle(SpanStyleMerger.copy(ThemeAccess.getThemeColors(composer2).label.style, ScopeKt.current(composer2).colors().accent(), 65534));
                    try {
                        // Same flow as variant 0, except the international label goes through
                        // decapitalizeFirst before it is appended.
                        builder2.append(WebAddressUtils.decapitalizeFirst(CoroutineLauncher.getString(composer2, R.string.common_international)));
                    } catch (Throwable th) {
                        builder2.pop(styleIndex2);
                        throw th;
                    }
                    // Uses the caption style where variant 0 uses body.
                    TextBlock.render(StringBuilderUtil.buildAndEnd(builder2, styleIndex2, (ComposerImpl) composer2, false, false), null, ComposerGroups.textColor(composer2), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.getThemeColors(composer2).caption, composer2, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Integer num3 = (Integer) indexArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer3).changed(num3.intValue()) ? 4 : 2;
                }
                if (((ComposerImpl) composer3).shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    TextAppender builder3 = ComposerGroups.startTextBuilder((ComposerImpl) composer3, -1734742935);
                    builder3.append(this.state.config.numberFormat.format(num3));
                    builder3.append(" ");
                    ((ComposerImpl) composer3).startReplaceGroup(-1734737784);
                    int styleIndex3 = builder3.pushStyle(SpanStyleMerger.copy(ThemeAccess.getThemeColors(composer3).label.style, ScopeKt.current(composer3).colors().accent(), 65534));
                    try {
                        // Domestic label, passed through decapitalizeFirst like the international
                        // one.
                        builder3.append(WebAddressUtils.decapitalizeFirst(CoroutineLauncher.getString(composer3, R.string.common_domestic)));
                    } catch (Throwable th) {
                        builder3.pop(styleIndex3);
                        throw th;
                    }
                    // Also uses the caption style.
                    TextBlock.render(StringBuilderUtil.buildAndEnd(builder3, styleIndex3, (ComposerImpl) composer3, false, false), null, ComposerGroups.textColor(composer3), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.getThemeColors(composer3).caption, composer3, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
