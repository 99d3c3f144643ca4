/*
 * Collects element descriptions for a named structure. It keeps names, descriptors, default value
 * lists and explicit flags in four parallel lists indexed by registration order, and it rejects a
 * repeated name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.CollectionsKt;

public final class ElementRegistry {
    public final String name;
    public List defaultValues;
    public final ArrayList names;
    public final HashSet registeredNames;
    public final ArrayList serializers;
    public final ArrayList defaultValueLists;
    public final ArrayList explicitFlags;

    public ElementRegistry(String str) {
        this.name = str;
        this.defaultValues = CollectionsKt.emptyList();
        this.names = new ArrayList();
        this.registeredNames = new HashSet();
        this.serializers = new ArrayList();
        this.defaultValueLists = new ArrayList();
        this.explicitFlags = new ArrayList();
    }

    /**
     * Shorthand that registers an element with an empty default value list.
     */
    public static void registerElement(ElementRegistry elementRegistry, String str,
            SerialDescriptor serialDescriptor) {
        List list = CollectionsKt.emptyList();
        elementRegistry.register(str, serialDescriptor, list);
    }

    public final void register(String str, SerialDescriptor serialDescriptor, List list) {
        // HashSet.add returns false for a name already present, so a duplicate throws before any
        // list is touched and the four lists stay the same length.
        if (!this.registeredNames.add(str)) {
            throw new IllegalArgumentException(
                    ComposerGroups.builderOf("Element with name '", str, "' is already registered in ")
                            .append(this.name).toString());
        }
        this.names.add(str);
        this.serializers.add(serialDescriptor);
        this.defaultValueLists.add(list);
        // Each new element starts with its explicit flag set to FALSE.
        this.explicitFlags.add(Boolean.FALSE);
    }
}
