/*
 * Interface that adds no members to DefaultsHolder5.
 */
package unnamed;

public interface DefaultsProvider extends DefaultsHolder5 {}
