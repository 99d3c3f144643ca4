/*
 * Receives pasted or dropped content into a TextView's editable text. Content from source 2 is
 * returned untouched for the caller to deal with. Otherwise each clip item is turned into text:
 * plain text when flag bit 0 is set, styled text when it is not. The first non-null item replaces
 * the current selection, and every later one is added after a newline at the selection end.
 * Returning null tells the caller the content was fully handled here.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ReceiveContentHelper
{
    public static ValueWrapper8 onReceiveContent(final View view, final ValueWrapper8 valueWrapper8) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            // The string is built only when debug logging is enabled, and the result is thrown
            // away.
            Objects.toString(valueWrapper8);
        }
        final ContentPayload value = valueWrapper8.value;
        if (value.getSource() == 2) {
            return valueWrapper8;
        }
        final ClipData clip = value.getClip();
        final int flags = value.getFlags();
        // The view is assumed to be a TextView whose text is an Editable; anything else throws
        // ClassCastException.
        final TextView textView = (TextView)view;
        final Editable editable = (Editable)textView.getText();
        final Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); ++i) {
            CharSequence charSequence;
            if ((flags & 0x1) != 0x0) {
                charSequence = clip.getItemAt(i).coerceToText(context);
                // With the plain-text flag, styled results are flattened to a String so their
                // spans are dropped.
                if (charSequence instanceof Spanned) {
                    charSequence = charSequence.toString();
                }
            }
            else {
                charSequence = clip.getItemAt(i).coerceToStyledText(context);
            }
            // Items that yield no text are skipped and do not count as the first insertion.
            if (charSequence == null) {
                continue;
            }
            if (!inserted) {
                final int selectionStart = Selection.getSelectionStart((CharSequence)editable);
                final int selectionEnd = Selection.getSelectionEnd((CharSequence)editable);
                // The caret goes to the larger selection bound, clamped to 0, before the replace.
                // For example, start 5 and end 2 put the caret at 5 and then replace the range 2
                // to 5 with the item.
                Selection.setSelection(editable, Math.max(0, Math.max(selectionStart, selectionEnd)));
                editable.replace(Math.max(0, Math.min(selectionStart, selectionEnd)), Math.max(0, Math.max(selectionStart, selectionEnd)), charSequence);
                inserted = true;
            }
            else {
                // Later items each get a newline and are inserted at the current selection end, so
                // they follow one another in order.
                editable.insert(Selection.getSelectionEnd((CharSequence)editable), (CharSequence)"\n");
                editable.insert(Selection.getSelectionEnd((CharSequence)editable), charSequence);
            }
        }
        return null;
    }
}
