/*
 * Supplies fixed strings to PermissionRequest: an activity class name as the application id, a
 * package name as the feature name, and a comma-separated default permission list.
 */
package unnamed;

public final class InstagramAuthConfig extends PermissionRequest {
    @Override
    public final String getApplicationId() {
        return "com.instagram.platform.AppAuthorizeActivity";
    }

    @Override
    public final String getFeatureName() {
        return "com.instagram.android";
    }

    @Override
    public final String getDefaultPermissions() {
        return "token,signed_request,graph_domain,granted_scopes";
    }
}
