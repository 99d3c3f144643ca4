/*
 * A LongProvider that declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback24 implements LongProvider {}
