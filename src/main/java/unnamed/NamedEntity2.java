/*
 * Immutable record holding a primitive id, a boxed parentId that may be null, a name and a
 * VisibilityMode category, each exposed through a getter.
 */
package unnamed;

public final class NamedEntity2 implements MarkerOne2 {
    public final long id;
    public final Long parentId;
    public final String name;
    public final VisibilityMode category;

    public NamedEntity2(long id, Long l, String name, VisibilityMode category) {
        this.id = id;
        this.parentId = l;
        this.name = name;
        this.category = category;
    }

    public final Long getParentId() {
        return this.parentId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getId() {
        return this.id;
    }

    public final VisibilityMode getCategory() {
        return this.category;
    }

}
