/*
 * Declares one setter that passes stock companies as a raw, untyped list.
 */
package app.callback;

import java.util.List;

public interface StockCompaniesView extends BaseView {
    void setStockCompanies(List data);
}
