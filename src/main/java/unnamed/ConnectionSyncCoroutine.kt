package unnamed

/**
 * Builds a suspend block that runs the sync of [connection] through the syncer's executor.
 */
fun syncConnectionBlock(
    syncer: ConnectionSyncer,
    connection: ConnectionData,
): suspend () -> Any? = {
    syncer.executor.execute {
        // The sync runs inside the executor's execute call, so the block's result is whatever
        // execute returns.
        syncer.source.sync(connection)
    }
}
