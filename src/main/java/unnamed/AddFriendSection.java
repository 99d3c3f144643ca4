/*
 * Draws a card-styled, clickable row whose click runs onAddFriend. The row holds an add-person
 * icon, a weighted column with a title and a caption, and a small right arrow. It drives the
 * Compose runtime by hand: it opens a restart group, builds change bits from the two parameters,
 * and creates or reuses a row node and a nested column node. Each node is then given its measure
 * policy, locals, key hash and modifier. Last, it registers a restart scope that can run the
 * function again. Theme values come from composition locals read through composerImpl, so they are
 * read inside the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function0;

public abstract class AddFriendSection {
    /**
     * Used as the add-person icon size (32) in the row.
     */
    public static final float spacing;
    /**
     * Used as the border width (1) passed to BorderModifiers.border.
     */
    public static final float defaultWeight;

    static {
        spacing = 32;
        defaultWeight = 1;
    }

    public static final void AddFriendContent(int changed, Composer composer, ChainableElement modifier, Function0 onAddFriend) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-99696542);
        // Each parameter adds one bit: 4 if onAddFriend changed, else 2, and 32 if modifier
        // changed, else 16. With changed = 0 and nothing new, dirty is 2 | 16 = 18.
        int dirty = changed | (composerImpl.changedInstance(onAddFriend) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // Mask 0x13 keeps the values 1, 2 and 16. Only 18 (2 and 16 set, the low force bit clear)
        // lets the composer skip. Example: a changed onAddFriend gives dirty 4 | 16 = 20, and 20 &
        // 0x13 = 16, not 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ChainableElement fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            ((AppShapes) ThemeLocals.currentShapes(composerImpl)).getClass();
            // One shape feeds the clip, the background and the border, so their outlines line up.
            RoundedShape cardShape = AppShapes.card;
            ChainableElement withBackground = BackgroundModifiers.background(BaseHandle.clip(fullWidth, cardShape), AppColorsLocal.current(composerImpl).backgrounds().card(), BasicShapes.rectangle);
            // The border uses the same card background color as the fill.
            long borderColor = AppColorsLocal.current(composerImpl).backgrounds().card();
            ((AppShapes) ThemeLocals.currentShapes(composerImpl)).getClass();
            // 0xE << 18 equals 0x380000, so this shift moves onAddFriend's change slot (bit
            // positions 1–3 of dirty) into positions 19–21 of the flags passed to clickable.
            ChainableElement clickableCard = ClickModifiers.clickable(BorderModifiers.border(defaultWeight, borderColor, withBackground, cardShape), false, null, null, onAddFriend, composerImpl, dirty << 18 & 0x380000, 31);
            DimensLocal.current(composerImpl).getClass();
            float contentPadding = Dimens.contentPadding;
            DimensLocal.current(composerImpl).getClass();
            DimensLocal.current(composerImpl).getClass();
            float itemGap = Dimens.itemGap;
            DimensLocal.current(composerImpl).getClass();
            // Padding is chained after the clickable card modifier. contentPadding fills three of
            // the padding arguments and itemGap fills the third.
            ChainableElement rowModifier = PaddingModifiers.padding(clickableCard, contentPadding, contentPadding, itemGap, contentPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row arranges its children from the start and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocals = composerImpl.currentLocals();
            ChainableElement rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNodeType.COMPANION.getClass();
            NodeFactory nodeConstructor = UiNodeOps.constructor;
            // Starts the row node. While inserting, a new node is built from the factory;
            // otherwise the existing node at this slot is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // The row node receives its measure policy, locals, key hash and materialized modifier
            // in this order, and the key hash is applied right after it is set. The column repeats
            // the same sequence.
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            Integer boxedRowKeyHash = rowKeyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composerImpl, boxedRowKeyHash, setKeyHash);
            NodeAction applyKeyHash = UiNodeOps.applyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
            // spacing (32) doubles as the icon size.
            float iconSize = AddFriendSection.spacing;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainableElement iconModifier = androidx.compose.foundation.layout.b.n(emptyModifier, iconSize);
            IconPainter addPersonPainter = PainterResources.painterResource(R.drawable.ic_svg_add_person, 0, composerImpl);
            long addPersonTint = AppColorsLocal.current(composerImpl).icons().primary();
            // The icon is tinted with the theme's primary icon color and has a null content
            // description.
            AnimationUtils2.image(addPersonPainter, null, iconModifier, null, null, 0.0F, new TintFilter(5, addPersonTint), composerImpl, 440, 56);
            // A gap of itemGap separates the icon from the text column.
            LayoutHelpers.spacerWidth(itemGap, composerImpl, composerImpl, emptyModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The column's modifier is a weight of 1.0 with the flag true, not the caller's
            // modifier. The caller's modifier applies only to the row.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap columnLocals = composerImpl.currentLocals();
            ChainableElement columnMaterialized = ModifierMaterializer.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            // Sets and applies the column's key hash in one helper call. This matches the separate
            // set and apply steps used for the row.
            KeyHashHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // Title and caption both use the primary text color; only their typography styles
            // differ.
            String title = CoroutineLauncher.stringResource(composerImpl, R.string.byair_friends_add_friend_title);
            TextStyleOverride titleStyle = ThemeAccess.typography(composerImpl).title;
            TextComposable.text(title, null, AppColorsLocal.current(composerImpl).texts().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                    131066);
            String description = CoroutineLauncher.stringResource(composerImpl, R.string.byair_friends_add_friend_description);
            TextStyleOverride descriptionStyle = ThemeAccess.typography(composerImpl).caption;
            TextComposable.text(description, null, AppColorsLocal.current(composerImpl).texts().primary(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0,
                    131066);
            // Closes the column node before the trailing spacer and arrow are emitted into the
            // row.
            LayoutHelpers.endNode(composerImpl, true, composerImpl);
            // A smallGap spacer keeps the arrow away from the text.
            SpacerComposable.spacer(composerImpl, androidx.compose.foundation.layout.b.r(emptyModifier, Dimens.smallGap));
            IconPainter arrowPainter = PainterResources.painterResource(R.drawable.ic_svg_arrow_right_small, 0, composerImpl);
            long arrowTint = AppColorsLocal.current(composerImpl).icons().primary();
            AnimationUtils2.image(arrowPainter, null, null, null, null, 0.0F, new TintFilter(5, arrowTint), composerImpl, 56, 60);
            // Closes the row node opened earlier.
            composerImpl.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state. When it is non-null, the scope
        // stores a DispatchLambda holding the original changed, modifier and onAddFriend, so
        // recomposition can call this function again.
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DispatchLambda(changed, 4, modifier, onAddFriend));
        }
    }
}
