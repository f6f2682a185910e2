/*
 * Adds to BaseView a move to the test title screen with a series name.
 */
package app.callback;

public interface TestTitleView2 extends BaseView{
    void moveToTestTitleFragment(String testSeriesName);
}
