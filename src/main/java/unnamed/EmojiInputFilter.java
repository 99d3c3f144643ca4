/*
 * Input filter that sends newly typed text through EmojiCompat once loading has finished. Until
 * then it passes the text through unchanged and registers a callback so it hears when loading
 * completes.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public EmojiInitCallback callback;
    public final TextView textView;

    public EmojiInputFilter(TextView textView2) {
        this.textView = textView2;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView2 = this.textView;
        // In the layout editor preview, text is returned untouched.
        if (textView2.isInEditMode()) {
            return source;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // Load states 0 and 3 fall through to register the callback. Any state other than 1
        // returns source unchanged.
        if (loadState != 0) {
            if (loadState == 1) {
                // When an empty field is given the view's own text, or source is null, the input
                // is returned as is, so the current text is not processed again.
                if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == textView2.getText()) || source == null) {
                    return source;
                }
                // Only the inserted range from start to end is processed, so a partial source is
                // cut down to that range first.
                if (!(start == 0 && end == source.length())) {
                    source = source.subSequence(start, end);
                }
                return EmojiCompat.get().process(0, source.length(), 0, source);
            }
            if (loadState != 3) {
                return source;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // The callback is made once per filter and reused on every later registration.
        if (this.callback == null) {
            this.callback = new EmojiInitCallback(textView2, this);
        }
        emojiCompat.registerInitCallback(this.callback);
        return source;
    }
}
