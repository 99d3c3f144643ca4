/*
 * Interface extending Command2 with no members of its own.
 */
package unnamed;

public interface Subscriber extends Command2 {}
