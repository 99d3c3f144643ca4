/*
 * Immutable holder of a Settings2, a tag string, a Notice and a UserInfo, passed around as Params.
 */
package unnamed;

public final class RequestParams2 implements Params {
    public final Settings2 settings;
    public final String tag;
    public final Notice cache;
    public final UserInfo clock;

    public RequestParams2(Settings2 settings, String tag, Notice cache, UserInfo clock) {
        this.settings = settings;
        this.tag = tag;
        this.cache = cache;
        this.clock = clock;
    }
}
