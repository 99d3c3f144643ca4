/*
 * Mutable record of text, type, label, target and optional bounds; accept requires a BitWriter
 * visitor.
 */
package unnamed;

public final class VisitableRecord extends VisitorNode {
   public String text;
   public int type;
   public String label;
   public String target;
   public Integer start;
   public Integer end;

   @Override
   public final void accept(NodeVisitor visitor) {
      ((BitWriter)visitor).visit(this);
   }
}
