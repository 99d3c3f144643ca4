/*
 * Search content that wraps a SearchInputState and always reports the shared HintSearchType
 * instance as its query type. Equality, hashing and toString therefore depend only on inputState.
 */
package unnamed;

public final class HintContent extends FlightSearchBase {
    public final SearchInputState inputState;

    public HintContent(SearchInputState inputState) {
        this.inputState = inputState;
    }

    @Override
    public ComposeUiHelpers getSearchQueryType() {
        return HintSearchType.instance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HintContent) {
            HintContent hintContent = (HintContent) o;
            // The second test compares the singleton with itself, so inputState alone decides
            // equality.
            return this.inputState.equals(hintContent.inputState) && HintSearchType.instance.equals(HintSearchType.instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: two equal inputStates always give the same hash, since the type part is
        // constant.
        return HintSearchType.instance.hashCode() + (this.inputState.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "All(inputState=" + this.inputState + ", searchQueryType=" + HintSearchType.instance + ")";
    }
}
