package callbacks;

/** Told when a page of free episodes has been added. */
public interface ApiCallback {
    void onSuccess();
}
