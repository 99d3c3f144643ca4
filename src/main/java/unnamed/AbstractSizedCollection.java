/*
 * Collection base whose size() is final and always returns the subclass's computeSize(), so
 * subclasses supply the count instead of overriding size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, ContentCallback {
   public AbstractSizedCollection() {
   }

   /**
    * The flags argument is ignored; this constructor behaves like the no-argument one.
    */
   public AbstractSizedCollection(int flags) {
   }

   public abstract int computeSize();

   @Override
   public final int size() {
      return this.computeSize();
   }
}
