/*
 * Enumerates the Android and AndroidWear client platforms.
 */
package unnamed;

public enum ClientPlatform {
    Android("Android"),
    AndroidWear("AndroidWear");

    private ClientPlatform(String platform) {
    }
}
