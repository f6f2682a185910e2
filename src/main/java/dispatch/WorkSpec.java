package dispatch;

/** A unit of work as the constraint controllers see it: its id and the constraints it declares. */
public final class WorkSpec {
    public final String id;
    public final WorkConstraints constraints;

    public WorkSpec(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
