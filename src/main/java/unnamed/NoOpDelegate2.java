/*
 * Declares an empty final class implementing oig, with no members.
 */
package unnamed;

public final class NoOpDelegate2 implements oig {}
