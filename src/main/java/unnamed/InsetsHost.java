package unnamed;

/**
 * Exposes scroll state and takes insets and a listener from its host.
 */
public interface InsetsHost {
    Flow2 getScrollState();
    void setInsets(ArrayUtils insets);
    void setListener(InsetsListener listener);
}
