/*
 * An abstract holder of data and a count. increment adds one by reading getCount and writing
 * through setCount, so subclasses decide where the count is stored.
 */
package unnamed;

public abstract class LongListBase {
    public abstract Object getData();

    public abstract void setCount(int count);

    public static void increment(LongListBase longProgressionList) {
        longProgressionList.setCount(longProgressionList.getCount() + 1);
    }

    public abstract int getCount();
}
