/*
 * Gives Gson the full Map<String, String> type for reading stored upsell JSON.
 */
package com.tornevo.core.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class CourseUpsellItemsType extends TypeToken<Map<String, String>> {}
