/*
 * Contract for objects that can supply an ActivityResultRegistry.
 */
package unnamed;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
