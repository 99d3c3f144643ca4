/*
 * Draws an overlapping row of avatar images with an optional "+N" badge, using a composer that
 * tracks which arguments changed between runs. AvatarRow opens one layout node sized to the stack
 * and calls AvatarItem for each URL at a horizontal offset. It then calls OverflowBadge when more
 * friends remain. Each function packs per-argument change bits into an int, may skip its body, and
 * registers a restart object that replays the call with the same arguments.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;

public abstract class AvatarStack {

    /**
     * Default edge length for avatars and the badge; AvatarRow always uses this value in place of
     * its avatarSize argument.
     */
    public static final float avatarSize = 32;
    /**
     * Width of the surface-colored border around each avatar and the badge, also used as their
     * inner padding.
     */
    public static final float borderWidth = 1;

    /**
     * Draws one image from avatarUrl, cropped into a clipped, bordered box of avatarSize, with the
     * same placeholder painter passed for every fallback slot.
     */
    public static final void AvatarItem(float avatarSize, int changed, Composer composer, ChainableElement modifier, String avatarUrl) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2084889660);
        int dirty;
        // Bits 1-2 record avatarUrl: 4 if the composer saw it change, 2 if not; the comparison
        // runs only when the caller left those bits at zero, otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(avatarUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 do the same for avatarSize, and bits 7-8 for modifier.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(avatarSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // The first argument is false only when dirty & 0x93 equals 146, meaning bit 0 is clear
        // and the unchanged codes 2, 16 and 128 are set for all three slots.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Painter placeholder = PainterResources.painterResource(R.drawable.ic_svg_user_avatar_placeholder, 0, composerImpl);
            ChainableElement sizedModifier = androidx.compose.foundation.layout.SizeKt.size(modifier, avatarSize);
            long borderColor = ScopeKt.themeOf(composerImpl).colors().surface();
            PaddingKey shape = PaddingKeys.KEY;
            float width = AvatarStack.borderWidth;
            // Border goes on the sized modifier first, then padding of the same width and a clip
            // to the same shape, so the image sits inside the border.
            ChainableElement imageModifier = BaseHandle.clip(ImageLoadingRunner.padding(DispatcherUtils.border(width, borderColor, sizedModifier, shape), width), shape);
            ContentScale contentScale = ContentScaleDefaults.crop;
            ImageComposable.image(PainterResources.imagePainter(avatarUrl, placeholder, placeholder, placeholder, null, composerImpl, dirty & 0xe | 0xc01240, 368), null, imageModifier, null, contentScale, 0.0F, null, composerImpl, 24624,
                    104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TableLayoutFunction(avatarUrl, avatarSize, modifier, changed));
        }
    }

    /**
     * Lays out the avatars from friendsState side by side, each shifted by avatarSpacing, plus a
     * badge when friendsState.moreCount is positive.
     */
    public static final void AvatarRow(FlightCardFriendsState friendsState, float avatarSpacing, ChainableElement modifier, float avatarSize, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(191084773);
        int changedFlags;
        if ((changed & 6) == 0) {
            changedFlags = changed | (composerImpl.changed(friendsState) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        // Only friendsState and avatarSpacing are compared; 0x6d80 always sets bits 7, 10 and 13,
        // so the skip test depends on these two slots and bit 0 alone.
        int dirty = ((changed & 0x30) == 0 ? changedFlags | (composerImpl.changed(avatarSpacing) ? 32 : 16) : changedFlags) | 0x6d80;
        ChainableElement usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            int visibleCount = friendsState.visibleCount;
            ArrayList avatars = friendsState.avatars;
            // avatarSize and the modifier are replaced by fixed defaults here; the passed modifier
            // is kept only when the body is skipped.
            avatarSize = AvatarStack.avatarSize;
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            // Row width covers the last avatar's offset plus one avatar: visibleCount 3 and
            // spacing 20 give 2 * 20 + 32 = 72, with height 32.
            ChainableElement rowModifier = androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.width(defaultModifier,
                    (visibleCount - 1) * avatarSpacing + avatarSize), avatarSize);
            MultiParagraphObserver measurePolicy = TraitOverridingAdapter.resolveProvider(Alignment.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap = composerImpl.currentCompositionLocalMap();
            ChainableElement materializedModifier = CameraState2.materializeModifierScoped(composerImpl, rowModifier);
            AbstractDisplayAdapt constructor = ComposeUiNodeFields.constructor;
            // Creates the layout node on first insertion or reuses the existing one, then sets its
            // measure policy, locals, key hash and modifier before children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            Updaters.set(composerImpl, localMap, ComposeUiNodeFields.setCompositionLocalMap);
            Updaters.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.setCompositeKeyHash);
            Updaters.init(composerImpl, ComposeUiNodeFields.applyOnNode);
            Updaters.set(composerImpl, materializedModifier, ComposeUiNodeFields.setModifier);
            composerImpl.startReplaceGroup(-2033069035);
            int index = 0;
            for (Object avatar : avatars) {
                int nextIndex = index + 1;
                // Guards against the index counter wrapping negative past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                String avatarUrl = (String) avatar;
                // Each avatar is shifted index * avatarSpacing, so index 2 at spacing 20 sits at x
                // = 40. dirty >> 6 & 0x70 moves avatarSize's bits 10-12 into AvatarItem's
                // avatarSize slot.
                AvatarItem(avatarSize, dirty >> 6 & 0x70, composerImpl, OffsetModifiers.offset(index * avatarSpacing, 0.0F, 2, defaultModifier), avatarUrl);
                index = nextIndex;
            }
            composerImpl.end(false);
            // Each branch opens its own keyed replace group, so showing and hiding the badge swap
            // groups instead of sharing one.
            if (friendsState.moreCount > 0) {
                composerImpl.startReplaceGroup(1399650372);
                // The badge takes the slot after the last avatar: 3 avatars at spacing 20 place it
                // at x = 60.
                ChainableElement badgeModifier = OffsetModifiers.offset(avatars.size() * avatarSpacing, 0.0F, 2, defaultModifier);
                int moreCount = friendsState.moreCount;
                composerImpl.startReplaceGroup(-2033052328);
                TextStyleOverride typography = ThemeAccess.getThemeColors(composerImpl).typography;
                composerImpl.end(false);
                OverflowBadge(moreCount, avatarSize, typography, badgeModifier, composerImpl, dirty >> 6 & 0x70);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1399924567);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarRowUpdate(friendsState, avatarSpacing, usedModifier, avatarSize, changed));
        }
    }

    /**
     * Draws the text "+" + count, such as "+5", centered in a box styled like an avatar, with an
     * extra outline border from the theme.
     */
    public static final void OverflowBadge(int count, float avatarSize, TextStyleOverride typography, ChainableElement modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1471107201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(avatarSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(typography) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the unchanged bits of all four slots; 1170 means count,
        // avatarSize, typography and modifier all compared equal.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ChainableElement sizedModifier = androidx.compose.foundation.layout.SizeKt.size(modifier, avatarSize);
            long borderColor = ScopeKt.themeOf(composerImpl).colors().surface();
            PaddingKey shape = PaddingKeys.KEY;
            float width = AvatarStack.borderWidth;
            ChainableElement badgeModifier = ComposableUtils.border(BaseHandle.clip(ImageLoadingRunner.padding(DispatcherUtils.border(width, borderColor, sizedModifier, shape), width), shape),
                    ScopeKt.themeOf(composerImpl).borders().outline(), CoroutineUtils2.shape);
            MultiParagraphObserver measurePolicy = TraitOverridingAdapter.resolveProvider(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositeSource localMap = composerImpl.currentCompositionLocalMap();
            ChainableElement materializedModifier = CameraState2.materializeModifierScoped(composerImpl, badgeModifier);
            AbstractDisplayAdapt constructor = ComposeUiNodeFields.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, measurePolicy, ComposeUiNodeFields.setMeasurePolicy);
            Updaters.set(composerImpl, localMap, ComposeUiNodeFields.setCompositionLocalMap);
            Updaters.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.setCompositeKeyHash);
            Updaters.init(composerImpl, ComposeUiNodeFields.applyOnNode);
            Updaters.set(composerImpl, materializedModifier, ComposeUiNodeFields.setModifier);
            // dirty << 15 & 0x1c00000 moves typography's bits 7-9 to bits 22-24 of the text call's
            // second changed int.
            TextComposable.text("+" + count, null, ContentColor.current(composerImpl), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composerImpl, 0,
                    dirty << 15 & 0x1c00000, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaInvoker(count, avatarSize, typography, modifier, changed));
        }
    }
}
