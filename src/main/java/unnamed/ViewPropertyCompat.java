/*
 * Reads and writes one accessibility-related View property chosen by kind, which also sets tagKey,
 * valueType, changeType and minSdk. At or above minSdk the value goes through oik or
 * ViewInsetsHelper; below it the value lives in the view tag under tagKey, and a write that
 * changes it also passes a w6 delegate to tik.n and calls tik.h with changeType.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.appsflyer.R;

public final class ViewPropertyCompat {
    public int kind;
    public final int tagKey;
    public final Class valueType;
    public final int changeType;
    public final int minSdk;

    // kind 1: pane title, 2: state description, 3: heading, anything else: screen reader focusable
    public ViewPropertyCompat(int kind) {
        // kind 2 needs SDK 30 and the others 28; kinds 1 and 2 hold CharSequence, the rest
        // Boolean. kind is set after this call because the four-argument constructor leaves it 0.
        this(kind == 1 ? R.id.tag_accessibility_pane_title
                        : kind == 2 ? R.id.tag_state_description
                        : kind == 3 ? R.id.tag_accessibility_heading
                        : R.id.tag_screen_reader_focusable,
                kind == 1 || kind == 2 ? CharSequence.class : Boolean.class,
                kind == 1 ? 8 : kind == 2 ? 64 : 0,
                kind == 2 ? 30 : 28);
        this.kind = kind;
    }

    public final Object getValue(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            Object value;
            switch (kind) {
                case 0:
                    value = oik.c(view);
                    break;
                case 1:
                    value = oik.a(view);
                    break;
                case 2:
                    value = ViewInsetsHelper.getStateDescription(view);
                    break;
                default:
                    value = oik.b(view);
                    break;
            }
            return value;
        }
        // Below minSdk, a missing tag or one of another type reads as null.
        Object tagValue = view.getTag(this.tagKey);
        if (this.valueType.isInstance(tagValue)) {
            return tagValue;
        }
        return null;
    }

    public final void setValue(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            switch (kind) {
                case 0:
                    oik.f(view, (Boolean) value);
                    break;
                case 1:
                    oik.e(view, (CharSequence) value);
                    break;
                case 2:
                    ViewInsetsHelper.setStateDescription(view, (CharSequence) value);
                    break;
                default:
                    oik.d(view, (Boolean) value);
                    break;
            }
            return;
        }
        Object prev = getValue(view);
        boolean changed;
        switch (kind) {
            case 1:
            case 2:
                // TextUtils.equals treats two nulls as equal, so clearing an unset text is no
                // change.
                changed = !TextUtils.equals((CharSequence) prev, (CharSequence) value);
                break;
            default: {
                Boolean previousFlag = (Boolean) prev;
                Boolean newFlag = (Boolean) value;
                // null counts as false, so writing false or null over an unset flag changes
                // nothing and stores no tag.
                changed = (previousFlag != null && previousFlag) != (newFlag != null && newFlag);
                break;
            }
        }
        if (changed) {
            View.AccessibilityDelegate delegate = tik.d(view);
            w6 delegateCompat;
            // Keeps the existing delegate: a v6 gives its a, any other is wrapped in a new w6, and
            // with none a fresh w6() is used.
            if (delegate == null) {
                delegateCompat = null;
            } else if (delegate instanceof v6) {
                delegateCompat = ((v6) delegate).a;
            } else {
                delegateCompat = new w6(delegate);
            }
            tik.n(view, delegateCompat == null ? new w6() : delegateCompat);
            view.setTag(this.tagKey, value);
            tik.h(view, this.changeType);
        }
    }

    public ViewPropertyCompat(int tagKey, Class valueType, int changeType, int minSdk) {
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.changeType = changeType;
        this.minSdk = minSdk;
    }
}
