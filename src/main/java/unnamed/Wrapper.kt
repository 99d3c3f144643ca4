package unnamed

/**
 * A value with where it came from: the network (Loaded) or storage (Cached).
 * Resource and AirportListState name the same type.
 */
data class Wrapper<out T>(
    val data: T,
    val state: WrapperState = WrapperState.Loaded,
) {
    val value: T get() = data
}

enum class WrapperState {
    /** Fresh from the network. */
    Loaded,

    /** Read from storage. */
    Cached,
}

typealias Resource<T> = Wrapper<T>

typealias AirportListState<T> = Wrapper<T>
