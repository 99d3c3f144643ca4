/*
 * Provider whose get() builds one of three services for a stored context, chosen by kind. Kind 0
 * fills the unset slots of a builder with defaults, memoized providers and builder-backed
 * providers, then makes a MeasurementServices from them. Kind 1 makes an ApiTaskSender from static
 * default options, the default callback and the main-thread scheduler. Any other kind delegates to
 * LinkMapper.create. Kind 0 wraps a kind-1 provider of this class, so the two cases are nested.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceProvider2 implements ValueProvider3 {
   public final int kind;
   public final Context context;

   public ServiceProvider2(Context localContext, int type) {
      super();
      this.kind = type;
      this.context = localContext;
   }

   @Override
   public final Object get() {
      int type = this.kind;
      Context context = this.context;
      switch (type) {
         case 0: {
            Object sharedState = com.google.android.gms.internal.measurement.MeasurementServices.sharedState;
            ShareMapStyleListener builder = new ShareMapStyleListener();
            builder.target = context;
            // A null context throws here, after it has already been stored in the builder.
            Objects.requireNonNull(context);
            // Each slot below is filled only while still null, so any value already set on the
            // builder is kept.
            if ((ValueProvider3)builder.state == null) {
               builder.state = com.google.android.gms.internal.measurement.MeasurementServices.defaultProvider;
            }

            if ((ValueProvider3)builder.slots == null) {
               Context target = (Context)builder.target;
               // The slots value comes from case 1 of this method, wrapped by
               // BaseTranslation.memoize.
               builder.slots = BaseTranslation.memoize(new ServiceProvider2(target, 1));
            }

            if ((BuilderProvider)builder.secondary == null) {
               // BuilderProvider in mode 1 over the same builder. The options slot below uses mode
               // 0.
               builder.secondary = new BuilderProvider(builder, 1);
            }

            if ((ValueProvider3)builder.frames == null) {
               Context target = (Context)builder.target;
               List factories = new ArrayList();
               ContextHelper helper = new ContextHelper(target);
               HelperBackend backend = new HelperBackend(helper);
               new ConcurrentHashMap();
               // Backend order is the context-helper backend first, then a DefaultBackend.
               Collections.addAll(factories, new Backend[]{backend, new DefaultBackend()});
               builder.frames = BaseTranslation.memoize(new TaskSupplier(factories, 0));
            }

            if ((BuilderProvider)builder.options == null) {
               builder.options = new BuilderProvider(builder, 0);
            }

            // Fields are read back only after all defaults are applied, so the constructor gets
            // the filled values.
            Context target = (Context)builder.target;
            ValueProvider3 state = (ValueProvider3)builder.state;
            ValueProvider3 slots = (ValueProvider3)builder.slots;
            BuilderProvider secondary = (BuilderProvider)builder.secondary;
            ValueProvider3 frames = (ValueProvider3)builder.frames;
            BuilderProvider options = (BuilderProvider)builder.options;
            return new com.google.android.gms.internal.measurement.MeasurementServices(target, state, slots, secondary, frames, options);
         }
         case 1: {
            Object sharedState = com.google.android.gms.internal.measurement.MeasurementServices.sharedState;
            ApiOptions defaultOptions = ContentRenderer.defaultValue;
            MainThreadScheduler scheduler = MainThreadScheduler.MAIN;
            Context localContext = this.context;
            ApiCallback callback = ApiCallbacks.DEFAULT_CALLBACK;
            // Settings use the raw stored context, not its application context, and a null second
            // argument.
            AppCheckBuilder settings = new AppCheckBuilder(localContext, null, defaultOptions, callback, scheduler);
            return new ApiTaskSender(settings);
         }
         default: {
            Object current = ProviderState.current;
            // Reached for every kind other than 0 and 1.
            return LinkMapper.create(context);
         }
      }
   }
}
