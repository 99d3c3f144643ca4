/*
 * Lazily obtains a view model. The first getValue builds a provider from the store, factory and
 * extras suppliers, asks it for the model keyed by the owner's qualified name, and caches the
 * result. Later calls return the cached model, and isComputed reports whether that has happened.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelLazy implements LazyValue {
   public final TypeDescriptor owner;
   public final Function0 storeFactory;
   public final Function0 factory;
   public final Function0 extrasFactory;
   /**
    * Null until a getValue call succeeds.
    */
   public ModelInstance cachedViewModel;

   public ViewModelLazy(TypeDescriptor owner, Function0 storeFactory, Function0 factory, Function0 extrasFactory) {
      super();
      this.owner = owner;
      this.storeFactory = storeFactory;
      this.factory = factory;
      this.extrasFactory = extrasFactory;
   }

   @Override
   public final boolean isComputed() {
      return this.cachedViewModel != null;
   }

   @Override
   public final Object getValue() {
      ModelInstance viewModel = this.cachedViewModel;
      if (viewModel == null) {
         ModelStore store = (ModelStore)this.storeFactory.invoke();
         ModelFactory factory = (ModelFactory)this.factory.invoke();
         ModelExtras extras = (ModelExtras)this.extrasFactory.invoke();
         SessionHolder4 provider = new SessionHolder4(store, factory, extras);
         // The key is this prefix plus the qualified name. For example, class a.b.Foo gives
         // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo", so each class gets its own
         // slot in the store.
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
         TypeDescriptor kClass = this.owner;
         String qualifiedName;
         if (kClass != null) {
            qualifiedName = kClass.getFqName();
         } else {
            qualifiedName = null;
         }

         // A null owner, or one with no qualified name, throws before anything is cached, so a
         // later call tries again from the start.
         if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         }

         viewModel = provider.getViewModel(kClass, key + qualifiedName);
         this.cachedViewModel = viewModel;
      }

      return viewModel;
   }
}
