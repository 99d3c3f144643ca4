/*
 * Renders one lazy-list entry for the item family fixed by kind. invoke takes an item scope, an
 * index, a composer and change flags, and switches on kind. Kinds 0 to 5, 7 and any value outside
 * 0 to 28 are rendered inline; the other kinds go to a private render method. Each path folds
 * scope and index changes into dirty bits, asks the composer whether to execute, reads items at
 * the index and tests the element against its family's subtypes with instanceof, giving each
 * subtype its own view. Actions reach onItemClick directly, or through wrappers kept in remembered
 * slots that are rebuilt when the callback, or an item a wrapper captures, is reported changed.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Item content for lazy lists. {@code kind} selects which item family is rendered,
 * {@code items} holds the list entries and {@code onItemClick} receives user actions.
 * Every render method first folds the "scope changed" (bits 1-2) and "index changed"
 * (bits 4-5) state into the dirty flags and skips the item when nothing changed.
 */
public final class ItemRenderer implements NavigationTarget {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have a case, and every other value,
     * negatives included, falls to the default journey rendering. It is final and set only in the
     * constructor, so one instance always renders the same family.
     */
    public final int kind;
    /**
     * Raw list read by index on each rendering pass. Every path casts the element to its own
     * family's base type, so a list filled for a different kind fails with ClassCastException. An
     * index outside the list fails inside List.get before anything for the item is emitted.
     */
    public final List items;
    /**
     * Handler for user actions. Some views receive it as is. Others receive a wrapper built around
     * it and stored in the composer's remembered slots; that wrapper is rebuilt once the composer
     * reports this function as changed.
     */
    public final Function1 onItemClick;

    /**
     * Stores the three values as given, with no checks. A null list is first noticed at the
     * items.get call of a rendering pass.
     */
    public ItemRenderer(int i, List list, Function1 function) {
        kind = i;
        items = list;
        onItemClick = function;
    }

    /**
     * Renders kind 28 entries. The element is tested against spacer, input, divider, total, arrow
     * and travel types, in that order, and the first match wins. Input and arrow rows get
     * onItemClick through cached wrappers; divider, total and travel rows take no callback. Any
     * other element, null included, reaches the throw in the last branch.
     */
    private final Object renderSectionItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        // The composer is asked about the scope only when the caller left both scope bits clear
        // (flags & 6 is 0). The answer is stored as 4 for changed or 2 for unchanged, and the OR
        // keeps every other caller bit. Example: flags 0 with an unchanged scope gives dirty 2.
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // This tests the caller's flags, not dirty, so the index is queried only when the caller
        // supplied no index bits. Continuing the example, an unchanged index adds 16 and dirty
        // becomes 18.
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 128 + 16 + 2. Dirty 18 masks to 18, not 146,
        // so changedAny is true. changedAny is false only when scope and index are both unchanged
        // (bits 1 and 4), bit 0 is clear and the caller passed bit 7 itself, because nothing in
        // this method sets 128.
        boolean changedAny = (dirty & 0x93) != 146;
        // Bit 0 can only come from the caller's flags, since the folding above never sets it. It
        // goes to shouldExecute together with changedAny, and the boolean returned picks between
        // the render path and skipToGroupEnd.
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            // Read only on the rendering path. An index outside the list throws
            // IndexOutOfBoundsException, and an element that is not a SectionItem throws
            // ClassCastException. Both happen before the item's group is opened.
            SectionItem item = (SectionItem) items.get(index);
            // Outer group for the item. It is closed by the single endGroup after the type tests,
            // which every branch that does not throw reaches.
            composerImpl.startGroup(596754441);
            // The tests run in order and the first match wins, so if one listed type extended
            // another, moving a test would change which view draws it. A null element fails every
            // instanceof and ends at the final throw.
            boolean isSpacer = item instanceof SectionSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(-1227675431);
                // This branch opens a group, but no endGroup follows it in this method.
                // applyPaddingAndFlag receives composerImpl and the same false that the other
                // branches pass to endGroup, so group balance on this path rests on that call. The
                // spacer size comes from the item's space field.
                Checks.applyPaddingAndFlag(base, ((SectionSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isInput = item instanceof SectionInputItem;
                // A remembered value identical to this marker means the slot holds nothing yet.
                // Every cached wrapper below is built in that case as well as on a reported
                // callback change.
                EmptyMarker empty = EmptyComposerKey.POOL;
                // Read once from the field and used for both the changed check and the wrapper, so
                // both see the same function object.
                Function1 callback = this.onItemClick;
                if (isInput) {
                    composerImpl.startGroup(596904759);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    InputFieldState state = ((SectionInputItem) item).state;
                    AppTheme2.currentTheme(composer);
                    float padding = Dimens.ScreenPadding;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    // Either condition rebuilds the ForwardingCallback and stores it in the slot.
                    // Otherwise the instance from the earlier pass is reused, so InputField keeps
                    // getting the same Function1 while onItemClick stays unchanged.
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(16, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The item's own InputFieldState drives the field, and edits leave through the
                    // cached wrapper. The ScreenPadding value read above is passed as the fourth
                    // argument.
                    InputFields.InputField(state, (Function1) remembered, rowModifier, padding, null, false, false, null, null, composer, 384, 496);
                    composerImpl.endGroup(false);
                } else if (item instanceof SectionDividerItem) {
                    composerImpl.startGroup(597571662);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // The divider color comes from the current palette's border group. This
                    // divider row gets no ScreenPadding, unlike the total and arrow rows that
                    // follow.
                    BundleUtil.Divider(1, 432, AppColors.current(composer).borderGroup().divider(), composer, rowModifier);
                    composerImpl.endGroup(false);
                } else if (item instanceof SectionTotalItem) {
                    // Stands where sibling branches call startGroup directly; the endGroup at the
                    // end of this branch pairs with it.
                    ThemeAccess.startThemedGroup(composerImpl, 597847376, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    // showTotal receives the whole SectionTotalItem and no callback, so total rows
                    // never reach onItemClick.
                    AppUtils.showTotal((SectionTotalItem) item, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else if (item instanceof SectionArrowItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 598159174, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    SectionArrowItem arrowItem = (SectionArrowItem) item;
                    ArrowRowModel model = arrowItem.model;
                    boolean callbackChanged = composerImpl.changed(callback);
                    // The SelectionCallback holds arrowItem, so it is keyed on the item as well as
                    // on the callback. The non-short-circuit | makes changed(item) run on every
                    // pass, even when callbackChanged is already true.
                    boolean invalid = composerImpl.changed(item) | callbackChanged;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new SelectionCallback(callback, arrowItem, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // ArrowRow gets only the item's model. The item reaches the click path only
                    // through the cached wrapper.
                    ArrowRows.ArrowRow(model, (Function0) remembered, rowModifier, false, composer, 0, 8);
                    composerImpl.endGroup(false);
                } else {
                    // Reached by travel items and by any element that no earlier test matched,
                    // null included. Everything except a SectionTravelItem throws here.
                    if (!(item instanceof SectionTravelItem)) {
                        throw BranchErrors.noWhenBranch(-1227675846, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, 598669155, composer);
                    // Travel cards are padded with Dimens.CardPadding, where the other padded
                    // section rows use Dimens.ScreenPadding.
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.CardPadding, 0.0F, 2, base), 1.0F);
                    // Only the item's delta is passed, and the card takes no callback.
                    TravelComposables.TravelCard(((SectionTravelItem) item).delta, false, rowModifier, 0.0F, composer, 48, 8);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            // On a skipped pass this is the only composer call made, and items is never read, so
            // neither the list nor the index is checked.
            composerImpl.skipToGroupEnd();
        }
        // The result is always Unit.INSTANCE; what the method does is what it emitted through the
        // composer.
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 6 banner entries. The element is tested against spacer, action, text, import,
     * notice, content, count, security and locked types, in that order. Action, import, notice and
     * locked rows get onItemClick through ClickCallback wrappers that are rebuilt only on a
     * callback change or an empty slot. Content and security rows get the raw callback; text and
     * count rows get none. Any other element, or null, ends at the final throw.
     */
    private final Object renderBannerItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        // Example: flags 130 (128 + 2) already carries scope bits, so only the index is queried.
        // An unchanged index adds 16, dirty is 146, the mask keeps 146, and changedAny is false. A
        // changed index would add 32 instead, giving 162, which masks to 130 and makes changedAny
        // true.
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            // BannerState is this family's base type; an element of another family throws
            // ClassCastException here, before any group opens.
            BannerState item = (BannerState) items.get(index);
            composerImpl.startGroup(2122187250);
            boolean isSpacer = item instanceof BannerSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(-70090984);
                // As in the other spacer branches, no endGroup of its own follows. The item's
                // space and the false flag go to applyPaddingAndFlag with the composer.
                Checks.applyPaddingAndFlag(base, ((BannerSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isAction = item instanceof BannerActionItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isAction) {
                    ThemeAccess.startThemedGroup(composerImpl, 2122293238, composer);
                    // The action row is only padded. Every other non-spacer banner row also passes
                    // its padded modifier through b.e with 1.0F.
                    Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base);
                    ActionModel action = ((BannerActionItem) item).action;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        // Built from the callback alone, so only a callback change or an empty
                        // slot rebuilds it. The action model goes to ActionButton directly.
                        remembered = new ClickCallback(5, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeUtils.ActionButton(action, (Function0) remembered, rowModifier, null, 0.0F, composer, 0, 24);
                    composerImpl.endGroup(false);
                } else if (item instanceof BannerTextItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 2122758641, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    // The item's text is resolved during composition, then drawn in the primary
                    // text color with the body style of the current text styles.
                    TextComposable.Text(((BannerTextItem) item).text.resolve(null, composer, 1), rowModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, TextStyles.current(composer).body, composer, 0, 0, 262136);
                    composerImpl.endGroup(false);
                } else if (item instanceof BannerImportItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 2123233313, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    ImportRange importRange = ((BannerImportItem) item).importRange;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ClickCallback(6, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // ImportCard receives the item's importRange and the cached wrapper, which
                    // holds only the callback.
                    CardComposables.ImportCard(importRange, (Function0) remembered, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else if (item instanceof BannerNoticeItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 2123748843, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    NoticeModel notice = ((BannerNoticeItem) item).notice;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ClickCallback(7, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // NoticeBanner receives the item's notice and a wrapper remembered within this
                    // branch's group.
                    NoticeComposables.NoticeBanner(notice, (Function0) remembered, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else if (item instanceof BannerContentItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 2124256406, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    // RenderLayout takes the whole item and the raw onItemClick, so nothing is
                    // remembered in this branch and a new callback reaches it on the next pass.
                    ContentLayout.RenderLayout((BannerContentItem) item, callback, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else if (item instanceof BannerCountItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 2124656368, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    // The count row is display-only; it receives no callback.
                    ContentLayout.RenderCount((BannerCountItem) item, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else if (item instanceof BannerSecurityItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 2125005490, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    // Only the item's security field is passed, together with the raw callback.
                    ContentLayout.RenderSecurity(((BannerSecurityItem) item).security, callback, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else {
                    // Last type in the chain; any other element, null included, throws here.
                    if (!(item instanceof BannerLockedItem)) {
                        throw BranchErrors.noWhenBranch(-70089679, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, 2125420022, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    LockedModel locked = ((BannerLockedItem) item).locked;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ClickCallback(8, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The locked option draws the item's locked model. Taps go through the fourth
                    // ClickCallback wrapper cached in this method.
                    LockedOptions.renderLockedOption(locked, (Function0) remembered, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 8 entries, which are all LanguageItemState. The cast comes before the type
     * test, so an element of another type fails with ClassCastException at the cast, and the test
     * can fail only for null. Each row is a CheckboxItem that receives onItemClick directly, so
     * this family caches nothing.
     */
    private final Object renderDetailItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        // Example: a caller passing flags 0x12 (bits 1 and 4) skips both composer queries. Dirty
        // stays 18, the mask keeps 18 rather than 146, and changedAny is true.
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            LanguageItemState item = (LanguageItemState) items.get(index);
            composerImpl.startGroup(-748135370);
            // After the cast, this fails only for a null element, which then throws.
            if (!(item instanceof LanguageItemState)) {
                throw BranchErrors.noWhenBranch(114413933, composerImpl, false);
            }
            // Inner group for the single branch. The two endGroup calls below close it first and
            // then the outer group.
            composerImpl.startGroup(-748063854);
            AppTheme2.currentTheme(composer);
            Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, ModifierCompanion.INSTANCE), 1.0F);
            // The row is padded with ScreenPadding and gets the item and callback unchanged.
            LanguageRows.CheckboxItem(item, this.onItemClick, rowModifier, composer, 0);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 9 entries: reward rows, action rows, spacers, title text, image icons and
     * headline captions, tested in that order. Only action rows receive onItemClick, and they get
     * it directly, so this family remembers no wrappers.
     */
    private final Object renderIconItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        // Example: flags 1 with scope and index unchanged gives dirty 1 | 2 | 16 = 19. The mask
        // keeps 19, and because bit 0 is set that can never equal 146, so changedAny is true.
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            IconItemBase item = (IconItemBase) items.get(index);
            composerImpl.startGroup(2000457542);
            boolean isReward = item instanceof RewardRowItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isReward) {
                composerImpl.startGroup(2000504785);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // Reward rows take the item and a modifier but no callback.
                RewardRows.RewardRow((RewardRowItem) item, rowModifier, composer, 48);
                composerImpl.endGroup(false);
            } else if (item instanceof IconActionItem) {
                composerImpl.startGroup(2000760411);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // Action rows get the raw callback.
                RewardRows.ActionRow((IconActionItem) item, this.onItemClick, rowModifier, composer, 384);
                composerImpl.endGroup(false);
            } else if (item instanceof IconSpacerItem) {
                composerImpl.startGroup(2001039070);
                // Spacer sized by the item's space; like the other spacer branches, it has no
                // endGroup here.
                Checks.applyPaddingAndFlag(base, ((IconSpacerItem) item).space, composer, composerImpl, false);
            } else if (item instanceof IconTextItem) {
                ThemeAccess.startThemedGroup(composerImpl, 2001236261, composer);
                float padding = Dimens.ScreenPadding;
                AppTheme2.currentTheme(composer);
                // The title text is padded through paddingBoxed with ScreenPadding and
                // SpacingMedium, not through the padding call used by most rows.
                Modifier3 textModifier = LayoutNodeAccess.paddingBoxed(padding, 0.0F, Dimens.SpacingMedium, 0.0F, 10, base);
                Identifier text = ((IconTextItem) item).value.resolve(null, composer, 1);
                TextStyleOverride style = TextStyles.current(composer).title;
                TextComposable.Text(text, textModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 262136);
                composerImpl.endGroup(false);
            } else if (item instanceof IconImageItem) {
                composerImpl.startGroup(2001779877);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // ImageIcon receives the item's owner field rather than an image model.
                IconUtils.ImageIcon(((IconImageItem) item).owner, rowModifier, composer, 48);
                composerImpl.endGroup(false);
            } else {
                // Captions are the last type tested; anything else, null included, throws.
                if (!(item instanceof IconCaptionItem)) {
                    throw BranchErrors.noWhenBranch(757267549, composerImpl, false);
                }
                composerImpl.startGroup(2002047717);
                Identifier text = ((IconCaptionItem) item).value.resolve(null, composer, 1);
                TextStyleOverride style = TextStyles.current(composer).headline;
                // Caption text is drawn with no modifier, in the headline style and primary text
                // color.
                TextComposable.Text(text, null, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 262138);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 10 entries: section headers, captions, clickable client rows, description rows
     * and spacers. Client rows cache an ItemClickCallback keyed on both the callback and the item
     * it captures. Description rows cache a ClickCallback keyed on the callback alone. The spacer
     * test comes last, so any unmatched element throws inside that final branch.
     */
    private final Object renderRowItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            RowItemBase item = (RowItemBase) items.get(index);
            composerImpl.startGroup(140592919);
            boolean isChatExample = item instanceof ChatExampleItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isChatExample) {
                composerImpl.startGroup(140633714);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // Here the padding wraps the already-built rowModifier, the reverse nesting of the
                // padded rows in the other families, which pad the base first. The padding value
                // is SectionItemViews.DEFAULT_PADDING, not a Dimens value.
                Modifier3 paddedModifier = LayoutNodeAccess.padding(SectionItemViews.DEFAULT_PADDING, 0.0F, 2, rowModifier);
                SectionItemViews.SectionHeader((ChatExampleItem) item, paddedModifier, composer, 48);
                composerImpl.endGroup(false);
            } else if (item instanceof CaptionItem) {
                composerImpl.startGroup(140929113);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                SectionItemViews.Caption((CaptionItem) item, rowModifier, composer, 48);
                composerImpl.endGroup(false);
            } else {
                boolean isClient = item instanceof ClientItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isClient) {
                    composerImpl.startGroup(141122646);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ClientItem client = (ClientItem) item;
                    boolean callbackChanged = composerImpl.changed(callback);
                    // The wrapper captures the client item, so a new item also rebuilds it. The |
                    // still evaluates changed(item) when the callback has already changed.
                    boolean invalid = composerImpl.changed(item) | callbackChanged;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemClickCallback(5, callback, client);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // ClickableItem receives the client data and the cached Function0.
                    SectionItemViews.ClickableItem(client, (Function0) remembered, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof DescriptionItem) {
                    composerImpl.startGroup(141416464);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    DescriptionItem description = (DescriptionItem) item;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    // This wrapper holds only the callback, so a different description item alone
                    // does not rebuild it.
                    if (callbackChanged || remembered == empty) {
                        remembered = new ClickCallback(9, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SectionItemViews.TitleSubtitle(description, (Function0) remembered, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else {
                    // Spacers are tested last in this family; any other type, or null, throws
                    // here.
                    if (!(item instanceof RowSpacerItem)) {
                        throw BranchErrors.noWhenBranch(697271916, composerImpl, false);
                    }
                    composerImpl.startGroup(697307796);
                    // Spacer sized by the item's space; the group opened above is not closed in
                    // this method.
                    Checks.applyPaddingAndFlag(base, ((RowSpacerItem) item).space, composer, composerImpl, false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 11 entries: spacers and two vertical list views, one for holders and one for
     * rows. Both list views receive onItemClick directly, with no cached wrapper. Any other
     * element, or null, throws in the last branch.
     */
    private final Object renderTabItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            TabItemBase item = (TabItemBase) items.get(index);
            composerImpl.startGroup(-1628814516);
            boolean isSpacer = item instanceof TabSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(-1299466603);
                Checks.applyPaddingAndFlag(base, ((TabSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isHolder = item instanceof FlexibleVerticalHolder;
                Function1 callback = this.onItemClick;
                if (isHolder) {
                    composerImpl.startGroup(-1628643893);
                    // Both list views receive the same callback and the same modifier arguments;
                    // they differ only in the item type they accept.
                    VerticalList.HolderList((FlexibleVerticalHolder) item, callback, androidx.compose.foundation.layout.b.e(base, 1.0F), composer, 384);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof FlexibleVerticalRows)) {
                        throw BranchErrors.noWhenBranch(-1299468393, composerImpl, false);
                    }
                    composerImpl.startGroup(-1628402806);
                    VerticalList.RowsList((FlexibleVerticalRows) item, callback, androidx.compose.foundation.layout.b.e(base, 1.0F), composer, 384);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 12 entries across eleven types: image, spacer, icon with text, title, divider,
     * styled text, toggle, action, select, note and link. Only toggle, action, select and link
     * rows receive onItemClick, always directly. The image's click action is a shared NoOpActions
     * value. The icon-text branch builds its row node inline rather than calling a helper view.
     */
    private final Object renderInfoItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            InfoItemBase item = (InfoItemBase) items.get(index);
            composerImpl.startGroup(1628207860);
            boolean isImage = item instanceof InfoImageItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isImage) {
                ThemeAccess.startThemedGroup(composerImpl, 1628158321, composer);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                ImageModel image = ((InfoImageItem) item).image;
                // NoOpActions.infoImageClick depends on no input, so the slot is filled only when
                // empty and there is no changed check.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == EmptyComposerKey.POOL) {
                    remembered = NoOpActions.infoImageClick;
                    composerImpl.updateRememberedValue(remembered);
                }
                ImageLoader.Load(image, (Function0) remembered, rowModifier, composer, 48);
                composerImpl.endGroup(false);
            } else if (item instanceof InfoSpacerItem) {
                composerImpl.startGroup(1022363541);
                Checks.applyPaddingAndFlag(base, ((InfoSpacerItem) item).space, composer, composerImpl, false);
            } else if (item instanceof InfoIconTextItem) {
                ThemeAccess.startThemedGroup(composerImpl, 1022369512, composer);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                // The row node is laid out with Arrangements.START and vertical centering.
                VerticalAlign center = Alignments.CENTER_VERTICALLY;
                RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, center, composer, 48);
                // Long.hashCode folds the 64-bit compositeKeyHash into an int by XOR-ing its high
                // and low 32 bits before it is stored on the node.
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                // When the composer is inserting, a node is created from the Constructor factory;
                // otherwise useNode takes the existing one.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, current locals, key hash and materialized modifier are
                // applied in this order, with VerifyNode checked between the hash and the
                // modifier, before any child is emitted.
                NodeUpdates.set(composer, rowPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(base, 24);
                InfoIconTextItem iconText = (InfoIconTextItem) item;
                // The icon painter is loaded from the item's iconRes and drawn with the theme's
                // icon tint.
                ImagePainter painter = Painters.painterResource(iconText.iconRes, 0, composer);
                long tint = ThemeAccess.iconTint(composer);
                Images.Image(painter, null, iconModifier, null, null, 0.0F, new TintFilter(5, tint), composer, 440, 56);
                AppTheme2.currentTheme(composer);
                // The gap between icon and text is Dimens.IconTextGap.
                Spacers.Spacer(composer, androidx.compose.foundation.layout.b.r(base, Dimens.IconTextGap));
                TextComposable.Text(iconText.text.resolve(null, composer, 1), null, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        TextStyles.current(composer).label, composer, 0, 0, 262138);
                // endGroup(true) closes the node begun with startNode; the endGroup(false) after
                // it closes the branch group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else if (item instanceof InfoTitleItem) {
                ThemeAccess.startThemedGroup(composerImpl, 1629670501, composer);
                Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base);
                // The title is padded and drawn in the secondary text color with the subtitle
                // style.
                TextComposable.Text(((InfoTitleItem) item).text.resolve(null, composer, 1), rowModifier, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        TextStyles.current(composer).subtitle, composer, 0, 0, 262136);
                composerImpl.endGroup(false);
            } else if (item instanceof InfoDividerItem) {
                ThemeAccess.startThemedGroup(composerImpl, 1630060667, composer);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                BundleUtil.Divider(1, 48, AppColors.current(composer).borderGroup().divider(), composer, rowModifier);
                composerImpl.endGroup(false);
            } else if (item instanceof InfoStyledTextItem) {
                ThemeAccess.startThemedGroup(composerImpl, 1630431489, composer);
                Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base);
                // Styled text is resolved against the captionSecondary style and the palette's
                // secondary text color, then drawn with the primary text color and that same
                // style.
                Identifier text = ((InfoStyledTextItem) item).text.resolveStyled(TextStyles.current(composer).captionSecondary, AppColors.current(composer).textGroup().secondary(), composer);
                TextStyleOverride style = TextStyles.current(composer).captionSecondary;
                TextComposable.Text(text, rowModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 262136);
                composerImpl.endGroup(false);
            } else {
                boolean isToggle = item instanceof InfoToggleItem;
                Function1 callback = this.onItemClick;
                if (isToggle) {
                    composerImpl.startGroup(1630948817);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // Toggle, action and select rows share one modifier shape and the raw
                    // callback. Note rows get none, and link rows get the callback with padding.
                    ContactsComposables.renderToggle((InfoToggleItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof InfoActionItem) {
                    composerImpl.startGroup(1631209744);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContactsComposables.renderAction((InfoActionItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof InfoSelectItem) {
                    composerImpl.startGroup(1631467664);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContactsComposables.renderSelect((InfoSelectItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof InfoNoteItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 1631722050, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    ContactsComposables.renderNote((InfoNoteItem) item, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof InfoLinkItem)) {
                        throw BranchErrors.noWhenBranch(1022354159, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, 1632026315, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    ContactsComposables.renderLink((InfoLinkItem) item, callback, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 13 entries: spacers, section headers and option rows. An option row is a
     * clickable card whose corner shape follows the row's position. Inside it is a row of icon,
     * title and arrow, optionally with a divider along the bottom. The click wrapper captures the
     * row and is keyed on both row and callback.
     */
    private final Object renderOptionItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        NodeTarget nodeTarget = composerImpl.nodeTarget;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            OptionItemBase item = (OptionItemBase) items.get(index);
            composerImpl.startGroup(-1815820263);
            boolean isSpacer = item instanceof OptionSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(1326896104);
                Checks.applyPaddingAndFlag(base, ((OptionSpacerItem) item).space, composer, composerImpl, false);
            } else if (item instanceof OptionHeaderItem) {
                ThemeAccess.startThemedGroup(composerImpl, -1815775965, composer);
                // The header is padded through paddingBoxed with ScreenPadding and zeros for the
                // other three values.
                Modifier3 headerModifier = LayoutNodeAccess.paddingBoxed(Dimens.ScreenPadding, 0.0F, 0.0F, 0.0F, 14, base);
                TextComposable.Text(((OptionHeaderItem) item).title.resolve(null, composer, 1), headerModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        null, TextStyles.current(composer).title, composer, 0, 0, 262136);
                composerImpl.endGroup(false);
            } else {
                if (!(item instanceof OptionRowItem)) {
                    throw BranchErrors.noWhenBranch(1326898474, composerImpl, false);
                }
                composerImpl.startGroup(-1815264403);
                OptionRowItem row = (OptionRowItem) item;
                // ordinal() is the enum constant's declaration index, so reordering the position
                // enum changes which shape each row gets. A null position throws
                // NullPointerException here, before any shape is built.
                int ordinal = row.position.ordinal();
                // The row's position in its group decides which corners stay rounded.
                RoundedShape shape;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any ordinal beyond 3 throws, so a new position constant needs
                                // its own branch here.
                                throw BranchErrors.noWhenBranch(1326914312, composerImpl, false);
                            }
                            composerImpl.startGroup(1326937257);
                            ShapeTheme.current(composer);
                            DpCorner corner = new DpCorner(0);
                            // Ordinal 3: a fresh shape with all four corner arguments zero.
                            shape = new RoundedShape(corner, corner, corner, corner);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startGroup(1326917146);
                            ShapeTheme.current(composer);
                            // Ordinal 2: the CARD shape unchanged.
                            shape = AppShapes.CARD;
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.startGroup(1326929135);
                        ShapeTheme.current(composer);
                        RoundedShape baseShape = AppShapes.CARD;
                        float zero = 0;
                        // Ordinal 1: CARD copied with zero for the first two corner arguments and
                        // null for the last two.
                        shape = RoundedShape.copyWith(baseShape, new DpCorner(zero), new DpCorner(zero), null, null, 12);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.startGroup(-1815131475);
                    ShapeTheme.current(composer);
                    RoundedShape baseShape = AppShapes.CARD;
                    float zero = 0;
                    DpCorner corner = new DpCorner(zero);
                    // Ordinal 0: CARD copied with null for the first two corner arguments and zero
                    // for the last two.
                    shape = RoundedShape.copyWith(baseShape, null, null, new DpCorner(zero), corner, 3);
                    composerImpl.endGroup(false);
                }
                AppTheme2.currentTheme(composer);
                float padding = Dimens.ScreenPadding;
                // The modifier is built inside out: ScreenPadding on the base, then b.e, then a
                // clip to the chosen shape, then a background in the card surface color with a
                // RECTANGLE shape.
                Modifier3 cardModifier = Backgrounds.background(ComposeUtils.clip(androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(padding, 0.0F, 2, base), 1.0F), shape),
                        AppColors.current(composer).surfaceGroup().card(), BasicShapes.RECTANGLE);
                Function1 callback = this.onItemClick;
                boolean callbackChanged = composerImpl.changed(callback);
                // The wrapper captures row, so a changed item also rebuilds it; | evaluates both
                // changed calls on every pass.
                boolean invalid = composerImpl.changed(item) | callbackChanged;
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == EmptyComposerKey.POOL) {
                    remembered = new ItemClickCallback(14, callback, row);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The clickable wraps the clipped, filled card modifier, and the result becomes
                // the outer box's modifier.
                Modifier3 clickModifier = Clickables.clickable(cardModifier, false, null, null, (Function0) remembered, composer, 0, 31);
                // The outer box node aligns its children to TOP_START.
                LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier3 boxModifier = ModifierMaterializer.materialize(composer, clickModifier);
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // The updater and check objects are kept in locals because the inner row node
                // below uses the same ones.
                NodeUpdater setPolicy = ComposeNodeFunctions.SetMeasurePolicy;
                NodeUpdates.set(composer, boxPolicy, setPolicy);
                NodeUpdater setLocals = ComposeNodeFunctions.SetLocals;
                NodeUpdates.set(composer, locals, setLocals);
                Integer boxedHash = hashCode;
                NodeUpdater setHash = ComposeNodeFunctions.SetCompositeKeyHash;
                NodeUpdates.set(composer, boxedHash, setHash);
                NodeCheck verify = ComposeNodeFunctions.VerifyNode;
                NodeUpdates.check(composer, verify);
                NodeUpdater setModifier = ComposeNodeFunctions.SetModifier;
                NodeUpdates.set(composer, boxModifier, setModifier);
                Modifier3 rowBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                AppTheme2.currentTheme(composer);
                // The inner row is padded on every side with the same ScreenPadding used for the
                // card's horizontal padding.
                Modifier3 rowModifier = LayoutNodeAccess.paddingAll(rowBase, padding);
                VerticalAlign center = Alignments.CENTER_VERTICALLY;
                RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, center, composer, 48);
                int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap rowLocals = composerImpl.currentLocals();
                Modifier3 rowContent = ModifierMaterializer.materialize(composer, rowModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composer, rowPolicy, setPolicy);
                NodeUpdates.set(composer, rowLocals, setLocals);
                // Sets the row's key hash and runs the VerifyNode check in one helper call, in
                // place of the two separate calls used for the box.
                NodeUpdateHelpers.setHashAndCheck(rowHash, composer, setHash, composer, verify);
                NodeUpdates.set(composer, rowContent, setModifier);
                Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(base, 24);
                // The row's icon painter comes from row.iconRes.
                ImagePainter painter = Painters.painterResource(row.iconRes, 0, composer);
                TintFilter tint;
                // Tinted rows draw the icon in the status group's positive color. Untinted rows
                // pass a null tint and open an empty group, so both outcomes leave one group at
                // this spot.
                if (row.tinted) {
                    composerImpl.startGroup(1678346804);
                    long tintColor = AppColors.current(composer).statusGroup().positive();
                    tint = new TintFilter(5, tintColor);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(1678481251);
                    composerImpl.endGroup(false);
                    tint = null;
                }
                Images.Image(painter, null, iconModifier, null, null, 0.0F, tint, composer, 440, 56);
                AppTheme2.currentTheme(composer);
                Spacers.Spacer(composer, androidx.compose.foundation.layout.b.r(base, Dimens.SpacingMedium));
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                // The title text gets the weight modifier and the secondary text color with the
                // body style.
                TextComposable.Text(row.title.resolve(null, composer, 1), weight, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        TextStyles.current(composer).body, composer, 0, 0, 262136);
                composerImpl.startGroup(1679167095);
                composerImpl.endGroup(false);
                composerImpl.startGroup(1679302007);
                composerImpl.endGroup(false);
                composerImpl.startGroup(1679367541);
                // The trailing arrow is a fixed drawable, tinted with the icon group's muted
                // color.
                ImagePainter arrowPainter = Painters.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composer);
                long arrowTint = AppColors.current(composer).iconGroup().muted();
                Images.Image(arrowPainter, null, null, null, null, 0.0F, new TintFilter(5, arrowTint), composer, 56, 60);
                composerImpl.endGroup(false);
                // Closes the row node; the divider below is a second child of the box, not part of
                // the row.
                composerImpl.endGroup(true);
                // When showDivider is set, the divider is aligned to the box's bottom center and
                // padded with ScreenPadding like the card. Otherwise an empty group keeps both
                // outcomes at one group.
                if (row.showDivider) {
                    composerImpl.startGroup(1312964148);
                    BoxAlign bottom = Alignments.BOTTOM_CENTER;
                    Modifier3 dividerBase = BoxScopeHolder.INSTANCE.align(base, bottom);
                    AppTheme2.currentTheme(composer);
                    Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(padding, 0.0F, 2, dividerBase), 1.0F);
                    BundleUtil.Divider(1, 48, AppColors.current(composer).borderGroup().divider(), composer, dividerModifier);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(1313423475);
                    composerImpl.endGroup(false);
                }
                // Closes the box node; the following endGroup closes the option-row branch group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 14 entries: spacers, body text, titles, icon rows and action rows, tested in
     * that order. Icon and action rows receive onItemClick directly; the text rows take no
     * callback.
     */
    private final Object renderListItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            ListRowItem item = (ListRowItem) items.get(index);
            composerImpl.startGroup(663523230);
            boolean isSpacer = item instanceof ListSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(2099614902);
                Checks.applyPaddingAndFlag(base, ((ListSpacerItem) item).space, composer, composerImpl, false);
            } else if (item instanceof ListTextItem) {
                composerImpl.startGroup(663715367);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // Body text is not padded; the title below is padded with SpacingSmall instead.
                TextComposable.Text(((ListTextItem) item).text.resolve(null, composer, 1), rowModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        null, TextStyles.current(composer).body, composer, 48, 0, 262136);
                composerImpl.endGroup(false);
            } else if (item instanceof ListTitleItem) {
                ThemeAccess.startThemedGroup(composerImpl, 664039100, composer);
                Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.SpacingSmall, 0.0F, 2, base);
                TextComposable.Text(((ListTitleItem) item).text.resolve(null, composer, 1), rowModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        null, TextStyles.current(composer).title, composer, 0, 0, 262136);
                composerImpl.endGroup(false);
            } else {
                boolean isIcon = item instanceof ListIconItem;
                Function1 callback = this.onItemClick;
                if (isIcon) {
                    composerImpl.startGroup(664394484);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // ListIcon and ListAction both get the raw callback; nothing is remembered for
                    // this family.
                    CardComposables2.ListIcon((ListIconItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof ListActionItem)) {
                        throw BranchErrors.noWhenBranch(2099613957, composerImpl, false);
                    }
                    composerImpl.startGroup(664634548);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    CardComposables2.ListAction((ListActionItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 15 entries: images, spacers, notice cards, friend lists, title text and search
     * fields. The image uses a shared no-op action. The notice and search branches cache wrappers
     * keyed on the callback, and the friend list takes the callback directly.
     */
    private final Object renderLabelItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            LabelItemBase item = (LabelItemBase) items.get(index);
            composerImpl.startGroup(1710982682);
            boolean isImage = item instanceof LabelImageItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            EmptyMarker empty = EmptyComposerKey.POOL;
            if (isImage) {
                composerImpl.startGroup(1711002769);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                ImageModel image = ((LabelImageItem) item).image;
                Object remembered = composerImpl.rememberedValue();
                // The stored NoOpActions.labelImageClick never depends on input, so only an empty
                // slot is filled.
                if (remembered == empty) {
                    remembered = NoOpActions.labelImageClick;
                    composerImpl.updateRememberedValue(remembered);
                }
                ImageLoader.Load(image, (Function0) remembered, rowModifier, composer, 432);
                composerImpl.endGroup(false);
            } else if (item instanceof LabelSpacerItem) {
                composerImpl.startGroup(-637534926);
                Checks.applyPaddingAndFlag(base, ((LabelSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isNotice = item instanceof LabelNoticeItem;
                Function1 callback = this.onItemClick;
                if (isNotice) {
                    composerImpl.startGroup(-637529538);
                    NoticeModel notice = ((LabelNoticeItem) item).notice;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ClickCallback(10, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // NoticeCard receives null for its modifier, unlike the full-width rows of
                    // this family.
                    NoticeCards.NoticeCard(notice, (Function0) remembered, null, composer, 0, 4);
                    composerImpl.endGroup(false);
                } else if (item instanceof LabelListItem) {
                    composerImpl.startGroup(1711725193);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    FriendLists.FriendList((LabelListItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof LabelTextItem) {
                    composerImpl.startGroup(-637510799);
                    // The title text has no modifier and uses the title style in the primary text
                    // color.
                    TextComposable.Text(((LabelTextItem) item).text.resolve(null, composer, 1), null, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, TextStyles.current(composer).title, composer, 0, 0, 262138);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof LabelSearchItem)) {
                        throw BranchErrors.noWhenBranch(-637543671, composerImpl, false);
                    }
                    composerImpl.startGroup(1712295686);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    SearchModel search = ((LabelSearchItem) item).search;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    // Two ForwardingCallback wrappers are cached one after the other, each under
                    // its own rememberedValue and updateRememberedValue pair, and both are rebuilt
                    // when the callback changes.
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(9, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onQuery = (Function1) remembered;
                    boolean callbackChanged2 = composerImpl.changed(callback);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (callbackChanged2 || remembered2 == empty) {
                        remembered2 = new ForwardingCallback(10, callback);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    // SearchField receives the item's search model and the two cached wrappers as
                    // separate Function1 arguments.
                    SearchFields.SearchField(search, onQuery, (Function1) remembered2, rowModifier, composer, 3072);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 16 entries: spacers, help rows, title rows with an optional subtitle,
     * description rows, referral rows and section rows. Help and description rows receive
     * onItemClick directly. The title row is built as a row node inline, and referral and section
     * rows take no callback.
     */
    private final Object renderSettingItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            SettingItemBase item = (SettingItemBase) items.get(index);
            composerImpl.startGroup(300016620);
            boolean isSpacer = item instanceof SettingSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(300004405);
                Checks.applyPaddingAndFlag(base, ((SettingSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isHelp = item instanceof SettingHelpItem;
                Function1 callback = this.onItemClick;
                if (isHelp) {
                    composerImpl.startGroup(300180020);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContactsComposables.renderHelp((SettingHelpItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof SettingTitleItem) {
                    composerImpl.startGroup(300477682);
                    Modifier3 rowBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    AppTheme2.currentTheme(composer);
                    float padding = Dimens.ScreenPadding;
                    AppTheme2.currentTheme(composer);
                    // ScreenPadding and SpacingMedium are applied through paddingBoxed on top of
                    // the b.e base.
                    Modifier3 rowModifier = LayoutNodeAccess.paddingBoxed(padding, 0.0F, Dimens.SpacingMedium, 0.0F, 10, rowBase);
                    VerticalAlign center = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, center, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeNodeFunctions.Constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composer, rowPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                    NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                    NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                    NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                    NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                    SettingTitleItem titleItem = (SettingTitleItem) item;
                    // subtitle may be null; it decides below whether a weighted spacer and a
                    // second text follow the title.
                    TextRes subtitle = titleItem.subtitle;
                    TextComposable.Text(titleItem.title.resolve(null, composer, 1), null, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                            TextStyles.current(composer).title, composer, 0, 0, 262138);
                    // With a subtitle, a weighted Spacer sits between title and subtitle, and the
                    // subtitle uses the captionSecondary style. Without one, an empty group is
                    // opened and closed, so both outcomes leave a single group.
                    if (subtitle != null) {
                        composerImpl.startGroup(-1432318747);
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        Spacers.Spacer(composer, new WeightModifier(1.0F, true));
                        TextComposable.Text(subtitle.resolve(null, composer, 1), null, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                                TextStyles.current(composer).captionSecondary, composer, 0, 0, 262138);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1431935308);
                        composerImpl.endGroup(false);
                    }
                    // Closes the title row node; the next endGroup closes the branch group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else if (item instanceof SettingDescriptionItem) {
                    composerImpl.startGroup(301735569);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContactsComposables.renderDescription((SettingDescriptionItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof SettingReferralItem) {
                    composerImpl.startGroup(302031495);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // Referral and section rows get a modifier but no callback.
                    ContactsComposables.renderReferral((SettingReferralItem) item, rowModifier, composer, 48);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof SettingSectionItem)) {
                        throw BranchErrors.noWhenBranch(-405964041, composerImpl, false);
                    }
                    composerImpl.startGroup(302277573);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContactsComposables.renderSection((SettingSectionItem) item, rowModifier, composer, 48);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 17 entries: centered title columns, clickable name/value rows, spacers and
     * input rows. Entry rows cache a click wrapper keyed on callback and item. Input rows cache
     * one input wrapper and one click wrapper, both keyed on the callback. Anything else throws in
     * the input branch.
     */
    private final Object renderAccountItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        NodeTarget nodeTarget = composerImpl.nodeTarget;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            AccountItemBase item = (AccountItemBase) items.get(index);
            composerImpl.startGroup(-1235976367);
            boolean isTitle = item instanceof AccountTitleItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isTitle) {
                composerImpl.startGroup(-1235973764);
                Modifier3 columnModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                HorizontalAlign center = Alignments.CENTER_HORIZONTALLY;
                // The title is placed in a column node with TOP arrangement and horizontal
                // centering.
                ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, center, composer, 48);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composer, columnPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                // The title text is resolved and drawn in the secondary color with the bodyStrong
                // style.
                TextComposable.Text(((AccountTitleItem) item).title.resolve(null, composer, 1), null, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        null, TextStyles.current(composer).bodyStrong, composer, 0, 0, 262138);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                boolean isEntry = item instanceof AccountEntryItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isEntry) {
                    composerImpl.startGroup(-594037454);
                    Modifier3 rowBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // changed(callback) runs before changed(item) here, the reverse of the other
                    // branches, and | evaluates both on every pass.
                    boolean invalid = composerImpl.changed(callback) | composerImpl.changed(item);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemClickCallback(22, callback, (AccountEntryItem) item);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The click handler wraps the b.e base; the paddingSymmetric call below wraps
                    // the clickable modifier.
                    Modifier3 clickModifier = Clickables.clickable(rowBase, false, null, null, (Function0) remembered, composer, 6, 31);
                    AppTheme2.currentTheme(composer);
                    float padding = Dimens.ScreenPadding;
                    AppTheme2.currentTheme(composer);
                    // ScreenPadding and SpacingMedium are passed to paddingSymmetric.
                    Modifier3 rowModifier = LayoutNodeAccess.paddingSymmetric(clickModifier, padding, Dimens.SpacingMedium);
                    VerticalAlign center = Alignments.CENTER_VERTICALLY;
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, center, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeNodeFunctions.Constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composer, rowPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                    NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                    NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                    NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                    NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    AccountEntryItem entry = (AccountEntryItem) item;
                    // The name is drawn as is with PlainText, without resolve, in the secondary
                    // color with the small style, and it gets the weight modifier.
                    TextComposable.PlainText(entry.name, weight, ThemeAccess.secondaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.current(composer).small, composer, 0, 0, 131064);
                    // value is optional. When it is null, only an empty group is emitted and the
                    // row shows just the name.
                    if (entry.value != null) {
                        composerImpl.startGroup(1547720206);
                        TextComposable.PlainText(entry.value, null, ThemeAccess.primaryTextColor(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyles.current(composer).small, composer, 0, 0, 131066);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1548029648);
                        composerImpl.endGroup(false);
                    }
                    // Closes the entry row node, then the branch group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else if (item instanceof AccountSpacerItem) {
                    composerImpl.startGroup(-593993450);
                    // Account spacers use the item's space; no endGroup follows in this branch.
                    Checks.applyPaddingAndFlag(base, ((AccountSpacerItem) item).space, composer, composerImpl, false);
                } else {
                    if (!(item instanceof AccountInputItem)) {
                        throw BranchErrors.noWhenBranch(-594059534, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, -1233743686, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    InputModel input = ((AccountInputItem) item).input;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(11, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onInput = (Function1) remembered;
                    boolean callbackChanged2 = composerImpl.changed(callback);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (callbackChanged2 || remembered2 == empty) {
                        remembered2 = new ClickCallback(11, callback);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    // InputRow receives the item's input model, the cached input wrapper and the
                    // cached click wrapper.
                    InputRows.InputRow(input, onInput, (Function0) remembered2, rowModifier, null, null, null, composer, 0, 112);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 18 entries: intent rows, images, dividers, fixed spacers, loading placeholders,
     * action rows, suggestions, history rows and a progress box. Intent, loading, action,
     * suggestion and history rows receive onItemClick directly. Images use a shared no-op action,
     * and the divider, spacer and progress box take no callback.
     */
    private final Object renderInputItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            InputRowItem item = (InputRowItem) items.get(index);
            composerImpl.startGroup(-830591057);
            boolean isIntent = item instanceof SearchIntentItem;
            Function1 callback = this.onItemClick;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isIntent) {
                ThemeAccess.startThemedGroup(composerImpl, -830597723, composer);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                ComposeHelpers.ActionIconRow((SearchIntentItem) item, callback, rowModifier, composer, 0);
                composerImpl.endGroup(false);
            } else if (item instanceof SearchImageItem) {
                composerImpl.startGroup(-830257219);
                Modifier3 rowBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                AppTheme2.currentTheme(composer);
                // Padding is applied on top of the b.e base for the image row.
                Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, rowBase);
                ImageModel image = ((SearchImageItem) item).image;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == EmptyComposerKey.POOL) {
                    remembered = NoOpActions.searchImageClick;
                    composerImpl.updateRememberedValue(remembered);
                }
                // ImageLoader.Load receives the remembered no-op action, filled into the slot only
                // when empty.
                ImageLoader.Load(image, (Function0) remembered, rowModifier, composer, 48);
                composerImpl.endGroup(false);
            } else if (item instanceof SearchDividerItem) {
                composerImpl.startGroup(-829912437);
                Modifier3 rowBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                AppTheme2.currentTheme(composer);
                Modifier3 rowModifier = LayoutNodeAccess.paddingBoxed(Dimens.ScreenPadding, 0.0F, 0.0F, 0.0F, 14, rowBase);
                // The divider uses the surface group's separator color and starts after
                // ScreenPadding.
                BundleUtil.Divider(0.5F, 48, AppColors.current(composer).surfaceGroup().separator(), composer, rowModifier);
                composerImpl.endGroup(false);
            } else if (item instanceof SearchSpacerItem) {
                composerImpl.startGroup(-26759975);
                // Search spacers carry no size; a fixed 20 is passed.
                Checks.applyPaddingAndFlag(base, 20, composer, composerImpl, false);
            } else if (item instanceof SearchLoadingItem) {
                composerImpl.startGroup(-829445143);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                ComposeHelpers.LoadingPlaceholder((SearchLoadingItem) item, callback, rowModifier, composer, 384);
                composerImpl.endGroup(false);
            } else if (item instanceof SearchActionRowItem) {
                composerImpl.startGroup(-829208055);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                ComposeHelpers.ActionButtonRow((SearchActionRowItem) item, callback, rowModifier, composer, 384);
                composerImpl.endGroup(false);
            } else if (item instanceof SearchSuggestionItem) {
                composerImpl.startGroup(-828959714);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                ComposeHelpers.SuggestionRow((SearchSuggestionItem) item, callback, rowModifier, composer, 384);
                composerImpl.endGroup(false);
            } else if (item instanceof SearchHistoryItem) {
                composerImpl.startGroup(-828705917);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                ComposeHelpers.HistoryRow((SearchHistoryItem) item, callback, rowModifier, composer, 384);
                composerImpl.endGroup(false);
            } else {
                if (!(item instanceof SearchProgressItem)) {
                    throw BranchErrors.noWhenBranch(-26793260, composerImpl, false);
                }
                composerImpl.startGroup(-828452430);
                Modifier3 boxBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // The box node aligns to TOP_START. Its only child is a loading indicator aligned
                // to CENTER, colored by an animated version of the accent group's spinner color.
                LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, boxBase);
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composer, boxPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                IconUtils.LoadingIndicator(BoxScopeHolder.INSTANCE.align(base, Alignments.CENTER),
                        ColorTransforms.animatedColor(AppColors.current(composer).accentGroup().spinner(), composer), composer, 0, 0);
                // Closes the progress box node, then the branch group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 19 entries: fixed spacers, headers and calendar lists. Only the calendar branch
     * reacts to input, through an ItemClickCallback that captures the calendar item and is keyed
     * on item and callback.
     */
    private final Object renderCounterItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            CounterItemBase item = (CounterItemBase) items.get(index);
            composerImpl.startGroup(1710753862);
            boolean isSpacer = item instanceof CounterSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(747923589);
                // Counter spacers carry no size; a fixed 16 is passed.
                Checks.applyPaddingAndFlag(base, 16, composer, composerImpl, false);
            } else if (item instanceof CounterHeaderItem) {
                ThemeAccess.startThemedGroup(composerImpl, 1710966149, composer);
                float padding = Dimens.ScreenPadding;
                AppTheme2.currentTheme(composer);
                float endPadding = Dimens.SpacingMedium;
                AppTheme2.currentTheme(composer);
                // The header is padded with ScreenPadding, SpacingMedium and SpacingSmall through
                // paddingBoxed.
                Modifier3 headerModifier = LayoutNodeAccess.paddingBoxed(padding, 0.0F, endPadding, Dimens.SpacingSmall, 2, base);
                TextComposable.Text(((CounterHeaderItem) item).title.resolve(null, composer, 1), headerModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        null, TextStyles.current(composer).title, composer, 0, 0, 262136);
                composerImpl.endGroup(false);
            } else {
                if (!(item instanceof CalendarItem)) {
                    throw BranchErrors.noWhenBranch(747922269, composerImpl, false);
                }
                composerImpl.startGroup(747946028);
                CalendarItem calendarItem = (CalendarItem) item;
                Function1 callback = this.onItemClick;
                boolean callbackChanged = composerImpl.changed(callback);
                boolean invalid = composerImpl.changed(item) | callbackChanged;
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == EmptyComposerKey.POOL) {
                    remembered = new ItemClickCallback(24, callback, calendarItem);
                    composerImpl.updateRememberedValue(remembered);
                }
                // CalendarList receives null for its modifier.
                VerticalList.CalendarList(calendarItem, (Function0) remembered, null, composer, 0);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 20 entries: fixed spacers, input rows, choice rows and caption rows. Input rows
     * cache two wrappers keyed on the callback. Choice rows cache an ItemClickCallback keyed on
     * item and callback. Caption rows build a row node inline.
     */
    private final Object renderFieldItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            FieldItemBase item = (FieldItemBase) items.get(index);
            composerImpl.startGroup(-536278318);
            boolean isSpacer = item instanceof FieldSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(1783816913);
                // Field spacers carry no size; a fixed 16 is passed.
                Checks.applyPaddingAndFlag(base, 16, composer, composerImpl, false);
            } else {
                boolean isInput = item instanceof FieldInputItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isInput) {
                    composerImpl.startGroup(-536128961);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    InputModel input = ((FieldInputItem) item).input;
                    // The input row's style comes from InputDefaults and is passed to InputRow,
                    // where other input rows in this document pass null.
                    InputStyle style = InputDefaults.style(null, composer, 1);
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(12, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onInput = (Function1) remembered;
                    boolean callbackChanged2 = composerImpl.changed(callback);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (callbackChanged2 || remembered2 == empty) {
                        remembered2 = new ClickCallback(12, callback);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    // The item's input model, two cached wrappers, modifier and style go to
                    // InputRow.
                    InputRows.InputRow(input, onInput, (Function0) remembered2, rowModifier, style, null, null, composer, 3072, 96);
                    composerImpl.endGroup(false);
                } else if (item instanceof FieldChoiceItem) {
                    composerImpl.startGroup(-535654475);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    FieldChoiceItem choice = (FieldChoiceItem) item;
                    boolean callbackChanged = composerImpl.changed(callback);
                    boolean invalid = composerImpl.changed(item) | callbackChanged;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemClickCallback(25, callback, choice);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // ChoiceRow receives the choice item and its cached click wrapper.
                    ChoiceRows.ChoiceRow(choice, (Function0) remembered, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof FieldCaptionItem)) {
                        throw BranchErrors.noWhenBranch(1783816017, composerImpl, false);
                    }
                    composerImpl.startGroup(1783845759);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // The caption row node uses SPACE_BETWEEN arrangement with TOP alignment and
                    // holds a single secondary-color text.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 6);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = ComposeNodeFunctions.Constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composer, rowPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                    NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                    NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                    NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                    NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                    TextComposable.Text(((FieldCaptionItem) item).text.resolve(null, composer, 1), null, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, TextStyles.current(composer).body, composer, 0, 0, 262138);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 21 entries: spacers, alternate plans and full plans. Both plan views receive
     * onItemClick directly; any other element, or null, throws in the last branch.
     */
    private final Object renderPlanItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            PlanItemBase item = (PlanItemBase) items.get(index);
            composerImpl.startGroup(-1367597827);
            boolean isSpacer = item instanceof PlanSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(1064264355);
                Checks.applyPaddingAndFlag(base, ((PlanSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isAlt = item instanceof PlanItemAlt;
                Function1 callback = this.onItemClick;
                if (isAlt) {
                    composerImpl.startGroup(-1367428227);
                    // PlanAlt and PlanFull take the same callback and modifier arguments; only the
                    // item type differs.
                    PlanViews.PlanAlt((PlanItemAlt) item, callback, androidx.compose.foundation.layout.b.e(base, 1.0F), composer, 384);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof PlanItemFull)) {
                        throw BranchErrors.noWhenBranch(1064262598, composerImpl, false);
                    }
                    composerImpl.startGroup(-1367186117);
                    PlanViews.PlanFull((PlanItemFull) item, callback, androidx.compose.foundation.layout.b.e(base, 1.0F), composer, 384);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 22 entries across twelve types: spacer, notice, divider, caption, subtitle,
     * centered text, chart, image, toggle, price, action and footnote. The notice caches a
     * ClickCallback keyed on the callback. Toggle, price and action rows receive the raw callback,
     * and the rest take none.
     */
    private final Object renderContentItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            ContentItemBase item = (ContentItemBase) items.get(index);
            composerImpl.startGroup(-323879977);
            boolean isSpacer = item instanceof ContentSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(1375024445);
                Checks.applyPaddingAndFlag(base, ((ContentSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isNotice = item instanceof ContentNoticeItem;
                Function1 callback = this.onItemClick;
                if (isNotice) {
                    composerImpl.startGroup(1375028555);
                    NoticeModel notice = ((ContentNoticeItem) item).notice;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickCallback(19, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // NoticeCard receives null for its modifier.
                    NoticeCards.NoticeCard(notice, (Function0) remembered, null, composer, 0, 4);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentDividerItem) {
                    composerImpl.startGroup(-323464268);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // The divider uses the border group's divider color; its first argument is
                    // 0.7F here, against 1 and 0.5F elsewhere in this document.
                    BundleUtil.Divider(0.7F, 432, AppColors.current(composer).borderGroup().divider(), composer, rowModifier);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentCaptionItem) {
                    composerImpl.startGroup(1375049514);
                    // Captions use the captionSecondary style in the primary color; subtitles use
                    // the caption style in the secondary color.
                    TextComposable.Text(((ContentCaptionItem) item).text.resolve(null, composer, 1), null, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, TextStyles.current(composer).captionSecondary, composer, 0, 0, 262138);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentSubtitleItem) {
                    composerImpl.startGroup(1375058821);
                    TextComposable.Text(((ContentSubtitleItem) item).text.resolve(null, composer, 1), null, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, TextStyles.current(composer).caption, composer, 0, 0, 262138);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentCenteredTextItem) {
                    composerImpl.startGroup(-322555131);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    Identifier text = ((ContentCenteredTextItem) item).text.resolve(null, composer, 1);
                    long color = ThemeAccess.primaryTextColor(composer);
                    TextStyleOverride style = TextStyles.current(composer).body;
                    // This is the only text in this family given a TextAlignment argument.
                    TextComposable.Text(text, rowModifier, color, null, 0L, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 261112);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentChartItem) {
                    composerImpl.startGroup(-322110374);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    // The chart is drawn from the item's chart field.
                    Charts.Chart(((ContentChartItem) item).chart, rowModifier, composer, 48);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentImageItem) {
                    composerImpl.startGroup(-321842534);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    IconUtils.ImageIcon(((ContentImageItem) item).image, rowModifier, composer, 48);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentToggleItem) {
                    composerImpl.startGroup(-321578073);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContentRows.ToggleRow((ContentToggleItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentPriceItem) {
                    composerImpl.startGroup(-321270739);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContentRows.PriceRow((ContentPriceItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else if (item instanceof ContentActionItem) {
                    composerImpl.startGroup(-320966102);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    ContentRows.ActionRow((ContentActionItem) item, callback, rowModifier, composer, 384);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof ContentFootnoteItem)) {
                        throw BranchErrors.noWhenBranch(1375025580, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, -320651700, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    // Footnotes are padded with ScreenPadding and use the footnote style.
                    TextComposable.Text(((ContentFootnoteItem) item).text.resolve(null, composer, 1), rowModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, TextStyles.current(composer).footnote, composer, 0, 0, 262136);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 23 entries: entry cards, which receive onItemClick directly, and spacers of
     * fixed size 20. The entry test comes first and the spacer test last, so an unmatched element
     * throws in the spacer branch.
     */
    private final Object renderCardItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            CardItemBase item = (CardItemBase) items.get(index);
            composerImpl.startGroup(680056614);
            boolean isEntry = item instanceof CardEntryItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isEntry) {
                composerImpl.startGroup(680118582);
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // The card receives the raw callback; no wrapper is cached for this family.
                CardViews.Card((CardEntryItem) item, onItemClick, rowModifier, composer, 384);
                composerImpl.endGroup(false);
            } else {
                if (!(item instanceof CardSpacerItem)) {
                    throw BranchErrors.noWhenBranch(-1086441347, composerImpl, false);
                }
                composerImpl.startGroup(-1086430422);
                Checks.applyPaddingAndFlag(base, 20, composer, composerImpl, false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 24 entries: entries wrapped in a box node sized from the list scope, and
     * spacers of fixed size 8. Entries receive onItemClick directly.
     */
    private final Object renderBoxItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            BoxItemBase item = (BoxItemBase) items.get(index);
            composerImpl.startGroup(-2051721413);
            boolean isEntry = item instanceof BoxEntryItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isEntry) {
                composerImpl.startGroup(-2051657585);
                // The box is sized through the list scope's fillParentExtent, which is the only
                // use of scope in this method.
                Modifier3 boxBase = ItemScope.fillParentExtent(scope, base);
                LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier3 materialized = ModifierMaterializer.materialize(composer, boxBase);
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composer, boxPolicy, ComposeNodeFunctions.SetMeasurePolicy);
                NodeUpdates.set(composer, locals, ComposeNodeFunctions.SetLocals);
                NodeUpdates.set(composer, hashCode, ComposeNodeFunctions.SetCompositeKeyHash);
                NodeUpdates.check(composer, ComposeNodeFunctions.VerifyNode);
                NodeUpdates.set(composer, materialized, ComposeNodeFunctions.SetModifier);
                BoxEntryItem entry = (BoxEntryItem) item;
                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                // showBoxedItem receives the entry, the raw callback and a b.e modifier as the
                // box's single child.
                AppUtils.showBoxedItem(entry, this.onItemClick, rowModifier, composer, 384);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                if (!(item instanceof BoxSpacerItem)) {
                    throw BranchErrors.noWhenBranch(1873478088, composerImpl, false);
                }
                composerImpl.startGroup(1873493043);
                // Box spacers carry no size; a fixed 8 is passed.
                Checks.applyPaddingAndFlag(base, 8, composer, composerImpl, false);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 25 entries: spacers, input fields, summaries and choices. Input fields cache a
     * ForwardingCallback keyed on the callback. Choices cache an ItemClickCallback keyed on item
     * and callback. Summaries take no callback.
     */
    private final Object renderSelectionItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            SelectionItemBase item = (SelectionItemBase) items.get(index);
            composerImpl.startGroup(1067308774);
            boolean isSpacer = item instanceof SelectionSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(1974093044);
                Checks.applyPaddingAndFlag(base, ((SelectionSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isInput = item instanceof SelectionInputItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isInput) {
                    composerImpl.startGroup(1067479676);
                    InputFieldState state = ((SelectionInputItem) item).state;
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    AppTheme2.currentTheme(composer);
                    float padding = Dimens.ScreenPadding;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(13, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // InputField receives the item's state, the cached wrapper and ScreenPadding
                    // as its fourth argument.
                    InputFields.InputField(state, (Function1) remembered, rowModifier, padding, null, false, false, null, null, composer, 384, 496);
                    composerImpl.endGroup(false);
                } else if (item instanceof SelectionSummaryItem) {
                    ThemeAccess.startThemedGroup(composerImpl, 1068146517, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    SummaryViews.Summary((SelectionSummaryItem) item, rowModifier, composer, 0);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof SelectionChoiceItem)) {
                        throw BranchErrors.noWhenBranch(1974091965, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, 1068459493, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    SelectionChoiceItem choiceItem = (SelectionChoiceItem) item;
                    ChoiceModel choice = choiceItem.choice;
                    boolean callbackChanged = composerImpl.changed(callback);
                    boolean invalid = composerImpl.changed(item) | callbackChanged;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The wrapper captures choiceItem, so either a new item or a new callback
                        // rebuilds it.
                        remembered = new ItemClickCallback(28, callback, choiceItem);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Choice receives only the item's choice model; the item itself reaches the
                    // click path through the wrapper.
                    ChoiceViews.Choice(choice, (Function0) remembered, rowModifier, false, composer, 0, 8);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 26 entries: spacers, input fields, meta rows and airline rows. Inputs cache a
     * ForwardingCallback keyed on the callback. Airline rows cache an ItemClickCallback keyed on
     * item and callback. Meta rows take no callback.
     */
    private final Object renderHeaderItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            HeaderItemBase item = (HeaderItemBase) items.get(index);
            composerImpl.startGroup(-880032037);
            boolean isSpacer = item instanceof HeaderSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(-1829502450);
                Checks.applyPaddingAndFlag(base, ((HeaderSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isInput = item instanceof HeaderInputItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isInput) {
                    composerImpl.startGroup(-879864669);
                    InputFieldState state = ((HeaderInputItem) item).state;
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    AppTheme2.currentTheme(composer);
                    float padding = Dimens.ScreenPadding;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(14, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    InputFields.InputField(state, (Function1) remembered, rowModifier, padding, null, false, false, null, null, composer, 384, 496);
                    composerImpl.endGroup(false);
                } else if (item instanceof HeaderMetaItem) {
                    composerImpl.startGroup(-1829476601);
                    HeaderMetaItem metaItem = (HeaderMetaItem) item;
                    AppTheme2.currentTheme(composer);
                    // MetaRow receives the meta item with a ScreenPadding modifier and no
                    // callback.
                    HeaderViews.MetaRow(metaItem, androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F), composer, 0);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof HeaderAirlineItem)) {
                        throw BranchErrors.noWhenBranch(-1829503448, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, -878887084, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    HeaderAirlineItem airlineItem = (HeaderAirlineItem) item;
                    AirlineModel airline = airlineItem.airline;
                    boolean callbackChanged = composerImpl.changed(callback);
                    boolean invalid = composerImpl.changed(item) | callbackChanged;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemClickCallback(29, callback, airlineItem);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // AirlineRow receives the item's airline model and the cached wrapper, which
                    // holds the whole airline item.
                    AirlineViews.AirlineRow(airline, (Function0) remembered, rowModifier, false, composer, 0, 8);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 27 entries: spacers, input fields, info rows and toggle rows. Inputs cache a
     * ForwardingCallback keyed on the callback. Toggles cache a SelectionCallback that captures
     * the toggle item and is keyed on item and callback. Info rows take no callback.
     */
    private final Object renderCheckItem(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean changedAny = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(changedAny, skipBit)) {
            CheckItemBase item = (CheckItemBase) items.get(index);
            composerImpl.startGroup(-394678996);
            boolean isSpacer = item instanceof CheckSpacerItem;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (isSpacer) {
                composerImpl.startGroup(-428372517);
                Checks.applyPaddingAndFlag(base, ((CheckSpacerItem) item).space, composer, composerImpl, false);
            } else {
                boolean isInput = item instanceof CheckInputItem;
                EmptyMarker empty = EmptyComposerKey.POOL;
                Function1 callback = this.onItemClick;
                if (isInput) {
                    composerImpl.startGroup(-394509706);
                    InputFieldState state = ((CheckInputItem) item).state;
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                    AppTheme2.currentTheme(composer);
                    float padding = Dimens.ScreenPadding;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new ForwardingCallback(15, callback);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    InputFields.InputField(state, (Function1) remembered, rowModifier, padding, null, false, false, null, null, composer, 384, 496);
                    composerImpl.endGroup(false);
                } else if (item instanceof CheckInfoItem) {
                    composerImpl.startGroup(-428346668);
                    CheckInfoItem infoItem = (CheckInfoItem) item;
                    AppTheme2.currentTheme(composer);
                    CheckViews.InfoRow(infoItem, androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F), composer, 0);
                    composerImpl.endGroup(false);
                } else {
                    if (!(item instanceof CheckToggleItem)) {
                        throw BranchErrors.noWhenBranch(-428373577, composerImpl, false);
                    }
                    ThemeAccess.startThemedGroup(composerImpl, -393534043, composer);
                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                    CheckToggleItem toggleItem = (CheckToggleItem) item;
                    CheckModel check = toggleItem.check;
                    boolean callbackChanged = composerImpl.changed(callback);
                    boolean invalid = composerImpl.changed(item) | callbackChanged;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The SelectionCallback holds toggleItem; its third argument is 0 here and
                        // 1 in the section arrow branch.
                        remembered = new SelectionCallback(callback, toggleItem, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // CheckRow receives the item's check model and the cached wrapper.
                    CheckRows.CheckRow(check, (Function0) remembered, rowModifier, false, composer, 0, 8);
                    composerImpl.endGroup(false);
                }
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point called for each list item. Kinds 6 and 8 to 28 go to the private render methods
     * with the untouched arguments. Kinds 0 to 5, 7 and every other value are rendered inline with
     * the same dirty-flag steps. Each argument arrives untyped and is cast, so a wrong argument
     * type throws ClassCastException at its cast. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        // kind picks the item family; kinds 6 and up are rendered by the helpers above.
        switch (this.kind) {
            // Kind 0: action items, sixteen types tested in order. Header, info and note views
            // take no callback; the other thirteen get onItemClick directly. All views receive
            // null for the modifier except the footer, whose call has no modifier argument.
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    // Example: flags 4 means the caller already marked the scope as changed, so no
                    // scope query runs. An unchanged index adds 16, dirty is 20, the mask keeps
                    // 16, and changedAny is true.
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        ActionItemBase item = (ActionItemBase) items.get(index);
                        composerImpl.startGroup(18375483);
                        // Headers are tested before onItemClick is read, so that read happens only
                        // for the other types.
                        if (item instanceof ActionHeaderItem) {
                            composerImpl.startGroup(-1523427988);
                            HeaderComposables.renderHeader((ActionHeaderItem) item, null, composer, 0);
                            composerImpl.endGroup(false);
                        } else {
                            boolean isToggle = item instanceof ActionToggleItem;
                            Function1 callback = this.onItemClick;
                            if (isToggle) {
                                composerImpl.startGroup(-1523425304);
                                HeaderComposables.renderToggle((ActionToggleItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionSwitchItem) {
                                composerImpl.startGroup(-1523421785);
                                HeaderComposables.renderSwitch((ActionSwitchItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionInfoItem) {
                                composerImpl.startGroup(-1523417803);
                                HeaderComposables.renderInfo((ActionInfoItem) item, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionButtonItem) {
                                composerImpl.startGroup(-1523414472);
                                HeaderComposables.renderButton((ActionButtonItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionLinkItem) {
                                composerImpl.startGroup(-1523407874);
                                HeaderComposables.renderLink((ActionLinkItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionChipItem) {
                                composerImpl.startGroup(-1523401189);
                                HeaderComposables.renderChip((ActionChipItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionMenuItem) {
                                composerImpl.startGroup(-1523394531);
                                HeaderComposables.renderMenu((ActionMenuItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionNoteItem) {
                                composerImpl.startGroup(-1523387949);
                                HeaderComposables.renderNote((ActionNoteItem) item, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionPickerItem) {
                                composerImpl.startGroup(-1523384746);
                                HeaderComposables.renderPicker((ActionPickerItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionSliderItem) {
                                composerImpl.startGroup(-1523378276);
                                HeaderComposables.renderSlider((ActionSliderItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionCheckItem) {
                                composerImpl.startGroup(-1523371719);
                                HeaderComposables.renderCheck((ActionCheckItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionRadioItem) {
                                composerImpl.startGroup(-1523365189);
                                HeaderComposables.renderRadio((ActionRadioItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionStepperItem) {
                                composerImpl.startGroup(-1523358729);
                                HeaderComposables.renderStepper((ActionStepperItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ActionFooterItem) {
                                composerImpl.startGroup(-1523352728);
                                // renderFooter is called without a modifier argument, unlike every
                                // other action view here.
                                HeaderComposables.renderFooter((ActionFooterItem) item, callback, composer, 0);
                                composerImpl.endGroup(false);
                            } else {
                                // Cards are the last type; any other element, null included,
                                // throws.
                                if (!(item instanceof ActionCardItem)) {
                                    throw BranchErrors.noWhenBranch(-1523427896, composerImpl, false);
                                }
                                composerImpl.startGroup(-1523349143);
                                HeaderComposables.renderCard((ActionCardItem) item, callback, null, composer, 0);
                                composerImpl.endGroup(false);
                            }
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1: toggle items across ten types (spacer, title, value, toggle, banner, static
            // banner, row, alternate row, info, footer). Banner and footer rows cache
            // ClickCallback wrappers keyed on the callback. The static banner uses a shared no-op
            // action. Only the toggle row gets the raw callback.
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        ToggleItemBase item = (ToggleItemBase) items.get(index);
                        composerImpl.startGroup(-256106770);
                        boolean isSpacer = item instanceof ToggleSpacerItem;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        if (isSpacer) {
                            composerImpl.startGroup(1931400840);
                            Checks.applyPaddingAndFlag(base, ((ToggleSpacerItem) item).space, composer, composerImpl, false);
                        } else if (item instanceof ToggleTitleItem) {
                            composerImpl.startGroup(1931404632);
                            // Titles use the subtitle style in the secondary color; values use
                            // captionSecondary in the primary color.
                            TextComposable.Text(((ToggleTitleItem) item).text.resolve(null, composer, 1), null, ThemeAccess.secondaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    null, null, TextStyles.current(composer).subtitle, composer, 0, 0, 262138);
                            composerImpl.endGroup(false);
                        } else if (item instanceof ToggleValueItem) {
                            composerImpl.startGroup(1931413973);
                            TextComposable.Text(((ToggleValueItem) item).text.resolve(null, composer, 1), null, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    null, null, TextStyles.current(composer).captionSecondary, composer, 0, 0, 262138);
                            composerImpl.endGroup(false);
                        } else {
                            boolean isToggle = item instanceof ToggleItem;
                            Function1 callback = this.onItemClick;
                            if (isToggle) {
                                composerImpl.startGroup(-255415905);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                // The toggle row receives the raw callback and a b.e modifier.
                                ToggleComposables.renderToggle((ToggleItem) item, callback, rowModifier, composer, 384);
                                composerImpl.endGroup(false);
                            } else {
                                boolean isBanner = item instanceof ToggleBannerItem;
                                EmptyMarker empty = EmptyComposerKey.POOL;
                                if (isBanner) {
                                    composerImpl.startGroup(-255146391);
                                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                    BannerModel banner = ((ToggleBannerItem) item).banner;
                                    boolean callbackChanged = composerImpl.changed(callback);
                                    Object remembered = composerImpl.rememberedValue();
                                    if (callbackChanged || remembered == empty) {
                                        remembered = new ClickCallback(0, callback);
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    ModelComposables.renderBanner(banner, (Function0) remembered, rowModifier, composer, 384);
                                    composerImpl.endGroup(false);
                                } else if (item instanceof StaticBannerItem) {
                                    composerImpl.startGroup(-254765339);
                                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                    BannerModel banner = ((StaticBannerItem) item).banner;
                                    Object remembered = composerImpl.rememberedValue();
                                    if (remembered == empty) {
                                        // NoOpActions.staticBannerClick is stored once into an
                                        // empty slot and never rebuilt, since no input affects it.
                                        remembered = NoOpActions.staticBannerClick;
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    ModelComposables.renderBanner(banner, (Function0) remembered, rowModifier, composer, 432);
                                    composerImpl.endGroup(false);
                                } else if (item instanceof ToggleRowItem) {
                                    composerImpl.startGroup(-254507357);
                                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                    ToggleRowItem toggleRow = (ToggleRowItem) item;
                                    // Both row types go to the same renderRow with their title and
                                    // value fields, so they render alike though they are separate
                                    // types.
                                    ToggleComposables.renderRow(toggleRow.title, toggleRow.value, rowModifier, composer, 384);
                                    composerImpl.endGroup(false);
                                } else if (item instanceof ToggleRowAltItem) {
                                    composerImpl.startGroup(-254245469);
                                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                    ToggleRowAltItem toggleRowAlt = (ToggleRowAltItem) item;
                                    ToggleComposables.renderRow(toggleRowAlt.title, toggleRowAlt.value, rowModifier, composer, 384);
                                    composerImpl.endGroup(false);
                                } else if (item instanceof ToggleInfoItem) {
                                    composerImpl.startGroup(-253974095);
                                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                    // Info rows take a modifier but no callback.
                                    ToggleComposables.renderInfo((ToggleInfoItem) item, rowModifier, composer, 48);
                                    composerImpl.endGroup(false);
                                } else {
                                    if (!(item instanceof ToggleFooterItem)) {
                                        throw BranchErrors.noWhenBranch(1931401141, composerImpl, false);
                                    }
                                    composerImpl.startGroup(-253748198);
                                    Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                    boolean callbackChanged = composerImpl.changed(callback);
                                    Object remembered = composerImpl.rememberedValue();
                                    if (callbackChanged || remembered == empty) {
                                        remembered = new ClickCallback(1, callback);
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    // Footer takes its arguments in a different order from the
                                    // other views: flags first, then composer, modifier and the
                                    // cached wrapper.
                                    FooterViews.Footer(48, composer, rowModifier, (Function0) remembered);
                                    composerImpl.endGroup(false);
                                }
                            }
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2: import items across eight types (spacer, header, provider, status, input,
            // text, empty, progress). Provider rows cache a wrapper keyed on item and callback.
            // Input rows cache two wrappers keyed on the callback. The progress view caches one
            // and is sized from the list scope.
            case 2:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        ImportItemBase item = (ImportItemBase) items.get(index);
                        composerImpl.startGroup(333839371);
                        boolean isSpacer = item instanceof ImportSpacerItem;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        if (isSpacer) {
                            composerImpl.startGroup(149315988);
                            Checks.applyPaddingAndFlag(base, ((ImportSpacerItem) item).space, composer, composerImpl, false);
                        } else if (item instanceof ImportHeaderItem) {
                            ThemeAccess.startThemedGroup(composerImpl, 333945576, composer);
                            // The header is padded with Dimens.ContentPadding, where most other
                            // headers in this document use ScreenPadding.
                            Modifier3 headerModifier = LayoutNodeAccess.paddingBoxed(Dimens.ContentPadding, 0.0F, 0.0F, 0.0F, 14, base);
                            TextComposable.Text(((ImportHeaderItem) item).text.resolve(null, composer, 1), headerModifier, ThemeAccess.primaryTextColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                                    null, null, TextStyles.current(composer).title, composer, 0, 0, 262136);
                            composerImpl.endGroup(false);
                        } else {
                            boolean isProvider = item instanceof ImportProviderItem;
                            EmptyMarker empty = EmptyComposerKey.POOL;
                            Function1 callback = this.onItemClick;
                            if (isProvider) {
                                ThemeAccess.startThemedGroup(composerImpl, 334286948, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                                ImportProviderItem providerItem = (ImportProviderItem) item;
                                ProviderModel provider = providerItem.provider;
                                boolean callbackChanged = composerImpl.changed(callback);
                                // The wrapper captures providerItem, so a new item rebuilds it as
                                // well as a new callback.
                                boolean invalid = composerImpl.changed(item) | callbackChanged;
                                Object remembered = composerImpl.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new ItemClickCallback(2, callback, providerItem);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                ProviderViews.ProviderRow(provider, (Function0) remembered, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ImportStatusItem) {
                                composerImpl.startGroup(149352296);
                                // StatusBlock and EmptyBlock take null for the modifier and no
                                // callback.
                                ImageLoader.StatusBlock((ImportStatusItem) item, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ImportInputItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 335088236, composer);
                                Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base);
                                InputModel input = ((ImportInputItem) item).input;
                                boolean callbackChanged = composerImpl.changed(callback);
                                Object remembered = composerImpl.rememberedValue();
                                if (callbackChanged || remembered == empty) {
                                    remembered = new ForwardingCallback(0, callback);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                // The input wrapper and the click wrapper are cached one after the
                                // other, each with its own rememberedValue and
                                // updateRememberedValue pair.
                                Function1 onInput = (Function1) remembered;
                                boolean callbackChanged2 = composerImpl.changed(callback);
                                Object remembered2 = composerImpl.rememberedValue();
                                if (callbackChanged2 || remembered2 == empty) {
                                    remembered2 = new ClickCallback(2, callback);
                                    composerImpl.updateRememberedValue(remembered2);
                                }
                                InputRows.InputRow(input, onInput, (Function0) remembered2, rowModifier, null, null, null, composer, 0, 112);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ImportTextItem) {
                                composerImpl.startGroup(335575618);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                                Identifier text = ((ImportTextItem) item).text.resolve(null, composer, 1);
                                long color = ThemeAccess.secondaryTextColor(composer);
                                TextStyleOverride style = TextStyles.current(composer).body;
                                // The text is drawn in the secondary color with the body style and
                                // a TextAlignment argument.
                                TextComposable.Text(text, rowModifier, color, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer, 48,
                                        0, 261112);
                                composerImpl.endGroup(false);
                            } else if (item instanceof ImportEmptyItem) {
                                composerImpl.startGroup(149383007);
                                ImageLoader.EmptyBlock(null, composer, 0);
                                composerImpl.endGroup(false);
                            } else {
                                if (!(item instanceof ImportProgressItem)) {
                                    throw BranchErrors.noWhenBranch(149316344, composerImpl, false);
                                }
                                composerImpl.startGroup(335995544);
                                ImportStatus status = ((ImportProgressItem) item).status;
                                // The scope is cast to ItemScopeImpl to read its max width and
                                // height state; any other ItemScope implementation throws
                                // ClassCastException here.
                                ItemScopeImpl scopeImpl = (ItemScopeImpl) scope;
                                IntStateHolder widthState = scopeImpl.maxWidthState;
                                IntStateHolder heightState = scopeImpl.maxHeightState;
                                // The progress view is sized from the scope's width and height
                                // states rather than from a fixed modifier.
                                ParentSizeModifier parentSize = new ParentSizeModifier(widthState, heightState, "fillParentMaxSize");
                                boolean callbackChanged = composerImpl.changed(callback);
                                Object remembered = composerImpl.rememberedValue();
                                if (callbackChanged || remembered == empty) {
                                    remembered = new ClickCallback(3, callback);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                // renderProgress receives the item's status and the cached click
                                // wrapper.
                                ToggleComposables.renderProgress(status, (Function0) remembered, parentSize, null, composer, 0, 8);
                                composerImpl.endGroup(false);
                            }
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 3: form items, which are spacers, fields and actions. Fields receive
            // onItemClick directly with a null modifier. Actions cache three wrappers, all keyed
            // on the callback.
            case 3:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        FormItemBase item = (FormItemBase) items.get(index);
                        composerImpl.startGroup(-1540330197);
                        boolean isSpacer = item instanceof FormSpacerItem;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        if (isSpacer) {
                            composerImpl.startGroup(-1158065603);
                            Checks.applyPaddingAndFlag(base, ((FormSpacerItem) item).space, composer, composerImpl, false);
                        } else if (item instanceof FormFieldItem) {
                            composerImpl.startGroup(-1540185707);
                            // renderField receives the raw callback and null for its modifier.
                            FormComposables.renderField((FormFieldItem) item, this.onItemClick, null, composer, 0, 4);
                            composerImpl.endGroup(false);
                        } else {
                            if (!(item instanceof FormActionItem)) {
                                throw BranchErrors.noWhenBranch(-1158066728, composerImpl, false);
                            }
                            composerImpl.startGroup(-1539926175);
                            FormState formState = ((FormActionItem) item).formState;
                            Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                            Function1 callback = this.onItemClick;
                            boolean callbackChanged = composerImpl.changed(callback);
                            Object remembered = composerImpl.rememberedValue();
                            EmptyMarker empty = EmptyComposerKey.POOL;
                            // The first of three wrappers cached in sequence: a two-argument
                            // PairCallback, then two one-argument ForwardingCallbacks. Each is
                            // rebuilt only when the callback changes or its slot is empty.
                            if (callbackChanged || remembered == empty) {
                                remembered = new PairCallback(callback, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function2 onPair = (Function2) remembered;
                            boolean callbackChanged2 = composerImpl.changed(callback);
                            Object remembered2 = composerImpl.rememberedValue();
                            if (callbackChanged2 || remembered2 == empty) {
                                remembered2 = new ForwardingCallback(1, callback);
                                composerImpl.updateRememberedValue(remembered2);
                            }
                            Function1 onFirst = (Function1) remembered2;
                            boolean callbackChanged3 = composerImpl.changed(callback);
                            Object remembered3 = composerImpl.rememberedValue();
                            if (callbackChanged3 || remembered3 == empty) {
                                remembered3 = new ForwardingCallback(2, callback);
                                composerImpl.updateRememberedValue(remembered3);
                            }
                            // FormContent receives the item's formState and the three cached
                            // wrappers.
                            FormViews.FormContent(formState, onPair, onFirst, (Function1) remembered3, rowModifier, composer, 24576);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4: status items, which are spacers, images, headers and actions. Images use a
            // shared no-op action. Actions receive onItemClick directly, and headers take no
            // callback.
            case 4:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        StatusItemBase item = (StatusItemBase) items.get(index);
                        composerImpl.startGroup(609687309);
                        boolean isSpacer = item instanceof StatusSpacerItem;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        if (isSpacer) {
                            composerImpl.startGroup(1682236284);
                            Checks.applyPaddingAndFlag(base, ((StatusSpacerItem) item).space, composer, composerImpl, false);
                        } else if (item instanceof StatusImageItem) {
                            ThemeAccess.startThemedGroup(composerImpl, 609836635, composer);
                            Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, base), 1.0F);
                            ImageModel image = ((StatusImageItem) item).image;
                            Object remembered = composerImpl.rememberedValue();
                            // The no-op action is filled into an empty slot only; it has no
                            // changed check because nothing it depends on can change.
                            if (remembered == EmptyComposerKey.POOL) {
                                remembered = NoOpActions.noticeImageClick;
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ImageLoader.Load(image, (Function0) remembered, rowModifier, composer, 48);
                            composerImpl.endGroup(false);
                        } else if (item instanceof StatusHeaderItem) {
                            ThemeAccess.startThemedGroup(composerImpl, 610175558, composer);
                            Modifier3 headerModifier = LayoutNodeAccess.paddingBoxed(Dimens.ScreenPadding, 0.0F, 0.0F, 0.0F, 14, base);
                            // The header is padded with ScreenPadding through paddingBoxed and
                            // takes no callback.
                            StatusViews.Header((StatusHeaderItem) item, headerModifier, composer, 0);
                            composerImpl.endGroup(false);
                        } else {
                            if (!(item instanceof StatusActionItem)) {
                                throw BranchErrors.noWhenBranch(1682235318, composerImpl, false);
                            }
                            composerImpl.startGroup(610732318);
                            Modifier3 rowBase = androidx.compose.foundation.layout.b.e(base, 1.0F);
                            AppTheme2.currentTheme(composer);
                            Modifier3 rowModifier = LayoutNodeAccess.padding(Dimens.ScreenPadding, 0.0F, 2, rowBase);
                            // Actions receive the raw callback, with padding applied on top of the
                            // b.e base.
                            StatusViews.Action((StatusActionItem) item, this.onItemClick, rowModifier, composer, 0);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5: token items, which are input, reset link, info, detail, editor and footer.
            // The input test comes before ModifierCompanion is read. The input, reset and editor
            // branches cache wrappers keyed on the callback; info, detail and footer take no
            // callback.
            case 5:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        TokenItemBase item = (TokenItemBase) items.get(index);
                        composerImpl.startGroup(-874390410);
                        boolean isInput = item instanceof TokenInputItem;
                        EmptyMarker empty = EmptyComposerKey.POOL;
                        Function1 callback = this.onItemClick;
                        if (isInput) {
                            composerImpl.startGroup(-874355722);
                            // The token input takes FieldDefaults colors and a horizontal padding
                            // of 0, and gets null for its modifier.
                            InputFieldColors colors = FieldDefaults.colors(composer);
                            float horizontalPadding = 0;
                            InputFieldState state = ((TokenInputItem) item).state;
                            boolean callbackChanged = composerImpl.changed(callback);
                            Object remembered = composerImpl.rememberedValue();
                            if (callbackChanged || remembered == empty) {
                                remembered = new ForwardingCallback(3, callback);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            InputFields.InputField(state, (Function1) remembered, null, horizontalPadding, colors, false, false, null, null, composer, 3072, 484);
                            composerImpl.endGroup(false);
                        } else {
                            boolean isReset = item instanceof TokenResetItem;
                            ModifierCompanion base = ModifierCompanion.INSTANCE;
                            if (isReset) {
                                composerImpl.startGroup(-873956101);
                                // The reset link is sized through the scope's fillParentSize and
                                // then passed through b.w with CENTER_HORIZONTALLY.
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.w(ItemScope.fillParentSize(scope, base), Alignments.CENTER_HORIZONTALLY, 2);
                                boolean callbackChanged = composerImpl.changed(callback);
                                Object remembered = composerImpl.rememberedValue();
                                if (callbackChanged || remembered == empty) {
                                    remembered = new ClickCallback(4, callback);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                Modifier3 clickModifier = Clickables.clickable(rowModifier, false, null, null, (Function0) remembered, composer, 0, 31);
                                AppTheme2.currentTheme(composer);
                                // "Reset token" is a literal, not a resolved resource. It is drawn
                                // in the link color, with SpacingSmall padding applied on top of
                                // the clickable modifier.
                                TextComposable.PlainText("Reset token", LayoutNodeAccess.paddingAll(clickModifier, Dimens.SpacingSmall), AppColors.current(composer).textGroup().link(), null, 0L, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262136);
                                composerImpl.endGroup(false);
                            } else if (item instanceof TokenInfoItem) {
                                composerImpl.startGroup(-720911244);
                                // Info and detail views take only the item and the composer.
                                ModelComposables.renderInfo((TokenInfoItem) item, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof TokenDetailItem) {
                                composerImpl.startGroup(-720907595);
                                ModelComposables.renderDetail((TokenDetailItem) item, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof TokenEditorItem) {
                                composerImpl.startGroup(-720903616);
                                TokenEditorItem editor = (TokenEditorItem) item;
                                boolean callbackChanged = composerImpl.changed(callback);
                                Object remembered = composerImpl.rememberedValue();
                                if (callbackChanged || remembered == empty) {
                                    remembered = new ForwardingCallback(4, callback);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                Function1 onEdit = (Function1) remembered;
                                boolean callbackChanged2 = composerImpl.changed(callback);
                                Object remembered2 = composerImpl.rememberedValue();
                                if (callbackChanged2 || remembered2 == empty) {
                                    remembered2 = new ForwardingCallback(5, callback);
                                    composerImpl.updateRememberedValue(remembered2);
                                }
                                ModelComposables.renderEditor(editor, onEdit, (Function1) remembered2, null, composer, 0);
                                composerImpl.endGroup(false);
                            } else {
                                if (!(item instanceof TokenFooterItem)) {
                                    throw BranchErrors.noWhenBranch(-720942803, composerImpl, false);
                                }
                                composerImpl.startGroup(-720891415);
                                // The footer takes only a modifier and the composer, with flags 6.
                                ModelComposables.renderFooter(androidx.compose.foundation.layout.b.e(base, 1.0F), composer, 6);
                                composerImpl.endGroup(false);
                            }
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                return renderBannerItem(scopeArg, indexArg, composerArg, flagsArg);
            // Kind 7: language entries. Each entry is followed by its own divider inside the same
            // group, so the last entry also gets one.
            case 7:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    // Example: flags 144 (128 + 16) carries index bits but no scope bits. An
                    // unchanged scope adds 2, dirty is 146, and changedAny is false. A changed
                    // scope adds 4, giving 148, which masks to 144 and makes changedAny true.
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        // The cast runs before the type test, so a non-matching element throws
                        // ClassCastException here, and the test below fails only for null.
                        LanguageEntry entry = (LanguageEntry) items.get(index);
                        composerImpl.startGroup(2141559525);
                        if (!(entry instanceof LanguageEntry)) {
                            throw BranchErrors.noWhenBranch(900366558, composerImpl, false);
                        }
                        composerImpl.startGroup(2141621431);
                        // renderLanguage receives the raw callback and null for its modifier.
                        HeaderComposables.renderLanguage(entry, this.onItemClick, null, composer, 0);
                        // The divider starts after a fixed 104 given to paddingBoxed and uses the
                        // surface group's separator color.
                        Modifier3 dividerModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingBoxed(104, 0.0F, 0.0F, 0.0F, 14, ModifierCompanion.INSTANCE), 1.0F);
                        BundleUtil.Divider(0.5F, 432, AppColors.current(composer).surfaceGroup().separator(), composer, dividerModifier);
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                return renderDetailItem(scopeArg, indexArg, composerArg, flagsArg);
            case 9:
                return renderIconItem(scopeArg, indexArg, composerArg, flagsArg);
            case 10:
                return renderRowItem(scopeArg, indexArg, composerArg, flagsArg);
            case 11:
                return renderTabItem(scopeArg, indexArg, composerArg, flagsArg);
            case 12:
                return renderInfoItem(scopeArg, indexArg, composerArg, flagsArg);
            case 13:
                return renderOptionItem(scopeArg, indexArg, composerArg, flagsArg);
            case 14:
                return renderListItem(scopeArg, indexArg, composerArg, flagsArg);
            case 15:
                return renderLabelItem(scopeArg, indexArg, composerArg, flagsArg);
            case 16:
                return renderSettingItem(scopeArg, indexArg, composerArg, flagsArg);
            case 17:
                return renderAccountItem(scopeArg, indexArg, composerArg, flagsArg);
            case 18:
                return renderInputItem(scopeArg, indexArg, composerArg, flagsArg);
            case 19:
                return renderCounterItem(scopeArg, indexArg, composerArg, flagsArg);
            case 20:
                return renderFieldItem(scopeArg, indexArg, composerArg, flagsArg);
            case 21:
                return renderPlanItem(scopeArg, indexArg, composerArg, flagsArg);
            case 22:
                return renderContentItem(scopeArg, indexArg, composerArg, flagsArg);
            case 23:
                return renderCardItem(scopeArg, indexArg, composerArg, flagsArg);
            case 24:
                return renderBoxItem(scopeArg, indexArg, composerArg, flagsArg);
            case 25:
                return renderSelectionItem(scopeArg, indexArg, composerArg, flagsArg);
            case 26:
                return renderHeaderItem(scopeArg, indexArg, composerArg, flagsArg);
            case 27:
                return renderCheckItem(scopeArg, indexArg, composerArg, flagsArg);
            case 28:
                return renderSectionItem(scopeArg, indexArg, composerArg, flagsArg);
            // Any kind without a case, including negatives and values above 28, renders the
            // journey family. Spacers here take a fixed 12. Every other journey type is padded
            // with ContentPadding and receives onItemClick directly, so nothing is cached.
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposeContext composer = (ComposeContext) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    // Example: flags 160 (128 + 32) marks the index as changed, so only the scope
                    // is queried. An unchanged scope gives 162, which masks to 130, so changedAny
                    // is true.
                    if ((flags & 6) == 0) {
                        dirty = (((ComposeContextImpl) composer).changed(scope) ? 4 : 2) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposeContextImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean changedAny = (dirty & 0x93) != 146;
                    int skipBit = dirty & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.shouldExecute(changedAny, skipBit)) {
                        JourneyItemBase item = (JourneyItemBase) items.get(index);
                        composerImpl.startGroup(1555212106);
                        boolean isSpacer = item instanceof JourneySpacerItem;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        if (isSpacer) {
                            composerImpl.startGroup(742901922);
                            // Journey spacers carry no size; a fixed 12 is passed.
                            Checks.applyPaddingAndFlag(base, 12, composer, composerImpl, false);
                        } else {
                            boolean isFlight = item instanceof JourneyFlightItem;
                            Function1 callback = this.onItemClick;
                            if (isFlight) {
                                ThemeAccess.startThemedGroup(composerImpl, 1555256404, composer);
                                // Journey rows use Dimens.ContentPadding, where most other
                                // families use ScreenPadding.
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                FlightViews.FlightRow((JourneyFlightItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyOptionItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1555635999, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                CheckRows.OptionRow((JourneyOptionItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyHotelItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1556006046, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                HotelViews.HotelRow((JourneyHotelItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyCarItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1556376031, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                CarViews.CarRow((JourneyCarItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyTransferItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1556745055, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                TransferViews.TransferRow((JourneyTransferItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyTimeItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1557121240, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                FormViews.TimeRow((JourneyTimeItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyStopItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1557498014, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                StopViews.StopRow((JourneyStopItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyNoteItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1557865953, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                NoteViews.NoteRow((JourneyNoteItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyMapItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1558892704, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                MapViews.MapRow((JourneyMapItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyStopAltItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1559262813, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                StopViews.StopAltRow((JourneyStopAltItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else if (item instanceof JourneyPassItem) {
                                ThemeAccess.startThemedGroup(composerImpl, 1559637851, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                PassViews.PassRow((JourneyPassItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            } else {
                                // The alternate pass is the last type; any other element, null
                                // included, throws.
                                if (!(item instanceof JourneyPassAltItem)) {
                                    throw BranchErrors.noWhenBranch(742904793, composerImpl, false);
                                }
                                ThemeAccess.startThemedGroup(composerImpl, 1560011742, composer);
                                Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.padding(Dimens.ContentPadding, 0.0F, 2, base), 1.0F);
                                PassViews.PassAltRow((JourneyPassAltItem) item, callback, rowModifier, composer, 0);
                                composerImpl.endGroup(false);
                            }
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
