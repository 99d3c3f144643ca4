/*
 * Flow operator that keeps the one SourceNode passed at construction.
 */
package unnamed;

public final class SourceWrapper6 extends AbstractFlowOperator {
    public final SourceNode source;

    public SourceWrapper6(SourceNode source) {
        super();
        this.source = source;
    }

}
