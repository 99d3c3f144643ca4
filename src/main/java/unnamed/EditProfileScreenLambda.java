/*
 * Re-invokes the edit-profile composable with the account key and bundle it captured, acting as a
 * two-argument Compose callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.edit_profile.EditProfileScreenKt;

public final class EditProfileScreenLambda implements Function2 {
    public final String accountKey;
    public final Bundle args;

    public final int changedBits;

    public EditProfileScreenLambda(int i, String accountKey, Bundle bundle) {
        this.accountKey = accountKey;
        this.args = bundle;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in bit 0 before updateChangedFlags, so a changedBits of 6 is passed on as 7; the
        // Integer argument is unboxed and otherwise ignored.
        EditProfileScreenKt.EditProfileScreen(this.accountKey, this.args, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
