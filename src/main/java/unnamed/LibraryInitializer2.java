package unnamed;

/**
 * Holds no members; loading the class is what triggers the registration below.
 */
public final class LibraryInitializer2 implements MarkerInterface22 {
  // Runs the initializer once, when the class is loaded.
  static {
    BaseTranslation.create(new InitializerLambda(2));
  }
}
