/*
 * commonmark post-processor that walks a parsed node tree with a BitWriter visitor tied to this
 * processor.
 */
package unnamed;

import org.commonmark.node.Node;

public final class NodePostProcessor implements NodeProcessor {
   public FontResultCache visitor;

   @Override
   public final Node process(Node node) {
      // The visitor changes the tree in place, so the same node that came in is returned.
      node.accept(new BitWriter(this));
      return node;
   }
}
