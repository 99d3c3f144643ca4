package unnamed

/**
 * A job that the startup work orchestrator runs: it enqueues a work and returns the work's id,
 * under which the orchestrator waits for the work's end; the name is the job's in its log lines.
 */
class StartupWork(
    val name: String,
    val job: () -> String,
)
