/*
 * Wraps each reader in a new DecoratedReader, using whatever decorator is set when wrap is called.
 */
package unnamed;

public final class WrappingDecorator extends ReaderWrapper {
   public ReaderDecoration decorator;

   @Override
   public final IntReader wrap(IntReader reader) {
      ReaderDecoration decorator = this.decorator;
      return new DecoratedReader(reader, decorator);
   }
}
