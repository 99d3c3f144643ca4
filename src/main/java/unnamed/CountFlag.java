/*
 * Holds an int count and a boolean flag as immutable public fields.
 */
package unnamed;

public final class CountFlag implements rhj {

    public final int count;
    public final boolean flag;

    public CountFlag(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}
