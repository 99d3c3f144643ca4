/*
 * A zero-argument function that creates a new spec object chosen by index, hands it to the stored
 * one-argument block, and returns Unit. A new spec is built on each call, so nothing the block
 * sets on one spec carries over to the next call. Several indexes share a spec type: 3, 7 and 12
 * give TextSpec, 8, 10 and 11 give BlockSpec, and 15 and 18 give ItemSpec.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderInvoker3 implements Function0 {
   /**
    * Selects which spec class invoke creates. Indexes 0 to 22 have their own case, and any other
    * value falls to DefaultSpec.
    */
   public final int index;
   /**
    * Receives each newly created spec. Its return value is discarded.
    */
   public final Function1 block;

   public BuilderInvoker3(int index, Function1 block) {
      this.index = index;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      // Only the spec class differs between cases. Every branch runs the same block on the new
      // spec and returns Unit.
      switch(this.index) {
      case 0: {
         SectionSpec spec = new SectionSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 1: {
         GroupSpec spec = new GroupSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 2: {
         ZoneSpec spec = new ZoneSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 3: {
         TextSpec spec = new TextSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 4: {
         AreaSpec spec = new AreaSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 5: {
         GridSpec spec = new GridSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 6: {
         EntrySpec spec = new EntrySpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 7: {
         TextSpec spec = new TextSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 8: {
         BlockSpec spec = new BlockSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 9: {
         DetailSpec spec = new DetailSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 10: {
         BlockSpec spec = new BlockSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 11: {
         BlockSpec spec = new BlockSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 12: {
         TextSpec spec = new TextSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 13: {
         KeySpec spec = new KeySpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 14: {
         FrameSpec spec = new FrameSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 15: {
         ItemSpec spec = new ItemSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 16: {
         KindSpec spec = new KindSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 17: {
         PanelSpec spec = new PanelSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 18: {
         ItemSpec spec = new ItemSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 19: {
         QuerySpec spec = new QuerySpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 20: {
         JoinSpec spec = new JoinSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 21: {
         MatchSpec spec = new MatchSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      case 22: {
         WidgetSpec spec = new WidgetSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      // Negative indexes and indexes above 22 land here, so an unexpected index does not fail but
      // hands the block a DefaultSpec.
      default: {
         DefaultSpec spec = new DefaultSpec();
         this.block.invoke(spec);
         return Unit.INSTANCE;
      }
      }
   }
}
