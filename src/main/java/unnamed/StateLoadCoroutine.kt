package unnamed

// Runs the loader's request of type 0 or 1, picked by index, inside a coroutine scope.
class StateLoadCoroutine(
    val loader: qye,
    val request: ix9,
    val index: Int
) : suspend (va4) -> Any? {

    override suspend fun invoke(scope: va4): Any? = when (index) {
        // Only index 0 passes 0. Every other index, including negative ones, passes 1.
        0 -> qye.a(loader, request, 0)
        else -> qye.a(loader, request, 1)
    }

}
