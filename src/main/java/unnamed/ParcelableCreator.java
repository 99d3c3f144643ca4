/*
 * Rebuilds records from an Android Parcel and allocates arrays for them, covering twenty-nine
 * numbered kinds plus a default kind. The kind is fixed when the creator is built, and it selects
 * both the record type and its field-id table. Every branch of createFromParcel works the same
 * way. FlowBuilder.readHeader gives the end offset of the record. A loop then reads one int header
 * per field and dispatches on it to the matching FlowBuilder reader, storing the result in a
 * local. FlowBuilder.finishRead is called with the same end, and only then is the result object
 * built from those locals. The final kind field is the only state, and newArray follows the same
 * kind-to-type mapping, so each instance serves one type.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

import java.util.ArrayList;

/**
 * Shared creator for several parcelable types; {@code kind} selects which one is read or allocated.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Values 0 through 28 each have their own branch in both switches. Every other value, negative
     * ones included, falls to the default branches, which build and allocate ClientInfo. Because
     * it is final, the kind cannot change between a createFromParcel call and a newArray call on
     * the same instance.
     */
    public final int kind;

    /**
     * No range check is made here; a kind outside 0 to 28 is accepted and maps to ClientInfo in
     * both methods.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one record of the kind's type, starting at the parcel's current position. Fields may
     * come in any order and any of them may be missing; a missing field leaves its local at its
     * starting value, which is 0, false or null except for two booleans in kind 28. If a field id
     * appears twice, the later read overwrites the earlier one. Each loop ends only when
     * dataPosition reaches the record end, so it depends on every FlowBuilder call moving the
     * position forward.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field ids belong to their own case: id 2 means a StringPair in kind 0, a String in kind
        // 1 and a String id in kind 2. Changing one case's table leaves the others untouched.
        switch (kind) {
            case 0:
                // The value is compared against parcel.dataPosition() below, so it is an absolute
                // offset marking where this record's data ends, not a length.
                int end = FlowBuilder.readHeader(parcel);
                FlightReference flightRef = null;
                StringPair pair = null;
                int count = 0;
                // A record with no fields ends this loop at once, and the resulting RouteInfo
                // holds count 0 and two null references.
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header. The whole int is passed on to the
                    // reader, which takes what it needs from it; readSize in kind 3 is one
                    // example.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so the upper half never affects
                    // dispatch: a header of 0x00080002 selects case 2 here.
                    switch ((char) header) {
                        case 1:
                            count = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            pair = (StringPair) FlowBuilder.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case 3:
                            flightRef = (FlightReference) FlowBuilder.readParcelable(parcel, header, FlightReference.CREATOR);
                            break;
                        default:
                            // Ids this kind does not read go to skipUnknownField instead of
                            // raising an error in this loop, so extra fields do not stop the
                            // remaining fields from being read.
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // finishRead receives the same end value the loop used and runs before the object
                // is constructed. As a result, construction only happens once the whole record has
                // been walked.
                FlowBuilder.finishRead(parcel, end);
                // RouteInfo is filled by direct field writes after its no-argument constructor.
                // The nested StringPair and FlightReference have already been fully read by their
                // own creators inside the loop.
                RouteInfo routeInfo = new RouteInfo();
                routeInfo.count = count;
                routeInfo.pair = pair;
                routeInfo.reference = flightRef;
                return routeInfo;
            // CodeLabel takes field 1, an int, and field 2, a String, in that order as constructor
            // arguments. If either field is absent, 0 or null is passed for it.
            case 1:
                int end1 = FlowBuilder.readHeader(parcel);
                String data = null;
                int i = 0;
                while (parcel.dataPosition() < end1) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            i = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            data = FlowBuilder.readString(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end1);
                CodeLabel codeLabel = new CodeLabel(i, data);
                return codeLabel;
            // FlightReference: field 1 is a nested Carrier read through Carrier.CREATOR inside
            // this loop. That nested read must leave the position after the nested data so the
            // outer loop can continue with fields 2 and 3.
            case 2:
                int end2 = FlowBuilder.readHeader(parcel);
                Carrier carrier = null;
                String id = null;
                String number = null;
                while (parcel.dataPosition() < end2) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            carrier = (Carrier) FlowBuilder.readParcelable(parcel, header, Carrier.CREATOR);
                            break;
                        case 2:
                            id = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            number = FlowBuilder.readString(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end2);
                FlightReference ref = new FlightReference();
                ref.carrier = carrier;
                ref.id = id;
                ref.number = number;
                return ref;
            // FlagSet has eight ids. Ids 1 to 8 line up one to one with the constructor arguments
            // below, so adding a field means adding a case here, a local and a constructor
            // position.
            case 3:
                int end3 = FlowBuilder.readHeader(parcel);
                int index = 0;
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;
                ArrayList list = null;
                String path = null;
                // Boxed so that an absent field 8 stays null, which keeps it distinct from a
                // stored value of 0.
                Long delta = null;
                while (parcel.dataPosition() < end3) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            index = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            flag1 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag2 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag3 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag4 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 6:
                            // Elements are rebuilt through StringFlagParcelable.CREATOR; the raw
                            // ArrayList is passed on to FlagSet unchanged.
                            list = FlowBuilder.readTypedList(parcel, header, StringFlagParcelable.CREATOR);
                            break;
                        case 7:
                            path = FlowBuilder.readString(parcel, header);
                            break;
                        case 8:
                            // optional long: a zero-sized field means no value
                            int length = FlowBuilder.readSize(parcel, header);
                            // Example: a size of 0 keeps delta null even if the field was present.
                            // Any other size is first passed to checkSize together with 8, the
                            // byte width of a Java long, and only then does readLong consume the
                            // value.
                            if (length == 0)
                                delta = null;
                            else {
                                FlowBuilder.checkSize(parcel, length, 8);
                                delta = parcel.readLong();
                            }
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end3);
                // Argument order follows field ids 1 through 8. index and the four booleans
                // default to 0 and false, while list, path and delta default to null.
                FlagSet set = new FlagSet(index, flag1, flag2, flag3, flag4, list, path, delta);
                return set;
            // Carrier has only field 1, so an if/else replaces the switch; any header whose low 16
            // bits are not 1 is skipped. A missing field leaves id at 0.
            case 4:
                int end4 = FlowBuilder.readHeader(parcel);
                int id1 = 0;
                while (parcel.dataPosition() < end4) {
                    int header = parcel.readInt();
                    if ((char) header != 1)
                        FlowBuilder.skipUnknownField(parcel, header);
                    else
                        id1 = FlowBuilder.readInt(parcel, header);
                }
                FlowBuilder.finishRead(parcel, end4);
                Carrier carrier1 = new Carrier();
                carrier1.id = id1;
                return carrier1;
            // StringArrayParcel's values stays null when field 1 is absent, which is distinct from
            // an empty array read from a present field.
            case 5:
                int end5 = FlowBuilder.readHeader(parcel);
                String[] values = null;
                while (parcel.dataPosition() < end5) {
                    int header = parcel.readInt();
                    if ((char) header != 1)
                        FlowBuilder.skipUnknownField(parcel, header);
                    else
                        values = FlowBuilder.readStringArray(parcel, header);
                }
                FlowBuilder.finishRead(parcel, end5);
                StringArrayParcel stringArrayParcel = new StringArrayParcel();
                stringArrayParcel.values = values;
                return stringArrayParcel;
            // NamedLong: id 1 is the name, id 2 the long value and id 3 the key. The ids are in a
            // different order from the local declarations, so match by id, not by position.
            case 6:
                int end6 = FlowBuilder.readHeader(parcel);
                String name = null;
                String key = null;
                long value = 0L;
                while (parcel.dataPosition() < end6) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = FlowBuilder.readString(parcel, header);
                            break;
                        case 2:
                            value = FlowBuilder.readLong(parcel, header);
                            break;
                        case 3:
                            key = FlowBuilder.readString(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end6);
                NamedLong namedLong = new NamedLong();
                namedLong.name = name;
                namedLong.value = value;
                namedLong.key = key;
                return namedLong;
            // ArrayParcelable stores size and entries exactly as read. Nothing in this branch
            // compares size with the length of the entries array.
            case 7:
                int end7 = FlowBuilder.readHeader(parcel);
                int size = 0;
                NamedLong[] pairs = null;
                while (parcel.dataPosition() < end7) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            size = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            // Each entry is rebuilt through NamedLong.CREATOR, the type that kind
                            // 6 produces. entries stays null if field 2 is absent.
                            pairs = (NamedLong[]) FlowBuilder.readTypedArray(parcel, header, NamedLong.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end7);
                ArrayParcelable arrayParcelable = new ArrayParcelable();
                arrayParcelable.size = size;
                arrayParcelable.entries = pairs;
                return arrayParcelable;
            // ParcelableFlag has one boolean at id 1; when it is absent, enabled is false.
            case 8:
                int end8 = FlowBuilder.readHeader(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end8) {
                    int header = parcel.readInt();
                    if ((char) header != 1)
                        FlowBuilder.skipUnknownField(parcel, header);
                    else
                        enabled = FlowBuilder.readBoolean(parcel, header);
                }
                FlowBuilder.finishRead(parcel, end8);
                ParcelableFlag parcelableFlag = new ParcelableFlag();
                parcelableFlag.enabled = enabled;
                return parcelableFlag;
            // FlaggedBytes: bytes stays null when field 2 is absent, and flag is false when field
            // 1 is absent.
            case 9:
                int end9 = FlowBuilder.readHeader(parcel);
                boolean flagValue = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end9) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flagValue = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 2:
                            bytes = FlowBuilder.readByteArray(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end9);
                FlaggedBytes flaggedBytes = new FlaggedBytes();
                flaggedBytes.flag = flagValue;
                flaggedBytes.bytes = bytes;
                return flaggedBytes;
            // ParcelableAction: ids 1 and 4 are both StringTripleParcelable and become origin and
            // destination. Ids 2 and 3 become title and subtitle, and id 5 is a PendingIntent read
            // through the platform creator.
            case 10:
                int end10 = FlowBuilder.readHeader(parcel);
                StringTripleParcelable triple1 = null;
                String t1 = null;
                String t2 = null;
                StringTripleParcelable triple2 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end10) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            triple1 = (StringTripleParcelable) FlowBuilder.readParcelable(parcel, header, StringTripleParcelable.CREATOR);
                            break;
                        case 2:
                            t1 = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            t2 = FlowBuilder.readString(parcel, header);
                            break;
                        case 4:
                            triple2 = (StringTripleParcelable) FlowBuilder.readParcelable(parcel, header, StringTripleParcelable.CREATOR);
                            break;
                        case 5:
                            pendingIntent = (PendingIntent) FlowBuilder.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end10);
                ParcelableAction parcelableAction = new ParcelableAction();
                parcelableAction.origin = triple1;
                parcelableAction.title = t1;
                parcelableAction.subtitle = t2;
                parcelableAction.destination = triple2;
                parcelableAction.pendingIntent = pendingIntent;
                return parcelableAction;
            // ReceiptEntry: id 1 is the byte content and id 2 the long timestamp, which is the
            // reverse of the local declaration order. A missing timestamp leaves 0.
            case 11:
                int end11 = FlowBuilder.readHeader(parcel);
                long ts = 0L;
                byte[] content = null;
                while (parcel.dataPosition() < end11) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            content = FlowBuilder.readByteArray(parcel, header);
                            break;
                        case 2:
                            ts = FlowBuilder.readLong(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end11);
                ReceiptEntry receiptEntry = new ReceiptEntry();
                receiptEntry.content = content;
                receiptEntry.timestamp = ts;
                return receiptEntry;
            // Kind 12 fills ActivityRecognitionResult. Id 1 is a list of DetectedActivityItem, ids
            // 2 and 3 are longs, id 4 is an int and id 5 a Bundle. Unlike most other branches,
            // this one validates the values after reading them.
            case 12:
                int end12 = FlowBuilder.readHeader(parcel);
                int elapsed = 0;
                ArrayList list2 = null;
                long earlier = 0L;
                long later = 0L;
                Bundle bundle = null;
                while (parcel.dataPosition() < end12) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list2 = FlowBuilder.readTypedList(parcel, header, DetectedActivityItem.CREATOR);
                            break;
                        case 2:
                            earlier = FlowBuilder.readLong(parcel, header);
                            break;
                        case 3:
                            later = FlowBuilder.readLong(parcel, header);
                            break;
                        case 4:
                            elapsed = FlowBuilder.readInt(parcel, header);
                            break;
                        case 5:
                            bundle = FlowBuilder.readBundle(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end12);
                // The result is created before the two checks, but its fields are written only
                // after both checks have been evaluated.
                ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                // A null list, meaning field 1 was absent, fails this condition, and so does an
                // empty list that was present. A record carrying only times therefore fails here.
                FlowOperators.checkArgument("Must have at least 1 detected activity", list2 != null && !list2.isEmpty());
                // Both times must be strictly greater than zero, so a missing field 2 or 3 (left
                // at 0) fails, as does a negative value. The two times are not compared with each
                // other here.
                FlowOperators.checkArgument("Must set times", earlier > 0L && later > 0L);
                // Fields a to e receive the list, the two times, the int from id 4 and the Bundle
                // from id 5. The Bundle may be null when id 5 is absent.
                activityRecognitionResult.a = list2;
                activityRecognitionResult.b = earlier;
                activityRecognitionResult.c = later;
                activityRecognitionResult.d = elapsed;
                activityRecognitionResult.e = bundle;
                return activityRecognitionResult;
            // ParcelableRecord has four fields: int code, String label, boolean enabled and String
            // note, at ids 1 to 4. Kind 18 also nests this type at its id 9.
            case 13:
                int end13 = FlowBuilder.readHeader(parcel);
                int c = 0;
                String lbl = null;
                boolean val = false;
                String extra = null;
                while (parcel.dataPosition() < end13) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            c = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            lbl = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            val = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 4:
                            extra = FlowBuilder.readString(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end13);
                ParcelableRecord parcelableRecord = new ParcelableRecord();
                parcelableRecord.code = c;
                parcelableRecord.label = lbl;
                parcelableRecord.enabled = val;
                parcelableRecord.note = extra;
                return parcelableRecord;
            // Asset reads ids 2 to 5 only. A header with id 1 is not matched here and goes to
            // skipUnknownField like any other unlisted id.
            case 14:
                int end14 = FlowBuilder.readHeader(parcel);
                byte[] d = null;
                String idStr = null;
                ParcelFileDescriptor fd = null;
                Uri uri = null;
                while (parcel.dataPosition() < end14) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Raw bytes for the asset; they stay null if id 2 is absent.
                        case 2:
                            d = FlowBuilder.readByteArray(parcel, header);
                            break;
                        case 3:
                            idStr = FlowBuilder.readString(parcel, header);
                            break;
                        case 4:
                            // The descriptor is rebuilt through ParcelFileDescriptor.CREATOR
                            // inside this loop. The created object is handed to the Asset
                            // unchanged.
                            fd = (ParcelFileDescriptor) FlowBuilder.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 5:
                            uri = (Uri) FlowBuilder.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end14);
                // Any of the four arguments may be null when its field is absent. This branch
                // requires none of them.
                Asset asset = new Asset(d, idStr, fd, uri);
                return asset;
            // Scope: id 1 is an int and id 2 a String. They are passed to the constructor in that
            // order, and a missing int is passed as 0.
            case 15:
                int end15 = FlowBuilder.readHeader(parcel);
                String scope = null;
                int version = 0;
                while (parcel.dataPosition() < end15) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            scope = FlowBuilder.readString(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end15);
                Scope result = new Scope(version, scope);
                return result;
            // BundledItemList pairs a Bundle at id 1 with a list of TokenBundle at id 2. Both stay
            // null when absent and go to the constructor in that order.
            case 16:
                int end16 = FlowBuilder.readHeader(parcel);
                Bundle bundleInfo = null;
                ArrayList tokenList = null;
                while (parcel.dataPosition() < end16) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundleInfo = FlowBuilder.readBundle(parcel, header);
                            break;
                        case 2:
                            tokenList = FlowBuilder.readTypedList(parcel, header, TokenBundle.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end16);
                BundledItemList bundledItemList = new BundledItemList(bundleInfo, tokenList);
                return bundledItemList;
            // ImageItemParcelable has eight fields. Note that id 3 is image and id 4 is icon, the
            // reverse of the local declarations. Id 8 is an ImageInfo, the type kind 18 builds,
            // read here through ImageInfo.CREATOR.
            case 17:
                int end17 = FlowBuilder.readHeader(parcel);
                int imageId = 0;
                String title = null;
                Bitmap icon = null;
                Bitmap image = null;
                String description = null;
                String subtitle = null;
                PendingIntent intent = null;
                ImageInfo imageInfo = null;
                while (parcel.dataPosition() < end17) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            imageId = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            title = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            // Bitmaps are rebuilt through the platform Bitmap.CREATOR. Both Bitmap
                            // fields stay null if absent.
                            image = (Bitmap) FlowBuilder.readParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 4:
                            icon = (Bitmap) FlowBuilder.readParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 5:
                            description = FlowBuilder.readString(parcel, header);
                            break;
                        case 6:
                            subtitle = FlowBuilder.readString(parcel, header);
                            break;
                        case 7:
                            intent = (PendingIntent) FlowBuilder.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 8:
                            imageInfo = (ImageInfo) FlowBuilder.readParcelable(parcel, header, ImageInfo.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end17);
                ImageItemParcelable imageItemParcelable = new ImageItemParcelable();
                imageItemParcelable.imageId = imageId;
                imageItemParcelable.title = title;
                imageItemParcelable.image = image;
                imageItemParcelable.icon = icon;
                imageItemParcelable.description = description;
                imageItemParcelable.subtitle = subtitle;
                imageItemParcelable.intent = intent;
                imageItemParcelable.imageInfo = imageInfo;
                return imageItemParcelable;
            // ImageInfo has nine fields. Ids 4 and 6 are separate PendingIntents, id 7 is a single
            // Bitmap and id 8 an array of Bitmaps. Id 9 nests a ParcelableRecord, the type that
            // kind 13 builds.
            case 18:
                int end18 = FlowBuilder.readHeader(parcel);
                String name1 = null;
                String desc1 = null;
                String desc2 = null;
                PendingIntent intent1 = null;
                String sender = null;
                PendingIntent intent2 = null;
                Bitmap photo = null;
                Bitmap[] icons = null;
                ParcelableRecord record = null;
                while (parcel.dataPosition() < end18) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name1 = FlowBuilder.readString(parcel, header);
                            break;
                        case 2:
                            desc1 = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            desc2 = FlowBuilder.readString(parcel, header);
                            break;
                        case 4:
                            intent1 = (PendingIntent) FlowBuilder.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            sender = FlowBuilder.readString(parcel, header);
                            break;
                        case 6:
                            intent2 = (PendingIntent) FlowBuilder.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 7:
                            photo = (Bitmap) FlowBuilder.readParcelable(parcel, header, Bitmap.CREATOR);
                            break;
                        case 8:
                            // The Bitmap array is read as a typed array with Bitmap.CREATOR. icons
                            // stays null if id 8 is absent.
                            icons = (Bitmap[]) FlowBuilder.readTypedArray(parcel, header, Bitmap.CREATOR);
                            break;
                        case 9:
                            record = (ParcelableRecord) FlowBuilder.readParcelable(parcel, header, ParcelableRecord.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end18);
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.name = name1;
                imageInfo1.firstDescription = desc1;
                imageInfo1.secondDescription = desc2;
                imageInfo1.firstIntent = intent1;
                imageInfo1.sender = sender;
                imageInfo1.secondIntent = intent2;
                imageInfo1.photo = photo;
                imageInfo1.icons = icons;
                imageInfo1.record = record;
                return imageInfo1;
            // ImageArrayItemParcelable has six fields. Id 5 nests a ParcelableAction, the type
            // kind 10 builds, and id 6 nests a NamedRecordParcelable.
            case 19:
                int end19 = FlowBuilder.readHeader(parcel);
                int count19 = 0;
                boolean flag19 = false;
                String info19 = null;
                String desc19 = null;
                ParcelableAction action19 = null;
                NamedRecordParcelable namedRecord = null;
                while (parcel.dataPosition() < end19) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            count19 = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            flag19 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 3:
                            info19 = FlowBuilder.readString(parcel, header);
                            break;
                        case 4:
                            desc19 = FlowBuilder.readString(parcel, header);
                            break;
                        case 5:
                            action19 = (ParcelableAction) FlowBuilder.readParcelable(parcel, header, ParcelableAction.CREATOR);
                            break;
                        case 6:
                            namedRecord = (NamedRecordParcelable) FlowBuilder.readParcelable(parcel, header, NamedRecordParcelable.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end19);
                ImageArrayItemParcelable imageArrayItemParcelable = new ImageArrayItemParcelable();
                imageArrayItemParcelable.count = count19;
                imageArrayItemParcelable.flag = flag19;
                imageArrayItemParcelable.info = info19;
                imageArrayItemParcelable.description = desc19;
                imageArrayItemParcelable.action = action19;
                imageArrayItemParcelable.namedRecord = namedRecord;
                return imageArrayItemParcelable;
            // DataItemAssetParcelable reads ids 2 and 3 as Strings, in that order. Id 1 is not
            // read and goes to skipUnknownField.
            case 20:
                int end20 = FlowBuilder.readHeader(parcel);
                String s1 = null;
                String s2 = null;
                while (parcel.dataPosition() < end20) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            s1 = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            s2 = FlowBuilder.readString(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end20);
                DataItemAssetParcelable assetParcelable = new DataItemAssetParcelable(s1, s2);
                return assetParcelable;
            // UriBundle reads only ids 2, 4 and 5: a Uri, a Bundle and bytes. Ids 1 and 3 go to
            // skipUnknownField, and the constructor takes the three values in id order.
            case 21:
                int end21 = FlowBuilder.readHeader(parcel);
                Uri fileUri = null;
                Bundle args = null;
                byte[] dataArr = null;
                while (parcel.dataPosition() < end21) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            fileUri = (Uri) FlowBuilder.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            args = FlowBuilder.readBundle(parcel, header);
                            break;
                        case 5:
                            dataArr = FlowBuilder.readByteArray(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end21);
                UriBundle uriBundle = new UriBundle(fileUri, args, dataArr);
                return uriBundle;
            // Size takes id 2 as the first argument and id 3 as the second. A missing one is
            // passed as 0.
            case 22:
                int end22 = FlowBuilder.readHeader(parcel);
                int w = 0;
                int h = 0;
                while (parcel.dataPosition() < end22) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            w = FlowBuilder.readInt(parcel, header);
                            break;
                        case 3:
                            h = FlowBuilder.readInt(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end22);
                Size size22 = new Size(w, h);
                return size22;
            // ByteHolder wraps the bytes of field 1. It receives null when that field is absent.
            case 23:
                int end23 = FlowBuilder.readHeader(parcel);
                byte[] arr = null;
                while (parcel.dataPosition() < end23) {
                    int header = parcel.readInt();
                    if ((char) header != 1)
                        FlowBuilder.skipUnknownField(parcel, header);
                    else
                        arr = FlowBuilder.readByteArray(parcel, header);
                }
                FlowBuilder.finishRead(parcel, end23);
                ByteHolder byteHolder = new ByteHolder(arr);
                return byteHolder;
            // SequencedItems: id 2 is an int and id 3 a list rebuilt through StatusNotice.CREATOR.
            // Id 1 is not read.
            case 24:
                int end24 = FlowBuilder.readHeader(parcel);
                int seq = 0;
                ArrayList notices = null;
                while (parcel.dataPosition() < end24) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            seq = FlowBuilder.readInt(parcel, header);
                            break;
                        case 3:
                            notices = FlowBuilder.readTypedList(parcel, header, StatusNotice.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end24);
                SequencedItems sequencedItems = new SequencedItems(seq, notices);
                return sequencedItems;
            // ThemeInfo: id 2 is an int and id 3 an AppTheme rebuilt through AppTheme.CREATOR. Id
            // 1 goes to skipUnknownField.
            case 25:
                int end25 = FlowBuilder.readHeader(parcel);
                int state = 0;
                AppTheme appTheme = null;
                while (parcel.dataPosition() < end25) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            state = FlowBuilder.readInt(parcel, header);
                            break;
                        case 3:
                            appTheme = (AppTheme) FlowBuilder.readParcelable(parcel, header, AppTheme.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end25);
                ThemeInfo themeInfo = new ThemeInfo(state, appTheme);
                return themeInfo;
            // IntFlag pairs an int at id 1 with a boolean at id 2. The defaults are 0 and false.
            case 26:
                int end26 = FlowBuilder.readHeader(parcel);
                int flagInt = 0;
                boolean flagBool = false;
                while (parcel.dataPosition() < end26) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flagInt = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            flagBool = FlowBuilder.readBoolean(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end26);
                IntFlag intFlag = new IntFlag(flagInt, flagBool);
                return intFlag;
            // Range stores both ints exactly as read. This branch does not compare them, so the
            // end value may be below the start value.
            case 27:
                int end27 = FlowBuilder.readHeader(parcel);
                int rangeStart = 0;
                int rangeEnd = 0;
                while (parcel.dataPosition() < end27) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rangeStart = FlowBuilder.readInt(parcel, header);
                            break;
                        case 2:
                            rangeEnd = FlowBuilder.readInt(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end27);
                Range range27 = new Range(rangeStart, rangeEnd);
                return range27;
            // ConnectionConfiguration is the largest record, with ids 2 through 19. Id 1 is not
            // read and goes to skipUnknownField.
            case 28:
                int end28 = FlowBuilder.readHeader(parcel);
                String si1 = null;
                String si2 = null;
                int p1 = 0;
                int p2 = 0;
                boolean b1 = false;
                boolean b2 = false;
                String si3 = null;
                boolean b3 = false;
                String si4 = null;
                String si5 = null;
                int cp = 0;
                ArrayList srcList = null;
                boolean b4 = false;
                // Unlike every other local in this method, b5 and also b6 start as true. A record
                // without id 15 or id 17 therefore passes true, not false, for those arguments.
                boolean b5 = true;
                ConfigTheme configTheme = null;
                boolean b6 = true;
                DataItemFilters filters28 = null;
                int p3 = 0;
                while (parcel.dataPosition() < end28) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            si1 = FlowBuilder.readString(parcel, header);
                            break;
                        case 3:
                            si2 = FlowBuilder.readString(parcel, header);
                            break;
                        case 4:
                            p1 = FlowBuilder.readInt(parcel, header);
                            break;
                        case 5:
                            p2 = FlowBuilder.readInt(parcel, header);
                            break;
                        case 6:
                            b1 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 7:
                            b2 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 8:
                            si3 = FlowBuilder.readString(parcel, header);
                            break;
                        case 9:
                            b3 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 10:
                            si4 = FlowBuilder.readString(parcel, header);
                            break;
                        case 11:
                            si5 = FlowBuilder.readString(parcel, header);
                            break;
                        case 12:
                            cp = FlowBuilder.readInt(parcel, header);
                            break;
                        case 13:
                            // Id 13 is read as a list of Strings, not through a creator. It stays
                            // null if absent.
                            srcList = FlowBuilder.readStringList(parcel, header);
                            break;
                        case 14:
                            b4 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 15:
                            b5 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 16:
                            // Two nested records are rebuilt through their own creators:
                            // ConfigTheme at id 16 and DataItemFilters at id 18. Each stays null
                            // if absent.
                            configTheme = (ConfigTheme) FlowBuilder.readParcelable(parcel, header, ConfigTheme.CREATOR);
                            break;
                        case 17:
                            b6 = FlowBuilder.readBoolean(parcel, header);
                            break;
                        case 18:
                            filters28 = (DataItemFilters) FlowBuilder.readParcelable(parcel, header, DataItemFilters.CREATOR);
                            break;
                        case 19:
                            p3 = FlowBuilder.readInt(parcel, header);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, end28);
                // The eighteen arguments follow ids 2 through 19 in order. A new field needs its
                // own id case, a local and a position in this call, all three kept in step.
                ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration(si1, si2, p1, p2, b1, b2, si3, b3, si4, si5, cp, srcList, b4, b5, configTheme, b6, filters28, p3);
                return connectionConfiguration;
            // Reached for every kind outside 0 to 28. It builds ClientInfo from ids 1, 3, 4, 6, 7
            // and 8; ids 2 and 5 go to skipUnknownField.
            default: {
                int endDefault = FlowBuilder.readHeader(parcel);
                String nameDefault = null;
                String keyDefault = null;
                String valueDefault = null;
                ArrayList nums = null;
                ClientInfo clientInfo = null;
                int iDefault = 0;
                while (parcel.dataPosition() < endDefault) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            iDefault = FlowBuilder.readInt(parcel, header);
                            break;
                        case 3:
                            nameDefault = FlowBuilder.readString(parcel, header);
                            break;
                        case 4:
                            keyDefault = FlowBuilder.readString(parcel, header);
                            break;
                        case 6:
                            valueDefault = FlowBuilder.readString(parcel, header);
                            break;
                        case 7:
                            // Id 7 nests another ClientInfo inside this one, read through
                            // ClientInfo.CREATOR. It becomes the last constructor argument.
                            clientInfo = (ClientInfo) FlowBuilder.readParcelable(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 8:
                            nums = FlowBuilder.readTypedList(parcel, header, ClientDetail.CREATOR);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, header);
                            break;
                    }
                }
                FlowBuilder.finishRead(parcel, endDefault);
                // Argument order is int, the three Strings, the ClientDetail list from id 8 and
                // then the nested ClientInfo from id 7. Id 8 comes before id 7 here, so match the
                // arguments by name, not by id order.
                ClientInfo clientInfo1 = new ClientInfo(iDefault, nameDefault, keyDefault, valueDefault, nums, clientInfo);
                return clientInfo1;
            }
        }
    }

    /**
     * Allocates an array of the type createFromParcel returns for the same kind, with every slot
     * null. size goes straight into the array creation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // This mapping must match createFromParcel case for case. If a kind named different types
        // in the two methods, storing a read object into the allocated array would throw
        // ArrayStoreException.
        switch (kind) {
            case 0:
                return new RouteInfo[size];
            case 1:
                return new CodeLabel[size];
            case 2:
                return new FlightReference[size];
            case 3:
                return new FlagSet[size];
            case 4:
                return new Carrier[size];
            case 5:
                return new StringArrayParcel[size];
            case 6:
                return new NamedLong[size];
            case 7:
                return new ArrayParcelable[size];
            case 8:
                return new ParcelableFlag[size];
            case 9:
                return new FlaggedBytes[size];
            case 10:
                return new ParcelableAction[size];
            case 11:
                return new ReceiptEntry[size];
            case 12:
                return new ActivityRecognitionResult[size];
            case 13:
                return new ParcelableRecord[size];
            case 14:
                return new Asset[size];
            case 15:
                return new Scope[size];
            case 16:
                return new BundledItemList[size];
            case 17:
                return new ImageItemParcelable[size];
            case 18:
                return new ImageInfo[size];
            case 19:
                return new ImageArrayItemParcelable[size];
            case 20:
                return new DataItemAssetParcelable[size];
            case 21:
                return new UriBundle[size];
            case 22:
                return new Size[size];
            case 23:
                return new ByteHolder[size];
            case 24:
                return new SequencedItems[size];
            case 25:
                return new ThemeInfo[size];
            case 26:
                return new IntFlag[size];
            case 27:
                return new Range[size];
            case 28:
                return new ConnectionConfiguration[size];
            // Matches the default branch of createFromParcel, so any kind outside 0 to 28
            // allocates ClientInfo arrays.
            default:
                return new ClientInfo[size];
        }
    }
}
