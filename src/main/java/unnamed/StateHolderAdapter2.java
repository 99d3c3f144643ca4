/*
 * Adapts a Store, built from the initial boarding-rules view state and a list store, to MviFeature
 * by forwarding news, dispatch, binding and state to it unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolderAdapter2 implements MviFeature
{
	public final Store store;

	public StateHolderAdapter2(FlightBoardingRulesViewState value, ListStateStore listContainer)
	{
		this.store = ContextUtils.createWithDefaults(value, null, a06.a, listContainer, 2);
	}

	@Override
	public final Flow observeNews()
	{
		return this.store.observeNews();
	}

	@Override
	public final void dispatch(Object object)
	{
		// Intents must be IcdProvider; anything else throws ClassCastException before reaching the
		// store.
		IcdProvider value = (IcdProvider) object;
		this.store.dispatch(value);
	}

	@Override
	public final void bind(CoroutineScope coroutineScope)
	{
		this.store.bind(coroutineScope);
	}

	@Override
	public final MutableStateFlow getState()
	{
		return this.store.getState();
	}
}
