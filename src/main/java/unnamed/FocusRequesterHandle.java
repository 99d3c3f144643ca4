/*
 * Requests focus for a set of registered nodes by searching each node's subtree for a focus target
 * and asking it to take focus. There are three shared sentinel handles, and requestFocus rejects
 * two of them. When nothing is registered it prints a warning and returns; otherwise it walks each
 * entry of nodes in index order. The search uses an explicit stack list and kind bitmasks instead
 * of recursion. For a given registered node it stops as soon as one target accepts the request,
 * then moves on to the next node.
 */
package unnamed;

public final class FocusRequesterHandle {

    public static final FocusRequesterHandle Cancel = new FocusRequesterHandle();

    public static final FocusRequesterHandle Default = new FocusRequesterHandle();

    public static final FocusRequesterHandle Unset = new FocusRequesterHandle();

    /**
     * Registered nodes. The list starts with room for 16 entries and is read by requestFocus in
     * index order.
     */
    public final MutableList nodes = new MutableList(new TaggedSource[16]);

    public static void requestFocus(final FocusRequesterHandle focusRequesterHandle) {
        focusRequesterHandle.getClass();
        // Only Cancel and Default are rejected here; Unset passes both checks.
        if (focusRequesterHandle == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (focusRequesterHandle == FocusRequesterHandle.Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        final MutableList nodes = focusRequesterHandle.nodes;
        final int c = nodes.size;
        // An empty list means no node was registered, so a warning is printed and the method
        // returns instead of throwing.
        if (c == 0) {
            System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        final Object[] content = nodes.content;
        for (int n = 0; n < c; n++) {
            final AttachableBase focusNode = (AttachableBase) (TaggedSource) content[n];
            if (!focusNode.getNode().isAttached()) {
                Checks.illegalState("visitChildren called on an unattached node");
            }
            // Stack of subtrees still to visit. It is seeded with the node's child, or, when that
            // is null, with the node's children via addChildren.
            final MutableList list = new MutableList(new AttachableBase[16]);
            final AttachableBase child = focusNode.getNode().getChild$ui();
            if (child == null) {
                FlowBuilder.addChildren(list, focusNode.getNode());
            }
            else {
                list.add(child);
            }
            search: while (true) {
                int remaining = list.size;
                if (remaining == 0) {
                    break;
                }
                remaining--;
                // Entries are taken from the end of the list, so the most recently queued subtree
                // is visited first.
                AttachableBase current = (AttachableBase) list.removeAt(remaining);
                // If the aggregate kind set shows no node with kind bit 0x400 in this subtree,
                // only its children are queued; otherwise the child chain below is scanned.
                if ((current.getAggregateChildKindSet$ui() & 0x400) == 0) {
                    FlowBuilder.addChildren(list, current);
                    continue;
                }
                for (; current != null; current = current.getChild$ui()) {
                    // Only the first node in the chain with bit 0x400 is handled. After it the
                    // chain scan stops, and nothing beneath it is queued.
                    if ((current.getKindSet$ui() & 0x400) != 0) {
                        MutableList list2 = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                // A target that accepts ends the search for this registered node,
                                // but the outer for loop still goes on to the next registered
                                // node.
                                if (((FocusTargetNode) current).performRequestFocus(7)) {
                                    break search;
                                }
                            }
                            else if ((current.getKindSet$ui() & 0x400) != 0 && current instanceof AggregateNode) {
                                AttachableBase delegate = ((AggregateNode) current).head;
                                // n3 counts delegates carrying bit 0x400. With exactly one,
                                // current becomes that delegate and is examined again. With two or
                                // more, every match is queued in list2, and the first is moved
                                // there from current.
                                int n3 = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui()) {
                                    if ((delegate.getKindSet$ui() & 0x400) != 0) {
                                        if (++n3 == 1) {
                                            current = delegate;
                                        }
                                        else {
                                            if (list2 == null) {
                                                list2 = new MutableList(new AttachableBase[16]);
                                            }
                                            if (current != null) {
                                                list2.add(current);
                                                current = null;
                                            }
                                            list2.add(delegate);
                                        }
                                    }
                                }
                                if (n3 == 1) {
                                    continue;
                                }
                            }
                            // Reached when a target refused, a node matched no delegate, or
                            // several delegates were queued; the next candidate comes from list2.
                            current = FlowBuilder.popOrNull(list2);
                        }
                        break;
                    }
                }
            }
        }
    }

    public final MutableList getNodes() {
        // Returns the list itself, so entries added through it change what requestFocus visits.
        return this.nodes;
    }
}
