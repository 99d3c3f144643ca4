/*
 * Value subclass that also keeps a plain Java form of its content in value: the boxed number, the
 * string, the map or the original list.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExpressionValue extends Value {
    public Object value;

    public ExpressionValue(Expression expression) {
        ArrayList list = new ArrayList<>();
        String operator;
        // The operator becomes element 0 and the arguments follow, giving for example "literal"
        // and then its argument.
        list.add(new Value(operator = expression.operator));
        ArrayList arguments = expression.arguments;
        list.addAll(arguments);
        super(list);
        // A literal expression takes the value of its argument.
        if ("literal".equals(operator)) {
            // first throws if arguments is empty, and the cast holds only if that argument is an
            // ExpressionValue.
            this.value = ((ExpressionValue) CollectionsKt.first(arguments)).value;
        }
    }

    public ExpressionValue(List list) {
        ArrayList<Value> values = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            values.add(ValueConverter.toValue(iterator.next()));
        }
        super(values);
        // The parent gets elements converted by ValueConverter, while value keeps the caller's
        // unconverted list.
        this.value = list;
    }

    public ExpressionValue(boolean z) {
        // value stays null for booleans.
        super(z);
    }

    public ExpressionValue(double d) {
        super(d);
        this.value = Double.valueOf(d);
    }

    public ExpressionValue(long j) {
        super(j);
        this.value = Long.valueOf(j);
    }

    public ExpressionValue(String str) {
        super(str);
        this.value = str;
    }

    public ExpressionValue(HashMap hashMap) {
        super(hashMap);
        this.value = hashMap;
    }
}
