package bo;

import ho.DataSink;
import jp.PayloadHolder;

/**
 * Runs a single hand-off from the holder to the sink; kind is fixed at construction.
 */
public final class DispatchTask implements Runnable {
   public final int kind;
   public final DataSink target;
   public final PayloadHolder source;

   public DispatchTask(DataSink target, PayloadHolder source, int kind) {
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
            Object second = this.source.second;
            this.target.accept(second);
            break;
         default:
            Object first = this.source.first;
            this.target.accept(first);
      }

   }
}
