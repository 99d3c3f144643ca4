/*
 * Implements Option without adding or overriding any members.
 */
package unnamed;

public final class DefaultOption implements Option {}
