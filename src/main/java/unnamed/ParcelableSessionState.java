/*
 * Holds session settings as a Parcelable that writes itself in a header-framed layout of numbered
 * fields. The constructor receives the context as an IBinder and unwraps it. writeToParcel wraps
 * it in a new BinderObjectWrapper for field 4. Each boolean is written as a 4-byte int, 1 or 0,
 * after its own field header.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class implementing the `Parcelable` interface.
 */
public final class ParcelableSessionState extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableSessionState> CREATOR = new CreatorFactory(11);

    public final String name;

    public final boolean notificationsEnabled;

    public final boolean autoSync;

    // The context unwrapped from the binder-wrapped object.
    public final Context appContext;

    public final boolean showHints;

    public final boolean darkMode;

    public final boolean compact;

    public ParcelableSessionState(String name,
                                  boolean notificationsEnabled, boolean autoSync, IBinder binder, boolean showHints,
                                  boolean darkMode, boolean compact) {
        super(0);
        this.name = name;
        this.notificationsEnabled = notificationsEnabled;
        this.autoSync = autoSync;
        Object unwrap = BinderObjectWrapper.unwrap(BinderObjectWrapper.fromBinder(binder));
        // The cast throws ClassCastException if the unwrapped object is not a Context.
        this.appContext = (Context) unwrap;
        this.showHints = showHints;
        this.darkMode = darkMode;
        this.compact = compact;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here marks where the frame starts. endHeader needs it, so every field
        // must be written between the two calls.
        int beginHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.notificationsEnabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.autoSync ? 1 : 0);
        ParcelWriter.writeBinderField(dest, 4, new BinderObjectWrapper(appContext));
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.showHints ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        dest.writeInt(this.darkMode ? 1 : 0);
        // Field number 7 is skipped: compact is written as field 8, right after darkMode's field
        // 6. Readers must use the same numbers.
        ParcelWriter.writeFieldHeader(dest, 8, 4);
        dest.writeInt(this.compact ? 1 : 0);
        ParcelWriter.endHeader(dest, beginHeader);
    }
}
