/*
 * Three declaration scopes, each carrying the integer that getValue returns: CLASS 0, PACKAGE 1,
 * LOCAL 2.
 */
package unnamed;

public enum DeclarationScope implements NumberedValue {
   CLASS(0),
   PACKAGE(1),
   LOCAL(2);

   public final int value;

   DeclarationScope(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
