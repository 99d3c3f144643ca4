/*
 * getText casts target to CountedMessage and returns its title; any other target type throws
 * ClassCastException.
 */
package unnamed;

public final class TextItem6 extends ViewBase {
   public final String getText() {
      CountedMessage message = (CountedMessage)this.target;
      String title = message.getTitle();
      return title;
   }

   public TextItem6(ViewSource source) {
      super(source);
   }
}
