package unnamed;

/**
 * Language system record: an optional required feature plus the indices of its other features.
 */
public final class LangSysTable
{
    /**
     * The index of a feature required for this language system
     */
    public int requiredFeatureIndex;
    public int[] featureIndices;

    @Override
    public final String toString()
    {
        // featureIndices is left out of the text.
        return String.format("LangSysTable[requiredFeatureIndex=%d]", Integer.valueOf(requiredFeatureIndex));
    }
}
