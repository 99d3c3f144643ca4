package unnamed;

/**
 * Callback interface that receives a single untyped value on each event.
 */
public interface EventListener {
    void onEvent(Object value);
}
