/*
 * Receives pay service callbacks over Binder under the interface descriptor given to
 * attachInterface. onTransact reads each transaction's arguments from the Parcel in the order the
 * sender wrote them. Only code 18 (onStatus) and code 20 (onStatusAndValue) reach a callback, and
 * both throw UnsupportedOperationException unless a subclass overrides them. Every other listed
 * code reads its arguments and then throws, unlisted codes return false, and codes above 0xFFFFFF
 * are offered to Binder's own handling first.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class PayServiceCallbacksStub extends Binder implements IInterface, PayCallbackInterface {
    /**
     * Binds the descriptor to this object, so a same-process lookup through queryLocalInterface
     * can return it directly.
     */
    public PayServiceCallbacksStub() {
        attachInterface(this, "com.google.android.gms.pay.internal.IPayServiceCallbacks");
    }

    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusAndValue(Status status_, int val)  {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int first, Parcel data, Parcel reply_, int flags) throws RemoteException {
        if (first > 16777215) {
            boolean ret = super.onTransact(first, data, reply_, flags);
            if (ret) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        // No case falls through; each one ends by returning or throwing.
        switch (first) {
            default:
                return false;
            case 14:
                // Most codes read a Status and then one parcelable before throwing the exception
                // built by ValueHelpers.unsupportedParcelOp from the parcel.
                Status status13 = ParcelHelper.readParcelable(data, Status.CREATOR);
                FlaggedBytes flaggedBytes = ParcelHelper.readParcelable(data, FlaggedBytes.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 21:
                Status status21 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelableImages parcelableImages = ParcelHelper.readParcelable(data, ParcelableImages.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 2:
                Status status2 = ParcelHelper.readParcelable(data, Status.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 25:
                Status status25 = ParcelHelper.readParcelable(data, Status.CREATOR);
                PayloadParcelable payloadParcelable = ParcelHelper.readParcelable(data, PayloadParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 6:
                // Codes 6 and 10 carry no Status, only a single parcelable.
                ParcelableTriple parcelableTriple = ParcelHelper.readParcelable(data, ParcelableTriple.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 17:
                Status status17 = ParcelHelper.readParcelable(data, Status.CREATOR);
                // Codes 8, 15 and 17 read a Status plus an int, a long or a byte array and call
                // checkNoTrailingData. They then throw UnsupportedOperationException directly
                // rather than through ValueHelpers.
                data.readLong();
                ParcelHelper.checkNoTrailingData(data);
                throw new UnsupportedOperationException();
            case 20:
                Status status20 = ParcelHelper.readParcelable(data, Status.CREATOR);
                int int20 = data.readInt();
                ParcelHelper.checkNoTrailingData(data);
                int val = int20;
                // Returning true tells Binder that code 20 was handled.
                onStatusAndValue(status20, val);
                return true;
            case 18:
                Status status18 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.checkNoTrailingData(data);
                Status status = status18;
                // Code 18 carries only a Status.
                onStatus(status);
                return true;
            case 24:
                Status status24 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelableFlag parcelableFlag = ParcelHelper.readParcelable(data, ParcelableFlag.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 4:
                Status status4 = ParcelHelper.readParcelable(data, Status.CREATOR);
                PendingIntent pendingIntent = ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 13:
                Status status12 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ResultArrayParcelable resultArrayParcelable = ParcelHelper.readParcelable(data, ResultArrayParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 9:
                Status status9 = ParcelHelper.readParcelable(data, Status.CREATOR);
                PayItemsParcelable payItemsParcelable = ParcelHelper.readParcelable(data, PayItemsParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 22:
                Status status22 = ParcelHelper.readParcelable(data, Status.CREATOR);
                BooleanIntArrayState booleanIntArrayState = ParcelHelper.readParcelable(data, BooleanIntArrayState.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 10:
                ParcelableSettings parcelableSettings = ParcelHelper.readParcelable(data, ParcelableSettings.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 19:
                Status status19 = ParcelHelper.readParcelable(data, Status.CREATOR);
                AccountParcelable accountParcelable = ParcelHelper.readParcelable(data, AccountParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 16:
                Status status16 = ParcelHelper.readParcelable(data, Status.CREATOR);
                BlobParcelable blobParcelable = ParcelHelper.readParcelable(data, BlobParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 11:
                Status status11 = ParcelHelper.readParcelable(data, Status.CREATOR);
                LongValueParcel longValueParcel = ParcelHelper.readParcelable(data, LongValueParcel.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 15:
                Status status14 = ParcelHelper.readParcelable(data, Status.CREATOR);
                data.createByteArray();
                ParcelHelper.checkNoTrailingData(data);
                throw new UnsupportedOperationException();
            case 23:
                Status status23 = ParcelHelper.readParcelable(data, Status.CREATOR);
                PendingRecord pendingRecord = ParcelHelper.readParcelable(data, PendingRecord.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 3:
                Status status3 = ParcelHelper.readParcelable(data, Status.CREATOR);
                PayArrayParcelable payArrayParcelable = ParcelHelper.readParcelable(data, PayArrayParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 26:
                Status status32 = ParcelHelper.readParcelable(data, Status.CREATOR);
                IntParcelable5 intParcelable5 = ParcelHelper.readParcelable(data, IntParcelable5.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 12:
                Status status15 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ByteArrayPayload byteArrayParcelable = ParcelHelper.readParcelable(data, ByteArrayPayload.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 5:
                Status status5 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ByteArrayParcelable byteArrayParcelable2 = ParcelHelper.readParcelable(data, ByteArrayParcelable.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
            case 8:
                Status status8 = ParcelHelper.readParcelable(data, Status.CREATOR);
                data.readInt();
                ParcelHelper.checkNoTrailingData(data);
                throw new UnsupportedOperationException();
            case 7:
                Status status7 = ParcelHelper.readParcelable(data, Status.CREATOR);
                ProfileHolder profileHolder = ParcelHelper.readParcelable(data, ProfileHolder.CREATOR);
                throw ValueHelpers.unsupportedParcelOp(data);
        }
    }
}
