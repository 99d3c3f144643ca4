/*
 * Holds a label and an applink flag; toString describes them only for objects built with the
 * (String, boolean) constructor, which sets variant 0.
 */
package unnamed;

public final class LinkInfo {
    public final int variant;
    public final String label;
    public final boolean applink;

    public LinkInfo(String label, boolean applink) {
        this.variant = 0;
        this.label = label;
        this.applink = applink;
    }

    @Override
    public String toString() {
        // Variant 0 prints "Applink" or "Unclassified" and appends the label in parentheses when
        // it is non-null, for example "Applink(home)"; variant 1 falls back to Object.toString.
        switch (this.variant) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(this.applink ? "Applink" : "Unclassified");
                String str = this.label;
                if (str != null) {
                    sb.append("(" + str + ")");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes its arguments in the opposite order to the other constructor, and sets variant 1.
     */
    public LinkInfo(boolean bl, String string) {
        this.variant = 1;
        this.applink = bl;
        this.label = string;
    }
}
