/*
 * Contract for editable text with a cursor, a layout, track lookup and line offsets. onAttach and
 * onDetach do nothing by default.
 */
package unnamed;

public interface EditableText {
    int getCursor();

    TextLayoutResult getLayout();

    MediaTrack getTrack(int i);

    MediaTrack getCurrentTrack();

    void setScale(float scale);

    void setFocused(boolean focused);

    void commit();

    int getLineStart(int first);

    default void onAttach() {
    }

    default void onDetach() {
    }

    int getOffset(int offset);

    int length();

    void clear();
}
