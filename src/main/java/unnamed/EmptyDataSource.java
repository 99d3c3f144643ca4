/*
 * Declares no members; its behaviour is whatever DataSource provides.
 */
package unnamed;

public final class EmptyDataSource implements DataSource {}
