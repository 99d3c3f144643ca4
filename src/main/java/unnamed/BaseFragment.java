/*
 * A final subclass of androidx.fragment.app.y that adds no members.
 */
package unnamed;

public final class BaseFragment extends androidx.fragment.app.y {
}
