/*
 * Declares a single transform from one FlowTransformable to another, plus a shared DEFAULT.
 */
package unnamed;

public interface Transformer3 {
    SettingsDefaults DEFAULT = SettingsDefaults.DEFAULT;

    FlowTransformable transform(FlowTransformable input);
}
