package registry;

/** Parses keys whose type carries the given identifier. */
public class CourseLoadTask {
    public final Object identifier;

    public CourseLoadTask(Object identifier) {
        this.identifier = identifier;
    }
}
