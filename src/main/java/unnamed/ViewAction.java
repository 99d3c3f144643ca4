/*
 * BaseAction subtype for view actions that adds no members.
 */
package unnamed;

public interface ViewAction extends BaseAction {
}
