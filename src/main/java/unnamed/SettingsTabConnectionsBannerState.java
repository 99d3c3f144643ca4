/*
 * Immutable state for a connections banner in settings: title and subtitle text resources plus an
 * action, compared by value across all three. None of the three may be null, since equals,
 * hashCode and toString dereference them.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class SettingsTabConnectionsBannerState {

    public final TextSource.ResourceIdSource title;

    public final TextSource.ResourceIdSource subtitle;

    public final ActionLink action;

    public SettingsTabConnectionsBannerState(TextSource.ResourceIdSource title, TextSource.ResourceIdSource subtitle, ActionLink action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Compares title, subtitle and action with their own equals, in that order, stopping
            // at the first mismatch.
            return (other instanceof SettingsTabConnectionsBannerState) && this.title.equals(((SettingsTabConnectionsBannerState) other).title) && this.subtitle.equals(((SettingsTabConnectionsBannerState) other).subtitle) && this.action.equals(((SettingsTabConnectionsBannerState) other).action);
        }
        return true;
    }

    /**
     * Built from the text ids returned by getText rather than from the sources' own hashes. The
     * title hash is multiplied by 31 and mixed with the subtitle id through hashCombine, and the
     * action hash is then added.
     */
    public final int hashCode() {
        return this.action.hashCode() + ResourceAndStringUtils.hashCombine(this.subtitle.getText(), Integer.hashCode(this.title.getText()) * 31, 31);
    }

    /**
     * Output looks like "SettingsTabConnectionsBannerState(title=…, subtitle=…, action=…)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsTabConnectionsBannerState(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", action=");
        return sb.append(this.action).append(")").toString();
    }
}
