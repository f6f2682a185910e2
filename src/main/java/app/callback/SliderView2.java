package app.callback;

import java.util.List;

public interface SliderView2 extends BaseView {

    /**
     * Raw List parameter, so slider elements are untyped for implementers.
     */
    void setSlider(List list);

}
