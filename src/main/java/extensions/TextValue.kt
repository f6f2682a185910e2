package extensions

import android.widget.TextView

/** The text the view shows, as a String. */
fun TextView.textValue(): String = text.toString()
