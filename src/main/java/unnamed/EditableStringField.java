/*
 * View wrapper whose setLabel calls prepareWrite before casting target to ValueMessage and setting
 * its label.
 */
package unnamed;

public final class EditableStringField extends ViewBase {
    public final void setLabel(String value) {
        prepareWrite();
        ((ValueMessage)target).setLabel(value);
    }

    public EditableStringField(ViewRef2 ref) {
        super(ref);
    }
}
