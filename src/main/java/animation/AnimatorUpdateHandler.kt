/*
 * Relays each frame of a ValueAnimator to one of many targets. The branch is chosen by the integer
 * kind given at construction, and the untyped target is cast to the type that branch expects, so a
 * kind paired with the wrong target throws a ClassCastException on the first frame. Branches 0 to
 * 9 drive third-party widgets directly, either by redrawing them or by pushing the animated value
 * into a property. Branches 10 to 15 and 16 to 21 are two parallel families: each copies named
 * animated values into a target's values holder and hands that holder to the target's shape or
 * ripple listener. Any other kind just invalidates the target as a View.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import animationdata.ColorValues
import animationdata.CoordinateRangeValues
import animationdata.CoordinateValue
import animationlistener.ShapeUpdateListener
import animationtype.AlphaAnimationTarget
import animationtype.ColorAnimationTarget
import animationtype.ScaleAnimationTarget
import animationtype.StrokeAnimationTarget
import com.devlomi.record_view.RecordLockView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.PieRadarChartBase
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.skydoves.progressview.ProgressView
import com.takusemba.spotlight.SpotlightView
import io.github.kamaravichow.shelftabs.d_2
import rippledata.RippleColorValues
import rippledata.RippleCoordinateRangeValues
import rippledata.RippleCoordinateValue
import ripplelistener.RippleUpdateListener
import rippletype.RippleAlphaTarget
import rippletype.RippleColorTarget
import rippletype.RippleScaleTarget
import rippletype.RippleStrokeTarget

/** Shared update listener; [kind] selects how [target] reacts to each animation frame. */
class AnimatorUpdateHandler(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Runs once per animation frame. Each branch reads the animated value in the type its
        // animator must produce, for example Float for 0, 7 and 8 and Int for 1, 4, 5 and 15, so
        // an animator built with another value type makes the hard casts throw.
        when (kind) {
            // The slide offset is forwarded only when h is non-null; otherwise the frame does
            // nothing.
            0 -> (target as BottomSheetBehavior<*>).h?.onSlide(animation.animatedValue as Float)
            1 -> {
                val view = target as RecordLockView
                // The alpha is stored before invalidate is called, so the redraw that invalidate
                // requests uses the new value.
                view.recordLockAlpha = (animation.animatedValue as Int)
                view.invalidate()
            }

            // postInvalidate schedules the redraw through the view's message queue instead of
            // requesting it directly, and it may be called off the UI thread.
            2 -> (target as Chart<*>).postInvalidate()
            3 -> (target as PieRadarChartBase<*>).postInvalidate()
            // Scrim alpha is taken as an Int, so the animator for kind 4 has to produce integers,
            // for example one built with ValueAnimator.ofInt.
            4 -> (target as CollapsingToolbarLayout).setScrimAlpha(animation.animatedValue as Int)
            // Scrolls horizontally to the animated x offset while keeping y at 0.
            5 -> (target as TabLayout).scrollTo(animation.animatedValue as Int, 0)
            6 -> (target as SpotlightView).invalidate()
            7 -> {
                val progressBar = target as ProgressView
                val swoosh = animation.animatedValue as Float
                // One value drives both the label position and the highlight size. With swoosh at
                // 12.7, width and height both become 12, because toInt truncates.
                progressBar.labelViewPosition = progressBar.getPreviousMergedLabelPosition(swoosh)
                val highlightView = progressBar.highlightView
                // The highlight is only resized once it has layout params
                val layoutParams = highlightView.layoutParams
                // Without layout params the highlight keeps its size for this frame. Assigning the
                // params back, rather than only changing their fields, is what makes the view
                // request a new layout.
                if (layoutParams != null) {
                    layoutParams.width = swoosh.toInt()
                    layoutParams.height = swoosh.toInt()
                    highlightView.layoutParams = layoutParams
                }
            }

            8 -> {
                val circularProgressBar = target as CircularProgressBar
                // Unlike the other branches this uses a safe cast, so a frame whose value is not a
                // Float is skipped instead of throwing.
                val progressValue = animation.animatedValue as? Float
                progressValue?.let {
                    // In indeterminate mode the value goes to the indeterminate progress and also
                    // rotates the start angle below. Otherwise it only sets the ordinary progress.
                    if (circularProgressBar.indeterminateMode) {
                        circularProgressBar.progressIndeterminateMode = it
                    } else {
                        circularProgressBar.progress = it
                    }
                    if (circularProgressBar.indeterminateMode) {
                        // Maps a progress percent to degrees and offsets it from 270. With it at
                        // 50, start is 180, giving 450 when isToRight holds for the direction and
                        // 90 when it does not.
                        val start = it * 360 / 100
                        circularProgressBar.startAngleIndeterminateMode =
                            (if (circularProgressBar.isToRight(circularProgressBar.progressDirectionIndeterminateMode)) start else -start) + 270.0f
                    }
                }
            }

            9 -> {
                val main = target as d_2
                val badgeView = main.b.get()
                // The result of b.get() is redrawn only while it is non-null and shown. Otherwise
                // main.cancel() is called instead of drawing.
                if (badgeView != null && badgeView.isShown) {
                    badgeView.invalidate()
                } else {
                    main.cancel()
                }
            }

            10 -> {
                val colorAnimationTarget = target as ColorAnimationTarget
                // Each named lookup needs a property with exactly that name on the animator;
                // getAnimatedValue returns null for an unknown name, and the Int cast then throws.
                // The holder is changed in place before the listener is called, and when the
                // listener is null the holder is still updated but no one is notified.
                val color = animation.getAnimatedValue("ANIMATION_COLOR") as Int
                val colorReverse = animation.getAnimatedValue("ANIMATION_COLOR_REVERSE") as Int
                // The values field is cast per branch, so kind 10 expects a ColorValues holder on
                // a ColorAnimationTarget, while kinds 13 and 14 expect coordinate holders on that
                // same target type.
                val updateValues = colorAnimationTarget.values as ColorValues
                updateValues.color = color
                updateValues.colorReverse = colorReverse
                (colorAnimationTarget.listener as ShapeUpdateListener?)?.update(updateValues)
            }

            11 -> {
                val strokeAnimationTarget = target as StrokeAnimationTarget
                val color = animation.getAnimatedValue("ANIMATION_COLOR") as Int
                val colorReverse = animation.getAnimatedValue("ANIMATION_COLOR_REVERSE") as Int
                val radius = animation.getAnimatedValue("ANIMATION_RADIUS") as Int
                val radiusReverse = animation.getAnimatedValue("ANIMATION_RADIUS_REVERSE") as Int
                val stroke = animation.getAnimatedValue("ANIMATION_STROKE") as Int
                val strokeReverse = animation.getAnimatedValue("ANIMATION_STROKE_REVERSE") as Int
                // All six color, radius and stroke fields are written before update is called, so
                // the listener sees values from a single frame rather than a mix of old and new
                // ones.
                val updateValues =
                    strokeAnimationTarget.colorRadiusStrokeValues
                updateValues.color = color
                updateValues.colorReverse = colorReverse
                updateValues.radius = radius
                updateValues.radiusReverse = radiusReverse
                updateValues.stroke = stroke
                updateValues.strokeReverse = strokeReverse
                (strokeAnimationTarget.listener as ShapeUpdateListener?)?.update(updateValues)
            }

            12 -> {
                val scaleAnimationTarget = target as ScaleAnimationTarget
                val color = animation.getAnimatedValue("ANIMATION_COLOR") as Int
                val colorReverse = animation.getAnimatedValue("ANIMATION_COLOR_REVERSE") as Int
                val scale = animation.getAnimatedValue("ANIMATION_SCALE") as Int
                val scaleReverse = animation.getAnimatedValue("ANIMATION_SCALE_REVERSE") as Int
                // Scale arrives as Int here, so the animator must produce integer scale steps for
                // these casts to succeed.
                val updateValues = scaleAnimationTarget.colorScaleValues
                updateValues.color = color
                updateValues.colorReverse = colorReverse
                updateValues.scale = scale
                updateValues.scaleReverse = scaleReverse
                (scaleAnimationTarget.listener as ShapeUpdateListener?)?.update(updateValues)
            }

            13 -> {
                val colorAnimationTarget = target as ColorAnimationTarget
                val coordinate = animation.getAnimatedValue("ANIMATION_COORDINATE") as Int
                // This is a single-coordinate holder; kind 14 instead fills a range holder that
                // also carries a reverse coordinate.
                val updateValues = colorAnimationTarget.values as CoordinateValue
                updateValues.coordinate = coordinate
                (colorAnimationTarget.listener as ShapeUpdateListener?)?.update(updateValues)
            }

            14 -> {
                val colorAnimationTarget = target as ColorAnimationTarget
                val coordinate = animation.getAnimatedValue("ANIMATION_COORDINATE") as Int
                val coordinateReverse =
                    animation.getAnimatedValue("ANIMATION_COORDINATE_REVERSE") as Int
                val values = colorAnimationTarget.values as CoordinateRangeValues
                values.coordinate = (coordinate)
                values.coordinateReverse = (coordinateReverse)
                (colorAnimationTarget.listener as ShapeUpdateListener?)?.update(values)
            }

            15 -> {
                val alphaAnimationTarget = target as AlphaAnimationTarget
                // The plain animatedValue is used here, so this animator is expected to carry one
                // unnamed Int value rather than named properties.
                val updateValues = alphaAnimationTarget.alphaValue
                updateValues.alpha = (animation.animatedValue as Int)
                (alphaAnimationTarget.listener as ShapeUpdateListener?)?.update(updateValues)
            }

            16 -> {
                // Kinds 16 to 21 mirror kinds 10 to 15 property for property, but they use ripple
                // targets and notify a RippleUpdateListener. Keep the property names of both
                // families in step when changing either one.
                val rippleAnimationTarget = target as RippleColorTarget
                val color = animation.getAnimatedValue("ANIMATION_COLOR") as Int
                val colorReverse = animation.getAnimatedValue("ANIMATION_COLOR_REVERSE") as Int
                val updateValues = rippleAnimationTarget.values as RippleColorValues
                updateValues.color = color
                updateValues.colorReverse = colorReverse
                (rippleAnimationTarget.listener as RippleUpdateListener?)?.update(updateValues)
            }

            17 -> {
                val rippleAnimationTarget = target as RippleStrokeTarget
                val color = animation.getAnimatedValue("ANIMATION_COLOR") as Int
                val colorReverse = animation.getAnimatedValue("ANIMATION_COLOR_REVERSE") as Int
                val radius = animation.getAnimatedValue("ANIMATION_RADIUS") as Int
                val radiusReverse = animation.getAnimatedValue("ANIMATION_RADIUS_REVERSE") as Int
                val stroke = animation.getAnimatedValue("ANIMATION_STROKE") as Int
                val strokeReverse = animation.getAnimatedValue("ANIMATION_STROKE_REVERSE") as Int
                val updateValues =
                    rippleAnimationTarget.colorRadiusStrokeValues
                updateValues.color = color
                updateValues.colorReverse = colorReverse
                updateValues.radius = radius
                updateValues.radiusReverse = radiusReverse
                updateValues.stroke = stroke
                updateValues.strokeReverse = strokeReverse
                (rippleAnimationTarget.listener as RippleUpdateListener?)?.update(updateValues)
            }

            18 -> {
                val rippleAnimationTarget = target as RippleScaleTarget
                val color = animation.getAnimatedValue("ANIMATION_COLOR") as Int
                val colorReverse = animation.getAnimatedValue("ANIMATION_COLOR_REVERSE") as Int
                val scale = animation.getAnimatedValue("ANIMATION_SCALE") as Int
                val scaleReverse = animation.getAnimatedValue("ANIMATION_SCALE_REVERSE") as Int
                val updateValues =
                    rippleAnimationTarget.colorScaleValues
                updateValues.color = color
                updateValues.colorReverse = colorReverse
                updateValues.scale = scale
                updateValues.scaleReverse = scaleReverse
                (rippleAnimationTarget.listener as RippleUpdateListener?)?.update(updateValues)
            }

            19 -> {
                val rippleAnimationTarget = target as RippleColorTarget
                val coordinate = animation.getAnimatedValue("ANIMATION_COORDINATE") as Int
                // As with kind 13, the values field is cast to a coordinate holder, so a
                // RippleColorTarget that carries a color holder fails here.
                val updateValues = rippleAnimationTarget.values as RippleCoordinateValue
                updateValues.coordinate = coordinate
                (rippleAnimationTarget.listener as RippleUpdateListener?)?.update(updateValues)
            }

            20 -> {
                val rippleAnimationTarget = target as RippleColorTarget
                val coordinate = animation.getAnimatedValue("ANIMATION_COORDINATE") as Int
                val coordinateReverse =
                    animation.getAnimatedValue("ANIMATION_COORDINATE_REVERSE") as Int
                val updateValues = rippleAnimationTarget.values as RippleCoordinateRangeValues
                updateValues.coordinate = coordinate
                updateValues.coordinateReverse = coordinateReverse
                (rippleAnimationTarget.listener as RippleUpdateListener?)?.update(updateValues)
            }

            21 -> {
                val rippleAlphaAnimationTarget = target as RippleAlphaTarget
                val updateValues = rippleAlphaAnimationTarget.alphaValue
                // Uses the same single-value pattern as kind 15. Kinds above 21 or below 0 fall
                // through to the final branch, which only invalidates the target as a View.
                updateValues.alpha = (animation.animatedValue as Int)
                (rippleAlphaAnimationTarget.listener as RippleUpdateListener?)?.update(updateValues)
            }

            else -> (target as View).invalidate()
        }
    }

}
