package config;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** The stored paid-status map: item id to status, per content type. */
public final class PaidStatusMapType extends TypeToken<Map<String, String>> {
}
