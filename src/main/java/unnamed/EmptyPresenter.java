/*
 * A Presenter implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyPresenter implements Presenter {
}
