package unnamed

/**
 * A store event that carries nothing: the friends flights sync reports with it that it has run.
 */
class None
