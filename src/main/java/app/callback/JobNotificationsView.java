package app.callback;

import java.util.List;

public interface JobNotificationsView extends BaseView {
    /**
     * Raw List parameter, so notification elements must be cast by implementers.
     */
    void setJobNotifications(List list);
}
