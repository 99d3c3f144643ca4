/*
 * Wraps an ItemData for an object-reference entry and reads or writes its kid under key H2. The
 * no-argument constructor creates a fresh ItemData marked with OBJR under key P3, while the other
 * constructor wraps an existing one as given.
 */
package unnamed;

import java.io.IOException;

public class StructureElement implements PdfObjectHolder {
   public static final String OBJECT_REFERENCE_TYPE = "OBJR";
   private final ItemData dictionary;

   public StructureElement() {
      ItemData created = new ItemData();
      this.dictionary = created;
      created.r1(PropertyKeys.P3, "OBJR");
   }

   public StructureElement(ItemData dictionary) {
      this.dictionary = dictionary;
   }

   @Override
   public ItemData getPdfObject() {
      return this.dictionary;
   }

   /**
    * Only an ItemData kid is considered. An so2 kid is first tried as a qpd, and otherwise the kid
    * is wrapped by omd.a. An rmd result is rejected unless the kid's P3 entry equals
    * PropertyKeys.k. Any other value or an IOException yields null.
    */
   public PdfObjectHolder getKid() {
      ItemValue kid = this.getPdfObject().H(PropertyKeys.H2);
      if (kid instanceof ItemData) {
         try {
            if (kid instanceof so2) {
               qpd streamKid = qpd.e(kid, null);
               if (streamKid != null) {
                  return streamKid;
               }
            }

            ItemData kidDictionary = (ItemData)kid;
            omd dictionaryKid = omd.a((ItemData)kid);
            if (dictionaryKid instanceof rmd && !PropertyKeys.k.equals(kidDictionary.H(PropertyKeys.P3))) {
               return null;
            }

            return dictionaryKid;
         } catch (IOException e) {
            // an unreadable kid is reported as missing
         }
      }

      return null;
   }

   /**
    * Both setters store their value under the same H2 key that getKid reads.
    */
   public void setKid(omd kid) {
      this.getPdfObject().q1(PropertyKeys.H2, kid);
   }

   public void setKidRoot(qpd kid) {
      this.getPdfObject().q1(PropertyKeys.H2, kid);
   }
}
