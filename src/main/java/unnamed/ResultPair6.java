/*
 * Pairs a FirstItem with a SecondItem as an Entry; both are set once in the constructor and read
 * back through the two getters.
 */
package unnamed;

public final class ResultPair6 implements Entry {
    public final FirstItem first;
    public final SecondItem second;

    public ResultPair6(FirstItem first, SecondItem second) {
        this.first = first;
        this.second = second;
    }

    public final FirstItem getFirst() {
        return this.first;
    }

    public final SecondItem getSecond() {
        return this.second;
    }
}
