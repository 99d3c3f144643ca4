/*
 * Holds one MapCameraController reference, set once at construction.
 */
package unnamed;

public final class ConfigWrapper {
  public final MapCameraController delegate;

  public ConfigWrapper(MapCameraController delegate) {
    this.delegate = delegate;
  }
}
