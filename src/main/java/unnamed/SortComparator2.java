/*
 * Comparator whose ordering rule is chosen by kind. The no-argument constructor gives kind 1, the
 * Comparator constructor gives kind 4, and the two-argument constructor takes any kind. source
 * holds whatever that rule needs: a list, a comparator, a marker or another SortComparator2.
 * Several rules defer to a primary comparator and break ties by a second key.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;
import java.util.List;

public final class SortComparator2 implements Comparator<Object> {
   public final int kind;
   /**
    * This is left null by the no-argument constructor, which is safe only because kind 1 never
    * reads it.
    */
   public Object source;

   public SortComparator2() {
      this.kind = 1;
   }

   public SortComparator2(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   public SortComparator2(Comparator source) {
      this.kind = 4;
      this.source = source;
   }

   @Override
   public final int compare(Object p0, Object p1) {
      switch (this.kind) {
         case 0: {
            FeatureRecord first = (FeatureRecord) p0;
            FeatureRecord second = (FeatureRecord) p1;
            List order = (List) this.source;
            int idx1 = order.indexOf(first.featureTag);
            int idx2 = order.indexOf(second.featureTag);
            // Items are ordered by the position of their tag in the source list. A tag missing
            // from the list gets index -1, so it sorts before every listed tag.
            return idx1 < idx2 ? -1 : (idx1 == idx2 ? 0 : 1);
         }
         case 1: {
            // lexicographic order on the first two entries
            int[] first = (int[]) p0;
            int[] second = (int[]) p1;
            if (first[0] < second[0]) {
               return -1;
            }
            if (first[0] > second[0]) {
               return 1;
            }
            if (first[1] < second[1]) {
               return -1;
            }
            if (first[1] > second[1]) {
               return 1;
            }
            return 0;
         }
         case 2: {
            // Ties under the primary comparator are broken by CandidateOrder reversed, so its
            // greater candidate comes first.
            int result = ((PrimaryComparator) this.source).compare(p0, p1);
            if (result == 0) {
               Candidate2 first = (Candidate2) p0;
               Candidate2 second = (Candidate2) p1;
               result = -CandidateOrder.COMPARATOR.compare(first, second);
            }
            return result;
         }
         case 3: {
            Bounds otherBounds = ((MapKey) p1).bounds;
            Marker20 marker = (Marker20) this.source;
            Bounds bounds = ((MapKey) p0).bounds;
            Boolean otherInside = GeoMath.contains(otherBounds, ((RealZoomableContentTransformation) marker).centroid);
            Boolean inside = GeoMath.contains(bounds, ((RealZoomableContentTransformation) marker).centroid);
            // Items whose bounds contain the marker's centroid sort first. If p0 contains it and
            // p1 does not, false.compareTo(true) gives -1.
            return otherInside.compareTo(inside);
         }
         case 4: {
            int result = ((Comparator) this.source).compare(p0, p1);
            if (result == 0) {
               LayoutNode firstNode = ((NodeEntry) p0).layoutNode;
               LayoutNode secondNode = ((NodeEntry) p1).layoutNode;
               // Ties under the given comparator fall back to LayoutNode.ZComparator on the nodes'
               // layout nodes.
               result = LayoutNode.ZComparator.compare(firstNode, secondNode);
            }
            return result;
         }
         default: {
            // Any kind from 5 upward uses another SortComparator2 as the primary order. Ties are
            // broken by ascending NodeEntry index, which makes the order total.
            int result = ((SortComparator2) this.source).compare(p0, p1);
            return result == 0
                  ? Integer.valueOf(((NodeEntry) p0).index).compareTo(Integer.valueOf(((NodeEntry) p1).index))
                  : result;
         }
      }
   }
}
