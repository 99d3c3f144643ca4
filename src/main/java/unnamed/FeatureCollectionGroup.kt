/*
 * Groups four Mapbox feature collections, named solid, rare, usual and often, into one value.
 * Equality and hash compare all four slots in that order, and toString prints each one under a
 * FeatureCollections label.
 */
package unnamed

import com.mapbox.geojson.FeatureCollection

class FeatureCollectionGroup(
   val solid: FeatureCollection,
   val rare: FeatureCollection,
   val usual: FeatureCollection,
   val often: FeatureCollection,
) {
   override fun toString(): String {
      return "FeatureCollections(solid=" + this.solid + ", rare=" + this.rare + ", usual=" + this.usual + ", often=" + this.often + ")"
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is FeatureCollectionGroup) {
         return false
      }
      if (!this.solid.equals(other.solid)) {
         return false
      }
      if (!this.rare.equals(other.rare)) {
         return false
      }
      return if (!this.usual.equals(other.usual)) false else this.often.equals(other.often)
   }

   override fun hashCode(): Int {
      // Each step multiplies by 31 before adding the next slot, so moving a collection into
      // another slot generally changes the hash.
      return ((this.solid.hashCode() * 31 + this.rare.hashCode()) * 31 + this.usual.hashCode()) * 31 + this.often.hashCode()
   }
}
