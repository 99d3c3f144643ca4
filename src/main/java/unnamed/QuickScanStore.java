package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

import ru.obletro.byair.features.quick_scan.QuickScanRoute;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanStoreCommand;

/**
 * The quick scan feature's store (QuickScanVm's): QuickScanReducer over the four quick scan command
 * handlers.
 */
public final class QuickScanStore implements MviFeature<QuickScanViewState, QuickScanEvent, QuickScanEffect> {
    public final Store<QuickScanViewState, QuickScanEvent, QuickScanStoreCommand, QuickScanEffect> store;

    /**
     * Starts with nothing scanned; the profile (the subscription, the pro banner) is followed from
     * the start, and a file shared to the app goes to the scan.
     */
    public QuickScanStore(QuickScanRoute.QuickScanParams args, QuickScanStateBuilder stateBuilder, QuickScanReducer reducer, List handlers) {
        QuickScanViewState initialState = stateBuilder.build(new QuickScanState.Idle(), null);
        List<QuickScanStoreCommand> initialCommands = new ArrayList<>();
        initialCommands.add(new QuickScanStoreCommand.SubscribeToProfile());
        if (args.getSharedFileUri() != null) {
            initialCommands.add(new QuickScanStoreCommand.ProcessSharedFile(args.getSharedFileUri()));
        }
        this.store = new Store<>(initialState, initialCommands, handlers, reducer);
    }

    @NotNull
    @Override
    public Flow<QuickScanEffect> observeNews() {
        return this.store.observeNews();
    }

    @Override
    public void dispatch(@NotNull QuickScanEvent event) {
        this.store.dispatch(event);
    }

    @Override
    public void bind(@NotNull CoroutineScope scope) {
        this.store.bind(scope);
    }

    @NotNull
    @Override
    public MutableStateFlow<QuickScanViewState> getState() {
        return this.store.getState();
    }
}
