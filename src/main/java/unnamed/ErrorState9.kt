/*
 * Pairs a toolbar item with error info as an error status.
 */
package unnamed

data class ErrorState9(
    val toolbar: TitleItem,
    val error: ErrorInfo,
) : ErrorStatus {

    override fun toString(): String = "Error(toolbar=$toolbar, error=$error)"
}
