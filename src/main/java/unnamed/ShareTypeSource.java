/*
 * Immutable SourceMarker that holds a single ShareType, set in the constructor.
 */
package unnamed;

public final class ShareTypeSource implements SourceMarker {
    public final ShareType delegate;

    public ShareTypeSource(ShareType shareType) {
        this.delegate = shareType;
    }
}
