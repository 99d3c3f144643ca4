/*
 * A loading state that carries the toolbar item and prints itself as Loading.
 */
package unnamed

data class LoadingState2(
    val toolbar: TitleItem
) : LoadingState {
    override fun toString(): String = "Loading(toolbar=$toolbar)"
}
