/*
 * Shares one static BundleState created by FlowBuilder from a PointerKeyboardModifiers value.
 */
package unnamed;

public abstract class SettingsBase implements SettingsContract {
    public static final BundleState settings = FlowBuilder.create(new PointerKeyboardModifiers(0));

    public SettingsBase() {
    }
}
