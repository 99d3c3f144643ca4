package unnamed

/**
 * The friends' flights sync state that FriendsFlightsUpdatedWorker resets after a successful sync.
 * No file holds that state or what reads it, so this holder has none: reset changes nothing.
 */
class SyncStateHolder {
    fun reset() {}
}
