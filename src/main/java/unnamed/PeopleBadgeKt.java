/*
 * Composable that draws a pill-shaped, clickable badge: a row holding either a stack of friend
 * avatars or a people icon, followed by the model's caption text. The model type decides the start
 * padding and the leading content, and any model type other than those two throws. The function
 * follows the restart-group protocol. It first records which arguments changed and skips the body
 * when it may. Otherwise it emits one row node. At the end it hands the scope a lambda that calls
 * PeopleBadge again with the same arguments.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PeopleBadgeKt {
    public static final float AVATAR_SIZE;
    public static final float ICON_SIZE;
    public static final float ICON_PADDING;
    public static final float SMALL_PADDING;
    public static final float MEDIUM_PADDING;
    public static final float LARGE_PADDING;
    public static final float SPACING_SMALL;
    public static final float SPACING_TINY;

    static {
        AVATAR_SIZE = 44;
        ICON_SIZE = 24;
        ICON_PADDING = 20;
        SMALL_PADDING = 6;
        MEDIUM_PADDING = 16;
        // LARGE_PADDING reuses MEDIUM_PADDING's 16, and SPACING_TINY reuses SPACING_SMALL's 8.
        LARGE_PADDING = MEDIUM_PADDING;
        SPACING_SMALL = 8;
        SPACING_TINY = SPACING_SMALL;
    }

    public static final void PeopleBadge(BadgeModel badgeModel, ChainableElement chainableElement, Function0 function0, Composer composer, int i, int i2) {
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(-1850233366);
        int i3;
        // When the caller leaves bits 2 and 4 of i clear, the composer is asked whether badgeModel
        // changed, and i3 gets 4 if it did or 2 if not. Otherwise the caller's own flags are kept.
        if ((i & 6) == 0) {
            i3 = (s.changed(badgeModel) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The same check is made for chainableElement, giving 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            i3 |= s.changed(chainableElement) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller omitted function0. The flag 384 then marks it as not
        // needing a comparison, and a remembered default replaces it inside the body.
        int onClickDefault = i2 & 4;
        Function0 function02;
        if (onClickDefault != 0) {
            i3 |= 384;
            function02 = function0;
        } else if ((i & 384) == 0) {
            function02 = function0;
            i3 |= s.changedInstance(function0) ? 256 : 128;
        } else {
            function02 = function0;
        }
        // 147 keeps bits 1, 2, 16 and 128. For example, 2 | 16 | 128 equals 146 and means all
        // three arguments were found unchanged. In that case the first argument is false, and
        // shouldExecute decides from i3 & 1 whether the body runs.
        if (s.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (onClickDefault != 0) {
                // The default click handler is created only once and then kept in the composer's
                // remembered slot.
                Object remembered = s.rememberedValue();
                if (remembered == empty) {
                    remembered = new ProviderFactory9(10);
                    s.updateRememberedValue(remembered);
                }
                function02 = (Function0) remembered;
            }
            ChainableElement sized = androidx.compose.foundation.layout.b.g(chainableElement, AVATAR_SIZE);
            // The click wrapper is rebuilt only when the handler was found changed (flag 256) or
            // nothing is remembered yet, so recompositions with the same handler reuse it.
            boolean clickChanged = (i3 & 896) == 256;
            Object clickHandler = s.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new FloatPropertyUpdater(4, function02);
                s.updateRememberedValue(clickHandler);
            }
            // The AVATAR_SIZE element is made clickable, clipped to the pill shape and given a
            // background of the outline colour at 0.75 alpha.
            ChainableElement c = ComposableUtils.background(BuiltinSerializers.clip(FlowConverter.clickable(sized, (Function1) clickHandler), Shapes.pill), ColorValue.copyWithAlpha(0.75f, PrivateIdUtil.colors(s).palette().outline()), FlowConverter.rectangle);
            // FriendsHeader starts with SMALL_PADDING and IconBadge with LARGE_PADDING. Any other
            // model throws NoWhenBranchMatchedException.
            boolean z2 = badgeModel instanceof FriendsHeader;
            float startPadding;
            if (z2) {
                startPadding = SMALL_PADDING;
            } else {
                if (!(badgeModel instanceof IconBadge)) {
                    throw new NoWhenBranchMatchedException();
                }
                startPadding = LARGE_PADDING;
            }
            // Padding is applied only at the start and the end, with MEDIUM_PADDING at the end.
            ChainableElement padded = ImageLoadingRunner.padding(startPadding, 0.0f, MEDIUM_PADDING, 0.0f, 10, c);
            VerticalBias verticalBias = Alignment.centerVertically;
            ComposeVariant composeVariant = ArrangementUtils.start;
            // The row places its children SPACING_SMALL apart and centres them vertically.
            MeasurePolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(ArrangementUtils.spacedBy(SPACING_SMALL), verticalBias, s, 54);
            int keyHash = Long.hashCode(s.compoundKeyHash);
            CompositeSource m = s.currentCompositionLocalMap();
            ChainableElement applyElementModifiers = CameraState2.materializeModifier(s, padded);
            ConstantsHolder3.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeFields.constructor;
            s.startReusableNode();
            // A new layout node is created while the composer is inserting; otherwise the existing
            // node is reused. The set calls that follow update its measure policy, composition
            // locals, key hash and modifier.
            if (s.inserting) {
                s.createNode(composeNodeFactory);
            } else {
                s.useNode();
            }
            FlowBuilder.set(s, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            FlowBuilder.set(s, m, ComposeUiNodeFields.setCompositionLocalMap);
            FlowBuilder.set(s, keyHash, ComposeUiNodeFields.setCompositeKeyHash);
            FlowBuilder.init(s, ComposeUiNodeFields.applyOnAttach);
            FlowBuilder.set(s, applyElementModifiers, ComposeUiNodeFields.setModifier);
            if (z2) {
                s.startReplaceGroup(655244899);
                // Friends are drawn as an avatar stack at ICON_SIZE.
                FriendAvatars.AvatarStack(((FriendsHeader) badgeModel).friends, ICON_SIZE, null, 0.0f, s, 48);
                s.end(false);
            } else {
                if (!(badgeModel instanceof IconBadge)) {
                    throw ComposeErrors.invalidBranch(655243069, s, false);
                }
                s.startReplaceGroup(-1162062360);
                // The people icon is sized with ICON_PADDING and tinted with the theme's icon
                // colour.
                ChainableElement n = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, ICON_PADDING);
                Painter painter = PainterResources.painterResource(R.drawable.ic_svg_people_filled, 0, s);
                long t = ComposerGroups.iconTint(s);
                AnimationUtils2.Image(painter, null, n, null, null, 0.0f, new TintLambda(5, t), s, 440, 56);
                s.end(false);
            }
            // The caption text is resolved from the model in this composition and uses the caption
            // typography and text colour.
            TextComposable.Text(badgeModel.getText().resolve(null, s, 1), null, ComposerGroups.textColor(s), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ThemeAccess.typography(s).caption, s, 0, 0, 262138);
            s.end(true);
        } else {
            // Nothing changed and skipping was allowed, so the previous output is kept.
            s.skipToGroupEnd();
        }
        RecomposeScope u = s.endRestartGroup();
        // When a scope is returned, it gets a lambda that calls PeopleBadge again. That lambda
        // receives function02, which may be the remembered default rather than the argument passed
        // in.
        if (u != null) {
            u.updateScope(new ComposeLambdaWrapper2(badgeModel, chainableElement, function02, i, i2, 6));
        }
    }
}
