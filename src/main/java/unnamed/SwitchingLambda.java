/*
 * One Function1 whose invoke does one of five jobs, chosen by variant. The jobs are centring a
 * placeable, tracking the widest text line, enqueueing prefetch nodes, inserting a collection into
 * a list, and clearing a work spec's schedule override in the database. Each job uses the stored
 * index and target, and the two constructors differ only in argument order. Every exception,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class SwitchingLambda implements Function1 {
    public final int variant;
    /**
     * What it means depends on variant: the square size, the text length, the first node index,
     * the list position, or the generation.
     */
    public final int index;
    public final Object target;

    public SwitchingLambda(int i, Object obj, int i2) {
        this.variant = i2;
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    {
                        IntPair3 intPair3 = (IntPair3) this.target;
                        MeasureScope measureScope = (MeasureScope) obj;
                        int width = intPair3.width;
                        int size = this.index;
                        // Centre the item inside a square of the given size
                        MeasureScope.place(measureScope, intPair3, (int) ((size - width) / 2.0f), (int) ((size - intPair3.height) / 2.0f));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ValueSetter valueSetter = (ValueSetter) this.target;
                        ContentValue contentValue = (ContentValue) obj;
                        ItemRange itemRange = contentValue.paragraphs;
                        // The range runs from the line at offset 0 to the line holding the last
                        // character. When index is 0, both ends use offset 0.
                        int firstLine = itemRange.lineForOffset(0);
                        int length = this.index;
                        int lastOffset = length - 1;
                        int lastLine = itemRange.lineForOffset(lastOffset >= 0 ? lastOffset : 0);
                        Iterator iterator = new IntRange(firstLine, lastLine, 1).iterator();
                        IntProgressionStepper progression = (IntProgressionStepper) iterator;
                        // If the line range is empty, it throws before any position is read.
                        if (!progression.hasMore) {
                            throw new NoSuchElementException();
                        }
                        PrimitiveIntIterator lines = (PrimitiveIntIterator) iterator;
                        // Widest line end position across all lines of the text
                        float max = contentValue.horizontalPosition(Math.min(itemRange.lineEnd(lines.nextInt(), true), length), true);
                        while (progression.hasMore) {
                            // Each line end is capped at the text length before its horizontal
                            // position is taken.
                            max = Math.max(max, contentValue.horizontalPosition(Math.min(itemRange.lineEnd(lines.nextInt(), true), length), true));
                        }
                        // The state is written only when the width changes by more than 0.5, so
                        // smaller changes cause no write.
                        if (Math.abs(max - ((Number) valueSetter.getValue()).floatValue()) > 0.5f) {
                            valueSetter.setValue(max);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        GridHolder gridHolder = (GridHolder) this.target;
                        NodeCollector nodeCollector = (NodeCollector) obj;
                        PrefetchPolicy policy = gridHolder.policy;
                        SnapshotState snapshot = SnapshotScope.current();
                        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                        SnapshotScope.restore(snapshot, SnapshotScope.enterNonObservable(snapshot), observer);
                        // This throws NullPointerException when policy is null, and the policy is
                        // not otherwise used.
                        policy.getClass();
                        int count = nodeCollector.count;
                        // A count of -1 becomes 2. For example, index 5 with count -1 enqueues
                        // nodes 5 and 6.
                        if (count == -1) {
                            count = 2;
                        }
                        for (int i3 = 0; i3 < count; i3++) {
                            nodeCollector.enqueueNode(this.index + i3);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        Collection collection = (Collection) this.target;
                        // Inserts the whole collection at position index and returns the Boolean
                        // that addAll gives back.
                        return ((List) obj).addAll(this.index, collection);
                    }
                default:
                    {
                        String id = (String) this.target;
                        int generation = this.index;
                        // Sets next_schedule_time_override to Long.MAX_VALUE only on the row whose
                        // id and override generation both match, so a row with another generation
                        // is left alone.
                        DatabaseCursor h1 = ((DatabaseHandle) obj)
                                .prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                        try {
                            h1.bindString(1, id);
                            h1.bindLong(2, generation);
                            h1.execute();
                        } finally {
                            h1.close();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SwitchingLambda(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.index = i;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
