/*
 * Captures Map<String, CoursePricingPlansModel> as a runtime type so Gson can parse JSON objects
 * into it.
 */
package app.config;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CoursePricingPlanMapToken extends TypeToken<Map<String, CoursePricingPlansModel>> {}
