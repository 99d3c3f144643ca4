/*
 * Immutable holder for a CheckInRules group with its items and children lists, kept by reference,
 * so changes made through the caller's lists show through the getters.
 */
package unnamed;

import java.util.List;

public final class ItemGroup3 implements MarkerOne2 {
    public final FlightEvent.CheckInRules group;
    public final List items;
    public final List children;

    public ItemGroup3(FlightEvent.CheckInRules group, List items, List children) {
        this.group = group;
        this.items = items;
        this.children = children;
    }

    public final List getItems() {
        return this.items;
    }

    public final FlightEvent.CheckInRules getGroup() {
        return this.group;
    }

    public final List getChildren() {
        return this.children;
    }
}
