/*
 * Marks an item with the type EntrySource.ImportFromApps; every instance returns that same value.
 */
package unnamed;

public final class ImportFromAppsType implements TypedItem2 {

    public final EntrySource type = EntrySource.ImportFromApps;

    @Override
    public final EntrySource getType() {
        return this.type;
    }
}
