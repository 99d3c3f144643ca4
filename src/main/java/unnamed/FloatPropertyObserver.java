/*
 * After each change, stores the new value as a FloatEntry in the parent's values map, keyed by
 * label or, when label is null, by the property's name.
 */
package unnamed;

public final class FloatPropertyObserver extends ObservableProperty {
    public final String label;
    public final PropertyOwner parent;

    public FloatPropertyObserver(PropertyOwner parent, float initialValue, String label) {
        this.parent = parent;
        this.label = label;
        super(initialValue);
    }

    @Override
    public final void afterChange(ProviderSource property, Object oldValue, Object newValue) {
        ((Number) oldValue).floatValue();
        float value = ((Number) newValue).floatValue();
        // NaN values are dropped, which leaves the stored entry unchanged.
        if (Float.isNaN(value)) {
            return;
        }
        PropertyMap values = this.parent.values;
        String key = this.label;
        if (key == null) {
            key = property.getName();
        }
        values.set(key, new FloatEntry(value));
    }
}
