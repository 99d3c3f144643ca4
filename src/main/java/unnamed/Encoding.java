/*
 * Value holder for a non-null encoding name, with equality, hashing and a quoted string form all
 * based on that name.
 */
package unnamed;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      super();
      // Rejecting null here means equals and hashCode never see a null name.
      if(name == null) {
         throw new NullPointerException("name is null");
      } else {
         this.name = name;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Encoding)) {
         return false;
      } else {
         String ownName = this.name;
         String otherName = ((Encoding)other).name;
         return ownName.equals(otherName);
      }
   }

   @Override
   public final int hashCode() {
      // XOR with a fixed constant keeps equal names giving equal hashes.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Encoding{name=\"");
      String value = this.name;
      return Checks.appendPair(value, "\"}", builder);
   }
}
