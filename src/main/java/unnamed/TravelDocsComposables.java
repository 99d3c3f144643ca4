/*
 * Compose UI in which every user event goes to the onAction callback. screen paints a background
 * box, places content in it and stacks a loading layer on top while state.status is a ScreenState.
 * content builds a column with a top bar, then a scrolling padded column holding a card, followed
 * by a spacer and footer text; the card holds documentRow, a divider and the selection section.
 * documentRow shows an icon, a title, a subtitle and an optional trash button, and actionItem
 * renders a QuickAction as clickable text or a Divider as a line. All four follow the Compose
 * restart-group, change-bit and remembered-value protocol.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TravelDocsComposables {
   /**
    * Opens three nested nodes (outer column, scrolling column, card) and must close them with
    * three end(true) calls in reverse order. The composer is cast to ComposerImpl, so any other
    * implementation throws.
    */
   public static final void content(final TravelDocsState state, final Function1 onAction, Modifier3 modifier, Composer composer, final int changed) {
      ComposerImpl n = (ComposerImpl) composer;
      n.startRestartGroup(396943350);
      int dirty;
      // Each parameter owns three bits of changed: state under mask 6, onAction under 48, modifier
      // under 384. Zero there means the caller did not know, so the composer is asked, and
      // 4/32/256 records "different" while 2/16/128 records "same".
      if ((changed & 6) == 0) {
         dirty = (n.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= n.changedInstance(onAction) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= n.changed(modifier) ? 256 : 128;
      }

      // Mask 147 keeps bit 0 (forced run) and each parameter's "same" bit, and 146 means all three
      // are the same with no force. For example, all three unchanged give 2|16|128 = 146, so the
      // body is skipped. A changed state gives 4|16|128 = 148, and 148 & 147 = 144, so the body
      // runs.
      if (n.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // One scroll state is shared by the top bar and the scrolling column.
         SwipeState2 scrollState = BundleUtil.rememberSwipeState(n);
         Modifier3 outerModifier = ModifierWrappers.wrap(modifier, n, 1);
         VerticalArrangement top = MultiPurposeHelper.top;
         HorizontalBias start = Alignment.start;
         BoxMeasurePolicy outerPolicy = StyleCache.columnPolicy(top, start, n, 0);
         int outerKeyHash = Long.hashCode(n.compoundKeyHash);
         ScrollableNode2 outerLocals = n.currentCompositionLocalMap();
         Modifier3 outerMaterialized = ComposeModifierUtil.materialize(n, outerModifier);
         ComposeNodeInfo.companion.getClass();
         ComposeNodeApplier factory = ComposeNodeFunctions.factory;
         // Outer column node: either created fresh or reused
         n.startReusableNode();
         if (n.inserting) {
            n.createNode(factory);
         } else {
            n.useNode();
         }

         // Each node is set up in a fixed order: measure policy, composition locals, key hash,
         // initNode, then the materialized modifier. The same setters are reused for both inner
         // nodes.
         FlowErrorPolicy setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
         ParcelReader.set(n, outerPolicy, setMeasurePolicy);
         FlowErrorPolicy setLocalMap = ComposeNodeFunctions.setLocalMap;
         ParcelReader.set(n, outerLocals, setLocalMap);
         Integer boxedKeyHash = outerKeyHash;
         FlowErrorPolicy setKeyHash = ComposeNodeFunctions.setKeyHash;
         ParcelReader.set(n, boxedKeyHash, setKeyHash);
         SetBlock initNode = ComposeNodeFunctions.initNode;
         ParcelReader.apply(n, initNode);
         FlowErrorPolicy setModifier = ComposeNodeFunctions.setModifier;
         ParcelReader.set(n, outerMaterialized, setModifier);
         // The top bar shows state.title, and its two slots are remembered composable lambdas
         // built around onAction, the second also holding state.
         StyledSurface.topBar(
            state.title,
            scrollState,
            16,
            null,
            null,
            ComposableLambdas.rememberLambda(-158488556, new JetBlock(25, onAction), n),
            ComposableLambdas.rememberLambda(-7917109, new TopBarActions(10, state, onAction), n),
            null,
            null,
            n,
            1769856,
            408
         );
         Modifier3 scrollModifier = BundleUtil.scrollable(androidx.compose.foundation.layout.b.c, scrollState, true, true);
         CoroutineUtils2.dimens(n).getClass();
         float padding = Dimens.screenPadding;
         CoroutineUtils2.dimens(n).getClass();
         // The scrolling column is padded with the screen padding and with the bottom inset read
         // from the composer.
         Modifier3 paddedModifier = ComposeUtils.padding(padding, 0.0F, padding, InsetHelpers.bottomInset(n), 2, scrollModifier);
         BoxMeasurePolicy contentPolicy = StyleCache.columnPolicy(top, start, n, 0);
         int contentKeyHash = Long.hashCode(n.compoundKeyHash);
         ScrollableNode2 contentLocals = n.currentCompositionLocalMap();
         Modifier3 contentMaterialized = ComposeModifierUtil.materialize(n, paddedModifier);
         n.startReusableNode();
         if (n.inserting) {
            n.createNode(factory);
         } else {
            n.useNode();
         }

         ParcelReader.set(n, contentPolicy, setMeasurePolicy);
         ParcelReader.set(n, contentLocals, setLocalMap);
         Checks.setKeyHash(contentKeyHash, n, setKeyHash, n, initNode);
         ComposeHelpers2.setModifier(n, contentMaterialized, setModifier, n);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier3 cardBase = SizeConstants.spacerFillWidth(empty, padding, n, empty, 1.0F);
         ((AppShapes) ShapesProvider.shapes(n)).getClass();
         // The clip comes before the background, so the card colour stays inside AppShapes.card.
         Modifier3 cardModifier = Backgrounds.background(JsonParcel.clip(cardBase, AppShapes.card), SizeConstants.cardColor(n), BasicShapes.rectangle);
         BoxMeasurePolicy cardPolicy = StyleCache.columnPolicy(top, start, n, 0);
         int cardKeyHash = Long.hashCode(n.compoundKeyHash);
         ScrollableNode2 cardLocals = n.currentCompositionLocalMap();
         Modifier3 cardMaterialized = ComposeModifierUtil.materialize(n, cardModifier);
         n.startReusableNode();
         if (n.inserting) {
            n.createNode(factory);
         } else {
            n.useNode();
         }

         ParcelReader.set(n, cardPolicy, setMeasurePolicy);
         ParcelReader.set(n, cardLocals, setLocalMap);
         Checks.setKeyHash(cardKeyHash, n, setKeyHash, n, initNode);
         ParcelReader.set(n, cardMaterialized, setModifier);
         Modifier3 rowModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
         Documents documents = state.documents;
         // Only onAction's bits (mask 112) are passed on, and 384 marks the row modifier static so
         // documentRow never compares it. The state bits stay zero, so documentRow checks
         // documents itself.
         int actionChanged = dirty & 112;
         documentRow(documents, onAction, rowModifier, n, actionChanged | 384);
         SizeConstants.divider(n, 1, androidx.compose.foundation.layout.b.e(empty, 1.0F), n, 432);
         Modifier3 selectionModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
         SelectionState selection = state.selection;
         boolean actionInstanceChanged;
         // onAction's bits equal 32 only when it was reported different; the selection callback
         // must then be rebuilt to capture the new onAction.
         if (actionChanged == 32) {
            actionInstanceChanged = true;
         } else {
            actionInstanceChanged = false;
         }

         // rememberedValue returns EmptyComposerKey.EMPTY on first composition, so the callback is
         // created once and otherwise keeps its identity across recompositions.
         Object selectionCallback = n.rememberedValue();
         if (actionInstanceChanged || selectionCallback == EmptyComposerKey.EMPTY) {
            selectionCallback = new SelectionCallback(24, onAction);
            n.updateRememberedValue(selectionCallback);
         }

         SelectionSection.render(selection, (Function1) selectionCallback, selectionModifier, n, 384);
         // Closes the card node; the next two end(true) calls close the scrolling column and then
         // the outer column.
         n.end(true);
         CoroutineUtils2.dimens(n).getClass();
         BaseViewModel.spacer(n, androidx.compose.foundation.layout.b.g(empty, padding));
         Modifier3 footerModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
         TextParcelKt.text(
            state.footer.resolve(null, n, 1),
            footerModifier,
            SizeConstants.secondaryTextColor(n),
            null,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            ThemeAccess.typography(n).footer,
            n,
            48,
            0,
            262136
         );
         n.end(true);
         n.end(true);
      } else {
         n.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read here can invalidate this call. Otherwise
      // the scope is told to rerun content with the same arguments and the caller's original
      // changed value.
      RecomposeScope scope = n.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRestartLambda(state, onAction, modifier, changed, 14));
      }
   }

   /**
    * Root box with the background colour, holding content and, while loading, an overlay.
    */
   public static final void screen(final TravelDocsState state, final Function1 onAction, final Modifier3 modifier, Composer composer, final int changed) {
      ComposerImpl n = (ComposerImpl) composer;
      n.startRestartGroup(1504996397);
      // state and onAction are always compared, while modifier is never checked, so its bit comes
      // only from the caller's changed value.
      int dirty = (n.changed(state) ? 4 : 2) | changed | (n.changedInstance(onAction) ? 32 : 16);
      if (n.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Modifier3 boxModifier = Backgrounds.background(modifier, SizeConstants.backgroundColor(n), BasicShapes.rectangle);
         MeasurePolicy boxPolicy = BoxMeasurePolicy2.boxPolicy(Alignment.topStart, false);
         int keyHash = Long.hashCode(n.compoundKeyHash);
         ScrollableNode2 locals = n.currentCompositionLocalMap();
         Modifier3 materialized = ComposeModifierUtil.materialize(n, boxModifier);
         ComposeNodeInfo.companion.getClass();
         ComposeNodeApplier factory = ComposeNodeFunctions.factory;
         n.startReusableNode();
         if (n.inserting) {
            n.createNode(factory);
         } else {
            n.useNode();
         }

         ParcelReader.set(n, boxPolicy, ComposeNodeFunctions.setMeasurePolicy);
         ParcelReader.set(n, locals, ComposeNodeFunctions.setLocalMap);
         ParcelReader.set(n, keyHash, ComposeNodeFunctions.setKeyHash);
         ParcelReader.apply(n, ComposeNodeFunctions.initNode);
         ParcelReader.set(n, materialized, ComposeNodeFunctions.setModifier);
         // content receives state's bits (mask 14) and onAction's bits (mask 112) already
         // resolved, so it skips comparing them, and 384 marks its modifier static. The caller's
         // modifier goes on the box, not on content.
         content(state, onAction, androidx.compose.foundation.layout.b.c, n, dirty & 112 | (dirty & 14 | 384));
         // The loading layer is emitted after content, so inside the box it is drawn above it.
         // Each branch opens a replace group with its own key.
         if (state.status instanceof ScreenState) {
            n.startReplaceGroup(-1139493650);
            ContentLayout.loading(0, 3, 0L, n, null);
            n.end(false);
         } else {
            // This empty group keeps the group structure balanced, so a change of status swaps one
            // group for the other.
            n.startReplaceGroup(-1139450405);
            n.end(false);
         }

         n.end(true);
      } else {
         n.skipToGroupEnd();
      }

      RecomposeScope scope = n.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemRestartLambda(state, onAction, modifier, changed, 28));
      }
   }

   /**
    * One document as a padded, vertically centred row: an icon from document.iconRes, a spacer, a
    * weighted column with title and subtitle, and a trash button when the document is deletable.
    * It uses the same change bits as content.
    */
   public static final void documentRow(final Documents document, final Function1 onAction, final Modifier3 modifier, Composer composer, final int changed) {
      ComposerImpl n = (ComposerImpl) composer;
      n.startRestartGroup(-1765888081);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (n.changed(document) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= n.changedInstance(onAction) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= n.changed(modifier) ? 256 : 128;
      }

      if (n.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         CoroutineUtils2.dimens(n).getClass();
         float padding = Dimens.screenPadding;
         Modifier3 paddedModifier = ComposeUtils.paddingAll(modifier, padding);
         VerticalBias centerVertically = Alignment.centerVertically;
         RowMeasurePolicy rowPolicy = ColumnUtils.rowPolicy(MultiPurposeHelper.start, centerVertically, n, 48);
         int rowKeyHash = Long.hashCode(n.compoundKeyHash);
         ScrollableNode2 rowLocals = n.currentCompositionLocalMap();
         Modifier3 rowMaterialized = ComposeModifierUtil.materialize(n, paddedModifier);
         ComposeNodeInfo.companion.getClass();
         ComposeNodeApplier factory = ComposeNodeFunctions.factory;
         n.startReusableNode();
         if (n.inserting) {
            n.createNode(factory);
         } else {
            n.useNode();
         }

         FlowErrorPolicy setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
         ParcelReader.set(n, rowPolicy, setMeasurePolicy);
         FlowErrorPolicy setLocalMap = ComposeNodeFunctions.setLocalMap;
         ParcelReader.set(n, rowLocals, setLocalMap);
         Integer boxedKeyHash = rowKeyHash;
         FlowErrorPolicy setKeyHash = ComposeNodeFunctions.setKeyHash;
         ParcelReader.set(n, boxedKeyHash, setKeyHash);
         SetBlock initNode = ComposeNodeFunctions.initNode;
         ParcelReader.apply(n, initNode);
         FlowErrorPolicy setModifier = ComposeNodeFunctions.setModifier;
         ParcelReader.set(n, rowMaterialized, setModifier);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(empty, 24);
         Images.image(ImageLoader.painter(document.iconRes, 0, n), null, iconModifier, null, null, 0.0F, null, n, 440, 120);
         SizeConstants.horizontalSpacer(padding, n, n, empty);
         if (!(1.0F > 0.0F)) {
            Tasks.fail("invalid weight; must be greater than zero");
         }

         // Weight 1.0 with fill true gives the text column the row width left over by the other
         // children.
         WeightModifier weight = new WeightModifier(1.0F, true);
         BoxMeasurePolicy columnPolicy = StyleCache.columnPolicy(MultiPurposeHelper.top, Alignment.start, n, 0);
         int columnKeyHash = Long.hashCode(n.compoundKeyHash);
         ScrollableNode2 columnLocals = n.currentCompositionLocalMap();
         Modifier3 columnMaterialized = ComposeModifierUtil.materialize(n, weight);
         n.startReusableNode();
         if (n.inserting) {
            n.createNode(factory);
         } else {
            n.useNode();
         }

         ParcelReader.set(n, columnPolicy, setMeasurePolicy);
         ParcelReader.set(n, columnLocals, setLocalMap);
         Checks.setKeyHash(columnKeyHash, n, setKeyHash, n, initNode);
         ParcelReader.set(n, columnMaterialized, setModifier);
         TextParcelKt.text(document.title.resolve(null, n, 1), null, SizeConstants.primaryTextColor(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(n).body, n, 0, 0, 262138);
         TextParcelKt.text(document.subtitle.resolve(null, n, 1), null, SizeConstants.secondaryTextColor(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.typography(n).caption, n, 0, 0, 262138);
         // Closes the text column; the row stays open for the optional trash button.
         n.end(true);
         // The trash button appears only when document.deletable and is clickable only when
         // document.deleteEnabled. The other branch opens an empty group with its own key.
         if (document.deletable) {
            SizeConstants.startGroup(n, -20910880, n);
            BaseViewModel.spacer(n, androidx.compose.foundation.layout.b.r(empty, Dimens.iconSpacing));
            Modifier3 clipped = JsonParcel.clip(empty, RoundShapes.circle);
            boolean deleteEnabled = document.deleteEnabled;
            boolean actionInstanceChanged;
            if ((dirty & 112) == 32) {
               actionInstanceChanged = true;
            } else {
               actionInstanceChanged = false;
            }

            // The delete callback is rebuilt only when onAction was reported different (bits 112
            // equal 32) or nothing is stored yet.
            Object onDelete = n.rememberedValue();
            if (actionInstanceChanged || onDelete == EmptyComposerKey.EMPTY) {
               onDelete = new PressAction(1, onAction);
               n.updateRememberedValue(onDelete);
            }

            // Applying the clip before clickable makes the press area follow the circle.
            Modifier3 clickable = Tagged.clickable(clipped, deleteEnabled, null, null, (Function0) onDelete, n, 0, 27);
            PainterResource trashIcon = ImageLoader.painter(R.drawable.ic_svg_trash, 0, n);
            long tint = AppTheme2.colors(n).icons().tint();
            Images.image(trashIcon, null, clickable, null, null, 0.0F, new TintFilter(5, tint), n, 56, 56);
            n.end(false);
         } else {
            n.startReplaceGroup(-20342929);
            n.end(false);
         }

         n.end(true);
      } else {
         n.skipToGroupEnd();
      }

      RecomposeScope scope = n.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRestartLambda(document, onAction, modifier, changed, 15));
      }
   }

   /**
    * Renders one action. A QuickAction becomes padded text that is clickable and accent-coloured
    * only when active, and muted otherwise; a Divider becomes a padded line.
    */
   public static final void actionItem(final Action action, final Function1 onAction, Modifier3 modifier, Composer composer, final int changed) {
      ComposerImpl n = (ComposerImpl) composer;
      n.startRestartGroup(-809066805);
      // The change bits for action (4/2) and onAction (32/16) are always computed, and 384 forces
      // modifier to static, so it never triggers a run.
      int dirty = changed | (n.changed(action) ? 4 : 2) | (n.changedInstance(onAction) ? 32 : 16) | 384;
      Modifier3 usedModifier;
      if (n.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         boolean isQuickAction = action instanceof QuickAction;
         EmptyModifier empty = EmptyModifier.INSTANCE;
         if (isQuickAction) {
            // Separate replace-group keys per branch keep remembered values such as the click
            // callback from being picked up by the other branch.
            n.startReplaceGroup(447567745);
            ((AppShapes) ShapesProvider.shapes(n)).getClass();
            Modifier3 clipped = JsonParcel.clip(empty, AppShapes.chip);
            QuickAction quickAction = (QuickAction) action;
            boolean active = quickAction.active;
            boolean actionInstanceChanged;
            if ((dirty & 112) == 32) {
               actionInstanceChanged = true;
            } else {
               actionInstanceChanged = false;
            }

            Object onClick = n.rememberedValue();
            if (actionInstanceChanged || onClick == EmptyComposerKey.EMPTY) {
               onClick = new PressAction(0, onAction);
               n.updateRememberedValue(onClick);
            }

            Modifier3 clickable = Tagged.clickable(clipped, active, null, null, (Function0) onClick, n, 0, 27);
            CoroutineUtils2.dimens(n).getClass();
            Modifier3 padded = ComposeUtils.paddingAll(clickable, Dimens.itemPadding);
            TextIcon text = quickAction.text.resolve(null, n, 1);
            long color;
            if (quickAction.active) {
               n.startReplaceGroup(447932987);
               color = AppTheme2.colors(n).text().accent();
               n.end(false);
            } else {
               n.startReplaceGroup(447998552);
               color = AppTheme2.colors(n).text().muted();
               n.end(false);
            }

            TextParcelKt.text(
               text,
               padded,
               color,
               null,
               0L,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               ThemeAccess.typography(n).body,
               n,
               0,
               0,
               262136
            );
            n.end(false);
         } else {
            // Only QuickAction and Divider are handled; any other Action throws the exception
            // built by ComposeErrors.unexpected.
            if (!(action instanceof Divider)) {
               throw ComposeErrors.unexpected(-124111932, n, false);
            }

            SizeConstants.startGroup(n, -124089618, n);
            DividerLine.render(ComposeUtils.paddingAll(empty, Dimens.itemPadding), WidgetUtils.linePainter(AppTheme2.colors(n).lines().divider(), 24, n, 0), n, 0, 0);
            n.end(false);
         }

         // When the body runs, the restart lambda receives EmptyModifier, which the body used
         // instead of the passed modifier; when skipped, the passed modifier is kept.
         usedModifier = empty;
      } else {
         n.skipToGroupEnd();
         usedModifier = modifier;
      }

      RecomposeScope scope = n.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemRestartLambda(action, onAction, usedModifier, changed, 29));
      }
   }
}
