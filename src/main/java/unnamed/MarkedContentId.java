package unnamed;

/**
 * Marked-content reference dictionary.
 */
public class MarkedContentId implements PdfObjectHolder {
    private final ItemData dictionary;
    /**
     * Marked content Reference type.
     */
    public static final String MCR_TYPE = "MCR";

    /**
     * Create a Marked Content Reference dictionary with /Type /MCR.
     */
    public MarkedContentId() {
        this.dictionary = new ItemData();
        // Only this constructor adds /Type /MCR; the other one keeps the given dictionary as it
        // is.
        this.dictionary.put(PropertyKeys.TYPE, MCR_TYPE);
    }

    /**
     * Constructor.
     *
     * @param dictionary Provide an existing ItemData dictionary object.
     */
    public MarkedContentId(final ItemData dictionary) {
        // The dictionary is kept by reference, so changes made through this object show up in the
        // caller's dictionary and the reverse.
        this.dictionary = dictionary;
    }

    /**
     * Retrieve the underlying dictionary for this object.
     *
     * @return The underlying dictionary for this object.
     */
    @Override
    public ItemData getPdfObject() {
        return this.dictionary;
    }

    /**
     * Get the marked content id (MCID).
     *
     * @return The marked content id, or -1 if there is none.
     */
    public int getMcid() {
        return this.getPdfObject().getInt(PropertyKeys.MCID, null, -1);
    }

    /**
     * Get the child element.
     *
     * @return The child element, or null if there is none.
     */
    public PdfPage getChild() {
        // If the stored child is not an ItemData, this cast throws ClassCastException.
        ItemData child = (ItemData) this.getPdfObject().get(PropertyKeys.CHILD);
        return (child != null) ? new PdfPage(child) : null;
    }

    /**
     * Set the marked content id (MCID).
     *
     * @param mcid The marked content id to set.
     */
    public void setMcid(int mcid) {
        this.getPdfObject().putInt(PropertyKeys.MCID, mcid);
    }

    /**
     * Set the child element.
     *
     * @param element The child element.
     */
    public void setChild(PdfPage element) {
        this.getPdfObject().putItem(PropertyKeys.CHILD, element);
    }

    @Override
    public String toString() {
        return "mcid=" + this.getMcid();
    }
}
