/*
 * Mutable record for one named, indexed component in a tree, with parent and owner links and
 * several lists of related items. The constructor starts every list empty except extensions, which
 * gets one fresh ExtensionState for each provider that ExtensionProviders.all() returns. The
 * getters hand out the live lists, so changes a caller makes show up in this object.
 */
package unnamed;

import java.util.ArrayList;

public final class ComponentInfo {
    /**
     * Set after construction through setParent; null until then.
     */
    public ComponentNode parent;
    /**
     * Set after construction through setOwner; null until then.
     */
    public ComponentNode owner;
    public int index;
    public final String name;
    /**
     * Starts empty; callers fill it through getChildren.
     */
    public final ArrayList children;
    public final ArrayList attributes;
    public final ArrayList properties;
    public final ArrayList annotations;
    public final ArrayList dependencies;
    public final ArrayList listeners;
    /**
     * Same length and order as the provider list read at construction; not rebuilt if providers
     * change later.
     */
    public final ArrayList extensions;

    public ComponentInfo(int index, String name) {
        this.index = index;
        this.name = name;
        this.children = new ArrayList(0);
        this.attributes = new ArrayList(0);
        new ArrayList(0);
        this.properties = new ArrayList();
        this.annotations = new ArrayList();
        this.dependencies = new ArrayList(0);
        this.listeners = new ArrayList(0);
        ExtensionProvider.Companion.getClass();
        Iterable providers = ExtensionProviders.all();
        // The list is presized by sizeOrDefault, with 10 passed as the fallback.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(providers, 10));
        for (ExtensionProvider provider : (Iterable<ExtensionProvider>) providers) {
            ((DefaultExtensionProvider) provider).getClass();
            // Each entry gets a new state object rather than a shared one.
            arrayList.add(new ExtensionState());
        }
        this.extensions = arrayList;
    }

    public final ArrayList getListeners() {
        return this.listeners;
    }

    public final ArrayList getAnnotations() {
        return this.annotations;
    }

    public final ArrayList getAttributes() {
        return this.attributes;
    }

    public final ArrayList getExtensions() {
        return this.extensions;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList getChildren() {
        return this.children;
    }

    public final ArrayList getProperties() {
        return this.properties;
    }

    public final ArrayList getDependencies() {
        return this.dependencies;
    }

    public final void setParent(ComponentNode parent) {
        this.parent = parent;
    }

    public final void setOwner(ComponentNode owner) {
        this.owner = owner;
    }
}
