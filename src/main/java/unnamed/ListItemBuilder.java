/*
 * Turns four mutable fields into an encoded sequence, with leadingIcon included only when it is
 * set.
 */
package unnamed;

public final class ListItemBuilder extends EncodableObject {
    public EncodableValue header;
    public EncodableField extras;
    public EncodableElement leadingIcon;
    public EncodableElement trailingIcon;

    @Override
    public final EncodedPrimitive build() {
        // Order is fixed: header, an optional tagged leadingIcon, trailingIcon, extras. With
        // leadingIcon null, three entries are added.
        EncodableVector vector = new EncodableVector(4);
        vector.add(header);
        EncodableElement leading = leadingIcon;
        if (leading != null) {
            // The icon is wrapped with tag number 0 before it is added.
            vector.add(new TaggedEncodable(false, 0, leading, 1));
        }
        vector.add(trailingIcon);
        vector.add(extras);
        EncodedSequence sequence = new EncodedSequence(vector, 0);
        // -1 marks the encoded length as not computed yet
        sequence.encodedLength = -1;
        return sequence;
    }
}
