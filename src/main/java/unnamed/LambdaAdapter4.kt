/*
 * Acts as one four-argument callback whose work depends on kind: 0 resolves a typeface and caches
 * it, 1 forwards a filled slot's value, 2 renders the foldable map route overlay, and any other
 * kind binds typed arguments and builds an SQLite cursor. target holds the object each branch
 * needs, cast to that branch's type.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.ui.Modifier as Modifier3

class LambdaAdapter4(
    val target: Any,
    val kind: Int
) : NavigationTarget {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val resolver = target as TextStyleHolder
                val fontResResolver = resolver.fontFamilyResolver as FontFamilyResolver
                val fontFamily = p1 as cb8
                val fontWeight = p2 as nc8
                val fontStyle = p3 as gc8
                val fontSynthesis = p4 as hc8
                val typefaceIntAsyncTypefaceCacheKey = fontResResolver.resolve(
                    fontFamily,
                    fontWeight,
                    fontStyle.a,
                    fontSynthesis.a
                )
                // A ValueHolder29 result already carries the typeface; any other result is wrapped
                // in a FontResultCache that links to the previous cache and replaces it on the
                // holder.
                if (typefaceIntAsyncTypefaceCacheKey !is ValueHolder29) {
                    val resultCache = FontResultCache(typefaceIntAsyncTypefaceCacheKey, resolver.typefaceCache)
                    resolver.typefaceCache = resultCache
                    resultCache.typeface()
                } else {
                    typefaceIntAsyncTypefaceCacheKey.value as Typeface
                }
            }

            1 -> {
                val callback = target as ComposeKey
                val type = p1 as SlotScope?
                when (val v = p2 as SlotState) {
                    is EmptySlot -> {
                    }

                    is FilledSlot -> {
                        // Only a filled slot calls back, passing its value and p3; an empty slot
                        // does nothing, and any other slot type throws.
                        callback.invoke(v.value(), p3, 0)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            2 -> {
                val modifier3 = target as Modifier3
                val scope = p1 as MapHostScope?
                val vm = p2 as FoldableMapViewModel
                // The overlay draws the current value of vm.stateFlow and sends its events back to
                // vm.onViewEvent.
                val map = ParcelReader.observe(vm.stateFlow, p3, 0).value as FoldableMapViewState
                MapRouteOverlay(
                    viewState = map,
                    onViewEvent = vm::onViewEvent,
                    modifier = modifier3.then(androidx.compose.foundation.layout.b.c),
                    p3,
                    0
                )
                Unit
            }

            else -> {
                // The arguments follow the SQLite cursor factory order: database, driver, edit
                // table, query.
                val devTab = target as StatementHolder
                val argsTmp1 = p1 as SQLiteDatabase?
                val argsTmp2 = p2 as SQLiteCursorDriver?
                val argsTmp3 = p3 as String?
                val query = p4 as SQLiteQuery
                val statement = SqliteProgramBinder(query)
                val bindArguments = devTab.arguments as TypeTable
                // SQLite bind indices are 1-based, so slot 0 of each array is unused. With types
                // of size 3, indices 1 and 2 are bound; a table of size 0 or 1 binds nothing.
                for (i in 1..(bindArguments.types.size - 1)) {
                    // Codes 1 to 5 select long, double, string, blob or null. Any other code
                    // leaves that index unbound, and string and blob entries must be non-null.
                    when (bindArguments.types[i]) {
                        5 -> statement.bindNull(i)
                        1 -> statement.bindLong(i, bindArguments.longs[i])
                        2 -> statement.bindDouble(bindArguments.doubles[i], i)
                        3 -> statement.bindString(i, bindArguments.strings[i]!!)
                        4 -> statement.bindBlob(bindArguments.blobs[i]!!, i)
                    }
                }
                SQLiteCursor(argsTmp2, argsTmp3, query)
            }
        }
    }
}
