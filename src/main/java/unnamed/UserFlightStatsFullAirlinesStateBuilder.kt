package unnamed

/**
 * The flight stats airlines screen's state builder, as its view model takes it; the view model
 * builds its opening state itself and reads nothing from it.
 */
class UserFlightStatsFullAirlinesStateBuilder
