/*
 * Lays out the referenced elements as a horizontal chain in a constraint layout scope. It first
 * clears the horizontal constraints of every reference. It then links each element's start to the
 * previous element's end and back. The first element is attached to the chain's start target and
 * the last to its end target; when no target is set, key 0 is used with margins looked up per
 * element. Weights and bias are copied only when set, and the chain style is written on the first
 * element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LabelStyleApplier extends ScalableMapTicker {
   @Override
   public final void apply() {
      // Every reference's horizontal constraints are cleared before any are set, so only the links
      // made below remain.
      Integer zero = 0;
      ArrayList args = this.references;
      Iterator iterator = args.iterator();
      ConstraintLayoutScope scope;
      while(true) {
         boolean hasNext = iterator.hasNext();
         // The scope is read inside the loop so it is assigned even when there are no references.
         scope = this.host;
         if (!hasNext) {
            break;
         }

         scope.stateFor(iterator.next()).clearHorizontal();
      }

      ConstraintState last = null;
      ConstraintState first = null;
      for (Object anchor : args) {
         ConstraintState currentState = scope.stateFor(anchor);
         // For the first element the order of preference is startToStartTarget, then
         // startToEndTarget, then start-to-start with key 0 using that element's own margins.
         if (first == null) {
            Object startAnchor = this.startToStartTarget;
            if (startAnchor != null) {
               currentState.startToStart(startAnchor);
               currentState.setMargin(this.startMargin).setGoneMargin(this.startGoneMargin);
            } else {
               Object startToEnd = this.startToEndTarget;
               if (startToEnd != null) {
                  // Kind 10 together with startToEndTarget forms a start-to-end link; below, kind
                  // 12 together with endToStartTarget forms an end-to-start link.
                  currentState.constraintKind = 10;
                  currentState.startToEndTarget = startToEnd;
                  currentState.setMargin(this.startMargin).setGoneMargin(this.startGoneMargin);
               } else {
                  String id = currentState.key.toString();
                  currentState.startToStart(zero);
                  currentState.applyMargin(this.startMarginOf(id)).applyGoneMargin(this.startGoneMarginOf(id));
               }
            }

            first = currentState;
         }

         if (last != null) {
            // Link the previous element's end to this one's start and vice versa.
            String lastId = last.key.toString();
            String currentId = currentState.key.toString();
            Object currentKey = currentState.key;
            // Both directions are set, so the previous element's end and this element's start each
            // get the margins looked up by their own id.
            last.constraintKind = 12;
            last.endToStartTarget = currentKey;
            last.applyMargin(this.endMarginOf(lastId)).applyGoneMargin(this.endGoneMarginOf(lastId));
            Object lastKey = last.key;
            currentState.constraintKind = 10;
            currentState.startToEndTarget = lastKey;
            currentState.applyMargin(this.startMarginOf(currentId)).applyGoneMargin(this.startGoneMarginOf(currentId));
         }

         String key = anchor.toString();
         HashMap weights = this.weights;
         float weight;
         if (weights.containsKey(key)) {
            weight = (Float)weights.get(key);
         } else {
            // -1 marks "no weight given". For example, weights {"b": 2.0} sets b's weight to 2 and
            // leaves every other element's weight untouched.
            weight = -1.0F;
         }

         if (weight != -1.0F) {
            currentState.weight = weight;
         }

         last = currentState;
      }

      // The last element follows the same three-way order of preference at the end side:
      // endToStartTarget, then endToEndTarget, then key 0.
      if (last != null) {
         Object endAnchor = this.endToStartTarget;
         if (endAnchor != null) {
            last.constraintKind = 12;
            last.endToStartTarget = endAnchor;
            last.setMargin(this.endMargin).setGoneMargin(this.endGoneMargin);
         } else {
            Object endToEnd = this.endToEndTarget;
            if (endToEnd != null) {
               last.endToEnd(endToEnd);
               last.setMargin(this.endMargin).setGoneMargin(this.endGoneMargin);
            } else {
               String id = last.key.toString();
               last.endToEnd(zero);
               last.applyMargin(this.endMarginOf(id)).applyGoneMargin(this.endGoneMarginOf(id));
            }
         }
      }

      if (first != null) {
         float bias = this.chainBias;
         // The default bias of 0.5 is not written.
         if (bias != 0.5F) {
            first.bias = bias;
         }

         // Ordinals 0, 1 and 2 map directly to chainStyle 0, 1 and 2; any other ordinal leaves
         // chainStyle unchanged.
         int ordinal = this.style.ordinal();
         if (ordinal == 0) {
            first.chainStyle = 0;
            return;
         }

         if (ordinal == 1) {
            first.chainStyle = 1;
            return;
         }

         if (ordinal == 2) {
            first.chainStyle = 2;
            return;
         }
      }

   }

   public LabelStyleApplier(ConstraintLayoutScope host, int depth) {
      super(host, depth);
   }
}
