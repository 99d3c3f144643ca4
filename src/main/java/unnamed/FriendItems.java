/*
 * Composable pieces for a friends list: an outlined add-friend button, a bottom-sheet wrapper, and
 * a row showing an optional avatar, a status text and an optional count. Each function opens a
 * restart group, works out change flags from its arguments, then either runs its body or skips to
 * the group end, and finally registers a restart lambda that calls it again with the same
 * arguments. The two row builders emit a layout node by hand: they create or reuse it, then set
 * its measure policy, local map, key hash, init hook and modifier before emitting children, and
 * close it with endGroup(true).
 */
package unnamed;

import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FriendItems {
    /**
     * size is passed to the b.h call in both rows, spacing sizes the avatar, gap sizes the add
     * icon, and borderWidth is the outline width of the add button.
     */
    public static final float size;
    public static final float spacing;
    public static final float gap;
    public static final float borderWidth;

    static {
        size = 18;
        // spacing and gap copy size, so all three are 18. Changing size moves all three unless
        // they get their own values.
        spacing = size;
        gap = spacing;
        borderWidth = 1;
    }

    public static final void addFriendButton(int i, UiComposer composer, ChainableElement modifier, Function0 function0) {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(1623522325);
        // Function0's change bits are ORed in without checking the caller's bits, and 0x30 is
        // always set for the second slot. Example: an unchanged callback gives 2 | 0x30 = 0x32,
        // and 0x32 & 0x13 = 18, so the body is skipped; a changed callback gives 0x34 & 0x13 = 16,
        // so the body runs.
        int i2 = i | (composer2.changedInstance(function0) ? 4 : 2) | 0x30;
        ChainableElement chainableElement2;
        if (composer2.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            ((AppShapes) ShapeLocals.current(composer2)).getClass();
            CornerShape shape = AppShapes.cornerShape;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // In chain order the modifier clips, then draws the border, then becomes clickable,
            // then adds padding. The padding therefore sits inside the click and border area.
            ChainableElement clipped = BaseHandle.clip(root, shape);
            long a = ScopeKt.colors(composer2).accent().main();
            ((AppShapes) ShapeLocals.current(composer2)).getClass();
            // (i2 << 18) & 0x380000 moves function0's flag bits 1–3 to bits 19–21, the slot the
            // clickable call uses for that callback.
            ChainableElement j = ClickModifiers.clickable(BorderModifiers.border(borderWidth, a, clipped, shape), false, null, null, function0, composer2, (i2 << 18) & 0x380000, 31);
            AppTheme2.dimens(composer2).getClass();
            float f2 = Dimens.horizontalPadding;
            AppTheme2.dimens(composer2).getClass();
            ChainableElement padded = PaddingModifiers.padding(j, f2, Dimens.verticalPadding);
            ChainableElement h2 = androidx.compose.foundation.layout.b.h(size, 0.0f, 2, padded);
            VerticalAlignment vertical = AlignmentValues.centerVertically;
            LayoutPolicy a2 = BoxMeasure.measurePolicy(BoxDefaults.start, vertical, composer2, 48);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositeSource composition = composer2.currentLocalMap();
            ChainableElement e = CameraState2.materialize(composer2, h2);
            ConstantsHolder3.companion.getClass();
            NodeFactory constructor = ComposeUiNodeFields.constructor;
            composer2.startReusableNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused, and the setters below only update its properties.
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, a2, ComposeUiNodeFields.setMeasurePolicy);
            NodeUpdater.set(composer2, composition, ComposeUiNodeFields.setLocalMap);
            NodeUpdater.set(composer2, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            NodeUpdater.init(composer2, ComposeUiNodeFields.onNodeInit);
            NodeUpdater.set(composer2, e, ComposeUiNodeFields.setModifier);
            ChainableElement n = androidx.compose.foundation.layout.b.n(root, gap);
            ImageResource painterResource = PainterResources.painterResource(R.drawable.ic_svg_add_person, 0, composer2);
            long a3 = ScopeKt.colors(composer2).accent().main();
            AnimationUtils2.image(painterResource, null, n, null, null, 0.0f, new TintLambda(5, a3), composer2, 440, 56);
            AppTheme2.dimens(composer2).getClass();
            ParcelWriter.spacer(composer2, androidx.compose.foundation.layout.b.r(root, Dimens.smallSpacing));
            TextComposable.text(CoroutineLauncher.stringResource(composer2, R.string.byair_friends_add_friend_title), null, ComposerGroups.textColor(composer2), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.typography(composer2).label, composer2, 0, 0, 131066);
            // Closes the node opened by startReusableNode above.
            composer2.endGroup(true);
            // the default modifier replaces the passed one whenever the body runs
            chainableElement2 = root;
        } else {
            composer2.skipToGroupEnd();
            // When skipped, the passed modifier is kept so the restart lambda calls again with it.
            chainableElement2 = modifier;
        }
        RestartScope u = composer2.endRestartGroup();
        if (u != null) {
            // Captures the original flags i, not i2, together with the modifier and callback, for
            // re-invocation.
            u.updateScope(new AddFriendRestart(i, 5, chainableElement2, function0));
        }
    }

    public static final void bottomSheet(AppFiltersListState state, Function1 onDismiss, ChainableElement modifier, UiComposer composer, int i) {
        int i2;
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(212218900);
        // Each argument slot gets 4 or 2, 32 or 16, and 256 or 128 only when the caller left that
        // slot's bits at zero.
        if ((i & 6) == 0) {
            i2 = (composer2.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and one bit per slot. The body is skipped only at 146 = 2 + 16 + 128,
        // when all three arguments are unchanged and bit 0 is clear.
        if (composer2.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            AppFiltersListTheme O = GemTextData.sheetTheme(composer2);
            // z is true when onDismiss reported changed (bits equal 32). The remembered
            // DismissCallback is then rebuilt, so it never holds an outdated onDismiss.
            boolean z = (i2 & 112) == 32;
            Object J = composer2.rememberedValue();
            if (z || J == SharedPool.POOL) {
                J = new DismissCallback(18, onDismiss);
                composer2.updateRememberedValue(J);
            }
            // The flags forward the state bits (i2 & 14) and modifier bits (i2 & 896) into the
            // sheet call alongside a fixed constant.
            FlowOperators.show(state, (Function1) J, modifier, 0.0f, O, false, false, ComposableLambdas.remember(-1967339480, new DismissContent(5, onDismiss), composer2), DefaultStyles.DefaultSurfaceColor, composer2, (i2 & 14) | 113246208 | (i2 & 896), 104);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope u = composer2.endRestartGroup();
        if (u != null) {
            u.updateScope(new BottomSheetRestart(state, onDismiss, modifier, i, 17));
        }
    }

    public static final void friendItem(boolean z, long j, DepartureStatus status, TextStyleOverride titleStyleOverride, IntegerProvider value, UiComposer composer, int i) {
        int i2;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-573143397);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(status) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(titleStyleOverride) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(value) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and one bit per slot for all five arguments. The row is skipped only
        // at 9362 = 2 + 16 + 128 + 1024 + 8192, when every argument is unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            float f = size;
            EmptyModifier root = EmptyModifier.INSTANCE;
            ChainableElement h = androidx.compose.foundation.layout.b.h(f, 0.0f, 2, root);
            VerticalAlignment vertical = AlignmentValues.centerVertically;
            LayoutPolicy a = BoxMeasure.measurePolicy(BoxDefaults.start, vertical, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource composition = composerImpl.currentLocalMap();
            ChainableElement e = CameraState2.materialize(composerImpl, h);
            ConstantsHolder3.companion.getClass();
            NodeFactory constructor = ComposeUiNodeFields.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, a, ComposeUiNodeFields.setMeasurePolicy);
            NodeUpdater.set(composerImpl, composition, ComposeUiNodeFields.setLocalMap);
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNodeFields.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, ComposeUiNodeFields.onNodeInit);
            NodeUpdater.set(composerImpl, e, ComposeUiNodeFields.setModifier);
            // The avatar and the spacer after it appear only for a UrlAvatar. Each branch opens a
            // replace group with its own key, so the composer can tell the two layouts apart
            // across recompositions.
            if (value instanceof UrlAvatar) {
                composerImpl.startReplaceGroup(1686092652);
                ChainableElement j2 = BaseHandle.clip(androidx.compose.foundation.layout.b.n(root, spacing), RoundShapes.circle);
                String avatarUrl = ((UrlAvatar) value).url;
                ContentScaleMode contentScale = ScaleModes.crop;
                // The same placeholder drawable is loaded three times and passed for all three
                // painter arguments of asyncImage.
                ImageResource painterResource = PainterResources.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
                ImageResource painterResource2 = PainterResources.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
                ImageResource painterResource3 = PainterResources.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
                ImageResource imagePainter = PainterResources.asyncImage(avatarUrl, painterResource3, painterResource2, painterResource, null, composerImpl, 12587584, 368);
                AnimationUtils2.image(imagePainter, null, j2, null, contentScale, 0.0f, null, composerImpl, 24624, 104);
                AppTheme2.dimens(composerImpl).getClass();
                ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(root, Dimens.smallSpacing));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1686891243);
                composerImpl.endGroup(false);
            }
            // (i2 << 3) & 896 moves the colour j's bits 4–6 to 7–9, and (i2 << 15) & 0xe000000
            // moves titleStyleOverride's bits 10–12 to 25–27.
            TextComposable.styledText(status.resolve(null, composerImpl, 1), null, j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, titleStyleOverride, composerImpl, (i2 << 3) & 896, (i2 << 15) & 0xe000000, 262138);
            Integer value2 = value.getValue();
            // A null count leaves out both the tiny spacer and the number and emits an empty
            // replace group instead.
            if (value2 != null) {
                ComposerGroups.startGroup(composerImpl, 1687105670, composerImpl);
                ParcelWriter.spacer(composerImpl, androidx.compose.foundation.layout.b.r(root, Dimens.tinySpacing));
                String valueOf = String.valueOf(value2.intValue());
                long n2;
                // The count is drawn in the selected text colour when z is true and in the
                // secondary colour otherwise.
                if (z) {
                    composerImpl.startReplaceGroup(1687270559);
                    n2 = ScopeKt.colors(composerImpl).text().selected();
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1687351748);
                    n2 = ScopeKt.colors(composerImpl).text().secondary();
                    composerImpl.endGroup(false);
                }
                // (i2 << 12) & 0x1c00000 moves titleStyleOverride's bits 10–12 to 22–24 for this
                // text call.
                TextComposable.text(valueOf, null, n2, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyleOverride, composerImpl, 0, (i2 << 12) & 0x1c00000, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1687479499);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope u = composerImpl.endRestartGroup();
        if (u != null) {
            u.updateScope(new FriendItemRestart(z, j, status, titleStyleOverride, value, i, 3));
        }
    }
}
