/*
 * Window-insets spec for one inset type, identified by typeId. updateFromState copies that type's
 * bounds and visibility from an InsetsSource into two Compose snapshot states. The four edge
 * getters and toString read the bounds back, so composition that reads them sees later updates.
 * Until the first update, the bounds are InsetBounds.NONE and visible is true.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;

public final class PaddingState implements InsetsSpec {
    public final String label;
    public final BundleState resolvedInsets;
    public final int typeId;
    public final BundleState visible;

    public PaddingState(int i, String str) {
        this.typeId = i;
        this.label = str;
        this.resolvedInsets = SnapshotStateKt.mutableStateOf$default(InsetBounds.NONE, null, 2, null);
        this.visible = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
    }

    @Override
    public final int getTop(Density dScope) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density dScope, LayoutDirection layoutDirection) {
        // Density and layout direction are ignored here. Right and left return the stored values
        // unchanged, with no swap for right-to-left layouts.
        return getInsets().right;
    }

    @Override
    public final int getBottom(Density dScope) {
        return getInsets().bottom;
    }

    @Override
    public final int getLeft(Density dScope, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash use typeId alone, so two instances with different labels or insets
        // but the same type are equal.
        return this == obj || ((obj instanceof PaddingState) && this.typeId == ((PaddingState) obj).typeId);
    }

    public final InsetBounds getInsets() {
        return (InsetBounds) this.resolvedInsets.getValue();
    }

    @Override
    public final int hashCode() {
        return this.typeId;
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(Boolean.valueOf(z));
    }

    // A zero mask always updates; otherwise only a mask that covers this type does.
    public final void updateFromState(InsetsSource source, int mask) {
        // For example, typeId 8 with mask 12 passes (12 & 8 = 8) and reloads the insets. Mask 3
        // gives 0 and leaves both states untouched.
        int typeId = this.typeId;
        if (mask != 0 && (mask & typeId) == 0) {
            return;
        }
        InsetBounds insets = source.impl.getInsets(typeId);
        this.resolvedInsets.setValue(insets);
        setVisible(source.impl.isVisible(typeId));
    }

    @Override
    public final String toString() {
        // Produces label(left, top, right, bottom), where each getInsets call is a separate state
        // read.
        StringBuilder builder = new StringBuilder();
        builder.append(this.label).append('(');
        builder.append(getInsets().left);
        builder.append(", ");
        builder.append(getInsets().top);
        builder.append(", ");
        builder.append(getInsets().right);
        builder.append(", ");
        return StringBuilderUtils.finishWith(builder, getInsets().bottom, ')');
    }
}
