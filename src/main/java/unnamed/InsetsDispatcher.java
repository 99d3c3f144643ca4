/*
 * Abstract base that keeps inset values and cached rects per inset type, for the ten power-of-two
 * type flags 1 through 512, in arrays of ten slots addressed through BitmapUtils.indexForType.
 * Rects are cached once from the source at construction. Callers first store values with
 * setInsetsForTypes, then dispatchInsets pushes them to the subclass hooks: one combined value to
 * onCoreInsetsChanged, then the system bar, cutout and IME hooks only for slots that hold a value.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsDispatcher {
    /**
     * Null until the first setInsetsForTypes call.
     */
    public Insets2[] insets;
    public final Rect[][] primaryRects;
    public final Rect[][] secondaryRects;
    public final InsetsSource source;

    public InsetsDispatcher() {
        // The no-argument form builds its own InsetsSource from a null source.
        this(new InsetsSource((InsetsSource) null));
    }

    public InsetsDispatcher(InsetsSource source) {
        this.source = source;
        Rect[][] rectArr = new Rect[10][];
        this.primaryRects = rectArr;
        Rect[][] rectArr2 = new Rect[10][];
        this.secondaryRects = rectArr2;
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialized.
        cacheRects(source);
    }
    public final void dispatchInsets() {
        Insets2[] insetsArr = this.insets;
        // Nothing is dispatched before any value has been stored.
        if (insetsArr != null) {
            Insets2 firstInsets = insetsArr[0];
            Insets2 secondInsets = insetsArr[1];
            InsetsSource source = this.source;
            // Empty slots 0 and 1 fall back to the source's insets for types 2 and 1 respectively,
            // so the core callback always gets a combined value.
            if (secondInsets == null) {
                secondInsets = source.delegate.insetsFor(2);
            }
            if (firstInsets == null) {
                firstInsets = source.delegate.insetsFor(1);
            }
            onCoreInsetsChanged(Insets2.combine(firstInsets, secondInsets));
            // The three optional hooks are called only for slots that were set, in the order
            // system bars, cutout, IME.
            Insets2 systemBarInsets = this.insets[BitmapUtils.indexForType(16)];
            if (systemBarInsets != null) {
                onSystemBarsChanged(systemBarInsets);
            }
            Insets2 cutoutInsets = this.insets[BitmapUtils.indexForType(32)];
            if (cutoutInsets != null) {
                onDisplayCutoutChanged(cutoutInsets);
            }
            Insets2 imeInsets = this.insets[BitmapUtils.indexForType(64)];
            if (imeInsets != null) {
                onImeInsetsChanged(imeInsets);
            }
        }
    }

    public void cacheRects(InsetsSource source) {
        // i runs 1, 2, 4, and so on up to 512: ten flags, one per array slot.
        for (int i = 1; i <= 512; i <<= 1) {
            List primaryRects = source.delegate.getPrimaryRects(i);
            int indexForType = BitmapUtils.indexForType(i);
            this.primaryRects[indexForType] = (Rect[]) primaryRects.toArray(new Rect[primaryRects.size()]);
            // Type 8 gets no secondary rects, so its secondary slot stays null.
            if (i != 8) {
                List secondaryRects = source.delegate.getSecondaryRects(i);
                this.secondaryRects[indexForType] = (Rect[]) secondaryRects.toArray(new Rect[secondaryRects.size()]);
            }
        }
    }

    public abstract InsetsSource createSource();

    /**
     * Default no-op; subclasses override the optional hooks they need.
     */
    public void onDisplayCutoutChanged(Insets2 insets) {
    }

    public abstract void onInsetsChanged(Insets2 insets);

    public abstract void onCoreInsetsChanged(Insets2 insets);

    public void onImeInsetsChanged(Insets2 insets) {
    }

    public void onSystemBarsChanged(Insets2 insets) {
    }

    /**
     * types is a bitmask: for example 16 | 64 stores the same value in the slots for 16 and 64,
     * leaving the others untouched.
     */
    public void setInsetsForTypes(int types, Insets2 value) {
        if (this.insets == null) {
            this.insets = new Insets2[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            if ((types & i) != 0) {
                this.insets[BitmapUtils.indexForType(i)] = value;
            }
        }
    }
}
