/*
 * Supplies two icon-button bodies for an item scope. Both call onClick through an OnClickAdapter
 * that is cached in the composer. Variant 0 passes the adapter to MapUtils.actionButton. Any other
 * variant builds a text-styled, clickable, padded modifier and draws the ic_svg_edit drawable
 * tinted with the current content color.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableIconContent implements SuspendFunction3 {
    /**
     * 0 selects the action button; any other value selects the edit icon.
     */
    public final int variant;
    public final Function1 $onClick;

    public ClickableIconContent(int i, Function1 function1) {
        this.variant = i;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The adapter is rebuilt only when onClick differs from the one recorded last time
                // or when nothing is stored yet, which SharedPool.POOL marks. Otherwise
                // recompositions reuse the same instance, so the button sees a stable callback.
                boolean changed = composerImpl.changedObject(this.$onClick);
                Function1 function1 = this.$onClick;
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == SharedPool.POOL) {
                    remembered = new OnClickAdapter(1, function1);
                    composerImpl.updateRememberedValue(remembered);
                }
                MapUtils.actionButton((Function0) remembered, null, null, composer, 0, 6);
                return Unit.INSTANCE;
            default:
                ItemScope scope2 = (ItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier withTextStyle = BaseHandle.withTextStyle(EmptyModifier.INSTANCE, TextStyles.DEFAULT);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                boolean changed2 = composerImpl2.changedObject(this.$onClick);
                Function1 function12 = this.$onClick;
                Object remembered2 = composerImpl2.rememberedValue();
                if (changed2 || remembered2 == SharedPool.POOL) {
                    // Same caching as the first branch, but the adapter is constructed with 4 as
                    // its first argument.
                    remembered2 = new OnClickAdapter(4, function12);
                    composerImpl2.updateRememberedValue(remembered2);
                }
                // The click handling is layered onto the text-styled modifier, and padding is
                // added around the result afterwards.
                Modifier clickable = KeyBase.ElevatedToggleButton(withTextStyle, false, null, null, (Function0) remembered2, composer2, 0, 31);

                AppTheme2.getLocalConfig(composer2).getClass();

                Modifier padded = ImageLoadingRunner.withPadding(clickable, Dimens.iconPadding);
                Painter painter = PainterLoader.load(R.drawable.ic_svg_edit, 0, composer2);
                long tint = ComposerGroups.contentColor(composer2);
                // The painter is drawn through a color filter built from the content color, so the
                // icon follows the surrounding content tint.
                AnimationUtils2.image(painter, null, padded, null, null, 0.0f, new BlendModeColorFilter2(5, tint), composer2, 56, 56);
                return Unit.INSTANCE;
        }
    }
}
