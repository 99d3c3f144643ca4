/*
 * Stores arrays of group ids, track lists, offsets and three-level ranges, plus one more
 * TrackGroupList, keeping each array as given.
 */
package unnamed;

public final class TrackMapping {
   public final int groupCount;
   public final int[] groupIds;
   public final TrackGroupList[] tracks;
   public final int[] offsets;
   public final int[][][] ranges;
   public final TrackGroupList format;

   public TrackMapping(int[] groupIds, TrackGroupList[] tracks, int[] offsets, int[][][] ranges, TrackGroupList format) {
      this.groupIds = groupIds;
      this.tracks = tracks;
      this.ranges = ranges;
      this.offsets = offsets;
      this.format = format;
      // groupCount comes from groupIds alone; the other arrays are not checked against it.
      this.groupCount = groupIds.length;
   }
}
