package unnamed

/** Maps the recap screen's events onto the recap store's events, one to one. */
class RecapEventMapper {

    fun map(event: RecapViewOutEvent): RecapEvent = when (event) {
        is RecapViewOutEvent.Close -> RecapEvent.Close()
        is RecapViewOutEvent.Next -> RecapEvent.Next()
    }
}
