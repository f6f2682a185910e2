package provision;

/** Hands out the instance it provides. */
public interface InstanceSource {
    Object get();
}
