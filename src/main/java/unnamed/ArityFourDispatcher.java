/*
 * Dispatches one of several Compose content lambdas from a single QuadArgFunction. The kind field
 * chooses the branch, and the target and extra fields carry the two captured values that each
 * branch casts back to its own types. Each invoke receives a scope or index, a value, the Composer
 * and a changed-flags int, in that order. Branches 0, 2 and 4 derive a skip decision from the
 * flags and either render or call skipGroup. Branches 1, 3 and the default bracket their output in
 * replace groups keyed by fixed integers, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public final class ArityFourDispatcher implements QuadArgFunction {
    /**
     * Selects the branch in invoke; values 0 to 4 have their own case and any other value falls
     * through to the default section renderer.
     */
    public final int kind;
    /**
     * First captured value; its runtime type depends on kind: EventData for 0 and 2, a Function1
     * for 1 and 4, a DialogButton for 3 and an ItemState for the default.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind: a ContentHolder for 0 and 4, a FlightBoard for 1, a
     * Function1 array for 2, and a Function1 for 3 and the default.
     */
    public final Object extra;

    /**
     * General constructor; the caller must pair kind with target and extra objects of the types
     * the matching case casts to, otherwise invoke throws ClassCastException.
     */
    public ArityFourDispatcher(int kind, Object target, Object secondTarget) {
        this.kind = kind;
        this.target = target;
        this.extra = secondTarget;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                EventData eventData = (EventData) target;
                ContentHolder holder = (ContentHolder) extra;
                Density scope = (Density) arg0;
                String payload = (String) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // needsCheck is false only when bit 128 is set and bit 1 is clear, so flags 128
                // give false while 129 or 0 give true; shouldRender then decides between rendering
                // and skipGroup.
                boolean needsCheck = (flags & 129) != 128;
                int changes = flags & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    ContentSource source = (ContentSource) holder;
                    // The holder must be a ContentSource at run time; its content is rendered for
                    // the captured event with zero changed flags.
                    BaseEvent.render(eventData, source.content, composer, 0);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 action = (Function1) target;
                FlightBoard board = (FlightBoard) extra;
                FlightBoardScope scope = (FlightBoardScope) arg0;
                List rows = (List) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                EmptyModifier empty = Modifier.Companion;
                float weight = 1.0F;
                // The column modifier is derived from the empty modifier with 1.0 and is then
                // materialized against the composer before the node is set up.
                Modifier base = androidx.compose.foundation.layout.b.e(empty, weight);
                ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0);
                Composer c = (Composer) composer;
                // The composer's compound key hash is folded from long to int with Long.hashCode
                // before it is stored on the node.
                long result = c.compoundKeyHash;
                int result2 = Long.hashCode(result);
                LocalValuesMap composeScope = c.currentLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, base);
                LayoutNodes.Companion.getClass();
                ComposeNodeFactory factory = NodeSetters.factory;
                // Node setup order: start the reusable node, then create it when the composer is
                // inserting or reuse the existing one otherwise. Measure policy, local map, key
                // hash, the attach update and modifier are then pushed through NodeUpdater before
                // any row is emitted.
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(composer, composeScope, NodeSetters.setLocalMap);
                NodeUpdater.set(composer, result2, NodeSetters.setCompositeKeyHash);
                NodeUpdater.update(composer, NodeSetters.applyOnAttach);
                NodeUpdater.set(composer, modifier, NodeSetters.setModifier);
                // Replace group around the row loop; it is closed by the endGroup(false) after the
                // loop, and the endGroup(true) that follows pairs with startReusableNode.
                c.startReplaceGroup(-684823311);
                int index = 0;
                for (Object element : rows) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow; once the counter wraps
                    // negative, throwIndexOverflow is called instead of using a negative index.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    FlightRow row = (FlightRow) element;
                    float weight2 = 1.0F;
                    Modifier mod = androidx.compose.foundation.layout.b.e(empty, weight2);
                    FlightRowCellState cellState = row.cell;
                    boolean changed1 = c.changedValue(action);
                    boolean changed2 = c.changedValue(row);
                    boolean dirty1 = changed1 | changed2;
                    // Remembers the row's click action. A new TravelPurposeAction is built only
                    // when action or row changed or the slot is still empty; otherwise the cached
                    // instance is reused, so planRow receives the same function object across
                    // recompositions.
                    Object cached = c.rememberedValue();
                    if (dirty1 || cached == Composer.Companion.getEmpty()) {
                        cached = new TravelPurposeAction(0, action, row);
                        c.updateRememberedValue(cached);
                    }
                    PlanComposables.planRow(cellState, (Function0) cached, mod, composer, 384);
                    // A divider follows every row whose index differs from the last index of
                    // board.rows; with three rows, dividers follow indices 0 and 1 only.
                    int lastIndex = board.rows.size() - 1;
                    if (index != lastIndex) {
                        // Both paths open a replace group with its own key even when the else path
                        // draws nothing, so the group structure matches in the divider and
                        // no-divider cases.
                        c.startReplaceGroup(878499037);
                        float weight3 = 1.0F;
                        Modifier mod2 = androidx.compose.foundation.layout.b.e(empty, weight3);
                        AppTheme2.dimens(composer);
                        float start = Dimens.dividerInset;
                        int padFlags = 2;
                        // The divider is inset at the start by dividerInset, read after
                        // AppTheme2.dimens, with padding flags 2; it is drawn in the theme's
                        // outline divider color.
                        Modifier modifier2 = ModifierExtensions.padded(start, 0.0F, padFlags, mod2);
                        long separatorColor = ScopeKt.colors(composer).outlineColors().divider();
                        int alignFlags = 48;
                        float fillWidth = 1.0F;
                        ComposeRenderer.drawDivider(fillWidth, alignFlags, separatorColor, composer, modifier2);
                        c.endGroup(false);
                    } else {
                        c.startReplaceGroup(878866945);
                        c.endGroup(false);
                    }
                    index = nextIndex;
                }
                c.endGroup(false);
                boolean endGroup = true;
                c.endGroup(endGroup);
                return Unit.INSTANCE;
            }
            case 2: {
                EventData eventData = (EventData) target;
                Function1[] renderers = (Function1[]) extra;
                int index = (Integer) arg0;
                Integer selected = (Integer) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // Bits under mask 6 describe index and bits under 48 describe selected. When such
                // a field is zero, the composer is asked whether that argument changed, and 4 or
                // 32 is set for changed, 2 or 16 for unchanged.
                int mask = flags & 6;
                int base = flags;
                if (mask == 0) {
                    Composer c = (Composer) composer;
                    boolean changed = c.changedInt(index);
                    int bit = changed ? 4 : 2;
                    base = base | bit;
                }
                int mask2 = flags & 48;
                if (mask2 == 0) {
                    Composer c = (Composer) composer;
                    boolean changed = c.changedInt(selected);
                    int bit = changed ? 32 : 16;
                    base = base | bit;
                }
                // needsCheck is false only when base & 147 equals 146. For flags 128 with both
                // arguments unchanged, base becomes 146 and needsCheck is false; for flags 0 the
                // same case gives base 18 and needsCheck true.
                int mask3 = base & 147;
                boolean needsCheck = mask3 != 146;
                int changes = base & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    int size = renderers.length;
                    // Cycles through the renderers with index modulo the array length, so index 5
                    // over three renderers selects renderers[2]; an empty array makes the
                    // remainder throw ArithmeticException.
                    int idx = index % size;
                    Function1 renderer = renderers[idx];
                    // The chosen renderer maps the selected value to the String shown as the
                    // dialog content's text.
                    Object invoked = renderer.invoke(selected);
                    String text = (String) invoked;
                    DialogContent.render(eventData, text, null, null, 0, false, 0, composer, 0);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DialogButton button = (DialogButton) target;
                Function1 action = (Function1) extra;
                FlightBoardScope scope = (FlightBoardScope) arg0;
                UiState state = (UiState) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // Only EmailState and ImageState are handled, each in its own replace group; any
                // other UiState ends in the exception built by invalidBranch.
                boolean isEmail = state instanceof EmailState;
                if (isEmail) {
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-1606906272);
                    EmptyModifier mod0 = Modifier.Companion;
                    float weight = 1.0F;
                    Modifier mod = androidx.compose.foundation.layout.b.e(mod0, weight);
                    SharedComposables.render(button.content, action, mod, composer, 384);
                    c.endGroup(false);
                } else {
                    if (!(state instanceof ImageState)) {
                        throw ComposeNodeInfo.invalidBranch(225257132, (Composer) composer, false);
                    }
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(225266755);
                    // The image branch shows the button preview and does not use the captured
                    // action.
                    ImageContent.render(button.preview, null, composer, 0);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContentHolder holder = (ContentHolder) extra;
                Function1 callback = (Function1) target;
                Density scope = (Density) arg0;
                String text = (String) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                boolean needsCheck = (flags & 129) != 128;
                int changes = flags & 1;
                Composer c = (Composer) composer;
                if (c.shouldRender(changes, needsCheck)) {
                    // The holder must be an AirlineTipInfoHolder here; its info and onTap are
                    // passed together with the captured callback and render flags 3456.
                    AirlineTipInfoHolder info = (AirlineTipInfoHolder) holder;
                    EmptyModifier empty = Modifier.Companion;
                    float weight = 1.0F;
                    Modifier modifier = androidx.compose.foundation.layout.b.e(empty, weight);
                    int renderFlags = 3456;
                    ProgressBarKt.progressBar(info.info, info.onTap, modifier, callback, composer, renderFlags);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                InsetsSpec insets = ModifierExtensions.contentInsets;
                ItemState section = (ItemState) target;
                Function1 handler = (Function1) extra;
                FlightBoardScope scope = (FlightBoardScope) arg0;
                int index = (Integer) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // Looks the item up by the index argument, so index must lie within
                // section.sections or get throws.
                SectionItem item = (SectionItem) section.sections.get(index);
                // Dispatches on the concrete item type, each in its own replace group. The first
                // five types use the shared fill element with flags 384, while SectionWithTitle
                // and SectionOther add contentInsets to it and pass flags 0; an item of none of
                // the seven types throws through invalidBranch.
                if (item instanceof DividerSection) {
                    DividerSection dividerSection = (DividerSection) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2017118248);
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    DividerContent.render(dividerSection, handler, fill, composer, 384);
                    c.endGroup(false);
                } else if (item instanceof TravelPurpose) {
                    TravelPurpose purpose = (TravelPurpose) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2016814603);
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    TravelPurposeContent.render(purpose, handler, fill, composer, 384);
                    c.endGroup(false);
                } else if (item instanceof AppUseCasePreview) {
                    AppUseCasePreview preview = (AppUseCasePreview) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2016503983);
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    BaseEvent.renderPreview(preview, handler, fill, composer, 384);
                    c.endGroup(false);
                } else if (item instanceof SectionCard) {
                    SectionCard card = (SectionCard) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2016196680);
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    ImageLoadingRunner2.render(card, handler, fill, composer, 384);
                    c.endGroup(false);
                } else if (item instanceof CameFrom) {
                    CameFrom from = (CameFrom) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2015892012);
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    FlightSummary.render(from, handler, fill, composer, 384);
                    c.endGroup(false);
                } else if (item instanceof SectionWithTitle) {
                    SectionWithTitle withTitle = (SectionWithTitle) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2015580276);
                    Modifier mod = ModifierExtensions.withInsets(androidx.compose.foundation.layout.b.c, insets);
                    CompositeSource.render(withTitle, handler, mod, composer, 0);
                    c.endGroup(false);
                } else {
                    if (!(item instanceof SectionOther)) {
                        throw ComposeNodeInfo.invalidBranch(627666698, (Composer) composer, false);
                    }
                    SectionOther other = (SectionOther) item;
                    Composer c = (Composer) composer;
                    c.startReplaceGroup(-2015206509);
                    Modifier mod = ModifierExtensions.withInsets(androidx.compose.foundation.layout.b.c, insets);
                    SectionOtherContent.render(other, handler, mod, composer, 0);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 4, storing the callback as target and the holder as extra, matching the
     * order in which case 4 casts them.
     */
    public ArityFourDispatcher(ContentHolder extra, Function1 target) {
        this.kind = 4;
        this.extra = extra;
        this.target = target;
    }
}
