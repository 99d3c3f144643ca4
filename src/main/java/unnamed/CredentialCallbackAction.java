/*
 * Wraps one of two deferred actions as a no-argument function, with classId deciding at call time
 * how the two captured objects are used.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

public final class CredentialCallbackAction implements Function0  {
    /**
     * 0 runs the controller call, and every other value dispatches an intent.
     */
    public final int classId;

    public final Object first;
    public final Object second;


    public CredentialCallbackAction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CredentialProviderCreatePublicKeyCredentialController.s((CredentialProviderCreatePublicKeyCredentialController) this.first, (JSONException) second);
            default:
                Function1 function1 = (Function1) first;
                ResultState.Ready it = (ResultState.Ready) second;
                // Wraps the ready state's value in UserIntent.Apply and passes it to the callback;
                // the casts throw ClassCastException if first or second hold other types.
                function1.invoke(new UserIntent.Apply(it.value));
                return Unit.INSTANCE;
        }
    }
}
