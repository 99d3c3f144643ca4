package unnamed;

public final class StateHolderAdapter2 implements Handle2
{
	public final Store store;

	public StateHolderAdapter2(FlightBoardingRulesViewState value, ListStateStore listContainer)
	{
		// The store starts from the given view state and is tied to the list store.
		this.store = ContextUtils.createWithDefaults(value, null, a06.a, listContainer, 2);
	}

	@Override
	public final Flow3 getEditor()
	{
		return this.store.stateFlow;
	}

	@Override
	public final void dispatch(Object object)
	{
		// Only IcdProvider actions are accepted; anything else throws a ClassCastException.
		IcdProvider value = (IcdProvider) object;
		this.store.dispatch(value);
	}

	@Override
	public final void subscribe(CoroutineScopeHolder coroutineScopeHolder)
	{
		// The store runs in the caller's scope and stops when that scope ends.
		this.store.launch(coroutineScopeHolder);
	}

	@Override
	public final CurrentSource getState()
	{
		return this.store.state;
	}
}
