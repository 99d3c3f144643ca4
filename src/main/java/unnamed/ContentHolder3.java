/*
 * ContentProvider holding one PayloadData, set once from a Wrapped value and returned unchanged by
 * getContent.
 */
package unnamed;

public final class ContentHolder3 implements ContentProvider {
    public final PayloadData content;

    public final PayloadData getContent() {
        return this.content;
    }

    public ContentHolder3(PayloadData.Wrapped wrapperState) {
        this.content = wrapperState;
    }

}
