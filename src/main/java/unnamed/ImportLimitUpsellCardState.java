/*
 * Immutable UI state holding free and pro titles, a pro subtitle and an action button, with value
 * equality over all four fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import ru.obletro.uikit.TextSource;

public final class ImportLimitUpsellCardState {
    public final TextSource.StringSource freeTitle;
    public final AppButtonState action;
    public final TextSource.ResourceIdSource proSubtitle;
    public final TextSource proTitle;

    /**
     * The parameter order (action, subtitle, free title, pro title) differs from the field order,
     * so callers must pass arguments in parameter order.
     */
    public ImportLimitUpsellCardState(final AppButtonState action, final TextSource.ResourceIdSource proSubtitle, final TextSource.StringSource freeTitle, final TextSource proTitle) {
        this.freeTitle = freeTitle;
        this.proTitle = proTitle;
        this.proSubtitle = proSubtitle;
        this.action = action;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference returns true at once; otherwise each field is compared with equals,
        // stopping at the first mismatch.
        if (this != o) {
            if (!(o instanceof ImportLimitUpsellCardState)) {
                return false;
            }
            final ImportLimitUpsellCardState importLimitUpsellCardState = (ImportLimitUpsellCardState)o;
            if (!this.freeTitle.equals(importLimitUpsellCardState.freeTitle) || !this.proTitle.equals(importLimitUpsellCardState.proTitle) || !this.proSubtitle.equals(importLimitUpsellCardState.proSubtitle) || !this.action.equals(importLimitUpsellCardState.action)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in order: the free title's text times 31, combined with the pro
        // title, then the subtitle's value, then the action's hash added last, so states that are
        // equal hash equally.
        return this.action.hashCode() + ResourceAndStringUtils.hashCombine(this.proSubtitle.value, MediaFormatUtil.combineHash(this.proTitle, this.freeTitle.text.hashCode() * 31, 31), 31);
    }

    @NotNull
    @Override
    public final String toString() {
        // The printed name starts with "App" rather than this class's name.
        return "AppImportLimitUpsellCardState(freeTitle=" + this.freeTitle + ", proTitle=" + this.proTitle + ", proSubtitle=" + this.proSubtitle + ", action=" + this.action + ")";
    }
}
