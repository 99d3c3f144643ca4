/*
 * Builds PageRequest objects for numbered pages of one member. Each page has its own list, kept in
 * the host's cache and passed into every request for that page, and each request also gets the
 * host's metrics dispatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PageRequestFactory extends AuthContext {
  public final ActionModeCallbackHolder cacheHost;

  public PageRequestFactory(ActionModeCallbackHolder actionModeCallbackHolder, MemberSignature memberSignature) {
    super(actionModeCallbackHolder, memberSignature);
    cacheHost = actionModeCallbackHolder;
  }

  public final PageRequest createPageRequest(int i, ScreenContext destination, ViewOptions navOptions) {
    MemberSignature memberSignature = (MemberSignature) memberKey;
    // The page key joins the member signature and the page number. For example, signature foo with
    // i = 2 gives foo@2.
    MemberSignature memberSignature2 = new MemberSignature(memberSignature.signature + "@" + i);
    ActionModeCallbackHolder actionModeCallbackHolder = cacheHost;
    // Get-or-create: the first request for a key stores a new empty list, and later requests for
    // that key get the same list.
    List list = (List) ((HashMap) actionModeCallbackHolder.cache).get(memberSignature2);
    if (list == null) {
      list = new ArrayList();
      ((HashMap) actionModeCallbackHolder.cache).put(memberSignature2, list);
    }
    MetricsDispatcher metricsDispatcher = (MetricsDispatcher) actionModeCallbackHolder.dispatcher;
    // A destination listed in StorageKeys.keys gets null instead of a request. Its cache entry has
    // already been created above.
    if (StorageKeys.keys.contains(destination)) return null;
    // The type context comes from the dispatcher's third and fourth parts for this destination.
    TypeContext context2 = ParcelWriter.resolve((TypeSource) metricsDispatcher.third, destination, (SessionHolder4) metricsDispatcher.fourth);
    return new PageRequest(metricsDispatcher, context2, destination, list, navOptions);
  }

}
