/*
 * One Parcelable.Creator serves fifteen parcelable types. The int given at construction selects
 * the type: 0 to 13 each map to a specific class, and any other value maps to IntParcelable6. Each
 * createFromParcel branch works the same way. It validates the object header to get the end
 * position, then loops reading a field header int and dispatches on that header's low 16 bits as
 * the field id. It reads the value, or skips the field when the id is unknown, then calls
 * ensureAtEnd and builds the object. newArray uses the same mapping, and writeConnectionParams
 * writes the field ids that case 13 reads.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class ParcelCreator13 implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, so the two switches must keep the
     * same type-to-class mapping.
     */
    public final int type;

    public ParcelCreator13(int i) {
        this.type = i;
    }

    /**
     * Writes ConnectionParams using the field ids that case 13 of createFromParcel reads back. Ids
     * 1 to 8 and 10 to 15 are written; id 9 is neither written nor read.
     */
    public static void writeConnectionParams(ConnectionParams params, Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = params.version;
        // Int fields are written as a header carrying the field id and a size of 4, the byte size
        // of an int, followed by the value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = params.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = params.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        ParcelWriter.writeString(parcel, 4, params.callingPackage);
        ParcelWriter.writeIBinder(parcel, 5, params.accountAccessor);
        ParcelWriter.writeTypedArray(parcel, 6, params.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, params.extras);
        ParcelWriter.writeParcelable(parcel, 8, params.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, params.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, params.features, flags);
        // Booleans are written as the ints 1 or 0, each with its own 4-byte header.
        int telemetryEnabled = params.telemetryEnabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(telemetryEnabled);
        int telemetryMode = params.telemetryMode;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(telemetryMode);
        int attributionEnabled = params.attributionEnabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(attributionEnabled);
        ParcelWriter.writeString(parcel, 15, params.attributionTag);
        // Closes the object begun at headerStart, so it must be paired with the beginObjectHeader
        // call above.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns from inside the switch, so there is no fall-through between types.
        switch (this.type) {
            case 0:
                // s0 is the end position of this object. The loop below stops there, so fields of
                // any following object are never read here.
                int s0 = FlowBuilder.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                int i = 0;
                // Fields may come in any order. A repeated id overwrites the earlier value, and a
                // missing field keeps its initial value.
                while (parcel.dataPosition() < s0) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id. The full
                    // header is still passed to the reader calls.
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            // Ids this branch does not know are skipped instead of being read as
                            // another field.
                            FlowBuilder.skipUnknownField(parcel, readInt);
                        } else {
                            arrayList = FlowBuilder.createTypedList(parcel, readInt, TripInfoParcelable.CREATOR);
                        }
                    } else {
                        i = FlowBuilder.readInt(parcel, readInt);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s0);
                // The constructor takes field 2, the TripInfoParcelable list, before field 1, the
                // int.
                return new ItemListParcel(arrayList, i);
            case 1:
                int s02 = FlowBuilder.validateObjectHeader(parcel);
                long j = 0;
                long j2 = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                String str = null;
                String str2 = null;
                // Field 9 defaults to -1 when it is absent. The other ints and longs default to 0.
                int i6 = -1;
                while (parcel.dataPosition() < s02) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            i2 = FlowBuilder.readInt(parcel, readInt2);
                            break;
                        case 2:
                            i3 = FlowBuilder.readInt(parcel, readInt2);
                            break;
                        case 3:
                            i4 = FlowBuilder.readInt(parcel, readInt2);
                            break;
                        case 4:
                            j = FlowBuilder.readLong(parcel, readInt2);
                            break;
                        case 5:
                            j2 = FlowBuilder.readLong(parcel, readInt2);
                            break;
                        case 6:
                            str = FlowBuilder.createString(parcel, readInt2);
                            break;
                        case 7:
                            str2 = FlowBuilder.createString(parcel, readInt2);
                            break;
                        // The char literals are only numbers: '\b' is 8 and '\t' is 9.
                        case '\b':
                            i5 = FlowBuilder.readInt(parcel, readInt2);
                            break;
                        case '\t':
                            i6 = FlowBuilder.readInt(parcel, readInt2);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s02);
                // Arguments follow field ids 1 to 9 in order.
                return new TripInfoParcelable(i2, i3, i4, j, j2, str, str2, i5, i6);
            case 2:
                int s03 = FlowBuilder.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String str3 = null;
                Integer num = null;
                int i7 = 0;
                int i8 = 0;
                while (parcel.dataPosition() < s03) {
                    int readInt3 = parcel.readInt();
                    char c2 = (char) readInt3;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    if (c2 != 5) {
                                        FlowBuilder.skipUnknownField(parcel, readInt3);
                                    } else {
                                        // Field 5 is an optional Integer. A header size of 0 gives
                                        // null. Any other size is checked against 4 before an int
                                        // is read. For example, a header with size 0 leaves num
                                        // null, and size 4 reads one int.
                                        int c0 = FlowBuilder.readSize(parcel, readInt3);
                                        if (c0 != 0) {
                                            FlowBuilder.checkSize(parcel, c0, 4);
                                            num = Integer.valueOf(parcel.readInt());
                                        } else {
                                            num = null;
                                        }
                                    }
                                } else {
                                    str3 = FlowBuilder.createString(parcel, readInt3);
                                }
                            } else {
                                pendingIntent = (PendingIntent) FlowBuilder.createParcelable(parcel, readInt3, PendingIntent.CREATOR);
                            }
                        } else {
                            i8 = FlowBuilder.readInt(parcel, readInt3);
                        }
                    } else {
                        i7 = FlowBuilder.readInt(parcel, readInt3);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s03);
                // Arguments follow field ids 1 to 5 in order.
                return new ConnectionResult(i7, i8, pendingIntent, str3, num);
            case 3:
                int s04 = FlowBuilder.validateObjectHeader(parcel);
                boolean z = false;
                int i9 = 0;
                int i10 = 0;
                boolean z2 = false;
                int i11 = 0;
                while (parcel.dataPosition() < s04) {
                    int readInt4 = parcel.readInt();
                    char c3 = (char) readInt4;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                if (c3 != 4) {
                                    if (c3 != 5) {
                                        FlowBuilder.skipUnknownField(parcel, readInt4);
                                    } else {
                                        i11 = FlowBuilder.readInt(parcel, readInt4);
                                    }
                                } else {
                                    i10 = FlowBuilder.readInt(parcel, readInt4);
                                }
                            } else {
                                z2 = FlowBuilder.readBoolean(parcel, readInt4);
                            }
                        } else {
                            z = FlowBuilder.readBoolean(parcel, readInt4);
                        }
                    } else {
                        i9 = FlowBuilder.readInt(parcel, readInt4);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s04);
                // The argument order is not the field order: field 2, field 1, field 4, field 3,
                // field 5.
                return new ParcelFlags(z, i9, i10, z2, i11);
            case 4:
                int s05 = FlowBuilder.validateObjectHeader(parcel);
                String str4 = null;
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < s05) {
                    int readInt5 = parcel.readInt();
                    char c4 = (char) readInt5;
                    // Only ids 2 and 3 are read; id 1 and all other ids are skipped.
                    if (c4 == 2) {
                        str4 = FlowBuilder.createString(parcel, readInt5);
                    } else if (c4 != 3) {
                        FlowBuilder.skipUnknownField(parcel, readInt5);
                    } else {
                        // Field 3 is a typed list of MeshNode, which case 11 of this same creator
                        // decodes.
                        arrayList2 = FlowBuilder.createTypedList(parcel, readInt5, MeshNode.CREATOR);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s05);
                return new StatusNotice(str4, arrayList2);
            case 5:
                int s06 = FlowBuilder.validateObjectHeader(parcel);
                boolean z3 = false;
                ArrayList arrayList3 = null;
                while (parcel.dataPosition() < s06) {
                    int readInt6 = parcel.readInt();
                    char c5 = (char) readInt6;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            FlowBuilder.skipUnknownField(parcel, readInt6);
                        } else {
                            z3 = FlowBuilder.readBoolean(parcel, readInt6);
                        }
                    } else {
                        // Field 1 is read with createList rather than a typed list. Field 2 is the
                        // boolean.
                        arrayList3 = FlowBuilder.createList(parcel, readInt6);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s06);
                return new DeleteRequest(arrayList3, z3);
            case 6:
                int s07 = FlowBuilder.validateObjectHeader(parcel);
                String str5 = null;
                boolean z4 = false;
                int i12 = 0;
                // Field 3, a long, defaults to -1 when it is absent.
                long j3 = -1;
                while (parcel.dataPosition() < s07) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                if (c6 != 4) {
                                    FlowBuilder.skipUnknownField(parcel, readInt7);
                                } else {
                                    z4 = FlowBuilder.readBoolean(parcel, readInt7);
                                }
                            } else {
                                j3 = FlowBuilder.readLong(parcel, readInt7);
                            }
                        } else {
                            i12 = FlowBuilder.readInt(parcel, readInt7);
                        }
                    } else {
                        str5 = FlowBuilder.createString(parcel, readInt7);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s07);
                // Constructor order is field 1, field 4, field 3, field 2.
                return new RolloutStatus(str5, z4, j3, i12);
            case 7:
                int s08 = FlowBuilder.validateObjectHeader(parcel);
                String str6 = null;
                Bundle bundle = null;
                boolean z5 = false;
                long j4 = 0;
                long j5 = 0;
                while (parcel.dataPosition() < s08) {
                    int readInt8 = parcel.readInt();
                    char c7 = (char) readInt8;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            if (c7 != 3) {
                                // Ids 1, 2, 3, 7 and 8 are read ('\b' is 8); ids 4 to 6 are
                                // skipped.
                                if (c7 != 7) {
                                    if (c7 != '\b') {
                                        FlowBuilder.skipUnknownField(parcel, readInt8);
                                    } else {
                                        str6 = FlowBuilder.createString(parcel, readInt8);
                                    }
                                } else {
                                    bundle = FlowBuilder.createBundle(parcel, readInt8);
                                }
                            } else {
                                z5 = FlowBuilder.readBoolean(parcel, readInt8);
                            }
                        } else {
                            j5 = FlowBuilder.readLong(parcel, readInt8);
                        }
                    } else {
                        j4 = FlowBuilder.readLong(parcel, readInt8);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s08);
                // Arguments follow ids 1, 2, 3, 7 and 8 in that order.
                return new TimeRangeParcel(j4, j5, z5, bundle, str6);
            case 8:
                int s09 = FlowBuilder.validateObjectHeader(parcel);
                String str7 = null;
                Intent intent = null;
                int i13 = 0;
                while (parcel.dataPosition() < s09) {
                    int readInt9 = parcel.readInt();
                    char c8 = (char) readInt9;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                FlowBuilder.skipUnknownField(parcel, readInt9);
                            } else {
                                intent = (Intent) FlowBuilder.createParcelable(parcel, readInt9, Intent.CREATOR);
                            }
                        } else {
                            str7 = FlowBuilder.createString(parcel, readInt9);
                        }
                    } else {
                        i13 = FlowBuilder.readInt(parcel, readInt9);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s09);
                // Arguments follow field ids 1 to 3 in order.
                return new ActivityRecord(i13, str7, intent);
            case 9:
                int s010 = FlowBuilder.validateObjectHeader(parcel);
                StatusNotice statusNotice = null;
                int i14 = 0;
                while (parcel.dataPosition() < s010) {
                    int readInt10 = parcel.readInt();
                    char c9 = (char) readInt10;
                    // Only ids 2 and 3 are read. The nested StatusNotice in field 3 is decoded by
                    // its own CREATOR, which is case 4 here when that CREATOR is this class.
                    if (c9 != 2) {
                        if (c9 != 3) {
                            FlowBuilder.skipUnknownField(parcel, readInt10);
                        } else {
                            statusNotice = (StatusNotice) FlowBuilder.createParcelable(parcel, readInt10, StatusNotice.CREATOR);
                        }
                    } else {
                        i14 = FlowBuilder.readInt(parcel, readInt10);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s010);
                // The int from field 2 comes first, then the StatusNotice from field 3.
                return new ParcelableHeader(i14, statusNotice);
            case 10:
                int s011 = FlowBuilder.validateObjectHeader(parcel);
                String str8 = null;
                ConnectionResult connectionResult = null;
                int i15 = 0;
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < s011) {
                    int readInt11 = parcel.readInt();
                    char c10 = (char) readInt11;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            if (c10 != 3) {
                                if (c10 != 4) {
                                    FlowBuilder.skipUnknownField(parcel, readInt11);
                                } else {
                                    connectionResult = (ConnectionResult) FlowBuilder.createParcelable(parcel, readInt11, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent2 = (PendingIntent) FlowBuilder.createParcelable(parcel, readInt11, PendingIntent.CREATOR);
                            }
                        } else {
                            str8 = FlowBuilder.createString(parcel, readInt11);
                        }
                    } else {
                        i15 = FlowBuilder.readInt(parcel, readInt11);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s011);
                // Builds the Play services Status from field 1 (int), field 2 (string), field 3
                // (PendingIntent) and field 4 (ConnectionResult). The nested ConnectionResult is
                // decoded through its CREATOR.
                return new Status(i15, str8, pendingIntent2, connectionResult);
            case 11:
                int s012 = FlowBuilder.validateObjectHeader(parcel);
                int i16 = 0;
                String str9 = null;
                String str10 = null;
                boolean z6 = false;
                while (parcel.dataPosition() < s012) {
                    int readInt12 = parcel.readInt();
                    char c11 = (char) readInt12;
                    // Ids 2 to 5 are read; id 1 is skipped.
                    if (c11 != 2) {
                        if (c11 != 3) {
                            if (c11 != 4) {
                                if (c11 != 5) {
                                    FlowBuilder.skipUnknownField(parcel, readInt12);
                                } else {
                                    z6 = FlowBuilder.readBoolean(parcel, readInt12);
                                }
                            } else {
                                i16 = FlowBuilder.readInt(parcel, readInt12);
                            }
                        } else {
                            str10 = FlowBuilder.createString(parcel, readInt12);
                        }
                    } else {
                        str9 = FlowBuilder.createString(parcel, readInt12);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s012);
                // The int from field 4 comes first, then fields 2, 3 and 5.
                return new MeshNode(i16, str9, str10, z6);
            case 12:
                int s013 = FlowBuilder.validateObjectHeader(parcel);
                Bundle bundle2 = null;
                SessionParcel sessionParcel = null;
                RolloutStatus[] rolloutStatusArr = null;
                int i17 = 0;
                while (parcel.dataPosition() < s013) {
                    int readInt13 = parcel.readInt();
                    char c12 = (char) readInt13;
                    if (c12 != 1) {
                        if (c12 != 2) {
                            if (c12 != 3) {
                                if (c12 != 4) {
                                    FlowBuilder.skipUnknownField(parcel, readInt13);
                                } else {
                                    sessionParcel = (SessionParcel) FlowBuilder.createParcelable(parcel, readInt13, SessionParcel.CREATOR);
                                }
                            } else {
                                i17 = FlowBuilder.readInt(parcel, readInt13);
                            }
                        } else {
                            rolloutStatusArr = (RolloutStatus[]) FlowBuilder.createTypedArray(parcel, readInt13, RolloutStatus.CREATOR);
                        }
                    } else {
                        bundle2 = FlowBuilder.createBundle(parcel, readInt13);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s013);
                // This type is filled field by field after reading instead of through a
                // constructor: field 1 is the Bundle, field 2 the RolloutStatus array, field 3 the
                // int and field 4 the SessionParcel.
                ParcelableBundleHolder parcelableBundleHolder = new ParcelableBundleHolder();
                parcelableBundleHolder.extras = bundle2;
                parcelableBundleHolder.statuses = rolloutStatusArr;
                parcelableBundleHolder.code = i17;
                parcelableBundleHolder.session = sessionParcel;
                return parcelableBundleHolder;
            case 13:
                int s014 = FlowBuilder.validateObjectHeader(parcel);
                // Defaults used when a field is absent: an empty Bundle, DEFAULT_SCOPES for the
                // scopes, and DEFAULT_FEATURES for both feature arrays.
                Bundle bundle3 = new Bundle();
                Scope[] scopeArr = ConnectionParams.DEFAULT_SCOPES;
                RolloutStatus[] rolloutStatusArr2 = ConnectionParams.DEFAULT_FEATURES;
                Account account = null;
                // Captured before the loop, so field 11 keeps the DEFAULT_FEATURES value when
                // absent even if field 10 is read and reassigns rolloutStatusArr2.
                RolloutStatus[] rolloutStatusArr3 = rolloutStatusArr2;
                String str11 = null;
                IBinder iBinder = null;
                int i18 = 0;
                int i19 = 0;
                int i20 = 0;
                int i21 = 0;
                String str12 = null;
                boolean z7 = false;
                boolean z8 = false;
                while (parcel.dataPosition() < s014) {
                    int readInt14 = parcel.readInt();
                    // Field ids match writeConnectionParams. The char literals stand for 8 ('\b'),
                    // 10 ('\n'), 12 ('\f') and 13 ('\r'). Id 9 is not handled and falls to the
                    // skip branch.
                    switch ((char) readInt14) {
                        case 1:
                            i18 = FlowBuilder.readInt(parcel, readInt14);
                            break;
                        case 2:
                            i19 = FlowBuilder.readInt(parcel, readInt14);
                            break;
                        case 3:
                            i20 = FlowBuilder.readInt(parcel, readInt14);
                            break;
                        case 4:
                            str11 = FlowBuilder.createString(parcel, readInt14);
                            break;
                        case 5:
                            iBinder = FlowBuilder.readIBinder(parcel, readInt14);
                            break;
                        case 6:
                            scopeArr = (Scope[]) FlowBuilder.createTypedArray(parcel, readInt14, Scope.CREATOR);
                            break;
                        case 7:
                            bundle3 = FlowBuilder.createBundle(parcel, readInt14);
                            break;
                        case '\b':
                            account = (Account) FlowBuilder.createParcelable(parcel, readInt14, Account.CREATOR);
                            break;
                        case '\n':
                            rolloutStatusArr2 = (RolloutStatus[]) FlowBuilder.createTypedArray(parcel, readInt14, RolloutStatus.CREATOR);
                            break;
                        case 11:
                            rolloutStatusArr3 = (RolloutStatus[]) FlowBuilder.createTypedArray(parcel, readInt14, RolloutStatus.CREATOR);
                            break;
                        case '\f':
                            z7 = FlowBuilder.readBoolean(parcel, readInt14);
                            break;
                        case '\r':
                            i21 = FlowBuilder.readInt(parcel, readInt14);
                            break;
                        case 14:
                            z8 = FlowBuilder.readBoolean(parcel, readInt14);
                            break;
                        case 15:
                            str12 = FlowBuilder.createString(parcel, readInt14);
                            break;
                        default:
                            FlowBuilder.skipUnknownField(parcel, readInt14);
                            break;
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s014);
                // Arguments follow field ids 1 to 8, then 10 to 15, in order.
                return new ConnectionParams(i18, i19, i20, str11, iBinder, scopeArr, bundle3, account, rolloutStatusArr2, rolloutStatusArr3, z7, i21, z8, str12);
            default:
                // Any type value outside 0 to 13 reads only field 1, an int, into
                // IntParcelable6.value.
                int s015 = FlowBuilder.validateObjectHeader(parcel);
                int i22 = 0;
                while (parcel.dataPosition() < s015) {
                    int readInt15 = parcel.readInt();
                    if (((char) readInt15) != 1) {
                        FlowBuilder.skipUnknownField(parcel, readInt15);
                    } else {
                        i22 = FlowBuilder.readInt(parcel, readInt15);
                    }
                }
                FlowBuilder.ensureAtEnd(parcel, s015);
                IntParcelable6 intParcelable6 = new IntParcelable6();
                intParcelable6.value = i22;
                return intParcelable6;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Mirrors the createFromParcel mapping, so a type value gets arrays of the same class it
        // decodes.
        switch (this.type) {
            case 0:
                return new ItemListParcel[i];
            case 1:
                return new TripInfoParcelable[i];
            case 2:
                return new ConnectionResult[i];
            case 3:
                return new ParcelFlags[i];
            case 4:
                return new StatusNotice[i];
            case 5:
                return new DeleteRequest[i];
            case 6:
                return new RolloutStatus[i];
            case 7:
                return new TimeRangeParcel[i];
            case 8:
                return new ActivityRecord[i];
            case 9:
                return new ParcelableHeader[i];
            case 10:
                return new Status[i];
            case 11:
                return new MeshNode[i];
            case 12:
                return new ParcelableBundleHolder[i];
            case 13:
                return new ConnectionParams[i];
            default:
                return new IntParcelable6[i];
        }
    }
}
