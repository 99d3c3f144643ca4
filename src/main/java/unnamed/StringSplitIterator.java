/*
 * Lazily splits a character sequence into trimmed pieces at single separator characters. hasNext
 * computes and caches the next piece, and next hands it out and resets the iterator to not ready.
 * offset marks where the next search starts and becomes -1 once the input is used up. limit counts
 * the pieces still allowed; when it reaches 1, the last piece takes the rest of the input. An
 * exception during computation leaves state at 4, the value hasNext checks against on entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringSplitIterator implements Iterator {

  public String nextValue;
  public final SplitStrategy strategy;
  // 1 = ready, 2 = not ready, 3 = done, 4 = failed
  public int state;
  public int offset;
  public final CharPredicate trimmer;
  public final boolean omitEmptyStrings;
  /**
   * Starts at the configured limit and drops by one for each piece returned before the final one.
   */
  public int limit;
  public final CharSequence toSplit;

  public StringSplitIterator(SplitStrategy splitStrategy, SplitterConfig config, CharSequence charSequence) {
    this.strategy = splitStrategy;
    this.state = 2;
    this.offset = 0;
    this.trimmer = (CharPredicate) config.trimmer;
    this.omitEmptyStrings = config.omitEmptyStrings;
    this.limit = config.limit;
    this.toSplit = charSequence;
  }

  @Override
  public final boolean hasNext() {
    Checks.checkState(this.state != 4);
    int ordinal = ComposerGroups.ordinalOf(this.state);
    // Only an ordinal other than 0 and 2 computes a new piece: ordinal 0 answers true and ordinal
    // 2 answers false, without touching the input.
    if (ordinal != 0) {
      if (ordinal != 2) {
        // State stays at failed until the computation finishes, so any exception thrown before
        // then leaves it there.
        this.state = 4;
        int start = this.offset;
        String computed;
        while (true) {
          int end = this.offset;
          // An offset of -1 means the previous piece reached the end of the input, so iteration is
          // done.
          if (end == -1) {
            this.state = 3;
            computed = null;
            break;
          }
          SeparatorMatcher separator = (SeparatorMatcher) this.strategy.separatorMatcher;
          CharSequence input = this.toSplit;
          int length = input.length();
          Checks.checkPositionIndex(end, length);
          // find the next separator
          while (true) {
            if (end >= length) {
              end = -1;
              break;
            }
            if (separator.matches(input.charAt(end))) {
              break;
            }
            end++;
          }
          CharSequence source = this.toSplit;
          // With no separator left, the piece runs to the end of the input and the next call
          // finishes; otherwise the next search starts one past the separator.
          if (end == -1) {
            end = source.length();
            this.offset = -1;
          } else {
            this.offset = end + 1;
          }
          int nextOffset = this.offset;
          if (nextOffset == start) {
            // empty match at the current position; step past it
            nextOffset++;
            this.offset = nextOffset;
            if (nextOffset > source.length()) {
              this.offset = -1;
            }
            continue;
          }
          CharPredicate trimmer;
          while (true) {
            // Trims matching characters from the front and then from the back; for example, with a
            // space trimmer, " a b " yields "a b".
            trimmer = this.trimmer;
            if (start >= end || !trimmer.matches(source.charAt(start))) {
              break;
            }
            start++;
          }
          for (; end > start && trimmer.matches(source.charAt(end - 1)); end--) {}
          // An empty piece is skipped when omitEmptyStrings is set, and the search restarts at the
          // new offset. If that offset is -1, the next pass ends the iteration.
          if (this.omitEmptyStrings && start == end) {
            start = this.offset;
            continue;
          }
          int limit = this.limit;
          if (limit == 1) {
            // last allowed piece takes the rest of the input, trimmed again
            end = source.length();
            this.offset = -1;
            for (; end > start && trimmer.matches(source.charAt(end - 1)); end--) {}
          } else {
            // For example, limit 2 on "a,b,c" with a comma separator first gives "a"; limit then
            // becomes 1, so the second piece is "b,c".
            this.limit = limit - 1;
          }
          computed = source.subSequence(start, end).toString();
          break;
        }
        this.nextValue = computed;
        if (this.state != 3) {
          this.state = 1;
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    // Resetting to not ready makes the following hasNext compute a fresh piece, and clearing
    // nextValue drops the iterator's hold on the returned string.
    this.state = 2;
    String result = this.nextValue;
    this.nextValue = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
