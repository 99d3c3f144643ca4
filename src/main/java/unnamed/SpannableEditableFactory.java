/*
 * Builds Editables of a stored spannable class when one is set, and otherwise defers to the
 * standard Editable.Factory.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static Class spannableClass;
    public static final Object LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // Reading the static once means a concurrent change cannot turn it null between the check
        // and the use.
        final Class cls = spannableClass;
        if (cls != null) {
            return new SpannableEditable(cls, source);
        }
        return super.newEditable(source);
    }
}
