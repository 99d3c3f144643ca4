/*
 * Interface for calls that extends Cloneable and declares no methods.
 */
package unnamed;

public interface HttpCall extends Cloneable {}
