/*
 * Collects a margin and one positioning choice and writes them onto a ConstraintWidgetImpl in
 * apply. setWidget or obtainWidget must supply the widget first, since apply uses it without a
 * null check. Positioning uses at most one of three settings, chosen by priority: startTarget,
 * then endTarget, then bias.
 */
package unnamed;

public final class ConstraintBuilder implements ConstraintBuilderBase, KeyedBuilder {
   public int margin;
   /**
    * -1 means unset for both targets.
    */
   public int startTarget = -1;
   public int endTarget = -1;
   /**
    * Defaults to 0, so with no target set apply still writes a bias of 0.
    */
   public float bias = 0.0F;
   public String key;
   public ConstraintWidgetImpl widget;
   public final ConstraintLayoutScope owner;

   public ConstraintBuilder(ConstraintLayoutScope owner) {
      this.owner = owner;
   }

   @Override
   public final void setWidget(ConstraintWidget widget) {
      // A widget of any other type clears the field, so obtainWidget will then create a fresh one.
      if (widget instanceof ConstraintWidgetImpl) {
         this.widget = (ConstraintWidgetImpl)widget;
      } else {
         this.widget = null;
      }
   }

   @Override
   public final void apply() {
      this.widget.setMargin(this.margin);
      // Example: startTarget 3 sets relativeStart 3, relativeEnd -1 and bias -1, ignoring
      // endTarget and bias; a start below -1, say -5, still takes this branch but writes nothing,
      // so endTarget and bias are skipped as well.
      int start = this.startTarget;
      if (start != -1) {
         ConstraintWidgetImpl target = this.widget;
         if (start > -1) {
            target.relativeBias = -1.0F;
            target.relativeStart = start;
            target.relativeEnd = -1;
         }
      } else {
         int end = this.endTarget;
         if (end != -1) {
            ConstraintWidgetImpl target = this.widget;
            if (end > -1) {
               target.relativeBias = -1.0F;
               target.relativeStart = -1;
               target.relativeEnd = end;
            }
         } else {
            // With neither target set, bias is written only when above -1, and both relative
            // targets are reset.
            ConstraintWidgetImpl target = this.widget;
            float value = this.bias;
            if (value > -1.0F) {
               target.relativeBias = value;
               target.relativeStart = -1;
               target.relativeEnd = -1;
            }
         }
      }

   }

   @Override
   public final ConstraintWidget obtainWidget() {
      // Created lazily, so repeated calls return the same object.
      if (this.widget == null) {
         this.widget = new ConstraintWidgetImpl();
      }

      return this.widget;
   }

   @Override
   public final ConstraintBuilderBase nextBuilder() {
      // Always null: no builder follows this one.
      return null;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }
}
