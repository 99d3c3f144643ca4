/*
 * FpcBase implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback19 implements FpcBase {
}
