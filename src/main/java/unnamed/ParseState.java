/*
 * Mutable holder that ties int, long, object and second-int result slots to one context; the
 * constructor rejects a null context.
 */
package unnamed;

public final class ParseState {

    public final ParseContext context;

    public int intValue;

    public long longValue;

    public Object objectValue;

    public int secondIntValue;

    public ParseState(ParseContext parseContext) {
        parseContext.getClass();
        this.context = parseContext;
    }
}
