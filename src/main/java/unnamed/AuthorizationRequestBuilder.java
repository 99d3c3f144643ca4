/*
 * Gathers the parts of an authorization request in public fields and two validating setters, and
 * build() hands all eleven fields to the AuthorizationRequest constructor in a fixed order.
 * setServerClientId also marks server auth as requested and can set the lowest bit of flags.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;

import java.util.List;

public final class AuthorizationRequestBuilder {
    public Account account;
    public String consentPrompt;
    public String hostedDomain;
    public Bundle extras;
    public String serverClientId;
    public List scopes;
    public boolean serverAuthRequested;
    public boolean forceCodeForRefreshToken;
    public boolean offlineAccessRequested;
    public boolean idTokenRequested;
    public int flags;

    public final AuthorizationRequest build() {
        return new AuthorizationRequest(this.scopes, this.serverClientId, this.serverAuthRequested, this.offlineAccessRequested, this.account, this.hostedDomain, this.consentPrompt, this.forceCodeForRefreshToken, this.extras, this.idTokenRequested, this.flags);
    }
    public final void setServerClientId(String serverClientId, boolean forceCodeForRefreshToken) {
        Preconditions.checkNotNull(serverClientId);
        String current = this.serverClientId;
        boolean consistent = true;
        // A first call, with the field still null, passes, and so does a repeat of the same id;
        // only a second, different id fails the check.
        if (current != null && !current.equals(serverClientId)) {
            consistent = false;
        }
        Preconditions.checkArgument("two different server client ids provided", consistent);
        this.serverClientId = serverClientId;
        this.serverAuthRequested = true;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        // The bit is set only here and never cleared, so a later call with false keeps the bit
        // from an earlier call with true.
        if (forceCodeForRefreshToken) {
            this.flags |= 1;
        }
    }

    public final void setScopes(List scopes) {
        boolean valid = false;
        // Null and empty lists both fail, so a successful call always stores a non-empty list.
        if (scopes != null && !scopes.isEmpty()) {
            valid = true;
        }
        Preconditions.checkArgument("requestedScopes cannot be null or empty", valid);
        this.scopes = scopes;
    }
}
