package unnamed

/** An airport service that the airport info screen lists (AirportInfoAction.ServiceClicked). */
enum class AirportService {
    TRANSFER,
    TAXI,
}
