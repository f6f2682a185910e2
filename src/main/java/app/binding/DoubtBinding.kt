package app.binding

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The doubts screen's views, built by DoubtFragment with named arguments. */
class DoubtBinding(
    val rootView: LinearLayout,
    val askQuestion: EditText,
    val audioFileName: TextView,
    val audioLayout: LinearLayout,
    val clearAudio: ImageView,
    val doubtRecycler: RecyclerView,
    val doubtsHeading: TextView,
    val examLayout: LinearLayout,
    val spinnerExam: Spinner,
    val noDataLayout: RelativeLayout,
    val noLiveCourseImage: ImageView,
    val postDoubt: Button,
    val teacherLayout: LinearLayout,
    val spinnerTeacher: Spinner,
    val uploadImage: ImageView,
    val uploadedImage: ImageView
)
