/*
 * Abstract class that adds no members of its own to ContinuationBase.
 */
package unnamed;

public abstract class CompatBase extends ContinuationBase {}
