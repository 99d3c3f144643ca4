/*
 * Draws a year-picker pane as a three-argument composable lambda. It reads the pane title, builds
 * a semantics modifier from it, emits a column node, then lays out a year grid of fixed height
 * followed by a horizontal divider. Two objects are kept across calls through n.T and n.r0, so
 * they are rebuilt only when their inputs change: the title-based semantics block and the
 * CapturedLambda handed to the grid. The node is opened by n.k0 and closed by the final n.q(true),
 * so these two calls must stay paired around the column content.
 */
package unnamed

import com.norraren.android.R
import kotlin.ranges.IntRange

class DatePaneContent(
    val initialOffset: Long,
    val selectedYear: ValueHolder23,
    val coroutineScope: va4,
    val dateState: YearListState,
    val yearRange: IntRange,
    val yearCallbacks: DateCalendar,
    val yearModifier: NoneReminderUi,
    val yearListener: Observer2,
    val paneStyle: DatePaneStyle
) : wy8 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as iu0
        val composer = p2 as xr3
        (p3 as Number).toInt()
        val paneTitle = StringResources.getString(composer, R.string.m3c_date_picker_year_picker_pane_title)
        val n = composer as n09
        val titleChanged = n.g(paneTitle)
        var cached = n.T()
        val empty = vr3.a
        // ItemValue2 is rebuilt and stored with r0 only when g reports true for the title or T
        // returns the very object vr3.a; otherwise the object from T is reused as the semantics
        // block.
        if(titleChanged || cached === empty) {
            cached = ItemValue2(paneTitle, 6)
            n.r0(cached)
        }
        val semanticsBlock = cached as Function1<*, *>
        val modifier = ModifierCompanion
        val semanticsModifier = ChainableElement.semantics(modifier, false, semanticsBlock)
        val headerHeight = MeasurePolicy2.columnPolicy(
            Arrangements.top,
            bi2.o, composer, 0
        )
        val density = AppTheme2.currentKeyHash(composer)
        val layoutDirection = n.m()
        val screenMeasuredWidth = Modifier3.materialize(composer, semanticsModifier)
        val nodeFactory = ComposeUiNodeFields.nodeFactory
        n.k0()
        // A new node is created from nodeFactory when n.S is true; otherwise u0 is called instead.
        if(n.S) n.l(nodeFactory) else n.u0()
        ComposeNodeInfo.set(composer, headerHeight, ComposeUiNodeFields.setMeasurePolicy)
        ComposeNodeInfo.set(composer, layoutDirection, ComposeUiNodeFields.setLocalMap)
        val setKeyHash = ComposeUiNodeFields.setKeyHash
        // The key hash is re-applied when n.S is true or the value from T differs from the current
        // density value.
        if(n.S || n.T() != density) ComposerGroups.applyKeyHash(density, n, density, setKeyHash)
        ComposeNodeInfo.set(composer, screenMeasuredWidth, ComposeUiNodeFields.setModifier)
        // The grid height is seven row heights less one divider thickness, so the grid and the
        // divider drawn after it together span exactly seven rows.
        val modifiedMax = androidx.compose.foundation.layout.b.i(modifier, Constants2.rowHeight * 7 - DefaultSizes.dividerThickness)
        val modified = ImageLoadingRunner.padding(Constants2.horizontalPadding, 0.0f, 2, modifiedMax)
        // The results are combined with the non-short-circuit `or`, so g or i is called on all
        // five inputs every time, and any one change rebuilds the lambda.
        val g = n.g(selectedYear)
        val g2 = g or n.i(coroutineScope)
        val g3 = g2 or n.g(dateState)
        val g4 = g3 or n.i(yearRange)
        val g5 = g4 or n.g(yearCallbacks)
        var heightDp = n.T()
        if(g5 or (heightDp === empty)) {
            heightDp = CapturedLambda(coroutineScope, selectedYear, dateState, yearRange, yearCallbacks, 1)
            n.r0(heightDp)
        }
        val f3 = heightDp as Function1<*, *>
        // The grid gets the cached lambda together with the initial offset, the year range and the
        // pane style.
        Constants2.yearGrid(modified, initialOffset, f3, yearModifier, yearListener, yearRange, paneStyle, composer, 6)
        Dividers.horizontalDivider(null, 0.0f, paneStyle.dividerColor, composer, 0, 3)
        n.q(true)
        return Unit
    }
}
