/*
 * Ranks PriorityLevel values into three tiers (both TOP levels 0, both MIDDLE levels 1, BOTTOM 2)
 * and compares two keys by the difference of their tiers.
 */
package unnamed;

public abstract class PriorityTable {
    public static final MapBuilder priorities;

    static {
        MapBuilder mapBuilder = new MapBuilder();
        PriorityLevel topPrimary = PriorityLevel.TOP_PRIMARY;
        Integer zero = 0;
        mapBuilder.put(topPrimary, zero);
        mapBuilder.put(PriorityLevel.TOP_SECONDARY, zero);
        PriorityLevel middlePrimary = PriorityLevel.MIDDLE_PRIMARY;
        Integer one = 1;
        mapBuilder.put(middlePrimary, one);
        mapBuilder.put(PriorityLevel.MIDDLE_SECONDARY, one);
        mapBuilder.put(PriorityLevel.BOTTOM, 2);
        priorities = mapBuilder.build();
    }

    /**
     * Returns 0 only for the same object. It returns null when either key has no rank or both
     * share a tier, so TOP_PRIMARY against TOP_SECONDARY gives null, not 0. Otherwise it returns
     * the first rank minus the second, e.g. TOP_PRIMARY against BOTTOM gives 0 - 2 = -2.
     */
    public static Integer comparePriority(PriorityKey first, PriorityKey second) {
        if (first == second) {
            return 0;
        }
        MapBuilder mapBuilder = priorities;
        Integer num = (Integer) mapBuilder.get(first);
        Integer num2 = (Integer) mapBuilder.get(second);
        if (num == null || num2 == null || num.equals(num2)) {
            return null;
        }
        return Integer.valueOf(num.intValue() - num2.intValue());
    }
}
