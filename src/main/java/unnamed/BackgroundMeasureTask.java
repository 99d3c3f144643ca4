/*
 * Runnable that measures text off the main thread inside a nested mutable snapshot, all within a
 * trace section. run resolves the style for the layout direction and builds a MetricsDispatcher
 * from the stored context, spans, density and measure params. It then asks the dispatcher for
 * maximum and then minimum width. The nested snapshot is current only during measuring; afterwards
 * it is applied to the parent and disposed.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

import kotlin.Unit;

public final class BackgroundMeasureTask implements Runnable {
    public final TextStyleOverride nodeRoot;
    public final LayoutDirection layoutDirection;
    public final List spans;
    public final Identifier textContext;
    public final DensityConversions fontResolver;
    public final FontFamilyResolver2 measureParams;

    public BackgroundMeasureTask(TextStyleOverride nodeRoot, LayoutDirection layoutDirection,
                                 List spans, Identifier textContext, DensityConversions density,
                                 FontFamilyResolver2 measureParams) {
        this.nodeRoot = nodeRoot;
        this.layoutDirection = layoutDirection;
        this.spans = spans;
        this.textContext = textContext;
        // Holds the density argument passed to the constructor.
        this.fontResolver = density;
        this.measureParams = measureParams;
    }

    @Override
    public final void run() {
        // Pre-computes the text measurement inside a nested mutable snapshot on this background thread.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            MutableSnapshot base;
            // Only a mutable current snapshot can host the nested one; a read-only one leaves
            // derived null.
            Snapshot current = ListenerRegistry2.currentSnapshot();
            MutableSnapshot derived = current instanceof MutableSnapshot
                    ? (MutableSnapshot) current
                    : null;
            // Fails fast both when the current snapshot is not mutable and when nesting returns
            // null.
            if (derived == null || (base = derived.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // prev is restored in the finally below, so the thread's earlier snapshot comes
                // back even when measuring throws.
                Snapshot prev = base.makeCurrent();
                try {
                    TextStyleOverride processed = ComposableUtils.resolve(nodeRoot, layoutDirection);

                    // A null span list is measured as an empty one.
                    List safeSpans = spans != null ? spans : EmptyList.INSTANCE;

                    MetricsDispatcher prepared = new MetricsDispatcher(
                            textContext,
                            processed,
                            safeSpans,
                            fontResolver,
                            measureParams
                    );

                    // Return values are ignored; maximum width is requested before minimum width.
                    prepared.measureMaxWidth();
                    prepared.measureMinWidth();

                    Unit u = Unit.INSTANCE;
                } finally {
                    Snapshot.restoreCurrent(prev);
                }
            } catch (Throwable t) {
                // On any failure the nested snapshot is disposed without being applied, and the
                // error is then rethrown.
                base.dispose();
                throw t;
            }
            // Reached only when measuring succeeded: the snapshot is applied, its apply result is
            // checked, and only then is it disposed.
            base.apply().check();
            base.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
