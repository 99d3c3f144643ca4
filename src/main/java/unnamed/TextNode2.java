/*
 * Visitor node holding nullable text. accept casts the visitor to BitWriter, so any other
 * NodeVisitor throws ClassCastException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextNode2 extends VisitorNode {
    @Nullable
    public String text;

    @Override
    public void accept(@NotNull NodeVisitor visitor) {
        ((BitWriter)visitor).visit(this);
    }
}
