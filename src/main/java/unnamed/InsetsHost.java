package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes scroll state and takes insets and a listener from its host.
 */
public interface InsetsHost {
    Flow getScrollState();
    void setInsets(ArrayUtils insets);
    void setListener(InsetsListener listener);
}
