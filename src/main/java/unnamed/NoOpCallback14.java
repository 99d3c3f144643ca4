/*
 * Implements Callback14 with an empty body, adding no fields or methods.
 */
package unnamed;

public final class NoOpCallback14 implements Callback14 {
}
