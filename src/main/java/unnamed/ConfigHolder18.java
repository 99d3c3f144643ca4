/*
 * Holds one RenderState, fixed at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder18 {
    public final RenderState config;

    public ConfigHolder18(RenderState config) {
        this.config = config;
    }
}
