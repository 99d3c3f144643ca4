/*
 * Trie node iterator subclass that only passes the root and path to its superclass.
 */
package unnamed;

public final class BindingsContainer extends TrieNodeBaseIterator {
   public BindingsContainer(TrieRoot root, ArrayIteratorBase[] path) {
      super(root, path);
   }
}
