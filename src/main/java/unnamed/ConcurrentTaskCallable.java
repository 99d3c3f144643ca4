/*
 * Runs one of several unrelated jobs as a no-argument function, picked by kind and fed by two
 * untyped slots whose meaning depends on that kind. Kinds 0, 2 and 4 build module or class
 * resolution objects, 3 and 5 create a binding or a package fragment, 1 drives an HTTP/2 frame
 * reader to its end and then closes the connection, and any other kind only null-checks its inputs
 * and returns null. Every throwable leaves invoke unwrapped through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConcurrentTaskCallable implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Shortcut for the frame-reading job: it sets kind 1 and stores the reader in first and the
    * writer in second, which are the slots case 1 reads.
    */
   public ConcurrentTaskCallable(FrameWriter connection, FrameReader reader) {
      this.kind = 1;
      this.second = connection;
      this.first = reader;
   }

   public ConcurrentTaskCallable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.kind) {
         case 0: {
            SessionHolder4 holder = (SessionHolder4)this.first;
            AnnotationList annotations = ((Sr4Marker)this.second).getAnnotations();
            return ModuleResolver.resolve(((ResolverHolder)holder.primary).project, (ClassResolution)((LazyValue)holder.tertiary).getValue(), annotations);
         }
         case 1: {
            FrameWriter connection = (FrameWriter)this.second;
            FrameReader reader = (FrameReader)this.first;
            Http2ErrorCode internalError = Http2ErrorCode.INTERNAL_ERROR;
            IOException failure = null;
            Http2ErrorCode connectionCode;
            Http2ErrorCode streamCode;
            try {
               // The first frame must be the SETTINGS preface (true flag). If the reader reports
               // no frame, the IOException thrown here is handled by the catch below as a protocol
               // failure.
               if (!reader.nextFrame(true, this)) {
                  throw new IOException("Required SETTINGS preface not received");
               }

               // Reads frames until the reader returns false, then ends cleanly with NO_ERROR for
               // the connection and CANCEL for its streams.
               while (reader.nextFrame(false, this)) {
               }

               connectionCode = Http2ErrorCode.NO_ERROR;
               streamCode = Http2ErrorCode.CANCEL;
            } catch (IOException ex) {
               // An IOException, including the missing-preface one, closes both with
               // PROTOCOL_ERROR and passes the exception along as the cause.
               failure = ex;
               connectionCode = Http2ErrorCode.PROTOCOL_ERROR;
               streamCode = Http2ErrorCode.PROTOCOL_ERROR;
            } catch (Throwable ex) {
               // Any other throwable closes both with INTERNAL_ERROR. failure is still null here
               // because only the IOException branch assigns it. The reader is closed before the
               // throwable is rethrown.
               connection.close(internalError, internalError, failure);
               Streams.closeQuietly(reader);
               throw ex;
            }

            // Reached after a clean end or an IOException. As in the other branch, the writer is
            // closed first and then the reader.
            connection.close(connectionCode, streamCode, failure);
            Streams.closeQuietly(reader);
            return Unit.INSTANCE;
         }
         case 2: {
            ClassResolver resolver = (ClassResolver)this.first;
            ModuleContext context = (ModuleContext)this.second;
            ModuleNode module = resolver.module;
            ValueSupplier supplier = ((ModuleAttributes)module.getCapability(ClassResolver.KEY)).supplier;
            PropertyRef property = ModuleAttributes.ATTRIBUTES[0];
            Iterable candidates = (List)supplier.invoke();
            ArrayList matches = new ArrayList<>();

            // Keeps only the ResourceParser candidates from the supplied list; an empty list
            // leaves matches empty.
            for(Object candidate : candidates) {
               if (candidate instanceof ResourceParser) {
                  matches.add(candidate);
               }
            }

            ScopedNode container = (ScopedNode)CollectionsKt.N(matches);
            SymbolName name = ClassResolver.NAME;
            ClassModifier modifier = ClassModifier.ABSTRACT;
            DeclarationKind declarationKind = DeclarationKind.INTERFACE;
            List supertypes = Collections.singletonList(module.getTypes().getBaseType());
            // Synthesizes an abstract interface named ClassResolver.NAME whose only supertype is
            // the module's base type, then initializes it with an empty member set.
            SyntheticClass descriptor = new SyntheticClass(container, name, modifier, declarationKind, supertypes, context);
            descriptor.initialize(new InitializeCallback(descriptor, context), EmptyMemberSet.INSTANCE, null);
            return descriptor;
         }
         case 3: {
            PainterFactory factory = (PainterFactory)this.first;
            ModuleContext context = (ModuleContext)this.second;
            return new ModuleBinding(factory.getDependencies(), context, new ScopeLambda(factory, 7));
         }
         case 4: {
            ModuleBinding binding = (ModuleBinding)this.first;
            ModuleContext context = (ModuleContext)this.second;
            ModuleNode module = binding.getSpec().getDescriptor();
            // The getClass() results here and in the default branch are discarded; each call only
            // throws NullPointerException when its receiver is null.
            ClassResolver.CACHE.getClass();
            ClassKey classKey = ClassResolver.CLASS_ID;
            ModuleNode ownerModule = binding.getSpec().getDescriptor();
            return BaseViewModel.create(module, classKey, new SessionHolder4(context, ownerModule)).build();
         }
         case 5: {
            LazyPackageFragmentProvider provider = (LazyPackageFragmentProvider)this.first;
            EmptyAnnotationsHolder annotations = (EmptyAnnotationsHolder)this.second;
            return new LazyPackageFragment(provider.storage, annotations);
         }
         default: {
            SessionHolder4 holder = (SessionHolder4)this.first;
            PackageData data = (PackageData)this.second;
            ModuleInfo moduleInfo = ((ResolverHolder)holder.primary).moduleInfo;
            // Only null-checks the package scope and the module info before returning null.
            data.scope.getClass();
            moduleInfo.getClass();
            return null;
         }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from any branch pass through rethrow unchanged, which lets invoke
         // keep the Function0 signature without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is. The
      // RuntimeException return type exists only so callers can write throw rethrow(...).
      throw (T)thrown;
   }
}
