package com.tornevo.core.activity;

/**
 * Takes the selected test when its title asks for a section selector ("showSectionSelector" "1",
 * test mode 1), as the test series screens start it: the test screen of TestPassTestActivity, whose
 * section tabs choose the section.
 */
public class TestSectionActivity extends TestPassTestActivity {
}
