/*
 * Renders a filter row label as composable text: the resolved status text, followed, when the
 * badge count is positive, by two spaces and the count drawn in an accent or muted color depending
 * on selection. The count comes from the shared badgeState, using reviewCount for selectable
 * filters and claimedCount otherwise. Change flags for each argument are gathered first, and the
 * body is skipped when the composer reports nothing to redo.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import ru.obletro.uikit.TextSource;

public final class BadgeContent implements SevenArgLambda {

    /**
     * Supplies the counts shown in the badge; it is read on every composition, so only its current
     * values matter.
     */
    public final Filters badgeState;

    public BadgeContent(Filters filter) {
        this.badgeState = filter;
    }

    @Override // unnamed.SevenArgLambda
    public final Object invoke(Object selectedArg, Object colorArg, Object statusArg, Object themeArg, Object filterArg, Object composerArg, Object changedArg) {
        int flags;
        int count;
        boolean selected = (Boolean) selectedArg;
        long value = ((ColorValue) colorArg).value;
        final TextSource status = (TextSource) statusArg;
        final AppFiltersListTheme listTheme = (AppFiltersListTheme) themeArg;
        final FilterItem filter = (FilterItem) filterArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller leaves a parameter's bits at zero, the composer is asked whether the
        // value changed, and the higher of the two bits is set if it did; e.g. a changed selected
        // flag adds 4 and an unchanged one adds 2.
        if ((changed & 6) == 0) {
            flags = (((Composer) composer).changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ((Composer) composer).changedLong(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= ((Composer) composer).changed(status) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= ((Composer) composer).changed(listTheme) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Bit 32768 of changed picks changedInstance instead of changed for comparing the
            // filter.
            flags |= ((32768 & changed) == 0 ? ((Composer) composer).changed(filter) : ((Composer) composer).changedInstance(filter)) ? 16384 : 8192;
        }
        Composer composerImpl = (Composer) composer;
        // Composition runs or is skipped as shouldExecute decides, given whether the masked flags
        // differ from 74898 and the low bit of flags.
        if (composerImpl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            if (filter instanceof SelectableFilter) {
                count = this.badgeState.reviewCount;
            } else {
                count = this.badgeState.claimedCount;
            }
            final TextStyleOverride textStyleOverride = selected ? listTheme.selectedTextStyle : listTheme.notSelectedTextStyle;
            TextAppender appender = ComposerGroups.startTextBuilder(composerImpl, 385572456);
            appender.appendStyled(status.resolveText(null, composer, 1));
            if (count > 0) {
                composerImpl.startReplaceGroup(722355577);
                appender.append("  ");
                SpanStyleMerger spanStyle = textStyleOverride.spanStyle;
                long badgeColor;
                if (selected) {
                    composerImpl.startReplaceGroup(722556953);
                    badgeColor = ScopeKt.current(composer).colors().accent();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(722685758);
                    badgeColor = ScopeKt.current(composer).colors().muted();
                    composerImpl.endReplaceGroup();
                }
                // The count style is popped in finally so the builder's style stack stays balanced
                // even if appending throws.
                int styleIndex = appender.pushStyle(SpanStyleMerger.copyWithColor(spanStyle, badgeColor, 65534));
                try {
                    appender.append(String.valueOf(count));
                } finally {
                    appender.pop(styleIndex);
                }
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps this branch opening one group at the same position as the
                // positive-count branch.
                composerImpl.startReplaceGroup(722997525);
                composerImpl.endReplaceGroup();
            }
            StyledText styledText = appender.build();
            composerImpl.endReplaceGroup();
            // flags << 3 & 0x380 moves the value bits (16 and 32) to 128 and 256, passing the
            // change state of value on to Text.
            TextComposable.Text(styledText, null, value, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyleOverride, composer, flags << 3 & 0x380, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
