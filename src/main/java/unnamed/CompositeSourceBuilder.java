package unnamed;

public final class CompositeSourceBuilder extends NodeBase {
    public SourceOne primary;
    public SourceTwo secondary;
    public SourceThree tertiary;

    /**
     * Primary always comes first and is added even when null. Secondary and tertiary follow in
     * that order, only when set; capacity 3 covers all of them.
     */
    @Override
    public final ContentInfo2 build() {
        ElementList elements = new ElementList(3);
        elements.add(primary);

        SourceTwo sourceTwo = secondary;
        if (sourceTwo != null) {
            elements.add(sourceTwo);
        }
        SourceThree sourceThree = tertiary;
        if (sourceThree != null) {
            elements.add(sourceThree);
        }
        ListHolder listHolder = new ListHolder(elements, 0);
        listHolder.cachedLength = -1;
        return listHolder;
    }
}
