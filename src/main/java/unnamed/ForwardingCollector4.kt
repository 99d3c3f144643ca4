package unnamed

class ForwardingCollector4(
    val upstream: FlowCollector6,
    val collector: FlowPipeline,
    val config: CollectorConfig,
    val logger: EventLogger
) : CollectorContract, FlowCollector6 by upstream, FlowPipeline by collector {
    // Runs the request through the pipeline with this collector's step callbacks and wraps the resulting flow
    suspend fun collectSafely(request: RequestSpec) = FlowWrapper(
        0,
        collector.request(
            request,
            SearchStepLambda(this, null, 1),
            SearchStepLambda(this, null, 2),
            ResultMergeLambda(2, null, this)
        )
    )
}
