/*
 * Declares no members, so all its state and behavior come from `BaseViewModel2`.
 */
package unnamed;

public final class BaseHolder2 extends BaseViewModel2 {
}
