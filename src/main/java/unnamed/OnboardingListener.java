package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class OnboardingListener implements ScopeProvider
{
	public final Owner2 owner;

	/**
	 * The stored token defaults to an empty AuthToken and is read and written through the given
	 * JSON holder and coroutine scope.
	 */
	public OnboardingListener(ProviderComponent providerComponent)
	{
		Context context = providerComponent.getContext();
		ResourceProvider2 resourceProvider = providerComponent.getResourceProvider();
		AuthToken token = new AuthToken("");
		KLogLibrary jsonHolder = providerComponent.getJsonHolder();
		TaggedHolder search = new TaggedHolder(Reflection.getOrCreateKotlinClass(AuthToken.class), jsonHolder);
		oa4 scope = providerComponent.getCoroutineScope();
		this.owner = new Owner2("auth_token_preferences", "auth_token_preferences_data", context, resourceProvider, token, search, scope);
	}

	@Override
	public final Flow getScope()
	{
		return this.owner.flow();
	}

	@Override
	public final Object invoke(d84 continuation, Object object)
	{
		// Any argument that is not an AuthToken fails here with a ClassCastException.
		AuthToken token = (AuthToken) object;
		return this.owner.update(continuation, token);
	}
}
