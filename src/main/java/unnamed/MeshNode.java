/*
 * A parcelable description of a mesh node, with an id, a label, a hop count and a nearby flag.
 * Identity rests on nodeId alone: equals and hashCode ignore the other fields, so two nodes with
 * the same id but different hops compare equal. Because both methods dereference nodeId, it must
 * be non-null. writeToParcel stores the fields under ids 2 to 5 inside a header block that
 * finishHeader closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MeshNode extends SafeParcelableBase {

    public static final Parcelable.Creator<MeshNode> CREATOR = new MeshNodeCreator(11);
    public final String nodeId;
    public final String label;
    public final int hops;
    public final boolean nearby;

    /**
     * The parameters take hops first, which differs from the field order.
     */
    public MeshNode(int hops, String nodeId, String label, boolean nearby) {
        super(0);
        this.nodeId = nodeId;
        this.label = label;
        this.hops = hops;
        this.nearby = nearby;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MeshNode)) {
            return false;
        }

        MeshNode meshNode = (MeshNode) obj;
        return meshNode.nodeId.equals(nodeId);
    }

    @Override
    public final int hashCode() {
        return nodeId.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderStrings.appendAndClose(new StringBuilder("Node{").append(label).append(", id=").append(nodeId).append(", hops=").append(hops)
                .append(", isNearby="), nearby, "}");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeStringValue(dest, 2, nodeId);
        ParcelWriter.writeStringValue(dest, 3, label);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(hops);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        // The boolean is written as an int: 1 for true and 0 for false.
        dest.writeInt(nearby ? 1 : 0);
        ParcelWriter.finishHeader(dest, header);
    }
}
