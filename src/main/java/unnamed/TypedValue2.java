/*
 * Provides a mutable holder with a name and an initially empty item list. Every instance returns
 * the same TypeToken, created once from the class's Kotlin class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedValue2 implements TypedHolder {
    public static final TypeToken $TYPE = new TypeToken(ReflectionTypeFactory.factory.kotlinClass(TypedValue2.class));
    public String name;
    public final ArrayList items = new ArrayList<>(0);

    @Override
    public final TypeToken getType() {
        return $TYPE;
    }
}
