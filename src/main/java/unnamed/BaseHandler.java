/*
 * Abstract base type that adds nothing of its own to Modifier2.
 */
package unnamed;

public abstract class BaseHandler implements Modifier2 {}
