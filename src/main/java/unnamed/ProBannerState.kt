package unnamed

/** The pro banner of a screen: null for a subscriber. */
class ProBannerState(val state: Notice?)
