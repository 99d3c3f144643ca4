/*
 * Two suspend loads run the same chain of loadFiltered with AfmParser(24, 0), then mapWith, then
 * resolveWith. loadAll passes ValueMappers(16) and ValueResolvers(3), while loadAllWithConfig
 * passes SuspendMappers bound to this planner and ValueResolvers(4).
 */
package unnamed

class TripsPlanner(
    val repository: ItemFilterLoader,
    val config: ListSource
) : BaseInteractor() {
    suspend fun loadAll(): Any? = repository
        .loadFiltered(
            AfmParser(24, 0)
        )
        .mapWith(
            ValueMappers(16)
        )
        .resolveWith(
            ValueResolvers(3)
        )

    suspend fun loadAllWithConfig(): Any? = repository
        .loadFiltered(
            AfmParser(24, 0)
        )
        .mapWith(
            SuspendMappers(5, null, this)
        ).resolveWith(
            ValueResolvers(4)
        )
}
