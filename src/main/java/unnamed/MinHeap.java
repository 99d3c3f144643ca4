/*
 * Binary min-heap of RegionMerge entries in an ArrayList, where index i has children at 2i+1 and
 * 2i+2 and RegionSelector.instance.isEarlier sets the order. insert sifts up toward index 0, and
 * smallerChildIndex picks the child a downward sift compares with.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MinHeap {
    
    public final ArrayList items;
    
    public MinHeap() {
        items = new ArrayList();
    }
    
    /**
     * Entries are appended in array order with no sifting. A null array gives an empty heap, and
     * elements that are not JSON objects are skipped.
     */
    public MinHeap(JSONArray jsonLog) {
        items = new ArrayList();
        if (jsonLog != null) {
            for (int i = 0; i < jsonLog.length(); i++) {
                JSONObject mergeObj = jsonLog.optJSONObject(i);
                if (mergeObj == null) {
                    continue;
                }
                RegionMergeEntry merge = new RegionMergeEntry(mergeObj);
                items.add(merge);
            }
        }
    }
    
    public void insert(RegionMerge merge) {
        items.add(merge);
        // Example: with four entries, the new one lands at 4 and its parent is (4-1)/2 = 1. It
        // keeps swapping while it is earlier than its parent.
        int i = items.size() - 1;
        while (i > 0) {
            int parentIndex = (i - 1) / 2;
            if (RegionSelector.instance
                    .isEarlier((RegionMerge) items.get(i), (RegionMerge) items.get(parentIndex))) {
                Object temp = items.get(i);
                items.set(i, items.get(parentIndex));
                items.set(parentIndex, temp);
                i = parentIndex;
            } else {
                break;
            }
        }
    }
    
    public Integer smallerChildIndex(int index) {
        int left = 2 * index + 1;
        if (left >= items.size()) {
            return null;
        }
        int right = 2 * index + 2;
        if (right < items.size()) {
            RegionSelector comparator = RegionSelector.instance;
            // The right child wins only when isEarlier(right, left) holds, so a tie returns left.
            // null means index has no children.
            if (comparator.isEarlier((RegionMerge) items.get(right), (RegionMerge) items.get(left))) {
                return right;
            }
        }
        return left;
    }
}
