package app.media

import android.content.Context
import android.graphics.Bitmap
import okhttp3.Headers
import size.Scale

/** What a caller asks to load: the settings TypedHolder.buildRequest turns into RequestOptions. */
class ImageRequest(
    val context: Context,
    val transformations: List<Any>,
    val bitmapConfig: Bitmap.Config,
    val allowHardware: Boolean,
    val scale: Scale,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val headers: Headers,
    val tags: Map<Class<*>, Any>,
    val parameters: Map<String, Any?>,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
)
