/*
 * A deferred no-argument action whose branch is fixed by the variant at construction. Its two
 * captured objects are cast, on each invoke, to whatever types that branch needs. Variants 0 and 1
 * forward the pair to static methods and return their results. Every other variant treats the pair
 * as an event callback and a list item.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument function whose behaviour is selected by {@link #variant}, acting on the two captured values.
 */
public final class ThunkAction implements Function0 {
    /**
     * Values other than 0 and 1 all select the click-event branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;


    public ThunkAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.d((AndroidTextContextMenuToolbarProvider) this.first, (TextContextMenuDataProvider) this.second);
            case 1:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I((Executor) this.first, (CredentialManagerCallback) this.second);
            default: {
                Function1 onEvent = (Function1) this.first;
                ListItem item = (ListItem) this.second;
                // The item's value is wrapped in an ItemClicked event and handed to the callback.
                // Unit is returned because the callback's own result is discarded.
                onEvent.invoke(new ViewEvent.ItemClicked(item.value));
                return Unit.INSTANCE;
            }
        }
    }
}
