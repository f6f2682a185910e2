/*
 * Lets Gson capture the generic type List<CourseExpiryNotificationModel> for list deserialization.
 */
package app.config;

import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CourseExpiryListTypeToken extends TypeToken<List<CourseExpiryNotificationModel>> {
}
