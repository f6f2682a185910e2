/*
 * Receives a list of UpgradeData items through one callback method.
 */
package com.tornevo.core.model;

import java.util.List;

public interface UpgradeCourseListener {
    void setUpgradeCourseData(List<UpgradeData> list);
}
