/*
 * Wraps a PDF dictionary created under the OWNER key and reads values from it. The side checks
 * search the SIDES array for a name, getLayout wraps the LAYOUT array, and the two label getters
 * read name strings. All reads go through getDictionary, so results follow the dictionary's
 * current contents.
 */
package unnamed;

import java.util.ArrayList;

public class LabelComponent extends DictionaryWrapper {

    public LabelComponent(ItemData facing)
    {
        super(SemanticKey.OWNER, facing);
    }

    private boolean hasSide(String semanticKey)
    {
        // A missing SIDES entry means every side check returns false.
        PdfArray pdfArray = (PdfArray) getDictionary().getItem(SemanticKey.SIDES);
        if (pdfArray != null)
        {
            ArrayList streams = pdfArray.objects;

            for (int i = 0; i < streams.size(); i++)
            {
                Object baseObject = i < streams.size() ? streams.get(i) : null;
                String side = null;
                // Entries that are not SemanticKey leave side null, which never equals the
                // requested name.
                if (baseObject instanceof SemanticKey)
                {
                    side = ((SemanticKey) baseObject).name;
                }
                if (semanticKey.equals(side))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public LayoutInfo getLayout()
    {
        // Returns null when LAYOUT is absent; otherwise each call wraps the array in a new
        // LayoutInfo.
        PdfArray pdfArray = (PdfArray) getDictionary().getItem(SemanticKey.LAYOUT);
        if (pdfArray != null)
        {
            return new LayoutInfo(pdfArray);
        }
        return null;
    }

    public boolean hasBottom()
    {
        return hasSide("Bottom");
    }

    public boolean hasLeft()
    {
        return hasSide("Left");
    }

    public boolean hasRight()
    {
        return hasSide("Right");
    }

    public boolean hasTop()
    {
        return hasSide("Top");
    }

    public String getPrimaryLabel()
    {
        return getDictionary().getNameString(SemanticKey.PRIMARY_LABEL);
    }

    public String getSecondaryLabel()
    {
        return getDictionary().getNameString(SemanticKey.SECONDARY_LABEL);
    }
}
