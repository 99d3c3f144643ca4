package unnamed

/**
 * The compensations list shown: flights already claimed or those under review.
 */
sealed interface SelectedFilter {
    class Claimed : SelectedFilter
    class Review : SelectedFilter
}
