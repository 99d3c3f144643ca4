package unnamed

/**
 * The auto-import-via-email screen's first navigation: which step it opens on.
 */
class InitialRouteAction(val kind: Kind) {

    enum class Kind {
        ImportAndScan,
    }
}
