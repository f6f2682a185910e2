package app.config;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.List;

/** Captures the stored marketing notifications (a list) as a Gson type. */
public final class MarketingNotificationListType extends TypeToken<List<MarketingNotification>> {
}
