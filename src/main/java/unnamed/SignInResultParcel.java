/*
 * An immutable parcelable result carrying a token, a display name, a server auth code, an account
 * list, a sign-in account, a PendingIntent resolution and extras. The constructor passes the
 * account list through Preconditions2.checkNotNull before storing it. writeToParcel emits the
 * seven fields with ids 1 to 7 inside a header. equals and hashCode both cover the same seven
 * fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SignInResultParcel extends SafeParcelBase {
    /**
     * Stored as given. The constructor takes an ArrayList, but the field is typed as List.
     */
    public final List accounts;
    public final Bundle extras;
    public final String serverAuthCode;
    public final PendingIntent resolution;
    public final String token;
    public final String displayName;
    public final GoogleSignInAccount signInAccount;
    @NonNull
    public static final Parcelable.Creator<SignInResultParcel> CREATOR = new ParcelCodec(11);

    public SignInResultParcel(String token, String displayName, String serverAuthCode, ArrayList accounts, GoogleSignInAccount signInAccount, PendingIntent resolution, Bundle extras) {
        super(0);
        this.token = token;
        this.displayName = displayName;
        this.serverAuthCode = serverAuthCode;
        Preconditions2.checkNotNull(accounts);
        this.accounts = accounts;
        this.signInAccount = signInAccount;
        this.resolution = resolution;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut here. A null argument fails the instanceof check and
        // yields false.
        if (!(obj instanceof SignInResultParcel)) {
            return false;
        }
        SignInResultParcel other = (SignInResultParcel) obj;
        // Nulls compare equal through Intrinsics.areEqual, and the account lists compare element
        // by element through List equality.
        if (!Intrinsics.areEqual(this.token, other.token) || !Intrinsics.areEqual(this.displayName, other.displayName) || !Intrinsics.areEqual(this.serverAuthCode, other.serverAuthCode) || !Intrinsics.areEqual(this.accounts, other.accounts) || !Intrinsics.areEqual(this.resolution, other.resolution) || !Intrinsics.areEqual(this.signInAccount, other.signInAccount) || !Intrinsics.areEqual(this.extras, other.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals checks, so changing the contents of the
        // account list changes the hash.
        return Arrays.hashCode(new Object[]{this.token, this.displayName, this.serverAuthCode, this.accounts, this.resolution, this.signInAccount, this.extras});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the value that beginHeader returned, and every field write must sit
        // between the two calls. The ids run from 1 to 7, from token to extras.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.token);
        ParcelWriter.writeString(parcel, 2, this.displayName);
        ParcelWriter.writeString(parcel, 3, this.serverAuthCode);
        ParcelWriter.writeList(parcel, 4, this.accounts);
        ParcelWriter.writeParcelable(parcel, 5, this.signInAccount, i);
        ParcelWriter.writeParcelable(parcel, 6, this.resolution, i);
        ParcelWriter.writeBundle(parcel, 7, this.extras);
        ParcelWriter.finishHeader(parcel, header);
    }
}
