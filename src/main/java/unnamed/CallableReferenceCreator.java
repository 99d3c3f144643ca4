/*
 * Builds a reflected callable when invoked as a Function0. The container's type decides whether a
 * property or a function object is created, and both receive the signature and the reference's
 * bound receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallableReferenceCreator implements Function0 {
   public final ClassContainer container;
   public final ReferenceSource reference;
   public final String signature;

   public CallableReferenceCreator(ClassContainer container, ReferenceSource reference, String signature) {
      this.container = container;
      this.reference = reference;
      this.signature = signature;
   }

   @Override
   public final Object invoke() {
      ClassContainer container = this.container;
      boolean isFileClass = container instanceof FileClassImpl;
      ReferenceSource reference = this.reference;
      String signature = this.signature;
      // Only FileClassImpl containers are searched for a member by name and signature, and the
      // property gets the result; functions are built without any lookup.
      if (isFileClass) {
         MemberRef member = container.findMember(reference.getName(), signature);
         return new ReflectedProperty(container, signature, reference.getBoundReceiver(), member);
      } else {
         return new ReflectedFunction(container, reference.getName(), signature, reference.getBoundReceiver());
      }
   }
}
