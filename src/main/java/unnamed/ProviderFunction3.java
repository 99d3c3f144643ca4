/*
 * Function0 whose invoke chooses one of three computations by the index fixed at construction,
 * each reading from the shared Owner. Indices 0 and 1 both yield empty lists: index 0 wrapped by
 * ListWrappers.of, index 1 as a plain ArrayList. Any other index maps class references from the
 * supplier's class files to the class they belong to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction3 implements Function0 {
    public final int index;
    public final Owner owner;

    public ProviderFunction3(Owner owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Owner owner = this.owner;
                PackageStorage storage = ((ModuleData) owner.runtime.value).storage;
                String name = owner.projectPath.id.name;
                // Calling getClass throws NullPointerException on null, so these calls act only as
                // null checks.
                storage.getClass();
                EmptyCollection empty = EmptyCollection.INSTANCE;
                ArrayList list = new ArrayList<>();
                empty.getClass();
                EmptyCollectionIterator.INSTANCE.getClass();
                return ListWrappers.of(list);
            }
            case 1: {
                this.owner.items.getClass();
                EmptyCollection empty = EmptyCollection.INSTANCE;
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(empty, 10));
                ((EmptyCollectionIterator) empty.iterator()).getClass();
                return list;
            }
            default: {
                // A new map is built on every call; nothing is cached between invocations.
                HashMap result = new HashMap<>();
                ValueSupplier supplier = this.owner.supplier;
                // The supplier's map is keyed by internal class name, and each value holds the
                // class-file info whose kind decides the mapping.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) supplier.invoke()).entrySet()) {
                    String internalName = (String) entry.getKey();
                    ClassFileEntry classFile = (ClassFileEntry) entry.getValue();
                    ClassRef classId = ClassRef.create(internalName);
                    ClassInfo info = classFile.info;
                    PartKind kind = info.kind;
                    int ordinal = kind.ordinal();
                    // ordinal 2 maps to itself, ordinal 5 maps to its multifile class
                    if (ordinal != 2) {
                        if (ordinal != 5) {
                            continue;
                        }
                        String multifileClassName = info.multifileName;
                        // The multifile name counts only when the kind is exactly
                        // MULTIFILE_CLASS_PART; otherwise it is cleared and the entry is skipped.
                        if (kind != PartKind.MULTIFILE_CLASS_PART) {
                            multifileClassName = null;
                        }
                        // A part with no multifile name is left out of the map rather than mapped
                        // to null.
                        if (multifileClassName == null) {
                            continue;
                        }
                        result.put(classId, ClassRef.create(multifileClassName));
                        continue;
                    }
                    result.put(classId, classId);
                }
                return result;
            }
        }
    }
}
