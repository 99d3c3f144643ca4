/*
 * Reducer for the user's airport tips screen. Each incoming message is either a command or an
 * event, and reduce handles it by updating the in-memory tip list, writing a new screen state into
 * the command sink, sending effects, or dispatching store commands. Deletes are optimistic: a tip
 * leaves the list at once and is parked in pendingRemovals under its id until the store's result
 * event arrives, and a failure puts it back. emitState is the one place where the tip list is
 * turned into an empty or content state.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsStoreCommand;
import ru.obletro.database.tables.cache.storage.ApiCacheStorage$Error;

public final class UserAirportTipsReducer extends BaseProcessor {

    public final UserAirportTipsRepository repository;
    /**
     * Current tips, empty at start; load results, deletes and restores replace the whole list
     * rather than changing it in place.
     */
    public List tips;
    /**
     * Tips removed optimistically, keyed by tip id and waiting for the store's delete result; the
     * entry is taken out when that result arrives, whether it is a success or a failure.
     */
    public final HashMap pendingRemovals;

    public UserAirportTipsReducer(CoroutineScope coroutineScope, EventSink eventSink, UserAirportTipsRepository repository) {
        super(coroutineScope, eventSink);
        this.repository = repository;
        this.tips = EmptyList.INSTANCE;
        this.pendingRemovals = new HashMap();
    }

    @Override
    public final void reduce(CommandSink commandSink, Object message) {
        Object found;
        TipsMessage tipsMessage = (TipsMessage)message;
        // Messages split into commands and events, and each branch returns after handling exactly
        // one message type.
        boolean isCommand = tipsMessage instanceof TipsCommandMessage;
        UserAirportTipsRepository userAirportTipsRepository = this.repository;
        HashMap pendingRemovals = this.pendingRemovals;
        if(isCommand) {
            if(tipsMessage instanceof ShowEmptyCommand) {
                commandSink.sendEffects(new TipsEffect[]{new ShowEmptyEffect()});
                return;
            }
            if(tipsMessage instanceof DeleteTipCommand) {
                // Delete looks for the first tip with the command's id; an unknown id returns with
                // no change, so repeating a delete after the first one does nothing.
                Iterator iterator = this.tips.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object candidate = iterator.next();
                    if(((AirportTipInfo)candidate).getId() == ((DeleteTipCommand)tipsMessage).getTipId()) {
                        found = candidate;
                        break;
                    }
                }
                AirportTipInfo removedTip = (AirportTipInfo)found;
                if(removedTip == null) {
                    return;
                }
                Iterable currentTips = this.tips;
                // Every tip with that id is dropped, not just the first match.
                ArrayList remaining = new ArrayList();
                for(Object item: currentTips) {
                    if(((AirportTipInfo)item).getId() != ((DeleteTipCommand)tipsMessage).getTipId()) {
                        remaining.add(item);
                    }
                }
                this.tips = remaining;
                // The tip is parked before the delete command goes out, so the result event can
                // find it for a restore. The state is emitted before sending, so the list shrinks
                // on screen without waiting for the store.
                pendingRemovals.put(((DeleteTipCommand)tipsMessage).getTipId(), removedTip);
                this.emitState(commandSink);
                commandSink.sendCommands(new UserAirportTipsStoreCommand[]{new UserAirportTipsStoreCommand.DeleteTip(((DeleteTipCommand)tipsMessage).getTipId())});
                return;
            }
            if(tipsMessage instanceof SelectPhotoCommand) {
                Iterator iterator = this.tips.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object candidate = iterator.next();
                    if(((AirportTipInfo)candidate).getId() == ((SelectPhotoCommand)tipsMessage).getTipId()) {
                        found = candidate;
                        break;
                    }
                }
                AirportTipInfo selectedTip = (AirportTipInfo)found;
                if(selectedTip == null) {
                    return;
                }
                // indexOf gives -1 when the photo is not among the tip's photos, so the viewer
                // falls back to the first one, e.g. a missing photo opens at index 0.
                int photoIndex = selectedTip.getPhotos().indexOf(((SelectPhotoCommand)tipsMessage).getPhoto());
                if(photoIndex < 0) {
                    photoIndex = 0;
                }
                Iterable photos = selectedTip.getPhotos();
                // The image list is presized from the photo collection, with 10 as the fallback
                // capacity.
                ArrayList images = new ArrayList(CollectionSizes.sizeOrDefault(photos, 10));
                Iterator photoIterator = photos.iterator();
                while(photoIterator.hasNext()) {
                    Object photo = photoIterator.next();
                    images.add(((AirportTipPhoto)photo).getImage());
                }
                TipAirport airport = selectedTip.getAirport();
                String title = airport == null ? null : airport.title;
                // A tip with no airport, or an airport without a title, gets an empty title in the
                // effect.
                if(title == null) {
                    title = "";
                }
                commandSink.sendEffects(new TipsEffect[]{new Section(photoIndex, title, images)});
                return;
            }
            if(tipsMessage instanceof SecondaryActionCommand) {
                commandSink.sendEffects(new TipsEffect[]{new SecondaryActionEffect()});
                return;
            }
            // Any command type not handled above fails with NoWhenBranchMatchedException.
            if(!(tipsMessage instanceof LoadTipsCommand)) {
                throw new NoWhenBranchMatchedException();
            }
            TipsState previousState = (TipsState)commandSink.state;
            userAirportTipsRepository.getClass();
            TitleItem titleItem = UserAirportTipsRepository.createTitle();
            // The screen switches to a loading state with a fresh title before the store is asked
            // for tips, so the load result arrives to a loading screen.
            commandSink.state = new LoadingState(titleItem);
            commandSink.sendCommands(new UserAirportTipsStoreCommand[]{UserAirportTipsStoreCommand.LoadTips.INSTANCE});
            return;
        }
        if(!(tipsMessage instanceof TipsEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        // Events are tried in order: screen shown, refresh, delete result, load result; anything
        // else throws.
        if(((TipsEvent)tipsMessage) instanceof ScreenShownEvent) {
            // Only an empty list shows the loading state when the screen appears, and no load
            // command is sent from here.
            if(this.tips.isEmpty()) {
                TipsState previousState = (TipsState)commandSink.state;
                userAirportTipsRepository.getClass();
                TitleItem titleItem = UserAirportTipsRepository.createTitle();
                commandSink.state = new LoadingState(titleItem);
            }
            return;
        }
        if(((TipsEvent)tipsMessage) instanceof RefreshEvent) {
            // Refresh sends the load command without switching to loading, so the current content
            // stays visible while the tips are fetched.
            commandSink.sendCommands(new UserAirportTipsStoreCommand[]{UserAirportTipsStoreCommand.LoadTips.INSTANCE});
            return;
        }
        if(((TipsEvent)tipsMessage) instanceof TimedValuePair) {
            TimedValuePair removal = (TimedValuePair)tipsMessage;
            // The delete result is matched to the parked tip by id; a result for an id that is not
            // parked returns with no change.
            AirportTipInfo restoredTip = (AirportTipInfo)pendingRemovals.remove(Long.valueOf(removal.getTipId()));
            if(restoredTip != null) {
                AttachResult removalResult = removal.getResult();
                if(removalResult instanceof AttachFailure) {
                    Throwable error = ((AttachFailure)removalResult).error;
                    commandSink.sendEffects(new TipsEffect[]{new TipErrorEffect(error)});
                    // On failure the tip is appended at the end, not put back in its old place,
                    // and duplicates by id are then dropped, keeping the first occurrence; e.g.
                    // tips [1, 3] with tip 2 restored become [1, 3, 2].
                    List merged = CollectionsKt.plus(this.tips, Collections.singletonList(restoredTip));
                    HashSet seenIds = new HashSet();
                    ArrayList unique = new ArrayList();
                    for(Object item: merged) {
                        if(seenIds.add(((AirportTipInfo)item).getId())) {
                            unique.add(item);
                        }
                    }
                    this.tips = unique;
                    this.emitState(commandSink);
                    return;
                }
                // On success nothing more is needed, because the tip already left the list when
                // the delete was sent.
                if(!(removalResult instanceof AttachSuccess)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return;
        }
        if(!(((TipsEvent)tipsMessage) instanceof TipsLoadedEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        AttachResult loadResult = ((TipsLoadedEvent)tipsMessage).getResult();
        if(loadResult instanceof AttachFailure) {
            // A cache storage error leaves the current state untouched; any other failure shows an
            // error panel with the common error title, text and action, next to a fresh title.
            if(!(((AttachFailure)loadResult).error instanceof ApiCacheStorage$Error)) {
                TipsState previousState = (TipsState)commandSink.state;
                userAirportTipsRepository.getClass();
                TitleItem titleItem = UserAirportTipsRepository.createTitle();
                StringResource titleText = new StringResource(R.string.error_common_title);
                StringResource bodyText = new StringResource(R.string.error_common_text);
                StringResource actionText = new StringResource(R.string.error_common_action);
                ActionLink actionLink = new ActionLink(actionText, 0, null, 6);
                TipsPanel errorPanel = new TipsPanel(titleText, bodyText, actionLink);
                commandSink.state = new ErrorState(errorPanel, titleItem);
            }
            return;
        }
        if(!(loadResult instanceof AttachSuccess)) {
            throw new NoWhenBranchMatchedException();
        }
        ResponseWrapper response = (ResponseWrapper)((AttachSuccess)loadResult).value;
        // The list is replaced before the check below, so even when no state is emitted, later
        // deletes and photo selections work on the loaded tips.
        this.tips = (List)response.items;
        // State is emitted unless the list is empty and CharCodec.isSet reports response.extra as
        // set; in that case the screen keeps its previous state.
        if(!this.tips.isEmpty() || !CharCodec.isSet(response.extra)) {
            this.emitState(commandSink);
        }
    }

    /**
     * Rebuilds the whole screen state from tips and overwrites the sink's state, so any loading or
     * error state is replaced.
     */
    public final void emitState(CommandSink commandSink) {
        List currentTips = this.tips;
        UserAirportTipsRepository userAirportTipsRepository = this.repository;
        userAirportTipsRepository.getClass();
        Object newState;
        // An empty list yields the empty state with its action link; otherwise each tip becomes an
        // item followed by a divider, so n tips give 2n entries.
        if(currentTips.isEmpty()) {
            newState = new EmptyState(UserAirportTipsRepository.createTitle(), new ActionLink(new StringResource(R.string.my_tips_empty_action), 0, null, 6));
        }
        else {
            TitleItem titleItem = UserAirportTipsRepository.createTitle();
            ListBuilder items = kotlin.collections.a.b();
            for(AirportTipInfo tip: (List<AirportTipInfo>)currentTips) {
                // Tips are mapped in list order, using the repository's resources for their texts.
                items.add(new TipItem(TipUiMapper.toUiModel(tip, userAirportTipsRepository.resources)));
                // each tip is followed by a divider with a unique key
                items.add(new TipDivider(UUID.randomUUID().toString()));
            }
            ListBuilder builtItems = kotlin.collections.a.a(items);
            newState = new ContentState(titleItem, builtItems);
        }
        TipsState previousState = (TipsState)commandSink.state;
        commandSink.state = newState;
    }
}
