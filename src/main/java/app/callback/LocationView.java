/*
 * Declares setters that deliver state names and city names as string lists.
 */
package app.callback;

import java.util.List;

public interface LocationView extends BaseView {
    void setState(List<String> states);
    void setCity(List<String> cities);
}
