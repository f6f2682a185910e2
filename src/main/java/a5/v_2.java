package a5;

import android.os.Bundle;

import java.util.List;

/** Puts restored back-stack entries back: the destination, its arguments, the entry and the entries restored with it. */
public interface v_2 {
    void a(Object destination, Bundle arguments, l_2 entry, List restoredEntries);
}
