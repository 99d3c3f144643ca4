/*
 * Keeps the screen state for an airport's tips list. It turns UI clicks, filter picks and command
 * results into outgoing commands, one-shot actions, analytics events and a rebuilt screen state.
 * onAction is the single entry point. It changes tips, filters, hasMultipleFilters and
 * tipsSnapshot, then calls publishState, which builds the whole state from those fields and writes
 * it to the sink. Loads and ratings go out as dispatched commands, and their outcomes come back
 * later through onAction as result objects, so local changes show before the result arrives.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsStoreCommand;

public final class AirportTipsStore extends BaseStore {

   public final TipsCache resources;
   public final String airportCode;
   /**
    * Filters from the last successful load; they stay as they are when a load returns no filter
    * list.
    */
   public List filters;
   /**
    * True only when the kept filter list has more than one entry; only then is the filter selector
    * enabled.
    */
   public boolean hasMultipleFilters;
   public final long airportId;
   /**
    * Tips shown in the list; replaced on a successful load and updated locally when a tip is
    * rated.
    */
   public List tips;
   /**
    * The selected filter, or null when none is chosen; it is sent with every LoadTips command.
    */
   public SourceObject tipsSnapshot;

   public AirportTipsStore(StoreContext context, StoreSettings settings, long airportId, String airportCode, TipsCache resources) {
      super(context, settings);
      this.airportId = airportId;
      this.airportCode = airportCode;
      this.resources = resources;
      // Both lists start from the same a06.a value until the first load succeeds.
      this.filters = this.tips = a06.a;
   }

   /**
    * Builds the full state from the fields alone, so it can be called after any change; its only
    * argument is the sink it writes to.
    */
   public final void publishState(CommandSink sink) {
      List tips = this.tips;
      SourceObject selected = this.tipsSnapshot;
      boolean multiple = this.hasMultipleFilters;
      TipsCache resources = this.resources;
      boolean empty = tips.isEmpty();
      FilterSelectorMode disabled = DisabledFilterMode.INSTANCE;
      Object state;
      // With no tips, the state shows the filter selector disabled with no selection, plus a
      // create-tip button; tipsSnapshot is ignored in this case.
      if (empty) {
         state = new EmptyToolbarState(resources.createTitle(), new FilterItem(new AppFilterSelectorState(disabled, new StringResource(R.string.airport_tips_filter_text)), null),
               new AppButtonState(new StringResource(R.string.tip_create_title), 0, null, 6));
      } else {
         TitleItem title = resources.createTitle();
         // Items go into a builder that kotlin.collections.a.a finishes. For example, two tips
         // give spacer, filter, spacer, then tip and spacer twice: seven items.
         rcb items = kotlin.collections.a.b();
         items.add(new SpacerItem(8));
         FilterSelectorMode mode;
         // With one filter or none the selector is disabled; with several it shows EmptyMarker
         // until a filter is picked, then SelectedFilterMode.
         if (multiple) {
            if (selected == null) {
               mode = EmptyMarker.INSTANCE;
            } else {
               mode = SelectedFilterMode.INSTANCE;
            }
         } else {
            mode = disabled;
         }

         items.add(new FilterItem(new AppFilterSelectorState(mode, new StringResource(R.string.airport_tips_filter_text)), selected));
         items.add(new SpacerItem(12));
         for (AirportTipInfo tip : (List<AirportTipInfo>) tips) {
            items.add(new TipItem(ComposeUtils2.toItemState(tip, resources.formatter)));
            items.add(new SpacerItem(8));
         }

         rcb builtItems = kotlin.collections.a.a(items);
         state = new ToolbarData(title, builtItems);
      }

      sink.state = state;
   }

   /**
    * Handles three groups of input: a filter pick (DelegateHolder3), UI clicks
    * (AirportTipsUiAction) and command results (AirportTipsResult). Any other input throws
    * NoWhenBranchMatchedException.
    */
   @Override
   public final void onAction(CommandSink sink, Object action) {
      if (action instanceof DelegateHolder3) {
         DelegateHolder3 delegateHolder = (DelegateHolder3) action;
         // The selection is stored before publishState so the filter item shows it while the new
         // tips load.
         SourceObject delegate = this.tipsSnapshot = delegateHolder.getDelegate();
         sink.dispatch(new AirportTipsStoreCommand[]{new AirportTipsStoreCommand.LoadTips(this.airportId, delegate)});
         SourceObject currentDelegate = delegateHolder.getDelegate();
         this.track(new AnalyticsEvent2(currentDelegate, this.airportCode));
         this.publishState(sink);
      } else if (action instanceof AirportTipsUiAction) {
         AirportTipsUiAction uiAction = (AirportTipsUiAction) action;
         if (uiAction instanceof LongValue4) {
            LongValue4 like = (LongValue4) uiAction;
            // The rating is applied locally right after dispatching, so the list changes before
            // the RateTip result arrives.
            sink.dispatch(new AirportTipsStoreCommand[]{new AirportTipsStoreCommand.RateTip(like.getValue(), true)});
            List currentTips = this.tips;
            this.tips = TypeNames.withRating(like.getValue(), true, currentTips);
            this.publishState(sink);
         } else if (uiAction instanceof Duration) {
            Duration dislike = (Duration) uiAction;
            sink.dispatch(new AirportTipsStoreCommand[]{new AirportTipsStoreCommand.RateTip(dislike.getDuration(), false)});
            List currentTips = this.tips;
            this.tips = TypeNames.withRating(dislike.getDuration(), false, currentTips);
            this.publishState(sink);
         } else if (uiAction instanceof TimedPayload) {
            TimedPayload photoClick = (TimedPayload) uiAction;
            Object found = null;
            Iterator iterator = this.tips.iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               // A photo click carries the tip id in getTimeMillis and the clicked photo in
               // getPayload; the first tip with that id is used.
               if (((AirportTipInfo) next).getId() == photoClick.getTimeMillis()) {
                  found = next;
                  break;
               }
            }

            AirportTipInfo tip = (AirportTipInfo) found;
            // A click for a tip that is no longer in the list is dropped and produces no output.
            if (tip == null) {
               return;
            }

            int index = tip.getPhotos().indexOf(photoClick.getPayload());
            // If the photo is not found in the tip, the viewer opens at the first photo.
            if (index < 0) {
               index = 0;
            }

            Iterable photos = tip.getPhotos();
            ArrayList urls = new ArrayList<>(bd3.o(photos, 10));
            for (TipPhoto photo : (Iterable<TipPhoto>) photos) {
               urls.add(photo.getUrl());
            }

            sink.emit(new Action[]{new OpenPhotosAction(index, this.airportCode, urls)});
         } else if (uiAction instanceof OpenFiltersClick) {
            // The filters pass through CollectionsKt.s0 before they are emitted.
            List filterList = CollectionsKt.s0(this.filters);
            sink.emit(new Action[]{new LoadCategoriesAction(filterList)});
         } else if (uiAction instanceof ResetFilterClick) {
            // Clearing the selection before publishing puts the selector back in its unselected
            // mode when several filters exist.
            this.tipsSnapshot = null;
            sink.dispatch(new AirportTipsStoreCommand[]{new AirportTipsStoreCommand.LoadTips(this.airportId, null)});
            this.publishState(sink);
         } else if (uiAction instanceof RetryClick) {
            TitleItem title = this.resources.createTitle();
            // The list is replaced by an initial state that holds only the title; the reload keeps
            // the current filter selection.
            sink.state = new InitialState2(title);
            SourceObject snapshot = this.tipsSnapshot;
            sink.dispatch(new AirportTipsStoreCommand[]{new AirportTipsStoreCommand.LoadTips(this.airportId, snapshot)});
         } else if (uiAction instanceof AddTipClick) {
            // Whether a tip may be added is checked by a command; the answer comes back as
            // CanAddTipsResult below.
            sink.dispatch(new AirportTipsStoreCommand[]{AirportTipsStoreCommand.CheckCanAddTips.INSTANCE});
         } else {
            if (!(uiAction instanceof CloseClick)) {
               throw new NoWhenBranchMatchedException();
            }

            sink.emit(new Action[]{new DismissAction()});
         }
      } else {
         if (!(action instanceof AirportTipsResult)) {
            throw new NoWhenBranchMatchedException();
         }

         AirportTipsResult result = (AirportTipsResult) action;
         if (result instanceof ExpiringValue) {
            ExpiringValue rateResult = (ExpiringValue) result;
            AttachResult outcome = rateResult.getResult();
            if (outcome instanceof AttachSuccess) {
               boolean liked = rateResult.getLiked();
               // A successful rating only produces an analytics event, because the list already
               // holds the local change.
               this.track(new AnalyticsEvent2(this.airportCode, liked, 12));
            } else {
               if (!(outcome instanceof AttachFailure)) {
                  throw new NoWhenBranchMatchedException();
               }

               Throwable error = ((AttachFailure) outcome).error;
               sink.emit(new Action[]{new ResultAction(error)});
               List currentTips = this.tips;
               // When a rating fails, the error is emitted and withRating runs again with the
               // result's tip id and liked flag before the state is published.
               this.tips = TypeNames.withRating(rateResult.getTipId(), rateResult.getLiked(), currentTips);
               this.publishState(sink);
            }
         } else if (result instanceof CanAddTipsResult) {
            CanAddTipsResult canAddResult = (CanAddTipsResult) result;
            boolean canAdd = canAddResult.getCanAdd();
            this.track(new AnalyticsEvent2(canAdd, this.airportCode, 9));
            // Opens tip creation when adding is allowed; otherwise emits ConfirmAction.
            sink.emit(new Action[]{canAddResult.getCanAdd() ? new OpenCategoryAction(this.airportId, this.airportCode) : new ConfirmAction()});
         } else {
            if (!(result instanceof TipsLoadedResult)) {
               throw new NoWhenBranchMatchedException();
            }

            TipsLoadedResult loaded = (TipsLoadedResult) result;
            AttachResult outcome = loaded.getResult();
            if (outcome instanceof AttachFailure) {
               // A failed load replaces the screen with an error state only when no tips are
               // shown. Otherwise the list stays and the error goes out as a one-shot action.
               if (this.tips.isEmpty()) {
                  TitleItem title = this.resources.createTitle();
                  StringResource errorTitle = new StringResource(R.string.error_common_title);
                  StringResource errorText = new StringResource(R.string.error_common_text);
                  StringResource errorAction = new StringResource(R.string.error_common_action);
                  AppButtonState button = new AppButtonState(errorAction, 0, null, 6);
                  ErrorContent errorContent = new ErrorContent(errorTitle, errorText, button);
                  sink.state = new ToolbarError2(errorContent, title);
               } else {
                  Throwable error = ((AttachFailure) outcome).error;
                  sink.emit(new Action[]{new ResultAction(error)});
               }
            } else {
               if (!(outcome instanceof AttachSuccess)) {
                  throw new NoWhenBranchMatchedException();
               }

               this.tips = (List) ((AttachSuccess) outcome).value;
               List loadedFilters = loaded.getFilters();
               // A null filter list keeps the previous filters and selector mode. For example, a
               // load with three filters sets hasMultipleFilters to true, and one with a single
               // filter sets it to false.
               if (loadedFilters == null) {
                  loadedFilters = this.filters;
               }

               this.filters = loadedFilters;
               this.hasMultipleFilters = loadedFilters.size() > 1;
               this.publishState(sink);
            }
         }
      }
   }
}
