package app.callback;

public interface SliderView2 extends BaseView {

    /** The slider data is read back from the view model. */
    void setSlider();

}
