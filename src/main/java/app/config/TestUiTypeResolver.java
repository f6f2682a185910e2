/*
 * Holds the current test UI variant and turns a base resource name into a variant-specific
 * resource id. updateUiType parses a TestTitleModel's UI string into the enum, or setUiType
 * assigns it directly. resolveUiResource later reads that shared state, so one of them must run
 * first or DEFAULT applies.
 */
package app.config;

import android.content.Context;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class TestUiTypeResolver {

    @NotNull
    public TestUiTypes uiType = TestUiTypes.DEFAULT;

    /**
     * Only CTET, KVS, GATE and SSC add a suffix. For example, with GATE the name "question"
     * becomes "question_ui3", while DEFAULT, GPSC, RSSMSB and RRB look up the base name unchanged.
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
        // Comparisons ignore case, so "Ctet" gives CTET. Values caught by AppUtils.isNullOrEmpty,
        // and any string not listed here such as "upsc", fall to DEFAULT.
        uiType = AppUtils.isNullOrEmpty(testTitleModel.getUiType())
                ? TestUiTypes.DEFAULT
                : StringsKt.equals(testTitleModel.getUiType(), "ctet", true)
                ? TestUiTypes.CTET
                : StringsKt.equals(testTitleModel.getUiType(), "kvs", true)
                ? TestUiTypes.KVS
                : StringsKt.equals(testTitleModel.getUiType(), "gate", true)
                ? TestUiTypes.GATE
                : StringsKt.equals(testTitleModel.getUiType(), "ssc", true)
                ? TestUiTypes.SSC
                : StringsKt.equals(testTitleModel.getUiType(), "GPSC", true)
                ? TestUiTypes.GPSC
                : StringsKt.equals(testTitleModel.getUiType(), "rssmsb", true)
                ? TestUiTypes.RSSMSB
                : StringsKt.equals(testTitleModel.getUiType(), "default", true)
                ? TestUiTypes.DEFAULT
                : StringsKt.equals(testTitleModel.getUiType(), "rrb", true)
                ? TestUiTypes.RRB
                : TestUiTypes.DEFAULT;
    }

    public final void setUiType(@NotNull TestUiTypes uiType) {
        this.uiType = uiType;
    }
}
