/*
 * Pairs one ResultFirst with one ResultSecond in two final fields.
 */
package unnamed;

public final class ResultPair5 {
    public final ResultFirst left;
    public final ResultSecond right;

    public ResultPair5(ResultFirst left, ResultSecond right) {
        super();
        this.left = left;
        this.right = right;
    }
}
