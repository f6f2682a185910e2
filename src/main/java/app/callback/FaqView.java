/*
 * Declares one setter that delivers a list of FAQDataModel items.
 */
package app.callback;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {

    void setFAQs(List<FAQDataModel> data);

}
