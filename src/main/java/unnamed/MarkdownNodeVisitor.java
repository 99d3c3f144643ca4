package unnamed;

import io.noties.markwon.MarkwonVisitor;

/**
 * Markwon node visitor that declares no members of its own.
 */
public final class MarkdownNodeVisitor implements MarkwonVisitor.NodeVisitor {
}
