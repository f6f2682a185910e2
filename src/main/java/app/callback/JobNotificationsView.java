/*
 * Declares one setter that takes a list of JobNotification or of any subtype.
 */
package app.callback;

import com.tornevo.core.model.JobNotification;
import java.util.List;

public interface JobNotificationsView extends BaseView {
    void setJobNotifications(List<? extends JobNotification> list);
}
