/*
 * Renders one status filter row: the status label, followed by the matching flight count in its
 * own color when that count is positive, drawn as one styled text. It takes seven arguments
 * (selected flag, text color, status, theme, source, composer and changed bits). It first works
 * out which arguments changed, so the composer can skip a row whose inputs are unchanged. The
 * count comes from the shared StatusFilterState.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRowContent
implements SevenArgLambda {

    public final StatusFilterState config;

    public ComposeRowContent(StatusFilterState config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7) {
        boolean selected = (Boolean) object;
        long color = ((ColorValue) object2).value;
        DepartureStatus status = (DepartureStatus) object3;
        AppFiltersListTheme theme = (AppFiltersListTheme) object4;
        CacheSource source = (CacheSource) object5;
        ComposeContext composer = (ComposeContext) object6;
        int changed = ((Number) object7).intValue();
        int flags;
        // Each argument owns a slot in the changed bits, for example bits 1 and 2 for selected. A
        // zero slot means the caller did not know, so the composer is asked, and the slot gets 4
        // if the value changed or 2 if it did not.
        if ((changed & 6) == 0) {
            flags = (((ComposeContextImpl) composer).changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposeContextImpl) composer).changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((ComposeContextImpl) composer).changed(status) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= ((ComposeContextImpl) composer).changed(theme) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= ((ComposeContextImpl) composer).changed(source) ? 16384 : 8192;
        }
        // The work can be skipped only when the masked bits equal exactly 74898: low bit clear,
        // each of the five slots at its unchanged value, and bit 0x10000 set, which only the
        // incoming changed value can supply. For example, changed 0x10000 with all five unchanged
        // gives 0x12492, which is 74898.
        boolean needsUpdate = (0x12493 & flags) != 74898;
        int forceFlag = flags & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            boolean isActive = source instanceof ActiveSource;
            StatusFilterState config = this.config;
            int count;
            // An ActiveSource shows the active flights count; any other source shows the finished
            // count.
            if (isActive) {
                count = config.activeFlightsCount;
            } else {
                count = config.finishedFlightsCount;
            }
            TextStyleOverride textStyle;
            if (selected) {
                textStyle = theme.selectedTextStyle;
            } else {
                textStyle = theme.notSelectedTextStyle;
            }
            AnnotatedTextBuilder builder = ComposerGroups.createBuilder(composerImpl, 857202022);
            builder.appendText(status.resolve(null, composer, 1));
            // With count 3 and the row selected, the text becomes the label, two spaces and "3" in
            // the theme's primary color. With a count of 0 or less, only the label is shown.
            if (count > 0) {
                composerImpl.startGroup(382728793);
                builder.append("  ");
                SpanStyleMerger spanStyle = textStyle.spanStyle;
                long countColor;
                if (selected) {
                    composerImpl.startGroup(382959185);
                    countColor = ScopeKt.theme(composer).getColors().getPrimary();
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(383103862);
                    countColor = ScopeKt.theme(composer).getColors().getSecondary();
                    composerImpl.endGroup(false);
                }
                int styleIndex = builder.pushStyle(SpanStyleMerger.copy(spanStyle, countColor, 65534));
                // The finally block pops the pushed style even if append throws, which keeps the
                // builder's style stack balanced.
                try {
                    builder.append(String.valueOf(count));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                composerImpl.endGroup(false);
            } else {
                // This empty group makes both count branches open and close one group each.
                composerImpl.startGroup(383470685);
                composerImpl.endGroup(false);
            }
            AnnotatedText text = builder.build();
            composerImpl.endGroup(false);
            // The expression flags << 3 & 0x380 moves the color slot from bits 4 to 6 into bits 7
            // to 9. That is the slot of text's third argument, where the color is passed.
            TextComponents.text(text, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, flags << 3 & 0x380, 0, 262138);
        } else {
            // When the row is skipped, the composer keeps it as it was last composed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
