/*
 * Forwards view transform, bounds and visibility updates to HiddenViewApi, with each call guarded
 * by its own static switch. The first NoSuchMethodError from a call turns its switch off, and the
 * switch is never turned back on here. Later calls of that kind then do nothing. The switches are
 * static, so all instances and threads share them. setVisibilityFlags on SDK 28 always uses the
 * base class instead.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class CompatViewHelper extends BaseTranslation {
   /**
    * Each flag starts true and is set false on the first NoSuchMethodError from its call.
    */
   public static boolean matrixEnabled = true;
   public static boolean inverseMatrixEnabled = true;
   public static boolean transitionMatrixEnabled = true;
   public static boolean layoutEnabled = true;
   public static boolean transitionAlphaEnabled = true;

   public void setInverseTransformMatrix(View view, Matrix matrix) {
      if(inverseMatrixEnabled) {
         try {
            HiddenViewApi.applyInverseTransformMatrix(view, matrix);
         } catch (NoSuchMethodError e) {
            // After this the method silently ignores every later call for the rest of the process.
            inverseMatrixEnabled = false;
         }
      }

   }

   public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      if(layoutEnabled) {
         try {
            HiddenViewApi.applyLeftTopRightBottom(view, left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            layoutEnabled = false;
         }
      }

   }

   public void setPostTransformMatrix(View view, Matrix matrix) {
      if(transitionMatrixEnabled) {
         try {
            HiddenViewApi.applyPostTransformMatrix(view, matrix);
         } catch (NoSuchMethodError e) {
            transitionMatrixEnabled = false;
         }
      }

   }

   public void setTransformMatrix(View view, Matrix matrix) {
      if(matrixEnabled) {
         try {
            HiddenViewApi.applyTransformMatrix(view, matrix);
         } catch (NoSuchMethodError e) {
            matrixEnabled = false;
         }
      }

   }

   @Override
   public void setVisibilityFlags(View view, int flags) {
      // On API 28 the inherited behaviour runs, whatever transitionAlphaEnabled holds; other
      // versions go through the hidden call.
      if(Build.VERSION.SDK_INT == 28) {
         super.setVisibilityFlags(view, flags);
      } else if(transitionAlphaEnabled) {
         try {
            HiddenViewApi.applyVisibilityFlags(view, flags);
         } catch (NoSuchMethodError e) {
            transitionAlphaEnabled = false;
         }
      }

   }
}
