/*
 * Routes collection to an upstream flow whose concrete type is fixed by kind. The downstream
 * collector is wrapped in a MappingCollector2, MappingCollector or FlowStep carrying a per-kind
 * number.
 */
package unnamed

/** Forwards collection to [upstream], wrapping the collector according to [kind]. */
class DelegatingFlow5(val kind: Int, val upstream: Flow2) : Flow2 {
    /**
     * Each cast assumes upstream has the type tied to kind, and a mismatch throws
     * ClassCastException when collect runs. Every kind outside 0 to 9, negatives included, goes to
     * Flow3.
     */
    override suspend fun collect(collector: FlowCollector8) = when (kind) {
        0 -> (upstream as SourceFlow).collect(MappingCollector2(collector, 4))
        1 -> (upstream as DelegatingFlow5).collect(MappingCollector2(collector, 6))
        2 -> (upstream as UpstreamFlow).collect(MappingCollector2(collector, 18))
        3 -> (upstream as DelegatingFlow5).collect(MappingCollector2(collector, 21))
        4 -> (upstream as TransformingFlow).collect(MappingCollector2(collector, 25))
        5 -> (upstream as FlowAdapter).collect(MappingCollector2(collector, 29))
        6 -> (upstream as FlowAdapter).collect(MappingCollector(collector, 5))
        7 -> (upstream as RecentsResult).collect(MappingCollector(collector, 6))
        // A fresh FlagHolder(0) is created for each collect call, so no flag state is shared
        // between collections.
        8 -> (upstream as CounterBuffer).collect(FlowStep(FlagHolder(0), collector, 20))
        9 -> (upstream as SwitchableFlow).collect(MappingCollector(collector, 24))
        else -> (upstream as Flow3).collect(MappingCollector(collector, 26))
    }
}
