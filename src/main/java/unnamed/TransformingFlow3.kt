/*
 * Flow that runs transform for each upstream emission through a wrapping collector.
 */
package unnamed

class TransformingFlow3(val upstream: HotFlow, val transform: suspend FlowCollector8.() -> Unit) :
  HotFlow {
  override suspend fun collect(collector: FlowCollector8): Nothing {
    upstream.collect(TransformingCollector(collector, transform))
  }
}
