/*
 * Applies a token refresh result to the token stored in MetricsDispatcher's provider instance. run
 * builds a new AuthToken from the old one, taking each field from the result when it is present
 * and keeping the old value otherwise. It takes the three scope sets from the supplied sets only
 * while loadingFlag is set. The stored token stays as it is when no token is stored, when the
 * stored user differs from the refreshed one, or when nothing new arrived, and refreshInProgress
 * is cleared on every exit.
 */
package unnamed;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUpdateTask
implements Runnable {
    /**
     * Token the refresh was started for. Its values fill any field the result leaves empty, and
     * its userId must match the stored token's.
     */
    public final AuthToken current;
    public final HashSet staleKeys;
    public final RefreshResult request;
    /**
     * When true, the sets below replace the scopes, declined scopes and expired scopes, in that
     * order.
     */
    public final AtomicBoolean loadingFlag;
    public final HashSet staleTags;
    public final HashSet staleIds;
    public final MetricsDispatcher holder;

    public CacheUpdateTask(RefreshResult request, AuthToken current, AtomicBoolean loadingFlag, HashSet staleIds, HashSet staleTags, HashSet staleKeys, MetricsDispatcher holder) {
        this.request = request;
        this.current = current;
        this.loadingFlag = loadingFlag;
        this.staleIds = staleIds;
        this.staleTags = staleTags;
        this.staleKeys = staleKeys;
        this.holder = holder;
    }

    @Override
    public final void run() {
        AuthToken current = this.current;
        AtomicBoolean loadingFlag = this.loadingFlag;
        AtomicBoolean refreshInProgress = (AtomicBoolean) this.holder.refreshInProgress;
        RefreshResult request = this.request;
        String newToken = (String) request.accessToken;
        int expiresAt = request.expiresAt;
        Long dataAccessExpiration = (Long) request.dataAccessExpirationTime;
        String newDomain = (String) request.domain;
        try {
            DispatcherProvider provider = MetricsDispatcher.PROVIDER;
            // With no stored token there is nothing to replace.
            if (provider.getInstance().currentToken == null) {
                return;
            }
            AuthToken currentToken = (AuthToken) provider.getInstance().currentToken;
            String currentUserId = currentToken != null ? currentToken.userId : null;
            // the result only applies while the same user is still signed in
            if (!Objects.equals(currentUserId, current.userId)) {
                return;
            }
            // Nothing to apply: no fresh scope sets, no new token string and no absolute expiry. A
            // result carrying only expiresIn, a domain or a data-access time also stops here.
            if (!loadingFlag.get() && newToken == null && expiresAt == 0) {
                return;
            }
            Date expires = current.expires;
            // expiresAt takes precedence over expiresIn. If both are zero the old expiry is kept,
            // and the 1000L factor widens the int seconds to long before multiplying.
            if (request.expiresAt != 0) {
                // absolute expiry in seconds
                expires = new Date(request.expiresAt * 1000L);
            } else if (request.expiresIn != 0) {
                // relative expiry in seconds from now
                long time = new Date().getTime();
                // For example, expiresIn 3600 gives the current time plus 3,600,000 ms.
                expires = new Date(request.expiresIn * 1000L + time);
            }
            String token = newToken == null ? current.token : newToken;
            String applicationId = current.applicationId;
            String userId = current.userId;
            Set scopes = loadingFlag.get() ? this.staleIds : current.scopes;
            Set declinedScopes = loadingFlag.get() ? this.staleTags : current.declinedScopes;
            Set expiredScopes = loadingFlag.get() ? this.staleKeys : current.expiredScopes;
            TokenSource source = current.source;
            // lastRefresh is always stamped with the current time, whichever fields changed.
            Date lastRefresh = new Date();
            Date dataAccessExpires;
            // Converts seconds to milliseconds for Date, and a null value keeps the old
            // data-access expiry.
            if (dataAccessExpiration != null) {
                long seconds = dataAccessExpiration;
                dataAccessExpires = new Date(seconds * 1000L);
            } else {
                dataAccessExpires = current.dataAccessExpires;
            }
            String domain = newDomain == null ? current.domain : newDomain;
            AuthToken refreshed = new AuthToken(token, applicationId, userId, scopes, declinedScopes, expiredScopes, source, expires, lastRefresh, dataAccessExpires, domain);
            provider.getInstance().setCurrentToken(refreshed, true);
        } finally {
            // Runs on every path, including the early returns, so the flag is never left set once
            // this task ends.
            refreshInProgress.set(false);
        }
    }
}
