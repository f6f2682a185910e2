package database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

/**
 * Transaction that adds one to a counter in the realtime database (a missing counter counts from
 * 0); kind names the counter's screen (2 the survey response counts). The outcome is not awaited.
 */
public final class IncrementCounter implements Transaction.Handler {
    public final int kind;

    public IncrementCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public Transaction.Result doTransaction(MutableData currentData) {
        Object value = currentData.getValue();
        long count = value instanceof Number ? ((Number) value).longValue() : 0L;
        currentData.setValue(count + 1);
        return Transaction.success(currentData);
    }

    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
    }
}
