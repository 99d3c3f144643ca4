/*
 * Composable lambda that draws one stats label. It shows the count, formatted by the state's
 * formatter in body style and a palette colour, followed by a captioned word from string
 * resources, all built as annotated text and drawn by one text call. The constructor id picks the
 * formatter, colours, group keys and resource string; both branches share the same change check
 * and skip path.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

// Class id 0 renders the "visited /" label, any other id renders the "total" label.
public final class StatsLabelRenderer implements SuspendFunction3 {

    /**
     * Fixed per instance; every value other than 0 takes the default branch.
     */
    public final int classId;
    public final VisitStatsState state;

    public StatsLabelRenderer(VisitStatsState visitStatsState, int i) {
        this.classId = i;
        this.state = visitStatsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        VisitStatsState visitStatsState = this.state;
        // The three arguments are the count, the composer and the change-flags integer, unboxed in
        // that order.
        int intValue = ((Integer) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                // When neither bit 2 nor bit 4 is set yet, the flags get 4 if the composer reports
                // that the count changed and 2 if it did not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 4 : 2;
                }
                // With incoming flags 16 and an unchanged count, the flags become 18; 18 & 19
                // equals 18, so the first argument is false. Every other combination of bits 1, 2
                // and 16 makes it true; otherwise the group is skipped.
                if (((ComposerImpl) composer).shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    TextAppender textAppender = ComposerGroups.startAnnotatedText((ComposerImpl) composer, -2098330223);
                    // The style push returns an index that the finally block pops, so the style
                    // ends after the number even if formatting throws.
                    int h = textAppender.pushStyle(SpanStyleMerger.withColor(CommonHelpers.typography(composer).bodyStyle.spanStyle, ScopeKt.colors(composer).palette().primary(), 65534));
                    try {
                        textAppender.append(visitStatsState.visitedFormatter.format(intValue));
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        textAppender.pop(h);
                    }
                    ((ComposerImpl) composer).startReplaceGroup(-2098318128);
                    // This caption style is popped here only on failure; on success its index is
                    // passed to finishAnnotated together with the appender.
                    int h2 = textAppender.pushStyle(SpanStyleMerger.withColor(CommonHelpers.typography(composer).captionStyle.spanStyle, ScopeKt.colors(composer).palette().secondary(), 65534));
                    try {
                        textAppender.append(" ");
                        textAppender.append(StringResources.stringResource(composer, R.string.common_visited));
                        textAppender.append(" / ");
                    } catch (Throwable th) {
                        textAppender.pop(h2);
                        throw th;
                    }
                    // The annotated string is drawn with the body typography and the current
                    // content colour; the remaining arguments are literal null, zero and false
                    // values.
                    TextComposable.text(StringBuilderUtil.finishAnnotated(textAppender, h2, (ComposerImpl) composer, false, false), null, ComposerGroups.contentColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, CommonHelpers.typography(composer).bodyStyle, composer, 0, 0, 262138);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            // Same steps as case 0, but with the total formatter, the tertiary colour, different
            // group keys and no trailing " / " after the word.
            default:
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 4 : 2;
                }
                if (((ComposerImpl) composer).shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    TextAppender textAppender2 = ComposerGroups.startAnnotatedText((ComposerImpl) composer, 921637898);
                    int h3 = textAppender2.pushStyle(SpanStyleMerger.withColor(CommonHelpers.typography(composer).bodyStyle.spanStyle, ScopeKt.colors(composer).palette().tertiary(), 65534));
                    try {
                        textAppender2.append(visitStatsState.totalFormatter.format(intValue));
                        Unit unit2 = Unit.INSTANCE;
                    } finally {
                        textAppender2.pop(h3);
                    }
                    ((ComposerImpl) composer).startReplaceGroup(921649993);
                    int h4 = textAppender2.pushStyle(SpanStyleMerger.withColor(CommonHelpers.typography(composer).captionStyle.spanStyle, ScopeKt.colors(composer).palette().secondary(), 65534));
                    try {
                        textAppender2.append(" ");
                        textAppender2.append(StringResources.stringResource(composer, R.string.common_total));
                    } catch (Throwable th2) {
                        textAppender2.pop(h4);
                        throw th2;
                    }
                    TextComposable.text(StringBuilderUtil.finishAnnotated(textAppender2, h4, (ComposerImpl) composer, false, false), null, ComposerGroups.contentColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, CommonHelpers.typography(composer).bodyStyle, composer, 0, 0, 262138);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
