/*
 * Iterates over a JSON array for a tree-based decoder. Each index becomes a decimal string tag,
 * and elementAt parses the tag back to fetch that element from the array's list.
 */
package unnamed;

public final class ArrayElementIterator extends TreeDecoderBase {
    public final JsonLiteralElement source;
    public final int count;
    public int position;

    public ArrayElementIterator(JsonHolder json, JsonLiteralElement data) {
        super(json, null);
        this.source = data;
        this.count = data.elements.size();
        // Starts before the first element, so the first decodeElementIndex call returns 0.
        this.position = -1;
    }

    @Override
    public final String elementTag(ElementDescriptor desc, int index) {
        return String.valueOf(index);
    }

    @Override
    public final JsonElement2 currentObject() {
        return source;
    }

    @Override
    public final int decodeElementIndex(ElementDescriptor desc) {
        // With a count of 3, the calls return 0, 1 and 2, then -1 on every later call. An empty
        // array returns -1 at once.
        int curr = this.position;
        if (curr < this.count - 1) {
            this.position = curr + 1;
            return this.position;
        }
        return -1;
    }

    @Override
    public final JsonElement2 elementAt(String tag) {
        // Tags come from elementTag, so parseInt turns them back into list indices.
        int index = Integer.parseInt(tag);
        return (JsonElement2) this.source.elements.get(index);
    }
}
