/*
 * Immutable metadata entry holding a control code and a URL; toString renders both in the form
 * Ait(controlCode=…,url=…).
 */
package unnamed;

public final class AitInfo implements ExtraDataProvider {
    public final int controlCode;
    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return StringBuilderHelpers.appendPair(this.url, ")", sb);
    }
}
