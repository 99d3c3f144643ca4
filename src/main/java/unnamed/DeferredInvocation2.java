package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 that holds two arguments and a kind tag. When invoked, it casts both arguments to
 * concrete types, passes them to one of two static calls, and returns that call's result
 * unchanged.
 */
public final class DeferredInvocation2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredInvocation2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 takes a controller and a credential response. Any other kind takes a context menu
        // item and a session. The argument order and types given at construction must match the
        // kind, or the casts fail here.
        switch (this.kind) {
            case 0:
                return CreateDigitalCredentialController.k((CreateDigitalCredentialController) this.first, (CreateCredentialResponse) this.second);
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.k((TextContextMenuItem) this.first, (TextContextMenuSession) this.second);
        }
    }
}
