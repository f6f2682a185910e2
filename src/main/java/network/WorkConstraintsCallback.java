package network;

import java.util.List;

/** Told which work specs can run (all their constraints met) and which must wait. */
public interface WorkConstraintsCallback {
    void onConstraintsMet(List<Object> workSpecs);

    void onConstraintsUnmet(List<Object> workSpecs);
}
