/*
 * Supplies a Navigator and a NavigationAction through two getters.
 */
package unnamed;

public interface Provider3 {
    Navigator getNavigator();

    NavigationAction getAction();
}
