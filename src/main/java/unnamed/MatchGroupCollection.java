/*
 * Read-only collection over the groups of the regex match held in matchResult. Its size counts
 * group 0 (the whole match) plus each capturing group. get builds a MatchGroup from the matcher's
 * start, end and group text. The iterator walks a lazily transformed sequence over the
 * collection's indices.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public final class MatchGroupCollection extends CollectionBase {

    public final MatchResult1 matchResult;

    public MatchGroupCollection(MatchResult1 matchResult) {
        super(0);
        this.matchResult = matchResult;
    }

    @Override
    public final int getSize() {
        // The extra 1 counts group 0. For example, the pattern (a)(b)? has groupCount 2, which
        // gives size 3.
        return matchResult.matcher.groupCount() + 1;
    }

    public final MatchGroup get(int index) {
        Matcher matcher = matchResult.matcher;
        IntRange range = MathUtils.rangeUntil(matcher.start(index), matcher.end(index));
        // A group that did not take part in the match has a negative start
        if (range.first >= 0) {
            return new MatchGroup(matcher.group(index), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object element) {
        // An element that is not a MatchGroup is reported absent without a scan. null is passed on
        // to the base check.
        if (element == null ? false : !(element instanceof MatchGroup)) {
            return false;
        }
        return super.contains((MatchGroup) element);
    }

    @Override
    public final boolean isEmpty() {
        // Group 0 always exists, so the size is at least 1.
        return false;
    }

    @Override
    public final Iterator iterator() {
        IntRange indices = CollectionUtils.indices(this);
        MultiSequence multiSequence = new MultiSequence(indices, 1);
        IndexedFunction groupAt = new IndexedFunction(this, 9);
        TransformedSequence transformedSequence = new TransformedSequence(multiSequence, groupAt);
        return new TransformedSequenceIterator(transformedSequence);
    }
}
