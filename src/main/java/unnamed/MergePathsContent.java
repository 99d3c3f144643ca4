/*
 * Merges the paths of the path contents that come before it into one output path according to a
 * merge mode. consumePrevious gathers those contents by walking backward from itself and removes
 * them from the iterator's list. getPath then either appends them all or combines them with
 * Path.op. The three Path fields are scratch buffers that are reset on each call, so a returned
 * path is overwritten by the next getPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements PathContent, PreviousConsumer {
   public final Path firstPath;
   public final Path restPath;
   public final Path outputPath;
   public final ArrayList contents;
   public final MergePathsData mergeData;

   public MergePathsContent(MergePathsData mergeData) {
      super();
      this.mergeData = mergeData;
      this.firstPath = new Path();
      this.restPath = new Path();
      this.outputPath = new Path();
      this.contents = new ArrayList();
   }

   @Override
   public final Path getPath() {
      // The path is cleared first, so a hidden merge returns an empty path.
      this.outputPath.reset();
      if (this.mergeData.hidden) {
         return this.outputPath;
      } else {
         // Mode 0 appends every path, modes 1 to 4 choose a Path.Op, and any other value yields an
         // empty path.
         switch(ComposerGroups.E(this.mergeData.mode)) {
         case 0:
            for(int index = 0; index < this.contents.size(); ++index) {
               this.outputPath.addPath(((PathContent)this.contents.get(index)).getPath());
            }

            return this.outputPath;
         case 1:
            this.combinePaths(Path.Op.UNION);
            return this.outputPath;
         case 2:
            this.combinePaths(Path.Op.REVERSE_DIFFERENCE);
            return this.outputPath;
         case 3:
            this.combinePaths(Path.Op.INTERSECT);
            return this.outputPath;
         case 4:
            this.combinePaths(Path.Op.XOR);
            return this.outputPath;
         default:
            return this.outputPath;
         }
      }
   }

   // The first content is combined with the union of all later contents using the given operation.
   public final void combinePaths(Path.Op mergeOperation) {
      // Both accumulators are cleared so that paths from earlier calls do not build up.
      this.restPath.reset();
      this.firstPath.reset();

      // This walks down to index 1, which leaves index 0 for firstPath, and contents must hold at
      // least one entry because of get(0) below.
      for(int index = this.contents.size() - 1; index >= 1; --index) {
         PathContent content = (PathContent)this.contents.get(index);
         if (content instanceof ShapeGroup) {
            ShapeGroup group = (ShapeGroup)content;
            ArrayList groupContents = (ArrayList)group.getPathContents();

            for(int inner = groupContents.size() - 1; inner >= 0; --inner) {
               Path path = ((PathContent)groupContents.get(inner)).getPath();
               Matrix matrix = group.transformMatrix;
               ShapeTransform transform = group.transform;
               // A group's transform matrix is used when one is present; otherwise the group's own
               // matrix is reset to identity. Either way, the child's returned path is transformed
               // in place.
               if (transform != null) {
                  matrix = transform.getMatrix();
               } else {
                  matrix.reset();
               }

               path.transform(matrix);
               this.restPath.addPath(path);
            }
         } else {
            this.restPath.addPath(content.getPath());
         }
      }

      PathContent first = (PathContent)this.contents.get(0);
      if (first instanceof ShapeGroup) {
         ShapeGroup group = (ShapeGroup)first;
         List groupContents = group.getPathContents();

         for(int index = 0; index < ((ArrayList)groupContents).size(); ++index) {
            Path path = ((PathContent)((ArrayList)groupContents).get(index)).getPath();
            Matrix matrix = group.transformMatrix;
            ShapeTransform transform = group.transform;
            if (transform != null) {
               matrix = transform.getMatrix();
            } else {
               matrix.reset();
            }

            path.transform(matrix);
            this.firstPath.addPath(path);
         }
      } else {
         // set copies the first content's path instead of appending it.
         this.firstPath.set(first.getPath());
      }

      // The result is firstPath op restPath, so REVERSE_DIFFERENCE gives the rest with the first
      // subtracted.
      this.outputPath.op(this.firstPath, this.restPath, mergeOperation);
   }

   @Override
   public final void updateContents(List contentsBefore, List contentsAfter) {
      // Updates are forwarded to every collected content.
      for(int index = 0; index < this.contents.size(); ++index) {
         ((PathContent)this.contents.get(index)).updateContents(contentsBefore, contentsAfter);
      }

   }

   @Override
   public final void consumePrevious(ListIterator iterator) {
      // The iterator is rewound until this object has been passed, so only the entries before it
      // are considered.
      while(iterator.hasPrevious() && iterator.previous() != this) {
      }

      // Contents are added nearest first: from [A, B, C, merge] the list becomes [C, B, A], so C
      // is the first path and A and B form the rest.
      while(iterator.hasPrevious()) {
         DirectionProvider content = (DirectionProvider)iterator.previous();
         if (content instanceof PathContent) {
            this.contents.add((PathContent)content);
            // Each collected path content is removed from the underlying list, and non-path
            // entries stay in place.
            iterator.remove();
         }
      }

   }
}
