package helpers

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

/**
 * Small static helpers shared by the screens: saving values and Gson-encoded objects in
 * SharedPreferences, giving a RecyclerView its LinearLayoutManager, reading and writing the
 * text of fields, making a dialog's window background see-through, and trimming paged lists.
 */
object PreferenceUtils {

    /** Tile sections that belong to the test pass (left out for users without one). */
    const val TESTPASS = "TEST_PASS"
    const val TESTPASS_TEST = "TEST_PASS_TEST"

    private const val PREFERENCES_NAME = "study_mantra"

    private val gson = Gson()

    // ---- SharedPreferences ----

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun saveString(preferences: SharedPreferences, key: String, value: String?) = putString(preferences, key, value)

    @JvmStatic
    fun savePreference(preferences: SharedPreferences, key: String, value: String?) = putString(preferences, key, value)

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun remove(preferences: SharedPreferences, key: String) {
        preferences.edit().remove(key).apply()
    }

    @JvmStatic
    fun removeKey(preferences: SharedPreferences, key: String) = remove(preferences, key)

    @JvmStatic
    fun removePreference(preferences: SharedPreferences, key: String) = remove(preferences, key)

    /** Stores [value] as JSON under [key]; read back with Gson's fromJson. */
    @JvmStatic
    fun putJson(value: Any?, editor: SharedPreferences.Editor, key: String) {
        editor.putString(key, gson.toJson(value)).apply()
    }

    @JvmStatic
    fun putModel(value: Any?, editor: SharedPreferences.Editor, key: String) = putJson(value, editor, key)

    @JvmStatic
    fun putObject(value: Any?, editor: SharedPreferences.Editor, key: String) = putJson(value, editor, key)

    @JvmStatic
    fun saveObject(value: Any?, editor: SharedPreferences.Editor, key: String) = putJson(value, editor, key)

    @JvmStatic
    fun putList(list: Any?, editor: SharedPreferences.Editor, key: String) = putJson(list, editor, key)

    @JvmStatic
    fun saveList(list: Any?, editor: SharedPreferences.Editor, key: String) = putJson(list, editor, key)

    // ---- paged lists ----

    /** Removes the item [fromEnd] places from the end (1 = the last, e.g. the loading row). */
    @JvmStatic
    fun removeFromEnd(fromEnd: Int, list: MutableList<*>) {
        list.removeAt(list.size - fromEnd)
    }

    @JvmStatic
    fun removeLastItems(fromEnd: Int, list: MutableList<*>) = removeFromEnd(fromEnd, list)

    @JvmStatic
    fun removeLoadingItem(fromEnd: Int, list: MutableList<*>) = removeFromEnd(fromEnd, list)

    @JvmStatic
    fun saveList(fromEnd: Int, list: MutableList<*>) = removeFromEnd(fromEnd, list)

    /** The item [fromEnd] places from the end (1 = the last). */
    @JvmStatic
    fun getItem(fromEnd: Int, list: List<*>): Any? = list[list.size - fromEnd]

    @JvmStatic
    fun findMax(values: IntArray): Int {
        var max = values[0]
        for (value in values) {
            if (value > max) max = value
        }
        return max
    }

    // ---- RecyclerView ----

    /** A vertical LinearLayoutManager. */
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /** A LinearLayoutManager with the given orientation and direction. */
    @JvmStatic
    fun setupRecyclerView(orientation: Int, reverseLayout: Boolean, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, reverseLayout)
    }

    @JvmStatic
    fun setupRecycler(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun initRecycler(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun applyRecyclerStyle(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun prepareRecyclerView(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun configureRecyclerView(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun applyLayoutManager(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun setDefaultLayoutManager(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun setVerticalLayoutManager(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun setupLinearLayoutManager(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun setupRecyclerLayout(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun prepareList(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun applyDefaults(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun setLinearLayoutManager(recyclerView: RecyclerView) = setupRecyclerView(recyclerView)

    @JvmStatic
    fun setupHorizontalList(recyclerView: RecyclerView) =
        setupRecyclerView(RecyclerView.HORIZONTAL, false, recyclerView)

    @JvmStatic
    fun setLinearLayoutManager(orientation: Int, reverseLayout: Boolean, recyclerView: RecyclerView) =
        setupRecyclerView(orientation, reverseLayout, recyclerView)

    @JvmStatic
    fun setLayoutManager(orientation: Int, reverseLayout: Boolean, recyclerView: RecyclerView) =
        setupRecyclerView(orientation, reverseLayout, recyclerView)

    @JvmStatic
    fun configureRecycler(orientation: Int, reverseLayout: Boolean, recyclerView: RecyclerView) =
        setupRecyclerView(orientation, reverseLayout, recyclerView)

    // ---- dialog windows ----

    /** Gives the dialog's window a plain background of [color] (0 = transparent). */
    @JvmStatic
    fun setDialogWindow(window: Window?, color: Int) {
        window?.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun applyWindowFlags(window: Window?, color: Int) = setDialogWindow(window, color)

    @JvmStatic
    fun setWindowFlags(window: Window?, color: Int) = setDialogWindow(window, color)

    @JvmStatic
    fun applyDialogStyle(window: Window?, color: Int) = setDialogWindow(window, color)

    // ---- text fields ----

    /** The field's text without surrounding spaces. */
    @JvmStatic
    fun getText(field: TextView): String = field.text.toString().trim()

    @JvmStatic
    fun getTextValue(field: TextView): String = getText(field)

    @JvmStatic
    fun getInputText(field: TextView): String = getText(field)

    @JvmStatic
    fun getLength(field: TextView): Int = getText(field).length

    @JvmStatic
    fun getTextLength(field: TextView): Int = getLength(field)

    @JvmStatic
    fun getFieldLength(field: TextView): Int = getLength(field)

    @JvmStatic
    fun isEmpty(field: TextView): Boolean = getLength(field) == 0

    @JvmStatic
    fun isEmptyField(field: TextView): Boolean = isEmpty(field)

    @JvmStatic
    fun isFieldEmpty(field: TextView): Boolean = isEmpty(field)

    /** Sets String.format(format, the first [count] of [formatArgs]) as the text of [into]. */
    @JvmStatic
    fun setFormattedText(formatArgs: Array<out Any?>, count: Int, format: String, into: TextView) {
        into.text = String.format(format, *formatArgs.copyOf(count))
    }

    @JvmStatic
    fun formatInto(formatArgs: Array<out Any?>, count: Int, format: String, into: TextView) =
        setFormattedText(formatArgs, count, format, into)

    /** Sets "first + separator + second" as the text of [into]. */
    @JvmStatic
    fun setJoinedText(first: Any?, separator: String, second: Any?, into: TextView) {
        into.text = first.toString() + separator + second.toString()
    }

    @JvmStatic
    fun setFormattedText(first: Any?, separator: String, second: Any?, into: TextView) =
        setJoinedText(first, separator, second, into)

    @JvmStatic
    fun setColoredText(first: Any?, separator: String, second: Any?, into: TextView) =
        setJoinedText(first, separator, second, into)

    @JvmStatic
    fun setSpannedText(first: Any?, separator: String, second: Any?, into: TextView) =
        setJoinedText(first, separator, second, into)

    @JvmStatic
    fun setText(first: Any?, separator: String, second: Any?, into: TextView) =
        setJoinedText(first, separator, second, into)

    @JvmStatic
    fun setFractionText(first: Any?, separator: String, second: Any?, into: TextView) =
        setJoinedText(first, separator, second, into)

    /** Sets "prefix + value" as the text of [into]. */
    @JvmStatic
    fun setPrefixedText(prefix: String, value: Any?, into: TextView) {
        into.text = prefix + value.toString()
    }

    @JvmStatic
    fun setTotalPriceText(prefix: String, value: Any?, into: TextView) = setPrefixedText(prefix, value, into)

    @JvmStatic
    fun setJoinedNumber(prefix: String, value: Any?, into: TextView) = setPrefixedText(prefix, value, into)

    @JvmStatic
    fun setJoinedText(into: TextView, prefix: String, value: Any?) = setPrefixedText(prefix, value, into)

    @JvmStatic
    fun setPriceText(into: TextView, prefix: String, value: Any?) = setPrefixedText(prefix, value, into)

    /** Sets "value + suffix" as the text of [into]. */
    @JvmStatic
    fun setTextWithSuffix(into: TextView, value: Any?, suffix: String) {
        into.text = value.toString() + suffix
    }

    @JvmStatic
    fun setCountText(into: TextView, value: Any?, suffix: String) = setTextWithSuffix(into, value, suffix)

    @JvmStatic
    fun setEmptyText(into: TextView, value: Any?, suffix: String) = setTextWithSuffix(into, value, suffix)
}
