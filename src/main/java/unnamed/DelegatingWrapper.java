/*
 * Holds a ContentState as its delegate and adds nothing beyond DelegateInterface.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateInterface {
    public final ContentState delegate;

    public DelegatingWrapper(ContentState contentState) {
        this.delegate = contentState;
    }

}
