package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

// Externalizable wrapper for a list of ExternalItem objects.
//   readExternal(ObjectInput): reads an int count, then per item resets its fields and calls its readExternal
//   writeExternal(ObjectOutput): writes the count, then each item's writeExternal
public final class ExternalItemList implements Externalizable {
    /**
     * Items are read back in the order writeExternal wrote them, so the two methods must change
     * together.
     */
    private static final long serialVersionUID = 1L;
    public ArrayList items;

    @Override
    public final void readExternal(ObjectInput in) throws IOException {
        // A count of zero or less reads no items. Decoded items are appended to items, which is
        // created here if still null; any existing entries are kept.
        int count = in.readInt();
        if (this.items == null) {
            this.items = new ArrayList();
        }
        for (int i = 0; i < count; i++) {
            ExternalItem item = new ExternalItem();
            item.id = null;
            item.name = null;
            item.description = null;
            item.url = null;
            item.imageUrl = null;
            item.mimeType = null;
            item.type = null;
            item.code = null;
            item.value = null;
            item.label = null;
            item.status = null;
            item.notes = null;
            item.category = null;
            item.source = null;
            item.extra = null;
            item.owner = null;
            item.details = null;
            // Each fresh item starts from these defaults, so fields that its readExternal does not
            // set keep these values and never carry state from another item.
            item.title = "";
            item.version = 0;
            item.subtitle = "";
            item.tag = "";
            item.hint = "";
            item.key = "";
            item.prefix = "";
            item.suffix = "";
            item.selected = false;
            item.options = new ArrayList();
            item.choices = new ArrayList();
            item.enabled = false;
            item.caption = "";
            item.hidden = false;
            // The item consumes its own bytes from the shared stream; the next item starts right
            // where this one stopped.
            item.readExternal(in);
            this.items.add(item);
        }
    }

    @Override
    public final void writeExternal(ObjectOutput out) throws IOException {
        ArrayList list = this.items;
        int size = list.size();
        // The count goes first so readExternal knows how many items follow.
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            ((ExternalItem) list.get(i)).writeExternal(out);
        }
    }
}
