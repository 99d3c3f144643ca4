/*
 * Empty implementation of Credential with no state or behaviour.
 */
package unnamed;

public final class NoOpHandler22 implements Credential {}
