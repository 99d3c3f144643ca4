/*
 * Implements Descriptor without adding or overriding any members.
 */
package unnamed;

public final class DefaultDescriptor implements Descriptor {}
