/*
 * Builder-style wrapper whose setters call copyOnWrite before writing the underlying message. setX
 * stores its value as the mode value and setY stores its value as the type value.
 */
package unnamed;

public final class PositionUpdater extends ViewBase {
    public PositionUpdater(ViewRef2 viewRef) {
        super(viewRef);
    }

    public final void setX(int value) {
        copyOnWrite();
        ((ProtoSettingsMessage) this.instance).setModeValue(value);
    }

    public final void setY(int value) {
        copyOnWrite();
        ((ProtoSettingsMessage) this.instance).setTypeValue(value);
    }
}
