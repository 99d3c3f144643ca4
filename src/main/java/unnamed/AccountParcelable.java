/*
 * Wraps one Android Account as a parcelable value. Equality and hashCode look only at the account
 * field, and writeToParcel stores that account as field 1 between an opened and a finished object
 * header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountParcelable> CREATOR = new ParcelCreator(5);
    public Account account;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountParcelable)) {
            return false;
        }
        return ObjectChecks.equal(this.account, ((AccountParcelable) obj).account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.account});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader once the field is written, so
        // every field has to be written between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.account, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public AccountParcelable() {
        super(0);
    }
}
