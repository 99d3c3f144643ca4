/*
 * Base for syntax nodes: subclasses supply a span list and create annotations, while the
 * declaration, binding and reset hooks default to doing nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class SyntaxNode {
   public abstract SourceSpanList getSourceSpanList();
   public abstract SyntaxAnnotation createAnnotation(AnnotationContext annotationscontext);

   public void onDeclaration(DeclarationContext declarationscontext) {
   }

   public void attachSourceSpan(SourceSpan source) {
      SourceSpanList sourcespanlist = this.getSourceSpanList();
      sourcespanlist.addSourceSpan(source);
   }

   /**
    * Ignores its argument; true only for BlockQuoteStarter instances, the same test isEditable
    * uses.
    */
   public boolean isSpanAware(SourceSpanList begin) {
      return this instanceof BlockQuoteStarter;
   }

   public boolean isTerminal() {
      // True only for ThematicBreak instances.
      return this instanceof ThematicBreak;
   }

   public void reset() {
   }

   public List getChildren() {
      // Returns an immutable empty list unless a subclass overrides it.
      return Collections.emptyList();
   }

   public boolean isEditable() {
      return this instanceof BlockQuoteStarter;
   }

   public void onBinding(BindingContext context) {
   }
}
