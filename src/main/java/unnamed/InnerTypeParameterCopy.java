/*
 * Wraps a type parameter and delegates almost every query to it unchanged. Four members differ:
 * the index is shifted by a fixed offset, variance is always true, `withDefaults` returns the
 * owning collection and `toString` adds a suffix. `unwrap` returns the delegate's own unwrap
 * result, not this copy.
 */
package unnamed;

import java.util.List;

public final class InnerTypeParameterCopy implements TypeParameter2 {
    public final TypeParameter2 delegate;
    public final int indexOffset;
    public final ItemCollection owner;

    /**
     * The offset is added to every index the delegate reports, and the owner is what
     * `withDefaults` returns.
     */
    public InnerTypeParameterCopy(TypeParameter2 typeParameter2, ItemCollection itemCollection, int offset) {
        this.delegate = typeParameter2;
        this.owner = itemCollection;
        this.indexOffset = offset;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return this.delegate.getContainingDeclaration();
    }

    @Override
    public Object process(Visitor visitor, Object obj) {
        return this.delegate.process(visitor, obj);
    }

    @Override
    public MarkerInterface7 getTypeConstructor() {
        return this.delegate.getTypeConstructor();
    }

    /**
     * Returns true whatever the delegate reports.
     */
    @Override
    public boolean getVariance() {
        return true;
    }

    @Override
    public Scope2 getScope() {
        return this.delegate.getScope();
    }

    @Override
    public AnnotationList getAnnotations() {
        return this.delegate.getAnnotations();
    }

    /**
     * A delegate index of 1 with an offset of 2 gives 3; an offset of 0 keeps the delegate's
     * index.
     */
    @Override
    public int getIndex() {
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public Name getName() {
        return this.delegate.getName();
    }

    @Override
    public List getUpperBounds() {
        return this.delegate.getUpperBounds();
    }

    @Override
    public TypeDescriptor2 getType() {
        return this.delegate.getType();
    }

    /**
     * Answers with the owner given at construction rather than asking the delegate.
     */
    @Override
    public ScopedNode withDefaults() {
        return this.owner;
    }

    @Override
    public DefaultType getDefaultType() {
        return this.delegate.getDefaultType();
    }

    @Override
    public String toString() {
        return this.delegate + "[inner-copy]";
    }

    @Override
    public boolean isCaptured() {
        return this.delegate.isCaptured();
    }

    @Override
    public TypeParameter2 unwrap() {
        return this.delegate.unwrap();
    }
}
