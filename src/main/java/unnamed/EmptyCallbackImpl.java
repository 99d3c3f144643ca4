/*
 * Stateless OnboardingState with no members; the shared INSTANCE is the only instance created
 * here.
 */
package unnamed;

public final class EmptyCallbackImpl implements OnboardingState {
    public static final EmptyCallbackImpl INSTANCE = new EmptyCallbackImpl();
}
