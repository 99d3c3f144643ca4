/*
 * Suspend callback that maps source.c through mx1.a.a and passes the result to owner.c.f.
 */
package unnamed

class ProgressEmitter(
    val owner: occ,
    val source: ex1
) : suspend (va4) -> Unit {
    override suspend fun invoke(scope: va4) {
        owner.c.f(
            mx1.a.a(source.c)
        )
    }

}
