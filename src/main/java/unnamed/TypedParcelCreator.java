/*
 * Rebuilds parcelable value objects from a Parcel, with one creator object serving many types and
 * the int kind given at construction choosing which one. For each kind, createFromParcel gets an
 * end position from ParcelReader.readHeader and loops while the parcel's position is before it.
 * Each pass reads an int header, keys on its low 16 bits as a field id, stores known ids into
 * locals and hands unknown ids to ParcelReader.skipField. After the loop, ParcelReader.finish gets
 * the same end, and the locals go to the chosen type's constructor. newArray allocates arrays per
 * kind by the same numbering, so the two switches must stay paired, and any kind outside 0 to 28
 * falls to the EventPayload branch in both.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/** One creator for many parcelable types; {@code kind} selects which type is read and allocated. */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once and read by both switches on every call. Values 0 through 28 each pick one specific
     * type. Every other value, negatives included, selects EventPayload in both methods.
     */
    public final int kind;
    /**
     * Takes any int without checking it. A value outside 0 to 28 is not rejected; it silently
     * selects the EventPayload branch in both methods.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }
    /**
     * Builds one object of the type picked by kind. Fields may arrive in any order. A field id
     * seen twice keeps the later value because each read overwrites the local. An absent field
     * leaves its local at its starting value, so the constructor gets null, zero, false or the
     * branch's own default.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch below follows the same order: readHeader, read fields up to end, finish
        // with that end, then construct. Dropping the finish call or reordering these steps would
        // break that shared pattern.
        switch (kind) {
            case 0: {
                // end bounds this object's fields. The loop stops once the parcel position reaches
                // it, and the same value is handed back to finish after the loop.
                int end = ParcelReader.readHeader(parcel);
                long timestamp = 0L;
                String name = null;
                String value = null;
                // If no field headers lie before end, the body never runs and every field keeps
                // its default.
                while (parcel.dataPosition() < end) {
                    // The char cast keeps only the low 16 bits, so a header of 0x00100003 gives
                    // field id 3. The full header, upper bits included, still goes to whichever
                    // ParcelReader call reads or skips the field body.
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // The nested inequalities amount to: id 2 is the name, 3 the value, 4 the
                    // timestamp, and anything else, id 1 included, is skipped.
                    if (fieldId != 2) { if (fieldId != 3) { if (fieldId != 4) { ParcelReader.skipField(parcel, header); } else { timestamp = ParcelReader.readLong(parcel, header); } } else { value = ParcelReader.readString(parcel, header); } } else { name = ParcelReader.readString(parcel, header); }
                }
                // timestamp stays 0 and both strings stay null if their ids never appeared before
                // end.
                ParcelReader.finish(parcel, end); Object result = new NamedTimestamp(name, value, timestamp); return result;
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 carries the int code and id 3 the message string. The constructor takes
                    // the code first.
                    if (fieldId != 2) { if (fieldId != 3) { ParcelReader.skipField(parcel, header); } else { message = ParcelReader.readString(parcel, header); } } else { code = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new ParcelableMessage(code, message); return result;
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                ParcelLink link = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 is a version int and id 3 a nested ParcelLink read through
                    // ParcelLink.CREATOR. The cast relies on that creator producing a ParcelLink.
                    if (fieldId != 2) { if (fieldId != 3) { ParcelReader.skipField(parcel, header); } else { link = (ParcelLink) ParcelReader.readParcelable(parcel, header, ParcelLink.CREATOR); } } else { version = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new LinkParcel(version, link); return result;
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                IBinder binder = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Unlike most branches here, numbering starts at 1. Id 1 is the version and id
                    // 2 a strong binder, which stays null when absent.
                    if (fieldId != 1) { if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { binder = ParcelReader.readStrongBinder(parcel, header); } } else { version = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new WearableListenerParcelable(version, binder); return result;
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Only id 2 is read. Id 1 or any other id is skipped, so value stays 0 unless
                    // id 2 appears.
                    if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { value = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new IntParcel(value); return result;
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Only id 1 is read here, so a string sent under any other id is dropped and
                    // value reaches the constructor as null.
                    if (fieldId != 1) { ParcelReader.skipField(parcel, header); } else { value = ParcelReader.readString(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new StringParcelable(value); return result;
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                int offset = 0;
                int length = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 1 is the offset, 2 the length and 3 the bytes, while the constructor
                    // wants the bytes first. Id order and argument order differ here, so match by
                    // name when editing.
                    if (fieldId != 1) { if (fieldId != 2) { if (fieldId != 3) { ParcelReader.skipField(parcel, header); } else { bytes = ParcelReader.readByteArray(parcel, header); } } else { length = ParcelReader.readInt(parcel, header); } } else { offset = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new ByteRangeParcel(bytes, offset, length); return result;
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int low = 0;
                int high = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 fills low and id 3 fills high. Both start at 0, so a parcel carrying
                    // only id 3 gives low 0.
                    if (fieldId != 2) { if (fieldId != 3) { ParcelReader.skipField(parcel, header); } else { high = ParcelReader.readInt(parcel, header); } } else { low = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new RangeParcel(low, high); return result;
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList filters = null;
                ArrayList firstStrings = null;
                ArrayList secondStrings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 1 is a typed list built with UriFilter.CREATOR; UriFilter is the type
                    // this class builds under kind 22. Ids 2 and 3 are string lists. Any absent
                    // list reaches the constructor as null, not as an empty list.
                    if (fieldId != 1) { if (fieldId != 2) { if (fieldId != 3) { ParcelReader.skipField(parcel, header); } else { secondStrings = ParcelReader.readStringList(parcel, header); } } else { firstStrings = ParcelReader.readStringList(parcel, header); } } else { filters = ParcelReader.readTypedList(parcel, header, UriFilter.CREATOR); }
                }
                ParcelReader.finish(parcel, end); Object result = new ListsParcel(filters, firstStrings, secondStrings); return result;
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Same one-int layout as kind 4, with the value under id 2, but it produces
                    // IntParcelable2.
                    if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { value = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new IntParcelable2(value); return result;
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList items = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 1 is a list of TaggedItem and id 2 a Bundle. The constructor takes the
                    // bundle first, the reverse of the id order.
                    if (fieldId != 1) { if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { bundle = ParcelReader.readBundle(parcel, header); } } else { items = ParcelReader.readTypedList(parcel, header, TaggedItem.CREATOR); }
                }
                ParcelReader.finish(parcel, end); Object result = new BundleAndList(bundle, items); return result;
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList entries = null;
                long time = 0L;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 is a version, 3 a long time and 4 a list of NamedTimestamp, the type
                    // kind 0 builds. With all three present, the list is read through
                    // NamedTimestamp.CREATOR.
                    if (fieldId != 2) { if (fieldId != 3) { if (fieldId != 4) { ParcelReader.skipField(parcel, header); } else { entries = ParcelReader.readTypedList(parcel, header, NamedTimestamp.CREATOR); } } else { time = ParcelReader.readLong(parcel, header); } } else { version = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new TimedParcel(version, time, entries); return result;
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                ValueHolder first = null;
                StringArrayParcel second = null;
                ExtraParcel third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Ids 1 to 3 are nested parcelables, each read through its own type's creator
                    // and cast. ValueHolder is the type kind 25 builds.
                    if (fieldId != 1) { if (fieldId != 2) { if (fieldId != 3) { ParcelReader.skipField(parcel, header); } else { third = (ExtraParcel) ParcelReader.readParcelable(parcel, header, ExtraParcel.CREATOR); } } else { second = (StringArrayParcel) ParcelReader.readParcelable(parcel, header, StringArrayParcel.CREATOR); } } else { first = (ValueHolder) ParcelReader.readParcelable(parcel, header, ValueHolder.CREATOR); }
                }
                // Instead of a multi-argument constructor, the holder is created empty and its
                // three fields are assigned directly. Any of them may be null if its id was
                // absent.
                ParcelReader.finish(parcel, end); MultiPartHolder holder = new MultiPartHolder(); holder.first = first; holder.second = second; holder.third = third; return holder;
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                // The work source starts as a new empty WorkSource rather than null. Without id 6,
                // the result holds that empty instance.
                WorkSource workSource = new WorkSource();
                ClientInfo clientInfo = null;
                int type = 0;
                boolean enabled = false;
                int flags = 0;
                // interval and deadline default to Long.MAX_VALUE and priority to 102 when their
                // ids are missing, unlike the 0 defaults used elsewhere.
                long interval = Long.MAX_VALUE;
                long deadline = Long.MAX_VALUE;
                int priority = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // With this many ids, a switch replaces the nested ifs. Id 8 has no case and
                    // is skipped like any unknown id, so the numbering jumps from 7 to 9.
                    switch (fieldId) {
                        case 1: { interval = ParcelReader.readLong(parcel, header); break; }
                        case 2: { type = ParcelReader.readInt(parcel, header); break; }
                        case 3: { priority = ParcelReader.readInt(parcel, header); break; }
                        case 4: { deadline = ParcelReader.readLong(parcel, header); break; }
                        case 5: { enabled = ParcelReader.readBoolean(parcel, header); break; }
                        case 6: { workSource = (WorkSource) ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR); break; }
                        case 7: { flags = ParcelReader.readInt(parcel, header); break; }
                        case 9: { clientInfo = (ClientInfo) ParcelReader.readParcelable(parcel, header, ClientInfo.CREATOR); break; }
                        default: { ParcelReader.skipField(parcel, header); break; }
                    }
                }
                // Arguments follow id order 1 through 7 and then 9: interval, type, priority,
                // deadline, enabled, flags, work source and client info.
                ParcelReader.finish(parcel, end); Object result = new RequestParcel(interval, type, priority, deadline, enabled, flags, workSource, clientInfo); return result;
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                FieldParcel[] fields = null;
                int version = 0;
                String[] names = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 is a version, id 3 an array of FieldParcel cast from readTypedArray's
                    // result, and id 4 a string array. FieldParcel is the type kind 18 builds.
                    if (fieldId != 2) { if (fieldId != 3) { if (fieldId != 4) { ParcelReader.skipField(parcel, header); } else { names = ParcelReader.readStringArray(parcel, header); } } else { fields = (FieldParcel[]) ParcelReader.readTypedArray(parcel, header, FieldParcel.CREATOR); } } else { version = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new GroupParcel(version, fields, names); return result;
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                long time = 0L;
                String name = null;
                String value = null;
                GroupParcel[] groups = null;
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Ids 2 to 7 map in order to the constructor's arguments. Id 1 has no case and
                    // is skipped.
                    switch (fieldId) {
                        case 2: { name = ParcelReader.readString(parcel, header); break; }
                        case 3: { value = ParcelReader.readString(parcel, header); break; }
                        // Each GroupParcel, built by kind 14, nests a FieldParcel array. One
                        // SettingsParcel read therefore descends three levels of nested objects.
                        case 4: { groups = (GroupParcel[]) ParcelReader.readTypedArray(parcel, header, GroupParcel.CREATOR); break; }
                        case 5: { flag = ParcelReader.readBoolean(parcel, header); break; }
                        case 6: { bytes = ParcelReader.readByteArray(parcel, header); break; }
                        case 7: { time = ParcelReader.readLong(parcel, header); break; }
                        default: { ParcelReader.skipField(parcel, header); break; }
                    }
                }
                // time stays 0 and flag false when ids 7 and 5 are missing. groups and bytes stay
                // null.
                ParcelReader.finish(parcel, end); Object result = new SettingsParcel(name, value, groups, flag, bytes, time); return result;
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Only id 2 is read as a byte array. The result wraps null when it is absent.
                    if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { bytes = ParcelReader.readByteArray(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new ByteArrayParcel(bytes); return result;
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                byte[] bytes = null;
                byte[][] firstArrays = null;
                byte[][] secondArrays = null;
                byte[][] thirdArrays = null;
                byte[][] fourthArrays = null;
                int[] firstInts = null;
                byte[][] fifthArrays = null;
                int[] secondInts = null;
                byte[][] sixthArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Ids 2 through 11 map in order to the constructor's ten arguments: a name,
                    // one byte array, then arrays of byte arrays. The exceptions are ids 8 and 10,
                    // which are int arrays.
                    switch (fieldId) {
                        case 2: { name = ParcelReader.readString(parcel, header); break; }
                        case 3: { bytes = ParcelReader.readByteArray(parcel, header); break; }
                        case 4: { firstArrays = ParcelReader.readByteArrayArray(parcel, header); break; }
                        case 5: { secondArrays = ParcelReader.readByteArrayArray(parcel, header); break; }
                        case 6: { thirdArrays = ParcelReader.readByteArrayArray(parcel, header); break; }
                        case 7: { fourthArrays = ParcelReader.readByteArrayArray(parcel, header); break; }
                        case 8: { firstInts = ParcelReader.readIntArray(parcel, header); break; }
                        case 9: { fifthArrays = ParcelReader.readByteArrayArray(parcel, header); break; }
                        case 10: { secondInts = ParcelReader.readIntArray(parcel, header); break; }
                        case 11: { sixthArrays = ParcelReader.readByteArrayArray(parcel, header); break; }
                        default: { ParcelReader.skipField(parcel, header); break; }
                    }
                }
                // Every argument may be null, since none of these locals gets a default other than
                // null.
                ParcelReader.finish(parcel, end); Object result = new DataBundleParcel(name, bytes, firstArrays, secondArrays, thirdArrays, fourthArrays, firstInts, fifthArrays, secondInts, sixthArrays); return result;
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                String name = null;
                String text = null;
                byte[] bytes = null;
                double number = 0.0;
                long longValue = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Ids 2 to 10 line up with the constructor's argument order: name, long, flag,
                    // double, text, bytes and three ints.
                    switch (fieldId) {
                        case 2: { name = ParcelReader.readString(parcel, header); break; }
                        case 3: { longValue = ParcelReader.readLong(parcel, header); break; }
                        case 4: { flag = ParcelReader.readBoolean(parcel, header); break; }
                        // The double is read straight from the parcel after enforceSize is given
                        // the header and 8, the byte width of a Java double. The readDouble call
                        // advances the parcel by that width.
                        case 5: { ParcelReader.enforceSize(parcel, header, 8); number = parcel.readDouble(); break; }
                        case 6: { text = ParcelReader.readString(parcel, header); break; }
                        case 7: { bytes = ParcelReader.readByteArray(parcel, header); break; }
                        case 8: { firstInt = ParcelReader.readInt(parcel, header); break; }
                        case 9: { secondInt = ParcelReader.readInt(parcel, header); break; }
                        case 10: { thirdInt = ParcelReader.readInt(parcel, header); break; }
                        default: { ParcelReader.skipField(parcel, header); break; }
                    }
                }
                // number stays 0.0 and the three ints 0 when their ids are missing.
                ParcelReader.finish(parcel, end); Object result = new FieldParcel(name, longValue, flag, number, text, bytes, firstInt, secondInt, thirdInt); return result;
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                String name = null;
                String value = null;
                FieldParcel field = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // In this if-else chain, id 2 is the name, 3 the value, 4 a nested FieldParcel
                    // and 5 a flag. Anything else, id 1 included, is skipped.
                    if (fieldId == 2) { name = ParcelReader.readString(parcel, header); } else if (fieldId == 3) { value = ParcelReader.readString(parcel, header); } else if (fieldId == 4) { field = (FieldParcel) ParcelReader.readParcelable(parcel, header, FieldParcel.CREATOR); } else if (fieldId != 5) { ParcelReader.skipField(parcel, header); } else { flag = ParcelReader.readBoolean(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new NestedParcel(name, value, field, flag); return result;
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 is a list of NestedParcel, built by kind 19. Each element may carry a
                    // FieldParcel, so reading one ListParcel can reach three levels.
                    if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { items = ParcelReader.readTypedList(parcel, header, NestedParcel.CREATOR); }
                }
                ParcelReader.finish(parcel, end); Object result = new ListParcel(items); return result;
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Same two-int layout as kind 24, ids 1 and 2 filling first and second, but it
                    // produces PairParcel.
                    if (fieldId != 1) { if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { second = ParcelReader.readInt(parcel, header); } } else { first = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new PairParcel(first, second); return result;
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                int flags = 0;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 1 is a Uri read through the platform Uri.CREATOR and id 2 an int of
                    // flags. The constructor takes the uri first.
                    if (fieldId != 1) { if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { flags = ParcelReader.readInt(parcel, header); } } else { uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR); }
                }
                ParcelReader.finish(parcel, end); Object result = new UriFilter(uri, flags); return result;
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                byte first = 0;
                byte second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Ids 2 and 3 are single bytes read with readByte, and id 4 is a string. The
                    // constructor takes both bytes before the text.
                    if (fieldId != 2) { if (fieldId != 3) { if (fieldId != 4) { ParcelReader.skipField(parcel, header); } else { text = ParcelReader.readString(parcel, header); } } else { second = ParcelReader.readByte(parcel, header); } } else { first = ParcelReader.readByte(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new AmsEntityUpdateParcelable(first, second, text); return result;
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Same two-int layout as kind 21, with id 1 first and id 2 second, but it
                    // produces CounterParcel.
                    if (fieldId != 1) { if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { second = ParcelReader.readInt(parcel, header); } } else { first = ParcelReader.readInt(parcel, header); }
                }
                ParcelReader.finish(parcel, end); Object result = new CounterParcel(first, second); return result;
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    if (fieldId != 1) { ParcelReader.skipField(parcel, header); } else { value = ParcelReader.readInt(parcel, header); }
                }
                // Like kind 12, this holder is built with a no-argument constructor and a direct
                // field write. This is the ValueHolder that kind 12 nests under its id 1.
                ParcelReader.finish(parcel, end); ValueHolder holder = new ValueHolder(); holder.value = value; return holder;
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                ParcelFlags flags = null;
                int[] firstInts = null;
                int[] secondInts = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Ids 1 to 6 match the constructor order: a nested ParcelFlags, two booleans,
                    // an int array, a count and a second int array.
                    switch (fieldId) {
                        case 1: { flags = (ParcelFlags) ParcelReader.readParcelable(parcel, header, ParcelFlags.CREATOR); break; }
                        case 2: { firstFlag = ParcelReader.readBoolean(parcel, header); break; }
                        case 3: { secondFlag = ParcelReader.readBoolean(parcel, header); break; }
                        case 4: { firstInts = ParcelReader.readIntArray(parcel, header); break; }
                        case 5: { count = ParcelReader.readInt(parcel, header); break; }
                        case 6: { secondInts = ParcelReader.readIntArray(parcel, header); break; }
                        default: { ParcelReader.skipField(parcel, header); break; }
                    }
                }
                // count stays 0 and both flags false when absent. The ParcelFlags object and both
                // arrays may be null.
                ParcelReader.finish(parcel, end); Object result = new FlagsParcel(flags, firstFlag, secondFlag, firstInts, count, secondInts); return result;
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Wraps one Status from the Google Play services library, read through
                    // Status.CREATOR. Without id 1, the wrapper holds null.
                    if (fieldId != 1) { ParcelReader.skipField(parcel, header); } else { status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR); }
                }
                ParcelReader.finish(parcel, end); Object result = new StatusParcel(status); return result;
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                long time = 0L;
                Uri uri = null;
                Bundle bundle = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // The chain tests ids 4, 5 and 6 first, then treats everything except 2 as
                    // unknown. So id 2 is the Uri, and ids 1 and 3 are skipped.
                    if (fieldId == 4) { bundle = ParcelReader.readBundle(parcel, header); } else if (fieldId == 5) { bytes = ParcelReader.readByteArray(parcel, header); } else if (fieldId == 6) { time = ParcelReader.readLong(parcel, header); } else if (fieldId != 2) { ParcelReader.skipField(parcel, header); } else { uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR); }
                }
                // The constructor takes the uri, bundle, bytes and time, in that order, not in id
                // order.
                ParcelReader.finish(parcel, end); Object result = new PayloadParcel(uri, bundle, bytes, time); return result;
            }
            // Reached for kind 29 and for every value not listed above, negatives included. An
            // unexpected kind therefore still decodes the parcel as an EventPayload instead of
            // failing.
            default: {
                int end = ParcelReader.readHeader(parcel);
                String text1 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                int version = 0;
                byte code1 = 0;
                byte code2 = 0;
                byte code3 = 0;
                byte code4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt(); char fieldId = (char) header;
                    // Id 2 is the version, ids 3 to 8 fill text1 to text6, ids 9 to 12 fill the
                    // four byte codes, and id 13 fills text7. Id 1 is skipped.
                    switch (fieldId) {
                        case 2: { version = ParcelReader.readInt(parcel, header); break; }
                        case 3: { text1 = ParcelReader.readString(parcel, header); break; }
                        case 4: { text2 = ParcelReader.readString(parcel, header); break; }
                        case 5: { text3 = ParcelReader.readString(parcel, header); break; }
                        case 6: { text4 = ParcelReader.readString(parcel, header); break; }
                        case 7: { text5 = ParcelReader.readString(parcel, header); break; }
                        case 8: { text6 = ParcelReader.readString(parcel, header); break; }
                        case 9: { code1 = ParcelReader.readByte(parcel, header); break; }
                        case 10: { code2 = ParcelReader.readByte(parcel, header); break; }
                        case 11: { code3 = ParcelReader.readByte(parcel, header); break; }
                        case 12: { code4 = ParcelReader.readByte(parcel, header); break; }
                        case 13: { text7 = ParcelReader.readString(parcel, header); break; }
                        default: { ParcelReader.skipField(parcel, header); break; }
                    }
                }
                // text7 comes last in the constructor because it has the highest id, even though
                // it is a string like text1 to text6.
                ParcelReader.finish(parcel, end); Object result = new EventPayload(version, text1, text2, text3, text4, text5, text6, code1, code2, code3, code4, text7); return result;
            }
        }
    }
    /**
     * Returns an array of the type createFromParcel builds for the same kind, with size slots that
     * start null. Its case list mirrors the switch above, including the default to EventPayload,
     * so adding a kind means editing both.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: { return new NamedTimestamp[size]; }
            case 1: { return new ParcelableMessage[size]; }
            case 2: { return new LinkParcel[size]; }
            case 3: { return new WearableListenerParcelable[size]; }
            case 4: { return new IntParcel[size]; }
            case 5: { return new StringParcelable[size]; }
            case 6: { return new ByteRangeParcel[size]; }
            case 7: { return new RangeParcel[size]; }
            case 8: { return new ListsParcel[size]; }
            case 9: { return new IntParcelable2[size]; }
            case 10: { return new BundleAndList[size]; }
            case 11: { return new TimedParcel[size]; }
            case 12: { return new MultiPartHolder[size]; }
            case 13: { return new RequestParcel[size]; }
            case 14: { return new GroupParcel[size]; }
            case 15: { return new SettingsParcel[size]; }
            case 16: { return new ByteArrayParcel[size]; }
            case 17: { return new DataBundleParcel[size]; }
            case 18: { return new FieldParcel[size]; }
            case 19: { return new NestedParcel[size]; }
            case 20: { return new ListParcel[size]; }
            case 21: { return new PairParcel[size]; }
            case 22: { return new UriFilter[size]; }
            case 23: { return new AmsEntityUpdateParcelable[size]; }
            case 24: { return new CounterParcel[size]; }
            case 25: { return new ValueHolder[size]; }
            case 26: { return new FlagsParcel[size]; }
            case 27: { return new StatusParcel[size]; }
            case 28: { return new PayloadParcel[size]; }
            // Matches the default branch of createFromParcel, so kind 29 and any value outside 0
            // to 28 give an EventPayload array.
            default: { return new EventPayload[size]; }
        }
    }
}
