/*
 * Adapts a value predicate to chars: apply casts its argument to Character and unboxes it for
 * matchChar.
 */
package unnamed;

public abstract class CharPredicate implements ValuePredicate {
   @Override
   public final boolean apply(Object value) {
      return this.matchChar((Character)value);
   }

   public abstract boolean matchChar(char value);
}
