package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class IterablesKt extends CollectionUtils {

    public IterablesKt() {
        super(0);
    }

    /**
     * Returns the size of this iterable if it is known, or the specified [default] value otherwise.
     */
    public static int sizeOrDefault(Iterable $this$sizeOrDefault, int defaultSize) {
        // For a non-Collection iterable, iterating to count would consume it, so defaultSize is
        // returned instead.
        return $this$sizeOrDefault instanceof Collection ? ((Collection) $this$sizeOrDefault).size() : defaultSize;
    }

    /**
     * Returns a single list of all elements from all iterables in this iterable.
     */
    public static ArrayList flatten(Iterable $this$flatten) {
        ArrayList list = new ArrayList<>();

        // An empty outer iterable gives an empty list; the elements keep their order.
        for (Iterable element : (Iterable<Iterable>) $this$flatten)
            ListIndexBase.addAll(list, element);

        return list;
    }

    public IterablesKt(int i) {
        super(0);
    }
}
