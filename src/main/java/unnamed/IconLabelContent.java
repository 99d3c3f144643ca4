/*
 * Composable body that draws an icon, a small spacer and a text label inside a scope; it works as
 * a function of scope, Composer and change flags. The painter comes from the index field and the
 * string from iconId. The same tint goes to both icon and text.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class IconLabelContent implements Function3 {
    public final long tint;
    public final int iconId;
    public final int index;

    /**
     * Arguments arrive as index, iconId, tint, unlike the field order.
     */
    public IconLabelContent(int index, int iconId, long tint) {
        this.index = index;
        this.tint = tint;
        this.iconId = iconId;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxScope boxScope = (BoxScope) o;
        Composer composer = (Composer) o2;
        int n = (Integer) o3;
        // When bits 1–2 carry nothing about the scope, the composer is asked whether it changed,
        // adding 4 if so and 2 if not.
        if ((n & 6) == 0) {
            n |= ((Composer) composer).changed(boxScope) ? 4 : 2;
        }
        // The body is a candidate only when the bits under 0x13 differ from 18; shouldExecute then
        // decides with bit 0, and a false answer skips the whole group.
        boolean changed = (n & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, n & 1)) {
            float spacing = FlightStatusViews.SPACING_MEDIUM;
            EmptyModifier modifier = Modifier.Companion;
            Modifier iconModifier = androidx.compose.foundation.layout.b.n(modifier, spacing);
            long tint = this.tint;
            AnimationUtils2.animateIcon(ResourceUtils.loadPainter(this.index, 0, composer), null, iconModifier, null, null, 0f, new IconLambda(5, tint), composer, 440, 56);
            AppTheme2.current(composer).getClass();
            SpacersKt.Spacer(composer, androidx.compose.foundation.layout.b.r(modifier, Dimens.SPACING_SMALL));
            Modifier textModifier = boxScope.weight(modifier, 1f);
            TextComposable.Text(CoroutineLauncher.loadString(composer, this.iconId), textModifier, tint, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.current(composer).contentColor, composer, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
