/*
 * Groups unrelated helpers: a double function that delegates to ColorSpaces.e, a store function
 * that maps a SQLite query into transport contexts, a static null-checked sequence iterator, and a
 * static helper that closes a path segment.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.jvm.internal.Intrinsics

class SqliteDoubleFunction : DoubleFunction, TransportEventStore.StoreFunction {

    override fun invoke(p1: Double): Double {
        return ColorSpaces.e(p1)
    }

    override fun apply(p1: Any?): Any? {
        // The join yields one row per matching event. DISTINCT collapses a context with several
        // events into a single row before the cursor goes to withCursor with the mapper.
        val db = p1 as SQLiteDatabase
        // Loads the transport contexts that still have stored events.
        return TransportEventStore.withCursor(
            db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>()
            ),
            TransportContextCursorMapper()
        )
    }

    companion object {
        @JvmStatic
        fun checkedIterator(
            sequence: Sequence<*>?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String,
        ): Iterator<*> {
            // Each check throws a NullPointerException naming the given parameter when the value
            // is null, so the !! below is reached only with a non-null sequence.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun lineToAndClose(builder: PathBuilder, dx: Float, dy: Float, x: Float) {
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineTo(x)
            builder.close()
        }
    }
}
