/*
 * Every ClassIdentity instance equals every other one and shares the class's own hash code, so all
 * instances act as one single value.
 */
package unnamed;

public final class ClassIdentity implements ResultsSort {
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;

      Class otherClass = other != null ? other.getClass() : null;
      if (!ClassIdentity.class.equals(otherClass)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return ClassIdentity.class.hashCode();
   }
}
