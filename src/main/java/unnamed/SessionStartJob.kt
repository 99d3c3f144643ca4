/*
 * Schedules a SessionStartRequest at session.timeUs through owner.mapper, with the formatted
 * position as the id.
 */
package unnamed

suspend fun startSession(owner: RetryingRequestHandler2, session: SeekState) =
    owner.mapper.schedule(
        session.timeUs,
        SessionStartRequest(
            currentSessionId = AlertSettings.AlertLevel.format(session.position),
            sessionParams = session.keyframe,
        ),
    )
