/*
 * Supplies default values as Kotlin zero-argument functions: each static instance carries a fixed
 * id from 0 to 28, and invoke() switches on that id to return a constant, build a new object, or
 * throw. Cases that construct objects, such as the UUIDs, Bundle, Matrix, thread pool and holder
 * types, give a fresh instance on every call. The Boolean, Unit and singleton cases hand back
 * shared values.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Bundle;

import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider extends Lambda implements Function0 {
   public static final DefaultValueProvider uuidFactory = new DefaultValueProvider(0, 0);
   public static final DefaultValueProvider falseFactory = new DefaultValueProvider(0, 1);
   public static final DefaultValueProvider testTagFactory = new DefaultValueProvider(0, 2);
   public static final DefaultValueProvider secondUuidFactory = new DefaultValueProvider(0, 3);
   public static final DefaultValueProvider colorSchemeFactory = new DefaultValueProvider(0, 4);
   public static final DefaultValueProvider bundleFactory = new DefaultValueProvider(0, 5);
   public static final DefaultValueProvider presetValueFactory = new DefaultValueProvider(0, 6);
   public static final DefaultValueProvider noContextError = new DefaultValueProvider(0, 7);
   public static final DefaultValueProvider noGlanceIdError = new DefaultValueProvider(0, 8);
   public static final DefaultValueProvider noSizeError = new DefaultValueProvider(0, 9);
   public static final DefaultValueProvider nullFactory = new DefaultValueProvider(0, 10);
   public static final DefaultValueProvider unitFloatFactory = new DefaultValueProvider(0, 11);
   public static final DefaultValueProvider colorValueFactory = new DefaultValueProvider(0, 12);
   public static final DefaultValueProvider floatWrapperFactory = new DefaultValueProvider(0, 13);
   public static final DefaultValueProvider emptyHolderFactory = new DefaultValueProvider(0, 14);
   public static final DefaultValueProvider unitFactory = new DefaultValueProvider(0, 15);
   public static final DefaultValueProvider falseFactory2 = new DefaultValueProvider(0, 16);
   public static final DefaultValueProvider cachedThreadPoolFactory = new DefaultValueProvider(0, 17);
   public static final DefaultValueProvider repositoryFactory = new DefaultValueProvider(0, 18);
   public static final DefaultValueProvider trueFactory = new DefaultValueProvider(0, 19);
   public static final DefaultValueProvider nullFactory2 = new DefaultValueProvider(0, 20);
   public static final DefaultValueProvider mutableHolderFactory = new DefaultValueProvider(0, 21);
   public static final DefaultValueProvider falseFactory3 = new DefaultValueProvider(0, 22);
   public static final DefaultValueProvider defaultMarkerFactory = new DefaultValueProvider(0, 23);
   public static final DefaultValueProvider matrixFactory = new DefaultValueProvider(0, 24);
   public static final DefaultValueProvider shapeSizesFactory = new DefaultValueProvider(0, 25);
   public static final DefaultValueProvider emptyValueFactory = new DefaultValueProvider(0, 26);
   public static final DefaultValueProvider valueContainerFactory = new DefaultValueProvider(0, 27);
   public static final DefaultValueProvider falseStateFactory = new DefaultValueProvider(0, 28);
   /**
    * Chooses the invoke() branch; the static instances use distinct ids, and an id outside 0 to 28
    * falls to the default branch.
    */
   public final int classId;

   /**
    * The arity goes to Lambda; every static instance passes 0, matching Function0.
    */
   public DefaultValueProvider(int arity, int id) {
      super(arity);
      this.classId = id;
   }

   // Each instance produces the default value selected by its id.
   @Override
   public final Object invoke() {
      switch (this.classId) {
         // Ids 0 and 3 both call UUID.randomUUID() on each invocation, so repeated calls yield
         // different identifiers in practice.
         case 0:
            return UUID.randomUUID();
         // Ids 1, 16 and 22 return Boolean.FALSE and id 19 returns Boolean.TRUE, all shared boxed
         // constants.
         case 1:
            return Boolean.FALSE;
         case 2:
            return "DEFAULT_TEST_TAG";
         case 3:
            return UUID.randomUUID();
         // Id 4 builds a new ChipColors from twelve entries in constructor parameter order: five
         // converted from fixed ARGB longs through ColorConversions.fromArgb, four SECONDARY
         // constants and three PRIMARY constants.
         case 4:
            ChipColorsLocal chipColors = ChipColorDefaults.LocalChipColors;
            return new ChipColors(
               ColorConversions.fromArgb(4284612846L),
               ColorConversions.fromArgb(4281794739L),
               ColorConversions.fromArgb(4278442694L),
               ColorConversions.fromArgb(4278290310L),
               ColorValue.SECONDARY,
               ColorValue.SECONDARY,
               ColorConversions.fromArgb(4289724448L),
               ColorValue.SECONDARY,
               ColorValue.PRIMARY,
               ColorValue.PRIMARY,
               ColorValue.PRIMARY,
               ColorValue.SECONDARY
            );
         case 5:
            return new Bundle();
         case 6:
            return ValuePreset.DEFAULT;
         // Ids 7, 8 and 9 have no default: invoking them throws IllegalStateException with a
         // message naming the missing context, glance id or size.
         case 7:
            throw new IllegalStateException("No default context");
         case 8:
            throw new IllegalStateException("No default glance id");
         case 9:
            throw new IllegalStateException("No default size");
         // Ids 10 and 20 return null, so callers using them must accept a null default.
         case 10:
            return null;
         case 11:
            return 1.0F;
         case 12:
            return new ColorValue(ColorValue.PRIMARY);
         case 13:
            return new FloatWrapper(0);
         case 14:
            return EmptyHolder2.INSTANCE;
         case 15:
            return Unit.INSTANCE;
         case 16:
            return Boolean.FALSE;
         // Id 17 creates a new cached thread pool on every call; whoever invokes it owns that
         // executor and its shutdown.
         case 17:
            return Executors.newCachedThreadPool();
         case 18:
            return new RepositoryE();
         case 19:
            return Boolean.TRUE;
         case 20:
            return null;
         case 21:
            return new MutableHolder();
         case 22:
            return Boolean.FALSE;
         case 23:
            return DefaultMarker.INSTANCE;
         case 24:
            return new Matrix();
         case 25:
            return new ShapeSizes();
         case 26:
            return EmptyValue.INSTANCE;
         case 27:
            return new ValueContainer();
         // Id 28 passes Boolean.FALSE to FlowBuilder.create on each invocation.
         case 28:
            return FlowBuilder.create(Boolean.FALSE);
         // Any id outside 0 to 28 reads DefaultCount.VALUE and returns a new DefaultElement.
         default:
            int count = DefaultCount.VALUE;
            return new DefaultElement();
      }
   }
}
