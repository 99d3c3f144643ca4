package unnamed

/**
 * Request key under which the info sheet sends the link of its clicked button.
 */
const val CommonBottomSheetInfoResultKey = "CommonBottomSheetInfoResultKey"
