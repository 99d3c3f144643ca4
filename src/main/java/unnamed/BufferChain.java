/*
 * Runs audio bytes through an ordered set of AudioProcessor stages taken from a ByteBufferList,
 * keeping one pending output buffer per active stage. refresh must run before pump or isDone: it
 * flushes every processor, keeps only those reporting isActive in flushedStages, and seeds outputs
 * from each kept stage's getOutput. pump then moves bytes from the caller's input through the kept
 * stages, with stage i reading the output of stage i-1, and passes end of stream forward once a
 * stage has ended and been drained. Two chains are equal when they hold the very same processor
 * objects in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain
{
   /**
    * The full list of processors, active or not; equals compares it element by element.
    */
   public final ByteBufferList chain;
   /**
    * Active processors in chain order, rebuilt by refresh; index i here lines up with outputs[i].
    */
   public final ArrayList flushedStages;

   /**
    * Last buffer fetched from each active stage; it starts empty, so lastIndex is -1 before the
    * first refresh.
    */
   public ByteBuffer[] outputs;
   /**
    * Read by isDone; refresh resets it to false.
    */
   public boolean finished;

   public BufferChain(ByteBufferList chain)
   {
      this.chain = chain;
      this.flushedStages = new ArrayList<>();
      this.outputs = new ByteBuffer[0];
      AudioConfig format = AudioConfig.EMPTY;
      this.finished = false;
   }

   public final void refresh()
   {
      ArrayList stages = this.flushedStages;
      // Cleared first so a repeated refresh never keeps stages from an earlier pass.
      stages.clear();
      this.finished = false;

      for(int i = 0; i < this.chain.size(); ++i)
      {
         AudioProcessor processor = (AudioProcessor)this.chain.get(i);
         // Every processor is flushed, even one that is then left out as inactive.
         processor.flush();
         if(processor.isActive())
         {
            stages.add(processor);
         }
      }

      // Sized after filtering, so with no active stage the array is empty and the next loop does
      // not run.
      this.outputs = new ByteBuffer[stages.size()];

      for(int i = 0; i <= this.lastIndex(); ++i)
      {
         this.outputs[i] = ((AudioProcessor)stages.get(i)).getOutput();
      }
   }

   public final int lastIndex()
   {
      // Index of the final active stage, or -1 when there is none.
      return this.outputs.length - 1;
   }

   public final boolean isDone()
   {
      // True only when finished is set, the final stage reports ended, and its last output has no
      // unread bytes left.
      return this.finished && ((AudioProcessor)this.flushedStages.get(this.lastIndex())).isEnded() && !this.outputs[this.lastIndex()].hasRemaining();
   }

   public final boolean hasPending()
   {
      // True once refresh has kept at least one active stage.
      return !this.flushedStages.isEmpty();
   }

   // Feeds data through the stages until no stage consumes input or produces output any more.
   public final void pump(ByteBuffer input)
   {
      // Example with one stage: the first pass queues input and takes its output; if that output
      // still holds bytes, progressed is true, the next pass skips the stage, progressed stays
      // false and the loop ends until the caller drains it.
      boolean progressed = true;
      while(progressed)
      {
         progressed = false;
         for(int i = 0; i <= this.lastIndex(); ++i)
         {
            // A stage gets more input only after its last output has been fully read, which gives
            // back-pressure from later stages.
            if(!this.outputs[i].hasRemaining())
            {
               ArrayList stages = this.flushedStages;
               AudioProcessor processor = (AudioProcessor)stages.get(i);
               if(processor.isEnded())
               {
                  // An ended stage with drained output hands end of stream to the next stage; the
                  // last stage has no successor to tell.
                  if(!this.outputs[i].hasRemaining() && i < this.lastIndex())
                  {
                     ((AudioProcessor)stages.get(i + 1)).queueEndOfStream();
                  }
               }
               else
               {
                  ByteBuffer source;
                  // The first stage reads the caller's input, or the shared empty buffer once that
                  // input is used up; later stages read the previous stage's output.
                  if(i > 0)
                  {
                     source = this.outputs[i - 1];
                  }
                  else if(input.hasRemaining())
                  {
                     source = input;
                  }
                  else
                  {
                     source = AudioProcessor.EMPTY_BUFFER;
                  }

                  // Bytes left before queueing, so consumption can be measured after the call.
                  long before = source.remaining();
                  processor.queueInput(source);
                  this.outputs[i] = processor.getOutput();
                  // A pass counts as progress if this stage took any bytes or now has output
                  // waiting; one such stage is enough to run another pass.
                  progressed |= before - source.remaining() > 0L || this.outputs[i].hasRemaining();
               }
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other)
   {
      if(this == other)
      {
         return true;
      }
      if(!(other instanceof BufferChain))
      {
         return false;
      }
      ByteBufferList otherChain = ((BufferChain)other).chain;
      if(this.chain.size() != otherChain.size())
      {
         return false;
      }
      for(int i = 0; i < this.chain.size(); ++i)
      {
         // Processors are compared by identity, not by equals.
         if(this.chain.get(i) != otherChain.get(i))
         {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode()
   {
      return this.chain.hashCode();
   }
}
