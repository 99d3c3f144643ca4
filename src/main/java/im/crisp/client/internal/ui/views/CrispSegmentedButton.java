package im.crisp.client.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * The segmented buttons of the header (chat/helpdesk) and of the media card (smileys/GIFs): one
 * button checked at a time, and one listener at a time.
 */
public final class CrispSegmentedButton extends MaterialButtonToggleGroup {

    public CrispSegmentedButton(@NonNull Context context) {
        this(context, null);
    }

    public CrispSegmentedButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleSelection(true);
        setSelectionRequired(true);
    }

    public void checkById(@IdRes int id) {
        check(id);
    }

    /**
     * Replaces the listener told of each button checked (the header's acts on the id alone, so the
     * uncheck of the button left would reopen its mode); null removes it.
     */
    public void setOnButtonCheckedListener(@Nullable OnButtonCheckedListener listener) {
        clearOnButtonCheckedListeners();
        if (listener != null) {
            addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                if (isChecked) {
                    listener.onButtonChecked(group, checkedId, true);
                }
            });
        }
    }
}
