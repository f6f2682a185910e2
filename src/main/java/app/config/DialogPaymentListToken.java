/*
 * Captures List<? extends DialogPaymentModel> as a runtime type so Gson can rebuild the stored
 * cart list.
 */
package app.config;

import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DialogPaymentListToken extends TypeToken<List<? extends DialogPaymentModel>> {}
