package unnamed

/**
 * What the flight stats airlines screen takes from outside its feature. No built file calls a
 * member of it yet.
 */
interface FeatureDeps
