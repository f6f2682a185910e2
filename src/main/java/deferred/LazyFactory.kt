package deferred

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.media.TypedHolder

/**
 * Builds a value on first use. Kind 25: [owner] is a view holder (TypedHolder kind 9) and the
 * value is the input method manager of its view's context, which shows and hides the keyboard.
 */
class LazyFactory(private val owner: Any, private val kind: Int) : () -> InputMethodManager {
    override fun invoke(): InputMethodManager {
        when (kind) {
            25 -> {
                val view = (owner as TypedHolder).first as View
                return view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            else -> throw IllegalStateException("Unknown lazy kind $kind")
        }
    }
}
