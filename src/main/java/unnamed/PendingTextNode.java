/*
 * Collects the text, URL and title of a pending node. Once pending is true, flushPending turns
 * them into a StringFieldsVisitable in nodes, attaching the collected source spans. The URL and
 * title are normalized first, and all pending state is then reset.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTextNode {
    public StringBuilder text;
    public String url;
    public char delimiter;
    public StringBuilder title;
    public int depth = 1;
    public final ArrayList openItems = new ArrayList<>();
    public final ArrayList nodes = new ArrayList<>();
    public final ArrayList sourceSpans = new ArrayList<>();
    public boolean pending = false;

    // Turns the pending text, url and title into a node and resets the pending state.
    public final void flushPending() {
        // Does nothing unless a node is pending. While pending is true, text must be set, or
        // toString throws NullPointerException.
        if (!pending) {
            return;
        }
        String normalize = StringNormalizer.normalize(url);
        StringBuilder sb = this.title;
        // The title is optional; without one, the node's third field is null.
        String normalize2 = sb != null ? StringNormalizer.normalize(sb.toString()) : null;
        String sb2 = text.toString();
        StringFieldsVisitable fieldsFieldsVisitable = new StringFieldsVisitable();
        fieldsFieldsVisitable.first = sb2;
        fieldsFieldsVisitable.second = normalize;
        fieldsFieldsVisitable.third = normalize2;
        ArrayList arrayList2 = this.sourceSpans;
        fieldsFieldsVisitable.setSourceSpans(arrayList2);
        // The span list is cleared after being passed on, so the next pending node collects its
        // own spans.
        arrayList2.clear();
        nodes.add(fieldsFieldsVisitable);
        text = null;
        pending = false;
        url = null;
        this.title = null;
    }
}
