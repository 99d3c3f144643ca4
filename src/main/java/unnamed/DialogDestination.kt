package unnamed

/** A destination drawn over the screen under it, so the launcher draws no backdrop behind it. */
interface DialogDestination
