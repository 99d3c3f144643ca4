package unnamed;

/** Enum for different screen types. */
public enum ScreenType {
  Flights("flights"),
  Profile("profile");

  /**
   * The route string is separate from the constant name, so renaming a constant leaves it
   * unchanged.
   */
  public final String route;

  ScreenType(String route) {
    this.route = route;
  }
}
