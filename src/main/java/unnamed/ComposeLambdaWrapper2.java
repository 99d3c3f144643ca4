/*
 * Holds two arguments, a Modifier and two flag words for one of nine composable calls, and replays
 * that call when invoked with a Composer. The type picks the target, and each case casts firstArg
 * and secondArg to the types that target takes. Every case ORs 1 into changed and passes the
 * result through updateChangedFlags, while changedFlags is passed on unchanged. The three
 * constructors differ only in parameter order, so the type given must match the stored argument
 * types or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ru.obletro.uikit.TextSource;

public final class ComposeLambdaWrapper2 implements Function2 {

    /**
     * Values 0 to 7 each select one case; 8 or any other value falls through to
     * SpacingRenderer.render.
     */
    public final int type;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * Holds a Modifier; each case puts it in the position its target expects.
     */
    public final Modifier composer;

    /**
     * Bit 0 is always set before conversion, so a stored 6 is converted as 7 and a stored 7 stays
     * 7.
     */
    public final int changed;

    /**
     * Forwarded as-is as the last argument of every target.
     */
    public final int changedFlags;

    /**
     * Arguments come in the order first, second, modifier; the caller supplies the type.
     */
    public ComposeLambdaWrapper2(Object obj, Object obj2, Modifier kb, int i, int i2, int i3) {
        this.type = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.composer = kb;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Fixes type 4, whose case passes the modifier first to ContentSlot.
     */
    public ComposeLambdaWrapper2(Modifier kb, PreferenceState2 preferenceState2, ComposableLambda3 lambda3, int i, int i2) {
        this.type = 4;
        this.composer = kb;
        this.firstArg = preferenceState2;
        this.secondArg = lambda3;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Same fields as the first constructor but with the modifier second; the caller supplies the
     * type.
     */
    public ComposeLambdaWrapper2(Object obj, Modifier kb, Object obj2, int i, int i2, int i3) {
        this.type = i3;
        this.firstArg = obj;
        this.composer = kb;
        this.secondArg = obj2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each case reads the Integer only to fail fast on null; its value plays no part
                // in the call.
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i = this.changedFlags;
                // Target takes the two arguments first and the modifier after them.
                ResourceReader.render((ResourceState) this.firstArg, (Function1) this.secondArg, this.composer, composer, changedInstance, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i2 = this.changedFlags;
                UiPanelUtils.ProBanner((Notice) this.firstArg, (Function0) this.secondArg, this.composer, composer2, changedInstance2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i3 = this.changedFlags;
                // Target takes the modifier between the tag and the content lambda.
                ContentLayout.renderPurposeTag((PurposeTag) this.firstArg, this.composer, (Function2) this.secondArg, composer3, changedInstance3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i4 = this.changedFlags;
                // Target takes the text source and the key before the modifier.
                ContentLayout.renderDepartureStatus((TextSource) this.firstArg, (ComposeKey) this.secondArg, this.composer, composer4, changedInstance4, i4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i5 = this.changedFlags;
                ContentSlots.ContentSlot(this.composer, (PreferenceState2) this.firstArg, (ComposableLambda3) this.secondArg, composer5, changedInstance5, i5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i6 = this.changedFlags;
                // Target takes the string, then the modifier, then the item action.
                TextRenderer.render((String) this.firstArg, this.composer, (ItemAction) this.secondArg, composer6, changedInstance6, i6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i7 = this.changedFlags;
                PeopleBadgeKt.PeopleBadge((PeopleBadgeData) this.firstArg, this.composer, (Function0) this.secondArg, composer7, changedInstance7, i7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i8 = this.changedFlags;
                OneDReader.renderThemed((ThemeSpec) this.firstArg, (MarkdownContext) this.secondArg, this.composer, composer8, changedInstance8, i8);
                return Unit.INSTANCE;
            // Reached for type 8 and for any type value that no case above names.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i9 = this.changedFlags;
                SpacingRenderer.render((SpacingSpec) this.firstArg, this.composer, (ComposableLambda3) this.secondArg, composer9, changedInstance9, i9);
                return Unit.INSTANCE;
        }
    }
}
