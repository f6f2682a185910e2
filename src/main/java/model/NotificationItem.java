package model;

/** A push notification as received and stored: what it shows and what it opens. */
public class NotificationItem {
    public int id;
    public String type;
    public String title;
    public String heading;
    public String message;
    public String datetime;
    public String imageUrl;
    public String url;
    public String itemId;
    public String itemType;
    public String courseId;
    public String isFolder;
    public String ytFlag;
    public String tileType;
    public String doubt;
    public String exam_id;
    /** Absent from most messages: Kotlin callers see it as nullable (its toString() then gives "null"). */
    @androidx.annotation.Nullable
    public Object attachment;
    public String phone;
    public boolean isOngoing;
    /** The chat room a type 16 notification opens. */
    public String roomId;
    /** Adds a "Buy Now" action that opens the same screen as a tap. */
    public boolean showBuyNow;
    /** Milliseconds after which the notification is removed; 0 keeps it. */
    public long timeoutAfter;

    @Override
    public String toString() {
        return "NotificationItem(id=" + id + ", type=" + type + ", title=" + title + ", itemType=" + itemType
                + ", itemId=" + itemId + ", courseId=" + courseId + ", url=" + url + ")";
    }
}
