/*
 * Closed set of location-screen events; most are payload-free markers, while a few carry a
 * location, link, file path or error.
 */
package unnamed

import ru.obletro.domain.location.LocationInfo

sealed interface LocationEvent {
    /**
     * Markers are plain classes, not objects, so two instances are never equal; match them with is
     * checks.
     */
    class Started : LocationEvent
    class Stopped : LocationEvent
    class Paused : LocationEvent
    class Resumed : LocationEvent
    class Cancelled : LocationEvent
    class Retried : LocationEvent
    class Refreshed : LocationEvent
    class Cleared : LocationEvent
    class Reset : LocationEvent
    class Loaded : LocationEvent
    class Saved : LocationEvent
    class Deleted : LocationEvent
    class Shared : LocationEvent
    class Hidden : LocationEvent
    /**
     * The location is nullable, so an update may report that none is known.
     */
    class LocationUpdated(val location: LocationInfo?) : LocationEvent
    class Selected : LocationEvent
    class Dismissed : LocationEvent
    class Opened : LocationEvent
    class Closed : LocationEvent
    class Expanded : LocationEvent
    class Collapsed : LocationEvent
    class Scrolled : LocationEvent
    class Focused : LocationEvent
    class Blurred : LocationEvent
    class Typed : LocationEvent
    class Pressed : LocationEvent
    class LinkOpened(val link: String) : LocationEvent
    class FileOpened(val filePath: String) : LocationEvent
    class Failed(val error: Throwable) : LocationEvent
    class Empty : LocationEvent
}
