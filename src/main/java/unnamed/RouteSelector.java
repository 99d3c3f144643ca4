/*
 * Chooses the proxies for a connection address once, at construction, and tracks progress through
 * them. The constructor reports proxy selection start and end to the call's event listener and
 * asks the address's ProxySelector for the URI. It falls back to a single NO_PROXY entry when the
 * URI has no host or the selector returns null or an empty list. hasNext stays true while proxies
 * remain past nextProxyIndex or failed routes are recorded.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public final ConnectionAddress address;
    public final ValueSet routeDatabase;
    public final CallState call;
    public final boolean allowFastFallback;
    public List proxies;
    public Object pendingProxies;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    public RouteSelector(ConnectionAddress address, ValueSet routeDatabase, CallState call, boolean allowFastFallback) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.allowFastFallback = allowFastFallback;
        // These are placeholders. The constructor body replaces proxies, while pendingProxies
        // keeps this value in the code shown.
        this.proxies = EmptyListHolder.INSTANCE;
        this.pendingProxies = EmptyListHolder.INSTANCE;
        this.failedRoutes = new ArrayList();
        RequestUrl url = address.url;
        call.eventListener.proxySelectStart(call, url);
        URI uri = url.toUri();
        List proxies;
        // With no host, the selector is not called at all.
        if (uri.getHost() == null) {
            proxies = ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = address.proxySelector.select(uri);
            // Example: a selector that returns an empty list gives [NO_PROXY], so proxies never
            // ends up empty.
            proxies = selected != null && !selected.isEmpty() ? ListUtils.toImmutableList(selected) : ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.proxies = proxies;
        // Because proxies is non-empty and the index starts at 0, hasNext is true right after
        // construction.
        this.nextProxyIndex = 0;
        call.eventListener.proxySelectEnd(call, url, this.proxies);
    }

    public final boolean hasNext() {
        // Failed routes keep hasNext true even after every proxy index is used.
        return this.nextProxyIndex < this.proxies.size() || !this.failedRoutes.isEmpty();
    }
}
