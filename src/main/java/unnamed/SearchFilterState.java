/*
 * Externalizable holder of a primary and a secondary string, each with a presence flag, plus two
 * lists of integer ids. Both methods use one fixed field order, so writeExternal and readExternal
 * must change together.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class SearchFilterState implements Externalizable {
    private static final long serialVersionUID = 1L;

    public final ArrayList secondaryIds;
    public final ArrayList primaryIds;
    public String primary;
    public boolean hasPrimary;
    public boolean hasSecondary;
    public String secondary;

    /**
     * Both strings start empty and both flags start false until set or read.
     */
    public SearchFilterState() {
        this.primary = "";
        this.primaryIds = new ArrayList();
        this.secondaryIds = new ArrayList();
        this.secondary = "";
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        // The string follows only when its flag is true; otherwise the field keeps its default.
        if(input.readBoolean()) {
            String primary = input.readUTF();
            this.hasPrimary = true;
            this.primary = primary;
        }
        ArrayList primaryIdList = this.primaryIds;
        int primaryCount = input.readInt();
        int i = 0;
        // Ids are appended to the existing lists, which are empty on a newly built instance.
        for(int index = 0; index < primaryCount; ++index) {
            Integer id = input.readInt();
            primaryIdList.add(id);
        }
        ArrayList secondaryIdList = this.secondaryIds;
        int secondaryCount = input.readInt();
        for(; i < secondaryCount; ++i) {
            Integer id = input.readInt();
            secondaryIdList.add(id);
        }
        if(input.readBoolean()) {
            String secondary = input.readUTF();
            this.hasSecondary = true;
            this.secondary = secondary;
        }
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        // Example: hasPrimary true with text A, ids 3 and 5, and no secondary writes true, A, 2,
        // 3, 5, 0, false.
        output.writeBoolean(this.hasPrimary);
        if(this.hasPrimary) {
            // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
            output.writeUTF(this.primary);
        }
        ArrayList primaryIdList = this.primaryIds;
        int primaryCount = primaryIdList.size();
        output.writeInt(primaryCount);
        for(int index = 0; index < primaryCount; ++index) {
            // Unboxing throws NullPointerException if the list holds a null.
            output.writeInt(((int) (((Integer) primaryIdList.get(index)))));
        }
        ArrayList secondaryIdList = this.secondaryIds;
        int secondaryCount = secondaryIdList.size();
        output.writeInt(secondaryCount);
        for(int index = 0; index < secondaryCount; ++index) {
            output.writeInt(((int) (((Integer) secondaryIdList.get(index)))));
        }
        output.writeBoolean(this.hasSecondary);
        if(this.hasSecondary) {
            output.writeUTF(this.secondary);
        }
    }
}
