/*
 * Closed set of screen events; only TypeSelected and TypeChanged carry data, a LocationKind, and
 * the rest are payload-free marker classes.
 */
package unnamed

sealed interface ScreenEvent3 {
    class Opened : ScreenEvent3
    class Closed : ScreenEvent3
    class Refreshed : ScreenEvent3
    class Dismissed : ScreenEvent3
    class Retried : ScreenEvent3
    class TypeSelected(val type: LocationKind) : ScreenEvent3
    class TypeChanged(val type: LocationKind) : ScreenEvent3
    class Cleared : ScreenEvent3
    class Reset : ScreenEvent3
    class Saved : ScreenEvent3
    class Deleted : ScreenEvent3
    class Shared : ScreenEvent3
    class Hidden : ScreenEvent3
}
