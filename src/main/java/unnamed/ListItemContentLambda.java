/*
 * Compose content lambda for lazy list items, called with an item scope, an index, the Composer
 * and a changed-flags int. kind picks one of three renderers: 0 draws a ContentItem, 1 draws a
 * Marker8 trip item, and any other value draws a ListRowContent by its subtype. Each branch builds
 * the same changed mask, skips the body when Compose reports nothing to redo, and otherwise wraps
 * the work in a replace group with a fixed key. itemActions and onClick are passed through to the
 * renderers, and in the row branch onClick is wrapped in remembered callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ListItemContentLambda implements QuadArgFunction {
  public final int kind;
  public final TaskFactory itemActions;
  public final List items;
  public final Function1 onClick;

  public ListItemContentLambda(List items, TaskFactory itemActions, Function1 onClick, int kind) {
    this.kind = kind;
    this.items = items;
    this.itemActions = itemActions;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object one, Object two, Object three, Object four) {
    switch (this.kind) {
      case 0: {
        final ItemScope itemScope = (ItemScope) one;
        final int index = ((Number) two).intValue();
        final Composer composer = (Composer) three;
        final int intValue = ((Number) four).intValue();
        int n;
        // When bits 0x6 are clear the caller left the scope's state open, so the composer is
        // asked: 4 if it changed, 2 if not.
        if ((intValue & 0x6) == 0x0) {
          n = (((Composer) composer).changed(itemScope) ? 4 : 2) | intValue;
        } else {
          n = intValue;
        }
        // In the same way, bits 0x30 cover the index: 32 if changed, 16 if not.
        if ((intValue & 0x30) == 0x0) {
          n |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        final Composer composerImpl = (Composer) composer;
        // The body runs unless the masked bits equal 0x92. For example, an incoming 0 with scope
        // and index unchanged gives n = 0x12, and 0x12 & 0x93 = 0x12 ≠ 0x92, so the body runs.
        // Otherwise the group is skipped.
        if (composerImpl.shouldExecute((n & 0x93) != 0x92, n & 0x1)) {
          // Assumes items holds ContentItem values, and an index outside the list throws.
          final ContentItem value = (ContentItem) this.items.get(index);
          // Each branch uses its own fixed group key, so Compose can tell the branches' slot
          // contents apart, and the key is paired with the endReplaceGroup below.
          composerImpl.startReplaceGroup(-1399449687);
          ContentCards.renderItem(value, this.itemActions, this.onClick, composer, 0);
          composerImpl.endReplaceGroup(false);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        final ItemScope draggableItems = (ItemScope) one;
        final int index = ((Number) two).intValue();
        final Composer composer = (Composer) three;
        final int intValue = ((Number) four).intValue();
        int n;
        if ((intValue & 0x6) == 0x0) {
          n = (((Composer) composer).changed(draggableItems) ? 4 : 2) | intValue;
        } else {
          n = intValue;
        }
        if ((intValue & 0x30) == 0x0) {
          n |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        final Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((n & 0x93) != 0x92, n & 0x1)) {
          // Assumes items holds Marker8 values in this kind.
          final Marker8 marker = (Marker8) this.items.get(index);
          composerImpl.startReplaceGroup(-1722558864);
          TripItemsKt.renderTripItem(marker, this.itemActions, this.onClick, composer, 0);
          composerImpl.endReplaceGroup(false);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        final ItemScope itemScope = (ItemScope) one;
        final int index = ((Number) two).intValue();
        final Composer cmp = (Composer) three;
        final int intValue = ((Number) four).intValue();
        int n;
        if ((intValue & 0x6) == 0x0) {
          n = (((Composer) cmp).changed(itemScope) ? 4 : 2) | intValue;
        } else {
          n = intValue;
        }
        if ((intValue & 0x30) == 0x0) {
          n |= ((Composer) cmp).changed(index) ? 32 : 16;
        }
        final Composer composerImpl = (Composer) cmp;
        if (composerImpl.shouldExecute((n & 0x93) != 0x92, n & 0x1)) {
          final ListRowContent row = (ListRowContent) this.items.get(index);
          // Outer group for the row branch, closed after the subtype dispatch. Each subtype opens
          // its own inner group.
          composerImpl.startReplaceGroup(1440652729);
          final boolean isContainer = row instanceof ItemsContainer;
          final QuestionsList8 base = QuestionsList8.INSTANCE;
          final Function1 onClick = this.onClick;
          // Container rows get the surface color as background plus gap padding before being drawn
          // as an expandable row.
          if (isContainer) {
            composerImpl.startReplaceGroup(1440588279);
            final Modifier background = ComposableUtils.withBackground(androidx.compose.foundation.layout.b.e(base, 1.0F), ScopeKt.colors(cmp).surface().color(), this.itemActions);
            ThemeDimens.current(cmp);
            final float gap = Dimens.gap;
            final Modifier padded = ImageLoadingRunner.paddingOnly(0.0F, gap, 0.0F, 0.0F, 13, background);
            ThemeDimens.current(cmp);
            final Modifier modifier = ImageLoadingRunner.paddingSymmetric(gap, 0.0F, 2, padded);
            ExpandableRowRenderer.render((ItemsContainer) row, onClick, modifier, cmp, 0);
            composerImpl.endReplaceGroup(false);
          } else if (row instanceof ListRowContent$ListRowStub) {
            composerImpl.startReplaceGroup(1570510538);
            StringBuilderHelpers.renderStub(base, ((ListRowContent$ListRowStub) row).content, cmp, composerImpl, false);
          } else if (row instanceof ListRowContent$ListRowTextStub) {
            ComposerGroups.startGroup(composerImpl, 1441306952, cmp);
            final Modifier modifier = ImageLoadingRunner.paddingOnly(Dimens.edge, 0.0F, 0.0F, 0.0F, 14, base);
            // The label is resolved through the composer and passed through IconResolver.transform
            // before being shown in the label style with an edge inset.
            TextComposable.text(IconResolver.transform(((ListRowContent$ListRowTextStub) row).label.resolve(null, cmp, 1).text), modifier, ComposerGroups.contentColor(cmp), null, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(cmp, 0).getLabelStyle(), cmp, 0, 0, 131064);
            composerImpl.endReplaceGroup(false);
          } else {
            final boolean isActionRow = row instanceof ActionRow;
            // Compose's empty sentinel. A remembered slot holding it has never been written.
            final ComposeEmptyKey pool = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isActionRow) {
              ComposerGroups.startGroup(composerImpl, 1441729544, cmp);
              final Modifier modifier = androidx.compose.foundation.layout.b.e(ImageLoadingRunner.paddingSymmetric(Dimens.gap, 0.0F, 2, base), 1.0F);
              final ActionRow actionRow = (ActionRow) row;
              // The first callback is rebuilt only when onClick or the row changed, or nothing is
              // stored yet. Otherwise the remembered instance is reused.
              final boolean changed = composerImpl.changed(onClick) | composerImpl.changed(row);
              Object rememberedValue = composerImpl.rememberedValue();
              if (changed || rememberedValue == pool) {
                rememberedValue = new ModeInvoker(onClick, actionRow, 0);
                composerImpl.updateRememberedValue(rememberedValue);
              }
              final Function0 firstAction = (Function0) rememberedValue;
              final boolean changedClick = composerImpl.changed(onClick);
              final boolean changed2 = composerImpl.changed(row) | changedClick;
              // Each rememberedValue call reads the next slot in order, so adding, removing or
              // reordering these remember blocks shifts which value each one gets.
              Object rememberedValue2 = composerImpl.rememberedValue();
              if (changed2 || rememberedValue2 == pool) {
                // The last ModeInvoker argument, 0 or 1, is what tells the two item-row callbacks
                // apart.
                rememberedValue2 = new ModeInvoker(onClick, actionRow, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
              }
              ComposeComponentsKt.ItemRow(actionRow, firstAction, (Function0) rememberedValue2, modifier, cmp, 0);
              composerImpl.endReplaceGroup(false);
            } else if (row instanceof StatsRecapBannerModel) {
              composerImpl.startReplaceGroup(1442455285);
              final Modifier filled = androidx.compose.foundation.layout.b.e(base, 1.0F);
              ThemeDimens.current(cmp);
              final Modifier modifier = ImageLoadingRunner.paddingSymmetric(Dimens.gap, 0.0F, 2, filled);
              final Card card = ((StatsRecapBannerModel) row).card;
              // Banner, achievement, progress and connections rows depend only on onClick, and
              // each ActionCallback gets its own number.
              final boolean changed = composerImpl.changed(onClick);
              Object rememberedValue = composerImpl.rememberedValue();
              if (changed || rememberedValue == pool) {
                rememberedValue = new ActionCallback(13, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
              }
              MeshGradientComposables.drawActionRow(card, (Function0) rememberedValue, modifier, cmp, 0);
              composerImpl.endReplaceGroup(false);
            } else if (row instanceof AchievementRow) {
              composerImpl.startReplaceGroup(1442915046);
              final Modifier filled = androidx.compose.foundation.layout.b.e(base, 1.0F);
              ThemeDimens.current(cmp);
              final Modifier modifier = ImageLoadingRunner.paddingSymmetric(Dimens.gap, 0.0F, 2, filled);
              final Notice notice = ((AchievementRow) row).notice;
              final boolean changed = composerImpl.changed(onClick);
              Object rememberedValue = composerImpl.rememberedValue();
              if (changed || rememberedValue == pool) {
                rememberedValue = new ActionCallback(14, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
              }
              UiPanelUtils.ProBanner(notice, (Function0) rememberedValue, modifier, cmp, 0, 0);
              composerImpl.endReplaceGroup(false);
            } else if (row instanceof ProgressRow) {
              composerImpl.startReplaceGroup(1443369103);
              final Modifier filled = androidx.compose.foundation.layout.b.e(base, 1.0F);
              ThemeDimens.current(cmp);
              final Modifier modifier = ImageLoadingRunner.paddingSymmetric(Dimens.gap, 0.0F, 2, filled);
              final ProgressModel progressModel = ((ProgressRow) row).progressModel;
              final boolean changed = composerImpl.changed(onClick);
              Object rememberedValue = composerImpl.rememberedValue();
              if (changed || rememberedValue == pool) {
                rememberedValue = new ActionCallback(15, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
              }
              // Progress and connections rows remember two callbacks each, in the same order on
              // every composition.
              final Function0 firstAction = (Function0) rememberedValue;
              final boolean changed2 = composerImpl.changed(onClick);
              Object rememberedValue2 = composerImpl.rememberedValue();
              if (changed2 || rememberedValue2 == pool) {
                rememberedValue2 = new ActionCallback(16, onClick);
                composerImpl.updateRememberedValue(rememberedValue2);
              }
              ProgressRenderer.render(progressModel, firstAction, (Function0) rememberedValue2, modifier, cmp, 0);
              composerImpl.endReplaceGroup(false);
            } else if (row instanceof ConnectionsBanner) {
              composerImpl.startReplaceGroup(1444002278);
              final Modifier filled = androidx.compose.foundation.layout.b.e(base, 1.0F);
              ThemeDimens.current(cmp);
              final Modifier modifier = ImageLoadingRunner.paddingSymmetric(Dimens.gap, 0.0F, 2, filled);
              final SettingsTabConnectionsBannerState connectionsBannerState = ((ConnectionsBanner) row).state;
              final boolean changed = composerImpl.changed(onClick);
              Object rememberedValue = composerImpl.rememberedValue();
              if (changed || rememberedValue == pool) {
                rememberedValue = new ActionCallback(17, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
              }
              final Function0 firstAction = (Function0) rememberedValue;
              final boolean changed2 = composerImpl.changed(onClick);
              Object rememberedValue2 = composerImpl.rememberedValue();
              if (changed2 || rememberedValue2 == pool) {
                rememberedValue2 = new ActionCallback(18, onClick);
                composerImpl.updateRememberedValue(rememberedValue2);
              }
              ChatUiDefaults.ExpandableSection(connectionsBannerState, firstAction, (Function0) rememberedValue2, modifier, cmp, 0);
              composerImpl.endReplaceGroup(false);
            } else {
              if (!(row instanceof IdentifierRow)) {
                // A row of any other subtype throws through ValueHelpers.noWhenBranch.
                throw ValueHelpers.noWhenBranch(1570493322, composerImpl, false);
              }
              composerImpl.startReplaceGroup(1445086224);
              final Modifier modifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
              final Identifier identifier = ((IdentifierRow) row).identifier.resolve(null, cmp, 1);
              final long color = ComposerGroups.contentColor(cmp);
              final TextAppearance style = ru.obletro.uikit.theme.impl.ThemeAccessorsKt.getLocalTypography(cmp, 0).getBodyStyle();
              TextComposable.annotatedText(identifier, modifier, color, null, 0L, 0L, new ProgressBlock(3), 0L, 0, false, 0, 0, null, null, style, cmp, 48,
                      0, 261112);
              composerImpl.endReplaceGroup(false);
            }
          }
          // Closes the outer row group that every subtype branch ran inside.
          composerImpl.endReplaceGroup(false);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
