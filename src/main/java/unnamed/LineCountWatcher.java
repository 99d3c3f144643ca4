/*
 * Keeps a TextInputLayout in step with edits to its EditText. After each change it calls the
 * layout's update methods and tracks the EditText's line count, resetting the minimum height to
 * the layout's f1 value when lines are removed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    /**
     * Starts from the line count at construction, so the first edit compares against the text
     * already shown.
     */
    public int lastLineCount;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int lineCount;
        TextInputLayout layout = this.layout;
        layout.w(!layout.m1, false);
        if (layout.l) {
            layout.p(editable);
        }
        if (layout.t) {
            layout.x(editable);
        }
        EditText editText = this.editText;
        int lineCount2 = editText.getLineCount();
        int i = this.lastLineCount;
        if (lineCount2 != i) {
            // Only a drop in lines touches the minimum height. Going from 3 lines to 2 sets it to
            // f1 unless it already equals f1; going from 2 to 3 only updates the stored count.
            if (lineCount2 < i && editText.getMinimumHeight() != (lineCount = layout.f1)) {
                editText.setMinimumHeight(lineCount);
            }
            this.lastLineCount = lineCount2;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
