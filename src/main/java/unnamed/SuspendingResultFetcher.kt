/*
 * Runs a Connection keyed by the config under the timeout executor, then maps its result through
 * the repository.
 */
package unnamed

class SuspendingResultFetcher(
    private val api: TimeoutExecutor,
    private val mapper: ProfileRepository,
) : ResultFetcher {
    override suspend fun fetch(config: RenderConfig) =
        api.runWithTimeout(Connection(config.key, { config }, 9)).mapResult {
            mapper.map(it)
        }
}
