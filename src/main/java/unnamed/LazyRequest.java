/*
 * Property reference whose accessor is built lazily by a LazyInitializer in publication mode and
 * served by getAccessor.
 */
package unnamed;

public final class LazyRequest extends LazyProvider implements ReadableProperty {
    public final Object lazyRef;

    public LazyRequest(DeclarationContainer from, String endpoint, Object id, TypeRef arrowType) {
        super(from, endpoint, id, arrowType);
        this.lazyRef = LazyFactory.create(LazyMode.PUBLICATION, new LazyInitializer(this, 28));
    }

    @Override
    public PropertyAccessor getAccessor() {
        // The first call triggers creation; later calls return the stored PropertyGetter.
        return (PropertyGetter) ((LazyHolder) this.lazyRef).getValue();
    }
}
