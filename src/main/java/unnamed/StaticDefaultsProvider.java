/*
 * Wraps one DefaultsHolder given at construction and returns that same reference from getValue
 * every time.
 */
package unnamed;

public final class StaticDefaultsProvider implements DefaultsProvider {
  public final DefaultsHolder value;

  public StaticDefaultsProvider(DefaultsHolder value) {
    this.value = value;
  }

  public final DefaultsHolder getValue() {
    return this.value;
  }
}
