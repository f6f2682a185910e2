package app.media

import android.graphics.drawable.Drawable

/** A failed image load: the error drawable to show (if any), the request and what went wrong. */
class ErrorResult(
    val drawable: Drawable?,
    val request: ImageRequest,
    val throwable: Throwable,
)
