/*
 * Waits for a worker's first constraints-not-met state and returns its reason.
 */
package unnamed

private val TAG = LogTags.tagFor("ConstraintTrkngWrkr")

suspend fun trackConstraints(
    owner: Worker,
    parms: Progress
): Int {

    val constraintResults =
        ConstraintStateFlow(owner.collectMatches(parms), SpecStateHandler(6, null, parms), 7)

    val stateValue =
        awaitFirst(NotMetStateFlow(constraintResults, 2))

    // The cast throws if the first state awaited is not ConstraintsNotMet.
    return (stateValue as ConstraintsNotMet).reason
}
