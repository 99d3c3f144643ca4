/*
 * ViewBase subclass with seven boolean setters, each writing one flag of the ProtoOptions2 message
 * held by the base class. Each setter calls ensureBuilder first, then casts message and sets its
 * flag. The cast assumes message is a ProtoOptions2.
 */
package unnamed;

public final class SettingsToggles extends ViewBase {
   public final void setFlag1(boolean enabled) {
      // ensureBuilder runs before the cast, so the write goes to whatever message holds after it
      // returns; the six setters below keep the same order.
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag1(enabled);
   }

   public final void setFlag2(boolean enabled) {
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag2(enabled);
   }

   public final void setFlag3(boolean enabled) {
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag3(enabled);
   }

   public final void setFlag4(boolean enabled) {
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag4(enabled);
   }

   public final void setFlag5(boolean enabled) {
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag5(enabled);
   }

   public final void setFlag6(boolean enabled) {
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag6(enabled);
   }

   public final void setFlag7(boolean enabled) {
      this.ensureBuilder();
      ((ProtoOptions2)this.message).setFlag7(enabled);
   }

   public SettingsToggles(ViewRef2 ref) {
      super(ref);
   }
}
