package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Subclass of lb6 that only forwards its window layout component and adapter to it.
 */
public class mb6
extends lb6 {
    public mb6(WindowLayoutComponent windowLayoutComponent, sjl adapter) {
        super(windowLayoutComponent, adapter);
    }
}
