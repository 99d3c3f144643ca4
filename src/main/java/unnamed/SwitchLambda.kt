/*
 * Handles a single (Any?) -> Any? call with one of three bodies, chosen by classId, casting
 * captured and arg to the types that body expects.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import com.halilibo.richtext.markdown.`RenderTableKt$f`
import kotlin.collections.AbstractCollection

// classId selects which of the merged lambda bodies runs
class SwitchLambda(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (classId) {
            0 -> AbstractCollection.a(captured as AbstractCollection<*>, arg)

            // Id 1 adds one cell to the row for each child of the captured node that passes the
            // filter, and TableCellContent renders each cell.
            1 -> {
                val node = captured as MarkdownNode
                val row = arg as TableRowBuilder
                for (cell in filterChildren(node, `RenderTableKt$f`.a)) {
                    row.cell(composableLambdaInstance(-314008657, true, TableCellContent(cell)))
                }
                Unit
            }

            else -> {
                (captured as (OutFlightDataEvent) -> Unit)(
                    OutFlightDataEvent.ResultReceived(arg as Result<*>)
                )
                // Any id other than 0 or 1 wraps arg in ResultReceived and passes it to the
                // captured callback, then returns Unit like branch 1.
                Unit
            }
        }
}
