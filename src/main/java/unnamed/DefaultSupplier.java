package unnamed;

import java.util.List;

public final class DefaultSupplier implements ValueSupplier {
   public static final DefaultSupplier INSTANCE = new DefaultSupplier();

   @Override
   public final Object get() {
      // reading the registry makes sure its class is initialized
      List entries = FlagRegistry.entries;
      return ((FlagValues) FlagProvider.instance.delegate.value).get();
   }
}
