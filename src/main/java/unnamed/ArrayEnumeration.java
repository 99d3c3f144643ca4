/*
 * Walks the elements array of an ArrayHolder in order through the legacy Enumeration interface,
 * keeping its position in a public index that starts at zero.
 */
package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class ArrayEnumeration implements Enumeration {
   public final ArrayHolder holder;
   public int index;

   public ArrayEnumeration(ArrayHolder holder) {
      this.holder = holder;
      index = 0;
   }

   @Override
   public final boolean hasMoreElements() {
      // The array length is read again on each call, so the bound follows whatever array the
      // holder has at that moment.
      return this.index < this.holder.elements.length;
   }

   @Override
   public final Object nextElement() {
      int current = this.index;
      Element[] elements = this.holder.elements;
      // Throws once index reaches the length. For example, with two elements the third call fails.
      if (current >= elements.length) {
         throw new NoSuchElementException();
      }
      this.index = current + 1;
      return elements[current];
   }
}
