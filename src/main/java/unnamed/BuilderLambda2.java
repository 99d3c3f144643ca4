/*
 * Holds a kind number and a one-argument block. On each invocation it creates a new object of the
 * class chosen by that number, passes it to the block and returns Unit. Kinds 0 to 28 each have
 * their own case. Every other value, negatives included, falls to the default case. Because each
 * call creates a fresh object, the block never gets the same instance twice, even when the same
 * lambda is invoked repeatedly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class BuilderLambda2 implements Function0 {
   /**
    * Fixed at construction; it alone decides which class invoke instantiates.
    */
   public final int kind;
   /**
    * Receives the created object; whatever it returns is ignored, because invoke always returns
    * Unit.
    */
   @NotNull
   public final Function1 block;

   /**
    * The kind is not checked here; a value outside 0 to 28 is accepted and later takes the default
    * branch.
    */
   public BuilderLambda2(int i, @NotNull Function1 function1) {
      this.kind = i;
      this.block = function1;
   }

   // Creates the default value for the given kind and hands it to the block.
   @NotNull
   @Override
   public final Object invoke() {
      // Some kinds create the same class. Kinds 2 and 7 give EmptyImpl, 9 and 11 give
      // DefaultOptions, and 15, 17 and 18 give NoOpTracker4, so changing one of those cases does
      // not change its twins.
      switch (kind) {
         case 0: {
            EmptyLogger emptyLogger = new EmptyLogger();
            block.invoke(emptyLogger);
            return Unit.INSTANCE;
         }
         case 1: {
            EmptyMarker38 emptyMarker38 = new EmptyMarker38();
            block.invoke(emptyMarker38);
            return Unit.INSTANCE;
         }
         case 2: {
            EmptyImpl emptyImpl = new EmptyImpl();
            block.invoke(emptyImpl);
            return Unit.INSTANCE;
         }
         case 3: {
            EmptyOptions emptyOptions = new EmptyOptions();
            block.invoke(emptyOptions);
            return Unit.INSTANCE;
         }
         case 4: {
            CompletionMarker completionMarker = new CompletionMarker();
            block.invoke(completionMarker);
            return Unit.INSTANCE;
         }
         case 5: {
            EmptyCallback6 emptyCallback6 = new EmptyCallback6();
            block.invoke(emptyCallback6);
            return Unit.INSTANCE;
         }
         case 6: {
            EmptyMarker7 emptyMarker7 = new EmptyMarker7();
            block.invoke(emptyMarker7);
            return Unit.INSTANCE;
         }
         case 7: {
            EmptyImpl emptyImpl = new EmptyImpl();
            block.invoke(emptyImpl);
            return Unit.INSTANCE;
         }
         case 8: {
            EmptyRouteMarker emptyRouteMarker = new EmptyRouteMarker();
            block.invoke(emptyRouteMarker);
            return Unit.INSTANCE;
         }
         case 9: {
            DefaultOptions defaultOptions = new DefaultOptions();
            block.invoke(defaultOptions);
            return Unit.INSTANCE;
         }
         case 10: {
            EmptyHandler emptyHandler = new EmptyHandler();
            block.invoke(emptyHandler);
            return Unit.INSTANCE;
         }
         case 11: {
            DefaultOptions defaultOptions = new DefaultOptions();
            block.invoke(defaultOptions);
            return Unit.INSTANCE;
         }
         case 12: {
            EmptyProvider emptyProvider = new EmptyProvider();
            block.invoke(emptyProvider);
            return Unit.INSTANCE;
         }
         case 13: {
            EmptyExtensions emptyExtensions = new EmptyExtensions();
            block.invoke(emptyExtensions);
            return Unit.INSTANCE;
         }
         case 14: {
            EmptyStore emptyStore = new EmptyStore();
            block.invoke(emptyStore);
            return Unit.INSTANCE;
         }
         case 15: {
            NoOpTracker4 noOpTracker4 = new NoOpTracker4();
            block.invoke(noOpTracker4);
            return Unit.INSTANCE;
         }
         case 16: {
            EmptyWriter emptyWriter = new EmptyWriter();
            block.invoke(emptyWriter);
            return Unit.INSTANCE;
         }
         case 17: {
            NoOpTracker4 noOpTracker4 = new NoOpTracker4();
            block.invoke(noOpTracker4);
            return Unit.INSTANCE;
         }
         case 18: {
            NoOpTracker4 noOpTracker4 = new NoOpTracker4();
            block.invoke(noOpTracker4);
            return Unit.INSTANCE;
         }
         case 19: {
            EmptyParamsImpl emptyParamsImpl = new EmptyParamsImpl();
            block.invoke(emptyParamsImpl);
            return Unit.INSTANCE;
         }
         case 20: {
            // This is the only case whose object is built with a constructor argument; the other
            // cases, except kind 25, use no-argument constructors.
            EmptyComponent2 emptyComponent2 = new EmptyComponent2(0);
            block.invoke(emptyComponent2);
            return Unit.INSTANCE;
         }
         case 21: {
            NoOpSettingsSource noOpSettingsSource = new NoOpSettingsSource();
            block.invoke(noOpSettingsSource);
            return Unit.INSTANCE;
         }
         case 22: {
            EmptyParams emptyParams = new EmptyParams();
            block.invoke(emptyParams);
            return Unit.INSTANCE;
         }
         case 23: {
            EmptyParams2 emptyParams2 = new EmptyParams2();
            block.invoke(emptyParams2);
            return Unit.INSTANCE;
         }
         case 24: {
            EmptyBuffer emptyBuffer = new EmptyBuffer();
            block.invoke(emptyBuffer);
            return Unit.INSTANCE;
         }
         case 25: {
            StringValueHolder3 stringValueHolder3 = new StringValueHolder3("");
            block.invoke(stringValueHolder3);
            return Unit.INSTANCE;
         }
         case 26: {
            EmptyScheduler emptyScheduler = new EmptyScheduler();
            block.invoke(emptyScheduler);
            return Unit.INSTANCE;
         }
         case 27: {
            EmptyConfig emptyConfig = new EmptyConfig();
            block.invoke(emptyConfig);
            return Unit.INSTANCE;
         }
         case 28: {
            EmptyCache emptyCache = new EmptyCache();
            block.invoke(emptyCache);
            return Unit.INSTANCE;
         }
         // Reached for kind 29 or -1, for example; both hand the block a new EmptyPlaceholder2.
         default: {
            EmptyPlaceholder2 emptyPlaceholder = new EmptyPlaceholder2();
            block.invoke(emptyPlaceholder);
            return Unit.INSTANCE;
         }
      }
   }
}
