/*
 * Implements Callback9 with an empty body and declares no members of its own.
 */
package unnamed;

public final class NoOpHandler23 implements Callback9 {
}
