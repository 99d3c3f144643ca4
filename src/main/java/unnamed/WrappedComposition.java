/*
 * Ties a Compose view's content to a lifecycle. setContent does not compose at once; it hands the
 * content, wrapped together with this object, to the owner's ready-for-composition callback.
 * onStateChanged disposes on ON_DESTROY and re-applies lastContent on ON_CREATE unless already
 * disposed.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import com.norraren.android.R;

import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements DisposableHandle, StateChangeListener {
   public boolean disposed;
   public LifecycleOwner2 lifecycle;
   public final AndroidComposeView owner;
   public final CoroutineJobHandle original;
   public Function2 lastContent;

   public WrappedComposition(AndroidComposeView androidComposeView, CoroutineJobHandle coroutineJobHandle) {
      this.owner = androidComposeView;
      this.original = coroutineJobHandle;
      // This is the initial content until something else is stored here; ON_CREATE re-applies
      // whatever this field holds.
      this.lastContent = ButtonStyleHolder.buttonStyle;
   }

   public final void setContent(Function2 function2) {
      this.owner.setOnReadyForComposition(new ContentLambda14(8, this, function2));
   }

   @Override
   public final void dispose() {
      // The guard makes tag clearing and observer removal happen once, but original.dispose()
      // below runs on every call.
      if (!this.disposed) {
         this.disposed = true;
         this.owner.getView().setTag(R.id.wrapped_composition_tag, (Object)null);
         LifecycleOwner2 lifecycle = this.lifecycle;
         if (lifecycle != null) {
            lifecycle.removeObserver((StateChangeListener)this);
         }
         this.lifecycle = null;
      }

      this.original.dispose();
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
      } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
         this.setContent(this.lastContent);
      }

   }
}
