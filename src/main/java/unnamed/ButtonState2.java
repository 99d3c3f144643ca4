/*
 * Immutable pair of a text resource and an enabled flag; equality compares both fields, and the
 * hash uses the flag and the resource id.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonState2 implements ButtonContent {
    @NotNull
    public final StringResource text;
    public final boolean isEnabled;

    public ButtonState2(@NotNull StringResource text, boolean isEnabled) {
        super();
        this.text = text;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ButtonState2)) {
            return false;
        }

        if(!this.text.equals(((ButtonState2)other).text)) {
            return false;
        }

        if(this.isEnabled != ((ButtonState2)other).isEnabled) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash reads only text.resId, not the whole text object. For example, resId 7 with
        // isEnabled true gives 1231 + 7 * 31 = 1448.
        return Boolean.hashCode(this.isEnabled) + Integer.hashCode(this.text.resId) * 0x1F;
    }

    @Override
    @NotNull
    public String toString() {
        return "Button(text=" + this.text + ", isEnabled=" + this.isEnabled + ")";
    }
}
