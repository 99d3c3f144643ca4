package unnamed;

/**
 * Wraps a share command as a tagged marker.
 */
public final class DelegateWrapper2
implements TaggedMarker {
    public final ShareType2 command;

    public DelegateWrapper2(ShareType2 shareType2) {
        this.command = shareType2;
    }
}
