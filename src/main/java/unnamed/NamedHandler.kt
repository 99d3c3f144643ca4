/*
 * Base for named handlers that run against a RichTextStringStyle and return any result.
 */
package unnamed

abstract class NamedHandler(
    val name: String
) {
    private companion object {
        val simpleName: String = NamedHandler::class.simpleName!!
        val cachedValue by lazy(LazyThreadSafetyMode.NONE, HandlerInitializers(13))
    }
    abstract fun execute(style: RichTextStringStyle): Any?
}
