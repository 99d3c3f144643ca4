/*
 * View whose setSelection calls copyOnWrite first, then stores the value through setType on the
 * wrapped ProtoOptions instance.
 */
package unnamed;

public final class SelectionView extends ViewBase {
    public SelectionView(ViewRef2 viewRef2) {
        super(viewRef2);
    }

    public final void setSelection(int value) {
        copyOnWrite();
        ((ProtoOptions) this.instance).setType(value);
    }
}
