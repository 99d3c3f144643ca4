/*
 * Keeps a sorted set of granted permissions, loaded through PermissionLoader with failures routed
 * to CrashShield. Subclasses supply the application id and feature name, and may override the
 * default permission list and the hook that runs when no permissions result.
 */
package unnamed;

import java.util.Collection;
import java.util.TreeSet;

public abstract class PermissionRequest {
    public TreeSet grantedPermissions;

    public abstract String getApplicationId();

    public abstract String getFeatureName();

    public String getDefaultPermissions() {
        return "id_token,token,signed_request,graph_domain";
    }

    public final synchronized void loadPermissions(boolean z) {
        TreeSet treeSet;
        // Reloads when forced, or when the cache is null or empty. A non-empty cache is kept
        // otherwise.
        if (z || (treeSet = this.grantedPermissions) == null || treeSet.isEmpty()) {
            PermissionLoader loader = PermissionLoader.INSTANCE;
            boolean crashing = CrashShield.crashingObjects.contains(PermissionLoader.class);
            TreeSet loaded = null;
            // A loader already marked as crashing is skipped
            if (!crashing) {
                try {
                    loaded = loader.getPermissions(this);
                } catch (Throwable e) {
                    CrashShield.handleThrowable(PermissionLoader.class, e);
                }
            }
            // A skipped or failed load stores null, so the next call reloads even when not forced.
            this.grantedPermissions = loaded;
        }
        Collection treeSet2 = this.grantedPermissions;
        // The hook runs only when the set ends up null or empty, whether or not a reload happened.
        if (treeSet2 == null || treeSet2.isEmpty()) {
            onPermissionsLoaded();
        }
    }

    public void onPermissionsLoaded() {
    }
}
