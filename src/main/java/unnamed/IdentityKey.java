/*
 * Key that matches an owner by reference identity and a label by string equality.
 */
package unnamed;

public final class IdentityKey {
   public final Object owner;
   public final String label;

   public IdentityKey(Object owner, String label) {
      this.owner = owner;
      this.label = label;
   }

   public final String describe() {
      int identityHashCode = System.identityHashCode(owner);
      String label = this.label;
      int labelLength = String.valueOf(label).length();
      int hashLength = String.valueOf(identityHashCode).length();
      // Builds label@hash with an exactly sized builder: a label of tip with hash 123 gives
      // tip@123 in a capacity of 7.
      return new StringBuilder(labelLength + 1 + hashLength).append(label).append("@").append(identityHashCode).toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IdentityKey)) {
         return false;
      }
      IdentityKey key = (IdentityKey) other;
      // Owners compare with ==, so two equal but distinct owner objects give different keys.
      return owner == key.owner && label.equals(key.label);
   }

   @Override
   public final int hashCode() {
      // Uses the owner's identity hash, which agrees with the == test in equals.
      int hash = System.identityHashCode(owner) * 31;
      return label.hashCode() + hash;
   }
}
