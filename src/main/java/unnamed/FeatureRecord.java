/*
 * Mutable pairing of a feature tag with its FeatureTable. toString shows only the tag.
 */
package unnamed;

public final class FeatureRecord {
   public String featureTag;
   public FeatureTable table;

   @Override
   public final String toString() {
      return TextJoiner.join("FeatureRecord[featureTag=", this.featureTag, "]");
   }
}
