package unnamed;

/**
 * Immutable holder of a single PayloadData, exposed as a SourceItem.
 */
public final class SourceHolder13 implements SourceItem {
   public final PayloadData payload;

   public SourceHolder13(PayloadData payload) {
      this.payload = payload;
   }
}
