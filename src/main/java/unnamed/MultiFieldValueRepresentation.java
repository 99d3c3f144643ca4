/*
 * Holds a list of underlying property names with their types and prints that list in toString.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueRepresentation extends AbstractPlaceholder {
    public final ArrayList underlyingPropertyNamesToTypes;

    public MultiFieldValueRepresentation(final ArrayList list) {
        this.underlyingPropertyNamesToTypes = list;


        // The list goes to LoadState.validate once, at construction, after the field has been
        // assigned.
        LoadState.validate(list);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ')';
    }
}
