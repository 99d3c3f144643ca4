/*
 * Acts as one of two block nodes chosen by type: type 1, from the no-argument constructor,
 * collects declaration lines and on reset joins them into a TextNode value, while type 0 wraps
 * given SourceLines and a LinkTarget with a block type that a visitor parses on createAnnotation.
 * getSourceSpanList returns whichever target the type built.
 */
package unnamed;

import java.util.ArrayList;

public final class TextAccumulator extends SyntaxNode {
   public final int type;
   public final VisitorNode target;
   public final Object buffer;

   public TextAccumulator() {
      super();
      this.type = 1;
      this.target = new TextNode();
      this.buffer = new ArrayList<>();
   }

   @Override
   public void onDeclaration(Declaration declaration) {
      switch (this.type) {
         case 1:
            ((ArrayList) this.buffer).add(declaration.line);
            return;
         default:
            return;
      }
   }

   @Override
   public void reset() {
      switch (this.type) {
         case 1:
            {
               ArrayList lines = (ArrayList) this.buffer;
               // Skip trailing blank lines.
               int last = lines.size() - 1;
               int index;
               while (true) {
                  index = 0;
                  if (last < 0) {
                     break;
                  }
                  CharSequence line = (CharSequence) lines.get(last);
                  if (ComposableB.trimmedLength(line, 0, line.length()) != line.length()) {
                     break;
                  }
                  last--;
               }
               StringBuilder builder = new StringBuilder();
               // Each kept line gets a trailing newline, so [a, b] gives "a\nb\n", and with
               // nothing kept the text is empty.
               for (; index < last + 1; index++) {
                  builder.append((CharSequence) lines.get(index));
                  builder.append('\n');
               }
               String text = builder.toString();
               ((TextNode) this.target).value = text;
               return;
            }
         default:
            return;
      }
   }

   @Override
   public final VisitorNode getSourceSpanList() {
      switch (this.type) {
         case 0:
            return (LinkTarget) this.target;
         default:
            return (TextNode) this.target;
      }
   }

   @Override
   public void createAnnotation(SyntaxVisitor visitor) {
      switch (this.type) {
         case 0:
            visitor.parse((SourceLines) this.buffer, (LinkTarget) this.target);
            return;
         default:
            return;
      }
   }

   @Override
   public final SourceSpan onBinding(AnnotationContext context) {
      switch (this.type) {
         case 0:
            return null;
         default:
            {
               SourceSpan span;
               // An indent of 4 or more yields a span at column + 4 with index -1, so column 10
               // gives 14; otherwise only a blank context yields a span at its index, else null.
               if (context.indent >= 4) {
                  int column = context.column + 4;
                  span = new SourceSpan(-1, column, false);
               } else {
                  span = context.blank ? SourceSpan.of(context.index) : null;
               }
               return span;
            }
      }
   }

   public TextAccumulator(int blockType, SourceLines lines) {
      super();
      this.type = 0;
      this.target = new LinkTarget();
      ((LinkTarget) this.target).blockType = blockType;
      this.buffer = lines;
   }
}
