package unnamed;

public interface UpdateListener extends ValueEncoder, CompositeEncoder {
    /**
     * Called with each updated element value.
     */
    void handleUpdate(ElementValue value);
}
