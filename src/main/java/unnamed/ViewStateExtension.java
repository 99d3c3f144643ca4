/*
 * Extends ViewStateBase without adding members.
 */
package unnamed;

public interface ViewStateExtension extends ViewStateBase {
}
