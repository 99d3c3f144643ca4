/*
 * Holds a mutable list that starts empty and reports one TypeToken, built once by reflection on
 * the class and shared by every instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListPayload implements TypeAware {
    public static final TypeToken TYPE = new TypeToken(ReflectionTypeFactory.factory.getType(ListPayload.class));
    public final ArrayList items = new ArrayList(0);

    /**
     * Returns the field itself, so changes made by callers show up in items.
     */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final TypeToken getType() {
        return TYPE;
    }
}
