/*
 * Resolves three hidden list-view framework methods by reflection once, when the class loads, and
 * exposes them as static fields plus a flag that says whether every lookup succeeded. The lookups
 * run in a fixed order: positionSelector, then setSelectedPositionInt, then
 * setNextSelectedPositionInt. Each method is made accessible right after it is found.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
   public static final Method setNextSelectedPositionIntMethod;
   public static final Method setSelectedPositionIntMethod;
   public static final Method positionSelectorMethod;
   /**
    * True only after all three lookups and setAccessible calls complete; if, say,
    * setSelectedPositionInt is absent, positionSelectorMethod stays non-null while this is false,
    * so callers should test this flag rather than individual fields.
    */
   public static final boolean initialized;

   static {
      // Lookups that fail leave the remaining methods null and the flag false.
      Method positionSelectorMethodVal = null;
      Method setSelectedPositionIntMethodVal = null;
      Method setNextSelectedPositionIntMethodVal = null;
      boolean initializedVal = false;
      try {
         positionSelectorMethodVal = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
         positionSelectorMethodVal.setAccessible(true);
         setSelectedPositionIntMethodVal = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
         setSelectedPositionIntMethodVal.setAccessible(true);
         setNextSelectedPositionIntMethodVal = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
         setNextSelectedPositionIntMethodVal.setAccessible(true);
         initializedVal = true;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      }
      // The fields are assigned once, after the try, so each final field gets exactly one
      // assignment on both the success and the failure path.
      positionSelectorMethod = positionSelectorMethodVal;
      setSelectedPositionIntMethod = setSelectedPositionIntMethodVal;
      setNextSelectedPositionIntMethod = setNextSelectedPositionIntMethodVal;
      initialized = initializedVal;
   }
}
