package unnamed;

/**
 * Accepts a permission request code to check before a request goes out.
 */
public interface PermissionRequestValidator {
    void validateRequestPermissionsRequestCode(int requestCode);
}
