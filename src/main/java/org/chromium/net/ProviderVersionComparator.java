/*
 * Orders provider holders so that the one named Fallback-Cronet-Provider sorts last and all others
 * sort by descending version.
 */
package org.chromium.net;

import java.util.Comparator;

import unnamed.CronetProviderHolder;

public final class ProviderVersionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        CronetProviderHolder firstEntry = (CronetProviderHolder) obj;
        CronetProviderHolder secondEntry = (CronetProviderHolder) obj2;
        if ("Fallback-Cronet-Provider".equals(firstEntry.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(secondEntry.provider.getName())) {
            return -1;
        }
        // Newer versions sort first
        return -CronetEngine.Builder.compareVersions(firstEntry.provider.getVersion(), secondEntry.provider.getVersion());
    }
}
