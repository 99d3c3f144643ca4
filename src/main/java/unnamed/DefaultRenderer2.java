/*
 * Implementation of ComposeRenderer2 that declares no fields or methods.
 */
package unnamed;

public final class DefaultRenderer2 implements ComposeRenderer2 {
}
