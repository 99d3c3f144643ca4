/*
 * Abstract base that joins a markdown node visitor with file collection. Subclasses supply the
 * paths and a set of abstract hooks, and collectFiles turns those paths into readable files.
 * visitChildren sends each child node back through this visitor.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.commonmark.node.Node;

public abstract class FileListSource implements FileCollector, MarkdownVisitor {
    public FileListSource() {
    }

    public FileListSource(int i) {
    }

    public abstract void bindThread(ThreadNode thread, Thread runningThread);

    public abstract boolean checkLinks(StateHolder nullabilityChecker, ThreadNode type1, ThreadNode type2);

    public abstract boolean checkPair(StateHolder nullabilityChecker, LinkedNode type1, LinkedNode type2);

    public abstract boolean checkValues(StateHolder nullabilityChecker, Object valueA, Object valueB);

    public abstract int flagFor(int index);

    public abstract void linkPair(ThreadNode typeA, ThreadNode typeB);

    public abstract String[] sourcePaths();

    public void visitChildren(Node node) {
        Node nodeFirstChild = node.getFirstChild();
        while (nodeFirstChild != null) {
            // The sibling is read before accept, so a child that is unlinked or moved during its
            // visit does not end or divert the loop.
            Node next = nodeFirstChild.getNext();
            nodeFirstChild.accept(this);
            nodeFirstChild = next;
        }
    }

    public abstract void writeBytes(int offset, int length, byte[] target) throws IOException;

    @Override
    public ArrayList collectFiles() {
        String[] paths = sourcePaths();
        ArrayList arrayList = new ArrayList();
        for (String path : paths) {
            File file = new File(path);
            try {
                // Paths that do not exist or cannot be read are dropped, so the list may be
                // shorter than sourcePaths or empty; order follows the array.
                if (file.exists() && file.canRead()) {
                    arrayList.add(file);
                }
            } catch (SecurityException ignored) {
                // files that may not be inspected are skipped
            }
        }
        return arrayList;
    }
}
