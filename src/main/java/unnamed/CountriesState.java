/*
 * An immutable statistics item that pairs a resource text and a share title with an ItemState.
 * equals and hashCode both cover all three fields, so two instances with equal parts are
 * interchangeable as keys or list items.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class CountriesState implements StatisticsItem {
    public final TextSource.ResourceIdSource text;
    public final TextSource shareTitle;
    public final ItemState state;

    public CountriesState(TextSource.ResourceIdSource text, TextSource shareTitle, ItemState state) {
        this.text = text;
        this.shareTitle = shareTitle;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CountriesState) {
                CountriesState other = (CountriesState) o;
                if (text.equals(other.text) && shareTitle.equals(other.shareTitle) && state.equals(other.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text enters the hash only through its id. shareTitle is then folded in through
        // HashUtils.combine with 31, and state's hash is added last.
        int hash = Integer.hashCode(text.id) * 31;
        int combined = HashUtils.combine(shareTitle, hash, 31);
        return state.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Countries(text=" + text + ", shareTitle=" + shareTitle + ", state=" + state + ")";
    }
}
