/*
 * Implementation of Attribute with no state or behaviour.
 */
package unnamed;

public final class NoOpAttribute implements Attribute {}
