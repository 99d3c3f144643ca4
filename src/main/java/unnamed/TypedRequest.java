/*
 * Field schema built from a source, a target class key and an attribute map. The target doubles as
 * the formatter, the validator is always Scope2.DEFAULT, and the Kotlin type is computed lazily.
 */
package unnamed;

import java.util.Map;

public final class TypedRequest implements FieldSchema {
    public final PainterFactory source;
    public final ClassKey target;
    public final Map attributes;
    public final Object typeHolder;

    public TypedRequest(PainterFactory source, ClassKey target, Map attributes) {
        this.source = source;
        this.target = target;
        this.attributes = attributes;
        // The holder is created last, after the fields it reaches through this are assigned.
        this.typeHolder = LazyFactory.create(LazyMode.PUBLICATION, new LazyInitializer(this, 3));
    }

    @Override
    public final Scope2 getValidator() {
        return Scope2.DEFAULT;
    }
    @Override
    public final ClassKey getFormatter() {
        return this.target;
    }
    @Override
    public final Map getAttributes() {
        return this.attributes;
    }
    @Override
    public final KotlinType getType() {
        return (KotlinType) ((LazyHolder) this.typeHolder).getValue();
    }
}
