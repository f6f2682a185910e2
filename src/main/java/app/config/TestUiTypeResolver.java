package app.config;

import android.content.Context;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import gq.t_2;
import org.jetbrains.annotations.NotNull;

/**
 * Chooses a layout variant from the test's ui type.
 */
public final class TestUiTypeResolver {

    @NotNull
    public TestUiTypes uiType = TestUiTypes.DEFAULT;

    /**
     * Adds a suffix to baseResName for four types only: "x" becomes "x_ui1" for CTET and "x_ui7"
     * for SSC. GPSC, RSSMSB, RRB and DEFAULT use baseResName unchanged.
     */
    public final int resolveUiResource(@NotNull Context context, @NotNull String baseResName) {
        switch (uiType) {
            case CTET:
                return AppUtils.getResourceIdByName(context, baseResName.concat("_ui1"));
            case KVS:
                return AppUtils.getResourceIdByName(context, baseResName.concat("_ui2"));
            case GATE:
                return AppUtils.getResourceIdByName(context, baseResName.concat("_ui3"));
            case SSC:
                return AppUtils.getResourceIdByName(context, baseResName.concat("_ui7"));
            default:
                return AppUtils.getResourceIdByName(context, baseResName);
        }
    }

    public final void updateUiType(@NotNull TestTitleModel testTitleModel) {
        // The checks run in order and the first match wins. A null or empty type, or one that
        // matches none of them, leaves DEFAULT.
        uiType = AppUtils.isNullOrEmpty(testTitleModel.getUiType())
                ? TestUiTypes.DEFAULT
                : t_2.z(testTitleModel.getUiType(), "ctet", true)
                ? TestUiTypes.CTET
                : t_2.z(testTitleModel.getUiType(), "kvs", true)
                ? TestUiTypes.KVS
                : t_2.z(testTitleModel.getUiType(), "gate", true)
                ? TestUiTypes.GATE
                : t_2.z(testTitleModel.getUiType(), "ssc", true)
                ? TestUiTypes.SSC
                : t_2.z(testTitleModel.getUiType(), "GPSC", true)
                ? TestUiTypes.GPSC
                : t_2.z(testTitleModel.getUiType(), "rssmsb", true)
                ? TestUiTypes.RSSMSB
                : t_2.z(testTitleModel.getUiType(), "default", true)
                ? TestUiTypes.DEFAULT
                : t_2.z(testTitleModel.getUiType(), "rrb", true)
                ? TestUiTypes.RRB
                : TestUiTypes.DEFAULT;
    }
}
