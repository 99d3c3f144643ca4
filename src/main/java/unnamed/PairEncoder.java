/*
 * build puts first and then second, in that order, into a new two-element SequenceObject whose
 * encodedLength starts at -1.
 */
package unnamed;

public final class PairEncoder extends NodeBase {
   public SequenceHolder first;
   public EncodableValue second;

   @Override
   public final EncodableObject build() {
      ArrayStack vector = new ArrayStack(2);
      vector.add(this.first);
      vector.add(this.second);
      SequenceObject sequence = new SequenceObject(vector, 0);
      sequence.encodedLength = -1;
      return sequence;
   }
}
