/*
 * Visitor whose visit override ignores every TreeNode passed to it.
 */
package unnamed;

public final class NoOpVisitor extends BaseHandle {


    @Override
    public final void visit(TreeNode node) {
    }
}
