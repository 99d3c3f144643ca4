/*
 * Lists three render modes; the constructor takes no arguments and does nothing.
 */
package unnamed;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    RenderMode() {
    }
}
