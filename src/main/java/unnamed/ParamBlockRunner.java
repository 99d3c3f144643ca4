/*
 * Runs a stored one-argument block and uses an integer selector to choose what to pass it: a newly
 * built object of a type fixed per case, or, for two selectors, a Boolean. Each call to invoke
 * builds a new receiver, so this object keeps nothing it passes to the block, and no call shares a
 * receiver with another. The block's own return value is discarded, and invoke always returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Creates a fresh receiver for the selected case and passes it to the block.
public final class ParamBlockRunner implements Function0 {
   /**
    * Set at construction and never changed, so a given runner passes the same kind of argument on
    * every call.
    */
   public final int selector;
   /**
    * Receives the argument chosen by selector. Any value it returns is ignored.
    */
   public final Function1 block;

   public ParamBlockRunner(int selector, Function1 block) {
      this.selector = selector;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.selector) {
         // The receiver is constructed just before the call, so the block may keep or mutate it
         // without affecting later invocations.
         case 0: {
            ParamHolder31 receiver = new ParamHolder31();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            // This cast always succeeds because result was just set to Unit.INSTANCE.
            return (Unit)result;
         }
         case 1: {
            ParamGroup receiver = new ParamGroup();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 2: {
            ParamHolder25 receiver = new ParamHolder25();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 3: {
            ParamBundle receiver = new ParamBundle();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 4: {
            OptionSet receiver = new OptionSet();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 5: {
            OptionGroup receiver = new OptionGroup();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 6: {
            OptionBundle receiver = new OptionBundle();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 7: {
            NoOpTransitionAdapter receiver = new NoOpTransitionAdapter();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         // Cases 8, 11, 15 and 18 all pass a new PlaybackCallback, so changing one of these cases
         // does not change the others.
         case 8: {
            PlaybackCallback receiver = new PlaybackCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         // Cases 9, 10, 12 and 14 all pass a new EventCallback.
         case 9: {
            EventCallback receiver = new EventCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 10: {
            EventCallback receiver = new EventCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 11: {
            PlaybackCallback receiver = new PlaybackCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 12: {
            EventCallback receiver = new EventCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 13: {
            // Case 13 passes a plain ParamHolder, a different type from the ParamHolder31,
            // ParamHolder25 and ParamHolder27 used by case 0, case 2 and the default.
            ParamHolder receiver = new ParamHolder();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 14: {
            EventCallback receiver = new EventCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 15: {
            PlaybackCallback receiver = new PlaybackCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 16: {
            CallbackGroup receiver = new CallbackGroup();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 17: {
            CallbackSet receiver = new CallbackSet();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 18: {
            PlaybackCallback receiver = new PlaybackCallback();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 19: {
            ConfigSet receiver = new ConfigSet();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 20: {
            CallbackList receiver = new CallbackList();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 21: {
            CallbackBundle receiver = new CallbackBundle();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 22: {
            SpecBuilder receiver = new SpecBuilder();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 23: {
            SpecGroup receiver = new SpecGroup();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 24: {
            SpecBundle receiver = new SpecBundle();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         case 25: {
            SettingsScope receiver = new SettingsScope();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         // Cases 26 and 27 create no object and pass a boxed Boolean instead: true for 26, false
         // for 27. A block used with these selectors must accept a Boolean rather than one of the
         // receiver types.
         case 26:
            this.block.invoke(true);
            result = Unit.INSTANCE;
            return (Unit)result;
         case 27:
            this.block.invoke(false);
            result = Unit.INSTANCE;
            return (Unit)result;
         case 28: {
            ConfigGroup receiver = new ConfigGroup();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
         // Any selector not listed, such as 29 or -1, builds a ParamHolder27, so an out-of-range
         // selector never fails here.
         default: {
            ParamHolder27 receiver = new ParamHolder27();
            this.block.invoke(receiver);
            result = Unit.INSTANCE;
            return (Unit)result;
         }
      }
   }
}
