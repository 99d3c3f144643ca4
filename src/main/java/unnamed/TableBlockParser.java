/*
 * Parses a pipe-delimited table block for commonmark. The parser is created with a per-column list
 * and the header row, takes further lines through onDeclaration, and keeps the block open while
 * createAnnotation finds a '|' on each line. onBinding builds the node tree: a head with one
 * header row, then a body created when the first data row appears. splitCells breaks a row into
 * cells and honors escaped pipes. parseCell gives each cell its column's index value, trims it and
 * parses it as a one-line paragraph.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.node.Node;

public final class TableBlockParser extends SyntaxNode {
    public final VisitableNode block;
    public final ArrayList columns;
    public final ArrayList rows;
    /**
     * Starts true and becomes false once createAnnotation sees a line with only a pipe and
     * optional spaces or tabs; isTerminal reports this flag.
     */
    public boolean hasSeparator;

    public TableBlockParser(ArrayList alignments, TextSlice headerRow) {
        this.block = new VisitableNode();
        this.rows = new ArrayList();
        this.hasSeparator = true;
        this.columns = alignments;
        // The header row is always rows[0]. onBinding depends on this and never turns rows[1] into
        // a row.
        this.rows.add(headerRow);
    }

    @Override
    public final VisitorNode getSourceSpanList() {
        return this.block;
    }

    @Override
    public final boolean isTerminal() {
        return this.hasSeparator;
    }

    /**
     * One leading pipe and the spaces around the row are dropped before cells are collected.
     * Example: "| a | b |" gives cells " a " and " b ". The closing pipe ends the second cell and
     * leaves nothing behind, so no empty third cell is added.
     */
    public static ArrayList splitCells(TextSlice row) {
        CharSequence content = row.text;
        int start = ComposableB.skipSpaceTabsForward(content, 0, content.length());
        int end = content.length();
        if (content.charAt(start) == '|') {
            start++;
            end = ComposableB.skipSpaceTabsBackward(content, content.length() - 1, start) + 1;
        }
        ArrayList cells = new ArrayList();
        StringBuilder contentBuilder = new StringBuilder();
        int position = start;
        for (int i = start; i < end; i++) {
            char c = content.charAt(i);
            // "\|" becomes a literal pipe inside the cell. Any other backslash is kept, together
            // with the character after it, for later inline parsing.
            if (c == '\\') {
                int next = i + 1;
                if (next < end && content.charAt(next) == '|') {
                    contentBuilder.append('|');
                    i = next;
                } else {
                    contentBuilder.append('\\');
                }
            } else if (c == '|') {
                String cellContent = contentBuilder.toString();
                SourceSpan cellSpan = row.slice(position, i).positions;
                cells.add(new TextSlice(cellContent, cellSpan));
                contentBuilder.setLength(0);
                position = i + 1;
            } else {
                contentBuilder.append(c);
            }
        }
        // Text after the last pipe becomes a cell only when it is non-empty, so a row without a
        // closing pipe keeps its final cell. That span runs to the end of the row text.
        if (contentBuilder.length() > 0) {
            String cellContent = contentBuilder.toString();
            SourceSpan cellSpan = row.slice(position, row.text.length()).positions;
            cells.add(new TextSlice(cellContent, cellSpan));
        }
        return cells;
    }

    @Override
    public final void onDeclaration(TextSlice line) {
        this.rows.add(line);
    }

    /**
     * The block's first source span goes to the head, and the header row copies the head's spans.
     * Data rows take the span at their own index in the block's span list, when one exists.
     */
    @Override
    public final void onBinding(NodeParser state) {
        Node block = this.block;
        List<SourceSpan> sourceSpans = block.getSourceSpans();
        SourceSpan firstSpan = sourceSpans.isEmpty() ? null : sourceSpans.get(0);
        Node head = new DefaultSubtype();
        if (firstSpan != null) {
            head.addSourceSpan(firstSpan);
        }
        block.appendChild(head);
        Node headerRow = new BaseHolder2();
        headerRow.setSourceSpans(head.getSourceSpans());
        head.appendChild(headerRow);
        ArrayList rows = this.rows;
        ArrayList headerCells = TableBlockParser.splitCells(((TextSlice) rows.get(0)));
        // The header sets the column count. Data rows with more cells drop the extras, and rows
        // with fewer are padded with empty cells that have no span.
        int columnCount = headerCells.size();
        int i = 0;
        while (i < columnCount) {
            SelectionState tableCell = this.parseCell(((TextSlice) headerCells.get(i)), i, state);
            // Only header cells get isEnabled set to true; body cells leave it unset.
            tableCell.isEnabled = true;
            headerRow.appendChild(tableCell);
            i++;
        }
        Node tableBody = null;
        // Data rows start at index 2, so rows[1] produces no node.
        for (int i2 = 2; i2 < rows.size(); i2++) {
            TextSlice rowLine = ((TextSlice) rows.get(i2));
            SourceSpan rowSpan = null;
            if (i2 < sourceSpans.size()) {
                rowSpan = sourceSpans.get(i2);
            }
            ArrayList cells = TableBlockParser.splitCells(rowLine);
            Node row = new BaseHolder2();
            if (rowSpan != null) {
                row.addSourceSpan(rowSpan);
            }
            for (int i4 = 0; i4 < columnCount; i4++) {
                row.appendChild(this.parseCell((i4 < cells.size() ? ((TextSlice) cells.get(i4)) : new TextSlice("", null)), i4, state));
            }
            // The body node is created on the first data row, so a table with only a header has no
            // body child.
            if (tableBody == null) {
                tableBody = new EmptyPayload();
                block.appendChild(tableBody);
            }
            tableBody.appendChild(row);
            tableBody.addSourceSpan(rowSpan);
        }
    }

    @Override
    public final ClassBoundary createAnnotation(BlockParserState state) {
        CharSequence line = state.line.text;
        // The search for '|' starts at the first non-space character. A line with no pipe returns
        // null, and the block continues no further.
        int sep = ComposableB.indexOfChar('|', line, state.nextNonSpaceIndex);
        if (sep != -1) {
            // A line that is just a pipe followed by spaces or tabs clears hasSeparator and
            // returns null, while a line such as "| x" or "a | b" continues the block.
            if (sep == state.nextNonSpaceIndex) {
                sep++;
                if (ComposableB.skipSpaceTabsForward(line, sep, line.length()) == line.length()) {
                    this.hasSeparator = false;
                    return null;
                }
            }
            return ClassBoundary.atIndex(state.index);
        }
        return null;
    }

    public final SelectionState parseCell(TextSlice cellInput, int columnIndex, NodeParser state) {
        SelectionState cell = new SelectionState();
        SourceSpan cellSpan = cellInput.positions;
        if (cellSpan != null) {
            cell.addSourceSpan(cellSpan);
        }
        ArrayList columns = this.columns;
        // A cell beyond the length of the columns list keeps the default count.
        if (columnIndex < columns.size()) {
            cell.count = ((IndexHolder) columns.get(columnIndex)).index;
        }
        CharSequence content = cellInput.text;
        // Spaces and tabs are trimmed from both ends of the cell, and the source positions of the
        // slice are kept, before inline parsing.
        TextSlice cellContent = cellInput.slice(ComposableB.skipSpaceTabsForward(content, 0, content.length()), ComposableB.skipSpaceTabsBackward(content, content.length() - 1, ComposableB.skipSpaceTabsForward(content, 0, content.length())) + 1);
        ParagraphContext paragraphContext = new ParagraphContext();
        paragraphContext.lines.add(cellContent);
        state.parse(paragraphContext, cell);
        return cell;
    }
}
