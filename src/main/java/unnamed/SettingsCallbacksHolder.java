/*
 * An interface for an object that holds a replaceable SettingsCallbacks reference and can return a
 * copy of itself.
 */
package unnamed;

public interface SettingsCallbacksHolder {
    SettingsCallbacks getCallbacks();

    void setCallbacks(SettingsCallbacks callbacks);

    SettingsCallbacksHolder copy();
}
