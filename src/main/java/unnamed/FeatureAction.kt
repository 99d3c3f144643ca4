package unnamed

/**
 * Marker of a feature's actions (the flights tab's, the trip details' and share's, the flight
 * note's).
 */
interface FeatureAction
