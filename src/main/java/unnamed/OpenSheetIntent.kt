package unnamed

/**
 * The sheet was opened.
 */
class OpenSheetIntent : ConfigInterface
