/*
 * Holds the two string resources of the initial airports search hint, with equality, hashing and
 * text form all built from both.
 */
package unnamed;

import com.norraren.android.R;

/**
 * Initial hint shown before the user starts searching.
 */
public final class InitialHint implements HintSource {
    public final StringResource hintText1;
    public final StringResource hintText2;

    public InitialHint() {
        StringResource first = new StringResource(R.string.airports_search_initial_hint_1);
        StringResource second = new StringResource(R.string.airports_search_initial_hint_2);
        this.hintText1 = first;
        this.hintText2 = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialHint)) return false;
        InitialHint that = (InitialHint) other;
        return hintText1.equals(that.hintText1) && hintText2.equals(that.hintText2);
    }

    @Override
    public int hashCode() {
        // Gives id1 * 31 + id2 through Integer.hashCode of each id: ids 2 and 5 give 2 * 31 + 5 =
        // 67, while swapping them gives 157.
        int result = Integer.hashCode(hintText1.resId) * 31;
        return Integer.hashCode(hintText2.resId) + result;
    }

    @Override
    public String toString() {
        return "InitialHint(hintText1=" + hintText1 + ", hintText2=" + hintText2 + ")";
    }
}
