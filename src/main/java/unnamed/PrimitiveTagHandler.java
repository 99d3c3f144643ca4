/*
 * Tree decoder over a single primitive JSON element, addressed by the one tag "primitive" that the
 * constructor adds to tags. getByTag returns the element for that tag and throws for any other
 * tag. The two-argument constructor passes a null discriminator.
 */
package unnamed;

public final class PrimitiveTagHandler extends TreeDecoderBase {
    public final JsonElement2 type;

    public PrimitiveTagHandler(JsonHolder json, JsonElement2 type) {
        this(json, type, null);
    }

    @Override
    public final JsonElement2 getType() {
        return this.type;
    }

    @Override
    public final int getPrimitiveFlag(ElementDescriptor descriptor) {
        return 0;
    }

    @Override
    public final JsonElement2 getByTag(String tag) {
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return this.type;
    }

    public PrimitiveTagHandler(JsonHolder json, JsonElement2 value, String discriminator) {
        super(json, discriminator);
        this.type = value;
        tags.add("primitive");
    }
}
