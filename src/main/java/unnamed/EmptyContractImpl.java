/*
 * Implements EmptyContract without adding any members of its own.
 */
package unnamed;

public final class EmptyContractImpl implements EmptyContract {}
