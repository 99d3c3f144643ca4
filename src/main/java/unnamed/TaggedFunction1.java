/*
 * A single function class whose invoke picks a behavior by kind, with first and second holding
 * that behavior's captured values. Kind 0 signals a marker and forwards the argument to a stored
 * function. Kind 1 logs a purchases error and resumes a continuation with a failure. Kind 2
 * creates a MutableSnapshot with a fresh id, and kind 3 resolves a class request within a package
 * scope. Any other kind handles a worker error by recording a stop reason and cancelling a future.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.work.impl.WorkerStoppedException;

import com.google.common.util.concurrent.ListenableFuture;
import com.revenuecat.purchases.PurchasesError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction1 implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public TaggedFunction1(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object v) {
      switch (kind) {
         case 0:
            {
               // second must be a ValueSetter whose value is a Function1; the marker is signalled
               // before that call, and the function's own result is dropped in favor of Unit.
               MemberDescriptor.signal((SignalMarker)first, 16);
               ((Function1)((ValueSetter) second).getValue()).invoke(v);
               return Unit.INSTANCE;
            }
         case 1:
            {
               PurchasesError error = (PurchasesError)v;
               LogUtils.logError(((GetAvailablePackagesUseCase)first).tag, "GetAvailablePackagesUseCase. get offerings error=" + error);
               // The continuation resumes with a CallFailure around a RuntimeException that
               // carries only the error's message.
               Continuation2 continuation = (Continuation2)second;
               Result2 companion = Dispatchers.companion;
               RuntimeException failure = new RuntimeException(error.getMessage());
               continuation.resumeWith(new CallFailure(failure));
               return Unit.INSTANCE;
            }
         case 2:
            {
               InvalidIdSet invalid = (InvalidIdSet)v;
               long switchId;
               // Reading and bumping nextId under the shared lock gives each snapshot a distinct
               // id, even when threads race.
               synchronized (ListenerRegistry2.lock) {
                  switchId = ListenerRegistry2.nextId;
                  ListenerRegistry2.nextId = 1 + switchId;
               }
               Function1 readObserver = (Function1)first;
               Function1 writeObserver = (Function1)second;
               return new MutableSnapshot(switchId, invalid, readObserver, writeObserver);
            }
         case 3:
            {
               PackageScope scope = (PackageScope)first;
               ContextHolder scopeContext = scope.context;
               ContextHolder context = (ContextHolder)second;
               ResolverComponents components = (ResolverComponents)context.value;
               ClassRequest request = (ClassRequest)v;
               PackageFragment packageFragment;
               // The key joins the scope's package name with the requested name; the binary lookup
               // uses it only when the request carries no Java class.
               ClassKey classKey = new ClassKey((packageFragment = scope.packageFragment).fqName, request.name);
               SessionHolder4 javaClass = request.javaClass;
               ResolvedClass resolved = null;
               FinderResult found;
               // A request with a Java class is looked up by its path text; a missing path or text
               // means no binary match.
               if (javaClass != null) {
                  BinaryFinder finder = components.finder;
                  KeyPath path = javaClass.getPath();
                  if (path != null) {
                     String text = path.unsafe.text;
                     if (text != null) {
                        found = finder.findByName(text);
                     } else {
                        found = null;
                     }
                  } else {
                     found = null;
                  }
               } else {
                  BinaryFinder finder = components.finder;
                  found = finder.findByClassKey(classKey);
               }
               BinaryClass binaryClass;
               if (found != null) {
                  binaryClass = (BinaryClass)found.kotlinClass;
               } else {
                  binaryClass = null;
               }
               ClassKey foundKey;
               if (binaryClass != null) {
                  foundKey = ClassKeys.toClassKey(binaryClass.classId);
               } else {
                  foundKey = null;
               }
               // nested and local classes are not looked up here
               if (foundKey == null || !foundKey.isNestedClass() && !foundKey.isLocal) {
                  // Starts as not found. Only a binary class of kind CLASS whose data reads and
                  // whose cached descriptor is non-null becomes found, and other binary kinds
                  // become synthetic.
                  ArrayUtils lookup = NotFoundResult.INSTANCE;
                  if (binaryClass != null) {
                     if (binaryClass.header.kind == HeaderKind.CLASS) {
                        DeserializationComponents deserialization = ((ResolverComponents)scopeContext.value).deserialization;
                        ClassData classData = deserialization.readClassData(binaryClass);
                        ResolvedClass descriptor;
                        if (classData == null) {
                           descriptor = null;
                        } else {
                           ClassCache classCache = deserialization.getComponents().classCache;
                           ClassKey dataKey = ClassKeys.toClassKey(binaryClass.classId);
                           descriptor = (ResolvedClass)classCache.cache.invoke(new ClassKeyData(dataKey, classData));
                        }
                        if (descriptor != null) {
                           lookup = new FoundResult(descriptor);
                        }
                     } else {
                        // Synthetic results leave resolved null, so no class is returned for them.
                        lookup = SyntheticResult.INSTANCE;
                     }
                  }
                  if (lookup instanceof FoundResult) {
                     resolved = ((FoundResult)lookup).descriptor;
                  } else if (!(lookup instanceof SyntheticResult)) {
                     if (!(lookup instanceof NotFoundResult)) {
                        throw new NoWhenBranchMatchedException();
                     }
                     // Not found falls back to the Java class finder, and this also covers a CLASS
                     // binary whose data or descriptor came back null.
                     if (javaClass == null) {
                        javaClass = components.classFinder.findClass(new ClassRequestKey(classKey, null, 4));
                     }
                     KeyPath path;
                     if (javaClass != null) {
                        path = javaClass.getPath();
                     } else {
                        path = null;
                     }
                     // A LazyJavaClass is built only for a non-root path whose parent is exactly
                     // this package; anything else returns null.
                     if (path != null && !path.unsafe.isRoot() && path.parent().equals(packageFragment.fqName)) {
                        resolved = new LazyJavaClass(context, packageFragment, javaClass);
                     }
                  }
               }
               return resolved;
            }
         default:
            {
               Throwable error = (Throwable)v;
               if (error instanceof WorkerStoppedException) {
                  BaseWorker worker = (BaseWorker)first;
                  int reason = ((WorkerStoppedException)error).reason;
                  // compareAndSet stores the reason only while stopReason still holds -256, so the
                  // first reason recorded is kept. For every error type the future is then
                  // cancelled with false, which does not interrupt a running task.
                  worker.stopReason.compareAndSet(-256, reason);
               }
               ((ListenableFuture)second).cancel(false);
               return Unit.INSTANCE;
            }
      }
   }
}
