/*
 * Declares callbacks to build a link from a DynamicLinkModel or to share plain text.
 */
package app.callback;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkView extends BaseView {
    void generateDynamicLink(DynamicLinkModel model);
    void shareWithoutLink(String shareText);
}
