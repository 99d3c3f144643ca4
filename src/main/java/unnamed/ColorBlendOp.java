/*
 * Describes a blend of two source vectors under a mask, split into hashing, cached lookup and
 * direct computation. The default blend hashes the three inputs and hands the hash to
 * lookupCached; it never calls computeBlend itself.
 */
package unnamed;

public interface ColorBlendOp {
   ValueVector computeBlend(long hash, ValueVector src1, ValueVector src2, ValueVector mask);

   long computeHash(ValueVector src1, ValueVector src2, ValueVector mask);

   ValueVector lookupCached(long hash, ValueVector src1, ValueVector src2, ValueVector mask);

   default ValueVector blend(ValueVector src1, ValueVector src2, ValueVector mask) {
      long hash = this.computeHash(src1, src2, mask);
      return this.lookupCached(hash, src1, src2, mask);
   }

   boolean isCacheable();
}
