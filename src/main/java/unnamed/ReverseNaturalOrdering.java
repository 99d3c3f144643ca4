/*
 * Singleton ordering that sorts Comparable values largest first by calling compareTo with the two
 * arguments swapped.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
   public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();
   private static final long serialVersionUID = 0L;

   /**
    * Deserialization hands back the shared INSTANCE instead of a fresh copy.
    */
   private Object readResolve() {
      return INSTANCE;
   }

   @Override
   public int compare(Object first, Object second) {
      Comparable left = (Comparable)first;
      Comparable right = (Comparable)second;
      // A null first argument throws here, and identical references compare as 0 without calling
      // compareTo.
      Objects.requireNonNull(left);
      return left == right ? 0 : right.compareTo(left);
   }

   @Override
   public Ordering reverse() {
      // Reversing returns the natural ordering singleton rather than wrapping this ordering.
      return NaturalOrdering.INSTANCE;
   }

   @Override
   public String toString() {
      return "Ordering.natural().reverse()";
   }

   public ReverseNaturalOrdering() {
      super(0);
   }
}
