package unnamed;

/**
 * Always reports EntrySource.ImportFromEmail as its type.
 */
public final class ImportFromEmailTypeProvider implements TypedItem2 {
    public final EntrySource type = EntrySource.ImportFromEmail;

    @Override
    public final EntrySource getType() {
        return type;
    }
}
