/*
 * Stateless Behavior implementation shared through a single INSTANCE field.
 */
package unnamed;

public final class NoopBehaviorImpl implements Behavior {
   public static final NoopBehaviorImpl INSTANCE = new NoopBehaviorImpl();
}
