/*
 * ResultParser that hands the whole job to the reader's skip call with the paginator.
 */
package unnamed;

public final class DelegatingVisitor implements ResultParser {
    @Override
    public int parse(IntReader intReader, Paginator paginator) {
        return intReader.skip(paginator);
    }
}
