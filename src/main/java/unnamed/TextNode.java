/*
 * Visitor node with a mutable text value; accept calls NodeVisitorImpl.visitText.
 */
package unnamed;

public final class TextNode extends VisitorNode {
   public String value;

   @Override
   public final void accept(NodeVisitor visitor) {
      ((NodeVisitorImpl)visitor).visitText(this);
   }
}
