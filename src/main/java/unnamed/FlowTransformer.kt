/*
 * Maps params inside the source's execute block, then chains sink.emit with the params and the
 * mapped value onto the outcome through andThen. Both execute and submit simply delegate to
 * source.
 */
package unnamed

class ContentTransformer(
    private val source: Content3,
    private val mapper: PointerInputMapChange,
    private val sink: LineAnnotationOverlay,
) : AbstractFlowOperator(), Content3 {

    suspend fun transformAndCollect(params: ContentParams): Any? {
        val mapped = source.execute { mapper.map(params) } as Outcome
        return mapped.andThen { value -> sink.emit(params, value) }
    }

    override suspend fun execute(block: suspend () -> Any?): Any? = source.execute(block)

    override suspend fun submit(block: suspend () -> Any?): Any? = source.submit(block)
}
