package bo;

import androidx.core.util.Consumer;
import kotlin.Pair;

/**
 * Runs a single hand-off from the holder to the sink; kind is fixed at construction.
 */
public final class DispatchTask implements Runnable {
   public final int kind;
   public final Consumer target;
   public final Pair source;

   public DispatchTask(Consumer target, Pair source, int kind) {
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   @Override
   public final void run() {
      // The kind decides which of the holder's two values is handed to the sink.
      switch (this.kind) {
         // Only kind 0 passes second; every other kind passes first.
         case 0:
            Object second = this.source.getSecond();
            this.target.accept(second);
            break;
         default:
            Object first = this.source.getFirst();
            this.target.accept(first);
      }

   }
}
