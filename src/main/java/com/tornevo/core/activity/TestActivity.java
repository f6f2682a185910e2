package com.tornevo.core.activity;

/**
 * Takes the selected test, as the test series screens start it (extras "isQuizTestSeries" and
 * "isdeeplink"): the test screen of TestPassTestActivity, whose terms fragments close through
 * killFragment().
 */
public class TestActivity extends TestPassTestActivity {
}
