/*
 * Block parser for a container whose lines must be indented at least minLevel columns; its content
 * hangs under the VisitableItem rootNode. createAnnotation decides for each line whether the block
 * continues. A blank line after existing content records in descended whether the active parser's
 * node is a ParagraphNode or a VisitableItem. isSpanAware then marks the root loose from that
 * flag.
 */
package unnamed;

public final class TreeRootMatcher extends SyntaxNode {

    public final VisitableItem rootNode = new VisitableItem();
    public final int minLevel;
    public boolean descended;

    public TreeRootMatcher(int minHeadingLevel) {
        this.minLevel = minHeadingLevel;
    }

    /**
     * Marks rootNode loose once descended is set; it accepts every node either way.
     */
    @Override
    public final boolean isSpanAware(VisitorNode node) {
        if (this.descended) {
            rootNode.markLoose();
        }

        return true;
    }

    @Override
    public final VisitorNode getSourceSpanList() {
        return this.rootNode;
    }

    @Override
    public final boolean isEditable() {
        return true;
    }

    /**
     * A blank line continues the block at nextNonSpace only if the root already has a child; a
     * blank first line ends it. A non-blank line continues when indent reaches minLevel, consuming
     * exactly minLevel columns (column 4 with minLevel 2 gives index 6). Otherwise null ends the
     * block.
     */
    @Override
    public final BlockContinuation createAnnotation(BlockParserState state) {
        if (state.blank) {
            if (this.rootNode.getFirstChild() != null) {
                VisitorNode childOfType = state.getActiveBlockParser().getSourceSpanList();
                this.descended = childOfType instanceof ParagraphNode || childOfType instanceof VisitableItem;
                return BlockContinuation.atIndex(state.nextNonSpace);
            }
        } else if (state.indent >= this.minLevel) {
            int index = state.column + this.minLevel;
            return new BlockContinuation(-1, index, false);
        }

        return null;
    }

}
