package unnamed

/**
 * The settings tab store result: the profile banner to show (a null value shows none).
 */
class ProfileBannerSlotLoaded(val result: RequestResult<*>) : StoreResult
