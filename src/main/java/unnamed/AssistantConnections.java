/*
 * Parcelable value that carries one assistant id, reports its type as "connections" and exposes
 * that id as a one-entry extras map. The parcel holds only the id string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AssistantConnections implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<AssistantConnections> CREATOR = new ParcelCreator(17);
    public final String assistantId;

    public AssistantConnections(String assistantId) {
        this.assistantId = assistantId;
    }

    @Override
    public final Map getExtras() {
        // The map is immutable and has one entry; a null assistantId still gives one entry under
        // the key "assistant".
        return Collections.singletonMap("assistant", this.assistantId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return "connections";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.assistantId);
    }
}
