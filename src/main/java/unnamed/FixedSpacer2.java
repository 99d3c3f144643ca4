/*
 * List element that equals any other FixedSpacer2, hashes as the integer 20 and prints as a 20 dp
 * spacer.
 */
package unnamed;

public final class FixedSpacer2 implements ListElement {

   @Override
   public final boolean equals(final Object o) {
      return this == o ? true : o instanceof FixedSpacer2;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(20);
   }

   @Override
   public final String toString() {
      return "Spacer(spaceDp=20)";
   }
}
