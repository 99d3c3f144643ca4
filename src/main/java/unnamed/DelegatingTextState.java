/*
 * Wraps an EditableText together with a TrackList. Every editing, cursor, scale, undo/redo,
 * commit, reset and focus call goes straight to the wrapped text. The track lookups use the list:
 * the wrapped text supplies an index, and that index selects an entry in the list's tracks array.
 * Equality and hashing cover both fields.
 */
package unnamed;

public final class DelegatingTextState implements EditableText {
    public final EditableText delegate;
    public final TrackList textLayout;

    public DelegatingTextState(EditableText delegate, TrackList textLayout) {
        this.delegate = delegate;
        this.textLayout = textLayout;
    }

    @Override
    public MediaTrack getCurrentTrack() {
        // The cursor is used unchanged as the array index, so a cursor outside the tracks array
        // throws ArrayIndexOutOfBoundsException.
        int cursor = this.delegate.getCursor();
        return this.textLayout.tracks[cursor];
    }

    @Override
    public MediaTrack getTrack(int offset) {
        // The offset is first mapped through the wrapped text's getOffset, and that result, not
        // the raw offset, picks the track.
        int index = this.delegate.getOffset(offset);
        return this.textLayout.tracks[index];
    }

    @Override
    public int length() {
        return this.delegate.length();
    }

    @Override
    public int getCursor() {
        return this.delegate.getCursor();
    }

    @Override
    public void setScale(float scale) {
        this.delegate.setScale(scale);
    }

    @Override
    public int getOffset(int index) {
        return this.delegate.getOffset(index);
    }

    @Override
    public int getPosition(int index) {
        return this.delegate.getPosition(index);
    }

    @Override
    public void undo() {
        this.delegate.undo();
    }

    @Override
    public void redo() {
        this.delegate.redo();
    }

    @Override
    public void commit() {
        this.delegate.commit();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public boolean equals(Object other) {
        if (isDelegateEqual(other) && other instanceof DelegatingTextState) {
            DelegatingTextState delegatingTextState = (DelegatingTextState) other;
            return this.textLayout.equals(delegatingTextState.textLayout);
        }
        return false;
    }

    /**
     * True for the same instance and false for null or any other type; otherwise only the wrapped
     * texts are compared, and equals then also requires equal track lists.
     */
    public final boolean isDelegateEqual(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelegatingTextState)) {
            return false;
        }
        DelegatingTextState delegatingTextState = (DelegatingTextState) other;
        return this.delegate.equals(delegatingTextState.delegate);
    }

    @Override
    public int hashCode() {
        // Mixes in both fields that equals compares: a delegate hash of 2 and a layout hash of 5
        // give 2 * 31 + 5 = 67.
        return this.textLayout.hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public TrackList getTextLayout() {
        return this.textLayout;
    }

    @Override
    public void setFocused(boolean value) {
        this.delegate.setFocused(value);
    }
}
