/*
 * Orders entries by priority, then subPriority; id and label play no part in ordering.
 */
package unnamed;

public final class SortableEntry implements Comparable {

    public SortableEntry(String id, int priority, int subPriority, String label) {
        this.priority = priority;
        this.subPriority = subPriority;
        this.id = id;
        this.label = label;
    }

    @Override
    public final int compareTo(Object o) {
        SortableEntry other = (SortableEntry) o;
        int diff = this.priority - other.priority;
        // For example, (1, 5) against (1, 2) gives 3, and (2, 0) against (1, 9) gives 1, since
        // priority decides first.
        return diff == 0 ? this.subPriority - other.subPriority : diff;
    }

    public final int priority;

    public final int subPriority;

    public final String id;

    public final String label;

}
