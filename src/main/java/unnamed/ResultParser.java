/*
 * Declares one method that reads from an IntReader with a Paginator and returns an int.
 */
package unnamed;

public interface ResultParser {
    public abstract int parse(IntReader reader, Paginator paginator);
}
