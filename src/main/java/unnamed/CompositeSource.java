/*
 * Source that only wraps one ImageSource, held in a final field.
 */
package unnamed;

public final class CompositeSource implements Source {
   public final ImageSource source;

   public CompositeSource(ImageSource source) {
      super();
      this.source = source;
   }

}
