/*
 * Subclassing TypeToken keeps Map<String, Double> available at runtime despite erasure.
 */
package com.tornevo.core.utils;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class AppUtil$6 extends TypeToken<Map<String, Double>> {
    public AppUtil$6() {
    }
}
