/*
 * Final, empty implementation of cz2 that declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback implements cz2 {}
