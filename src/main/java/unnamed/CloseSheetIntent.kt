package unnamed

/**
 * The sheet was closed.
 */
class CloseSheetIntent : ConfigInterface
