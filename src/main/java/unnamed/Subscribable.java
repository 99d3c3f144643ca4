/*
 * Interface that extends Command2 and adds no members.
 */
package unnamed;

public interface Subscribable extends Command2 {}
