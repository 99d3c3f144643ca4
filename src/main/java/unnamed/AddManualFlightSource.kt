package unnamed

/**
 * Where the manual flight form was opened from (the my flights tab opens it from MyFlights).
 */
sealed interface AddManualFlightSource {

    enum class From {
        MyFlights,
        FlightPage,
    }
}
