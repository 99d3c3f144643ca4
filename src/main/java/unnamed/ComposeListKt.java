/*
 * Compose-compiled UI for a settings-style list screen. ListContent emits a scrolling outer column
 * with a top bar, a spacer and an inner swipeable column. Each item in state.items becomes a title
 * text, a spacer, a selector or a card. A card is drawn by RenderItemPair as two RenderLabeledItem
 * rows split by a divider. Each function brackets its work in a restart group and builds a "dirty"
 * bit mask from the caller's changed flags. It skips the body when every tracked parameter is
 * unchanged, and registers a restart lambda holding the original arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeListKt {
   /**
    * Passed to TopBar as its padding.
    */
   public static final float DefaultPadding = 16;

   public static final void ListContent(ListScreenState state, Function1 onAction, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The group key must stay stable and distinct between functions, because the composer
      // matches groups by it across recompositions.
      composerImpl.startRestartGroup(-1803738162);
      // Sets a changed bit or an unchanged bit for each of the first two parameters: state gives 4
      // if changed, else 2; onAction gives 32 if changed, else 16. These are OR-ed into the
      // caller's changed value.
      int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16);
      // 0x93 keeps bit 0 and the low bit of each parameter slot. The value 146 (2 + 16 + 128)
      // means all three parameters are reported unchanged, which lets the composer skip the body.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // One swipe state, shared by the top bar and the inner column's swipeable modifier.
         SwipeState refreshState = ComposeRenderer.rememberSwipeState(composerImpl);
         // Order of the chain: background first, then vertical scroll, then fill the whole maximum
         // width.
         ChainableElement contentModifier = FlowsKt.verticalScroll(ComposableUtils.background(modifier, ComposerGroups.screenBackground(composerImpl), Shapes.Rectangle), composerImpl, 1).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
         VerticalArrangement vertical = Arrangement.Top;
         HorizontalAlignment aligment = Alignment.Start;
         BoxMeasurePolicy measurePolicy = StyleCache.rememberStyle(vertical, aligment, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         Foldable localMap = composerImpl.currentCompositionLocalMap();
         ChainableElement materialized = ModifierMaterializer.materializeModifierScoped(composerImpl, contentModifier);
         ComposeUiNode.Companion.getClass();
         ComposeUiNodeFactory factory = ComposeUiNodeFields.Constructor;
         // A new node is created while inserting; otherwise the existing node is reused. The
         // setters that follow run in both cases.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeSetter setMeasurePolicy = ComposeUiNodeFields.SetMeasurePolicy;
         // Applies measure policy, composition locals, compound key hash, modifier update and the
         // materialized modifier in that order; the inner column repeats the same sequence.
         FlowBuilder.set(composerImpl, measurePolicy, setMeasurePolicy);
         ComposeSetter setExtensionTypes = ComposeUiNodeFields.SetExtensionTypes;
         FlowBuilder.set(composerImpl, localMap, setExtensionTypes);
         Integer hashKey = compositeKeyHash;
         ComposeSetter setCompositeKeyHash = ComposeUiNodeFields.SetCompositeKeyHash;
         FlowBuilder.set(composerImpl, hashKey, setCompositeKeyHash);
         ComposeNodeUpdater setModifier = ComposeUiNodeFields.SetModifier;
         FlowBuilder.update(composerImpl, setModifier);
         ComposeSetter setKeyPoolIndex = ComposeUiNodeFields.SetCollectionKeyPoolIndex;
         FlowBuilder.set(composerImpl, materialized, setKeyPoolIndex);
         Toolbar toolbar = state.toolbar;
         // Wraps onAction so the top bar's content can send actions through it.
         ComposableLambda toolbarContent = ComposableLambdas.rememberLambda(517593452, new LambdaDispatcher(10, onAction), composerImpl);
         UiComponents.TopBar(toolbar, refreshState, ComposeListKt.DefaultPadding, null, null, toolbarContent, null, null, null, composerImpl, 196992, 472);
         AppTheme.getLocalConfig(composerImpl).getClass();
         float itemSpacing = Dimens.verticalPadding;
         EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
         // Vertical gap between the top bar and the list column.
         ParcelWriter.Spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.height(defaultModifier, itemSpacing));
         ChainableElement swipeModifier = ComposeRenderer.swipeable(defaultModifier, refreshState, true, true);
         // Bottom padding equals the bottom inset, so the last items are not hidden behind it.
         ChainableElement listModifier = ImageLoadingRunner.paddingWithDefaults(0.0F, 0.0F, 0.0F, Insets.bottomInset(composerImpl), 7, swipeModifier);
         // The inner column reuses the outer column's arrangement, alignment and node factory.
         BoxMeasurePolicy listMeasurePolicy = StyleCache.rememberStyle(vertical, aligment, composerImpl, 0);
         int listKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         Foldable listLocalMap = composerImpl.currentCompositionLocalMap();
         ChainableElement listMaterialized = ModifierMaterializer.materializeModifierScoped(composerImpl, listModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, listMeasurePolicy, setMeasurePolicy);
         FlowBuilder.set(composerImpl, listLocalMap, setExtensionTypes);
         // One call that sets the key hash and also runs the modifier update, which the outer node
         // did in two calls.
         NodeUpdates.setCompositeKeyHash(listKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setModifier);
         FlowBuilder.set(composerImpl, listMaterialized, setKeyPoolIndex);
         // A replace group around the loop, so the number of emitted children may change between
         // recompositions.
         composerImpl.startReplaceGroup(-1896751891);
         // Unchecked cast: every element must be one of the four item types, or the loop throws.
         for (ListItem item : (List<ListItem>) state.items) {
            if (item instanceof TitleItem) {
               ComposerGroups.beginGroup(composerImpl, -2099663209, composerImpl);
               // Only start padding is set, so the title lines up with the other rows' horizontal
               // padding.
               ChainableElement titleModifier = ImageLoadingRunner.paddingWithDefaults(Dimens.horizontalPadding, 0.0F, 0.0F, 0.0F, 14, defaultModifier);
               TextComposable.Text(((TitleItem) item).text.resolve(null, composerImpl, 1), titleModifier, ComposerGroups.secondaryTextColor(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                       null, ContextUtils.getThemeColors(composerImpl).captionStyle, composerImpl, 0, 0, 262136);
               composerImpl.end(false);
            } else if (item instanceof SpacerItem) {
               composerImpl.startReplaceGroup(-1868835009);
               // closes the replace group itself
               ComposerGroups.spacerGroup(defaultModifier, ((SpacerItem) item).height, composerImpl, false);
            } else if (item instanceof SelectorItem) {
               ComposerGroups.beginGroup(composerImpl, -2099140022, composerImpl);
               ChainableElement selectorModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ImageLoadingRunner.symmetricPaddingWithDefaults(Dimens.horizontalPadding, 0.0F, 2, defaultModifier), 1.0F);
               SelectorItem selectorItem = (SelectorItem) item;
               List options = selectorItem.options;
               Selection selection = selectorItem.selection;
               // 1 when onAction changed, read from its dirty slot (0x70 equal to 32).
               int onActionChanged = (dirty & 0x70) == 32 ? 1 : 0;
               Object onSelect = composerImpl.rememberedValue();
               // The selector callback is rebuilt only when onAction changed or nothing is
               // remembered yet, so it keeps the same instance across recompositions.
               if (onActionChanged != 0 || onSelect == SharedPool.EMPTY) {
                  onSelect = new FunctionAdapter(6, onAction);
                  composerImpl.updateRememberedValue(onSelect);
               }

               TypeNames.Selector(options, (Function1) onSelect, selectorModifier, selection, composerImpl, 0);
               composerImpl.end(false);
            } else {
               if (!(item instanceof UnitsPair)) {
                  // A type outside the four handled ones ends composition with an exception.
                  throw ValueHelpers.noWhenBranch(-1868847783, composerImpl, false);
               }

               ComposerGroups.beginGroup(composerImpl, -2098616246, composerImpl);
               ChainableElement pairModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ImageLoadingRunner.symmetricPaddingWithDefaults(Dimens.horizontalPadding, 0.0F, 2, defaultModifier), 1.0F);
               // Passes only the onAction slot of dirty. The item and modifier slots are 0, so
               // RenderItemPair compares them itself.
               RenderItemPair((UnitsPair) item, onAction, pairModifier, composerImpl, dirty & 0x70);
               composerImpl.end(false);
            }
         }

         ValueHelpers.writeBooleans(composerImpl, false, true, true);
      } else {
         // Unchanged inputs: the previous content of this group is kept as is.
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart lambda holds the caller's changed value, not dirty, so a restart checks the
         // arguments again.
         endRestartGroup.updateScope(new RestartLambda(state, onAction, modifier, changed, 4));
      }

   }

   /**
    * One row: the item's text takes the free width, then a small spacer, then a toggle sized to
    * its content. Tapping the toggle goes through a remembered callback that uses the slot pool,
    * onAction and the item.
    */
   public static final void RenderLabeledItem(TextItem item, Function1 onAction, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(314160965);
      int dirty;
      // A parameter is compared only when the caller left its slot at 0. For example,
      // RenderItemPair passes 0x180, so the modifier is never compared here.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      // Same skip rule as ListContent: skipped when item, onAction and modifier slots read 2, 16
      // and 128.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         AppTheme.getLocalConfig(composerImpl).getClass();
         float h = Dimens.horizontalPadding;
         AppTheme.getLocalConfig(composerImpl).getClass();
         ChainableElement rowModifier = ImageLoadingRunner.symmetricPadding(modifier, h, Dimens.verticalPadding);
         VerticalAlignment centerVertically = Alignment.CenterVertically;
         ColumnMeasure rowMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         Foldable localMap = composerImpl.currentCompositionLocalMap();
         ChainableElement materialized = ModifierMaterializer.materializeModifierScoped(composerImpl, rowModifier);
         ComposeUiNode.Companion.getClass();
         ComposeUiNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, rowMeasurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
         FlowBuilder.set(composerImpl, localMap, ComposeUiNodeFields.SetExtensionTypes);
         FlowBuilder.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.SetCompositeKeyHash);
         FlowBuilder.update(composerImpl, ComposeUiNodeFields.SetModifier);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.SetCollectionKeyPoolIndex);
         if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Weight 1.0 with fill makes the text take the space the spacer and toggle leave.
         WeightModifier weight = new WeightModifier(1.0F, true);
         Identifier text = item.text.resolve(null, composerImpl, 1);
         long textColor = ComposerGroups.primaryTextColor(composerImpl);
         TextStyleOverride style = ContextUtils.getThemeColors(composerImpl).bodyStyle;
         // bodyStyle is given twice: once adjusted through styleWithDefaults, and once as the
         // style argument.
         TextComposable.Text(text, weight, textColor, ImageLoadingRunner.styleWithDefaults(ContextUtils.getThemeColors(composerImpl).bodyStyle, null, 3), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composerImpl, 0, 0,
                 262128);
         AppTheme.getLocalConfig(composerImpl).getClass();
         float d = Dimens.smallSpacing;
         EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
         ParcelWriter.Spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.width(defaultModifier, d));
         // Read from a composition local, so a different provider changes the callback below.
         ComposableSlotPool slotPool = (ComposableSlotPool) composerImpl.consume(CompositionLocals.LocalSlotPool);
         ChainableElement toggleModifier = androidx.compose.foundation.layout.SizeKt.wrapContentWidth(defaultModifier, null, 3);
         ToggleState toggleState = item.state;
         // Rebuilt if the slot pool instance changed, onAction changed (0x70 equal to 32), or the
         // item changed (0xe equal to 4), because the callback captures all three.
         boolean invalid = composerImpl.changedInstance(slotPool) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
         Object onToggle = composerImpl.rememberedValue();
         if (invalid || onToggle == SharedPool.EMPTY) {
            onToggle = new StatsMenuLambda(slotPool, onAction, item, 2);
            composerImpl.updateRememberedValue(onToggle);
         }

         UiUtils.renderToggleRow(toggleState, (Function1) onToggle, toggleModifier, null, composerImpl, 384);
         // true closes the reusable node opened above as well as the group.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new GroupRestartLambda(item, onAction, modifier, changed, 11));
      }

   }

   /**
    * Draws a card: a column with spacing and card background holding both text items of the pair.
    * The two rows share onAction, and a padded full-width divider sits between them.
    */
   public static final void RenderItemPair(UnitsPair item, Function1 onAction, ChainableElement modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1191730685);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         ((SizeConstants) ColorScheme.currentTheme(composerImpl)).getClass();
         // The spacing is applied to the incoming modifier before the background, so the
         // background covers the padded area.
         ChainableElement cardModifier = ComposableUtils.background(BaseHandle.withTextStyle(modifier, SizeConstants.cardSpacing), ComposerGroups.cardBackground(composerImpl), Shapes.Rectangle);
         BoxMeasurePolicy columnMeasurePolicy = StyleCache.rememberStyle(Arrangement.Top, Alignment.Start, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         Foldable localMap = composerImpl.currentCompositionLocalMap();
         ChainableElement materialized = ModifierMaterializer.materializeModifierScoped(composerImpl, cardModifier);
         ComposeUiNode.Companion.getClass();
         ComposeUiNodeFactory factory = ComposeUiNodeFields.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         FlowBuilder.set(composerImpl, columnMeasurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
         FlowBuilder.set(composerImpl, localMap, ComposeUiNodeFields.SetExtensionTypes);
         FlowBuilder.set(composerImpl, compositeKeyHash, ComposeUiNodeFields.SetCompositeKeyHash);
         FlowBuilder.update(composerImpl, ComposeUiNodeFields.SetModifier);
         FlowBuilder.set(composerImpl, materialized, ComposeUiNodeFields.SetCollectionKeyPoolIndex);
         EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
         ChainableElement firstModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(defaultModifier, 1.0F);
         TextItem first = item.first;
         // Keeps onAction's dirty bits and sets 0x180 in the modifier slot, so each row treats its
         // modifier as unchanged. With dirty&0x70 equal to 32 the value is 0x1A0.
         int itemChanged = dirty & 0x70 | 0x180;
         RenderLabeledItem(first, onAction, firstModifier, composerImpl, itemChanged);
         AppTheme.getLocalConfig(composerImpl).getClass();
         ComposerGroups.divider(composerImpl, 1, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ImageLoadingRunner.symmetricPaddingWithDefaults(Dimens.horizontalPadding, 0.0F, 2, defaultModifier), 1.0F), composerImpl, 48);
         ChainableElement secondModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(defaultModifier, 1.0F);
         RenderLabeledItem(item.second, onAction, secondModifier, composerImpl, itemChanged);
         // Closes the card's node and group, matching the reusable node started above.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new GroupRestartLambda(item, onAction, modifier, changed, 10));
      }

   }
}
