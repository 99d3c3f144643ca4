/*
 * Builds a RouteDiscoveryPreference from the default list with active scanning set to false, at
 * class load time.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryInitializer {

  static {
    IndexedListIterator2 eventTypes = ListConstants.ITERATOR;
    ConstantList discoveryType = ConstantList.DEFAULT;
    new RouteDiscoveryPreference.Builder(discoveryType, false).build();
  }

}
