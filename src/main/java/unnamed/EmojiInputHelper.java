/*
 * Wraps an EmojiEditTextHelper for a TextView. Filter and enable calls are passed on only when
 * EmojiCompatStatus reports it is configured; otherwise filters come back unchanged and setEnabled
 * has no effect.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiInputHelper extends CharCodec {
    public final EmojiEditTextHelper editTextHelper;

    public EmojiInputHelper(TextView view) {
        super();
        this.editTextHelper = new EmojiEditTextHelper(view);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        if(EmojiCompatStatus.isConfigured()) {
            return this.editTextHelper.filterInputs(filters);
        }
        return filters;
    }

    @Override
    public final boolean isEnabled() {
        return this.editTextHelper.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if(EmojiCompatStatus.isConfigured()) {
            this.editTextHelper.setEnabled(enabled);
        }
    }

    @Override
    public final void setEnabledInternal(boolean enabled) {
        if(EmojiCompatStatus.isConfigured()) {
            this.editTextHelper.setEnabledInternal(enabled);
            return;
        }
        // Without that configuration the flag is still stored, so isEnabled reports this value
        // even though setEnabled would ignore it.
        this.editTextHelper.enabled = enabled;
    }
}
