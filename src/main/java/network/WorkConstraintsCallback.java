package network;

import java.util.List;

/** Told which work specs currently have a constraint that is not met. */
public interface WorkConstraintsCallback {
    void onConstraintsUnmet(List<Object> workSpecs);
}
