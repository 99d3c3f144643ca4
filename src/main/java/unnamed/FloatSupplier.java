/*
 * Reads the source's state each time invoke runs and returns it as a float, so there is no
 * caching.
 */
package unnamed;

public final class FloatSupplier implements FloatProducer {
    public final ValueHolder source;

    @Override
    public final float invoke() {
        return ((Number) this.source.state.getValue()).floatValue();
    }

    public FloatSupplier(ValueHolder source) {
        this.source = source;
    }
}
