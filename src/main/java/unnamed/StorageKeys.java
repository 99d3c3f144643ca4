/*
 * At class load, builds an insertion-ordered set of ClassIds from six AnnotationNames entries,
 * plus a separate ClassId for REPEATABLE.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class StorageKeys {
    public static final LinkedHashSet keys;
    public static final ClassId repeatableKey;

    static {
        List names = Arrays.asList(new QualifiedName[]{AnnotationNames.METADATA, AnnotationNames.NOT_NULL, AnnotationNames.NULLABLE, AnnotationNames.TARGET, AnnotationNames.RETENTION, AnnotationNames.DOCUMENTED});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            QualifiedName name = (QualifiedName) it.next();
            // Each ClassId pairs the name's parent with the short name of its fullName. The
            // LinkedHashSet keeps list order and drops duplicates.
            linkedHashSet.add(new ClassId(name.getParent(), name.fullName.shortName()));
        }
        keys = linkedHashSet;
        QualifiedName repeatableName = AnnotationNames.REPEATABLE;
        // REPEATABLE is converted the same way but kept out of keys.
        repeatableKey = new ClassId(repeatableName.getParent(), repeatableName.fullName.shortName());
    }
}
