/*
 * Adds to BaseView one argument-less call to set the slider.
 */
package app.callback;

public interface SliderView3 extends BaseView{
    void setSlider();
}
