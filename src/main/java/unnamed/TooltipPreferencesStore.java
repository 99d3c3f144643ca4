package unnamed;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the stored tooltip DTO as a flow and writes replacements through the same store, so
 * readers and writers share one source.
 */
public final class TooltipPreferencesStore implements ScopeProvider {

  public final Owner2 store;

  public TooltipPreferencesStore(ProviderComponent component) {
    // A fresh store starts from a DTO holding an empty collection.
    store = new Owner2(
        "app_tooltips_preferences_v2",
        "app_tooltips_preferences_data",
        component.getContext(),
        component.getStorageScope(),
        new TooltipsStorageDTO(EmptyCollection.INSTANCE),
        new StorageAdapter(Reflection.getOrCreateKotlinClass(TooltipsStorageDTO.class),
            component.getSerialFormat()),
        component.getIoDispatcher()
    );
  }

  @Override
  public final Flow getScope() {
    return store.data();
  }

  @Override
  public final Object invoke(Continuation continuation, Object value) {
    // The value must be a TooltipsStorageDTO; any other type fails the cast before the store is
    // touched.
    return store.update(continuation, (TooltipsStorageDTO) value);
  }
}
