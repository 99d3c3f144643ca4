/*
 * Subclass of KeyTables that adds no members of its own.
 */
package unnamed;

public final class BaseStateHolder2 extends KeyTables {}
