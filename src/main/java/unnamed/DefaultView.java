/*
 * A concrete BaseView that adds nothing, so all its behavior comes from BaseView.
 */
package unnamed;

public final class DefaultView extends BaseView
{
}
