/*
 * Declares no members of its own and relies entirely on what Callback9 provides.
 */
package unnamed;

public final class NoOpImpl12 implements Callback9 {
}
