/*
 * The public constructors pick the mode by argument order alone. The mode-1 path builds a fresh
 * mode-0 handler for the same event and hands it to the repository's request runner, so the
 * service lookup runs inside that runner.
 */
package unnamed

// Mode 0 looks up the event at the service; mode 1 runs that lookup as a request and maps its outcome.
public class ToolbarEventHandler private constructor(
    private val mode: Int,
    private val repository: FlightRepository,
    private val event: MatchSource
) : (suspend () -> Any?) {

    /**
     * Event first selects mode 0, the direct lookup.
     */
    public constructor(event: MatchSource, repository: FlightRepository) : this(0, repository, event)

    /**
     * Repository first selects mode 1, the wrapped request.
     */
    public constructor(repository: FlightRepository, event: MatchSource) : this(1, repository, event)

    override suspend fun invoke(): Any? = when (mode) {
        // Any mode other than 0 takes the request path.
        0 -> handleEvent()
        else -> handleFlight()
    }

    suspend fun handleEvent(): StickerResponse {
        val service = repository.service
        // As an expression without else, this when compiles only while these three cases cover
        // MatchSource, so a new subtype needs a branch here.
        return when (val source = event) {
            is LongValueHolder5 -> service.getFlight(source.value.toString())
            is MatchSubjectRef -> service.getCodeshare(source.value.toString())
            is DatedFlightRef -> repository.service.getFlightOnDate(
                source.value.toString(),
                source.code,
                DateFormats.dateFormatter.format(source.date),
                source.origin,
                source.destination
            )
        }
    }

    suspend fun handleFlight(): Any? {
        // Passes a new mode-0 handler, so the runner performs handleEvent and its Outcome is then
        // mapped.
        val result: Outcome = repository.requestRunner.runRequest(ToolbarEventHandler(event, repository))
        return result.mapSuspend(FlightResultLambda(2, null, 10))
    }
}
