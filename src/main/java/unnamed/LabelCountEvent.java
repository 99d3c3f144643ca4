/*
 * Event holding a label and a count, written by handing itself to a BitWriter visitor.
 */
package unnamed;

public final class LabelCountEvent extends BaseEvent {
    public String label;
    public Integer count;

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        ((BitWriter) nodeVisitor).write(this);
    }
}
