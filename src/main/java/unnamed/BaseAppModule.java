/*
 * Declares an abstract module type that adds nothing to AbstractAppModule.
 */
package unnamed;

public abstract class BaseAppModule extends AbstractAppModule {}
