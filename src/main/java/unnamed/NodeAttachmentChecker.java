/*
 * p() reports whether the owner's node is attached, checking afresh on every call.
 */
package unnamed;

public final class NodeAttachmentChecker implements jmd {
    public final aad owner;

    public NodeAttachmentChecker(aad owner) {
        this.owner = owner;
    }

    @Override
    public final boolean p() {
        return owner.getNode().isAttached();
    }
}
