/*
 * Starts endless property animations on a View: a fade-in, two vertical bobbing paths and a
 * pulsing scale on X or Y. Each method builds an ObjectAnimator, sets it to repeat forever from
 * its first value and starts it at once, without storing or returning it.
 */
package com.telsavo.xwyc.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

object AnimatorUtils {

    fun alphaInView(view: View) {
        // 透明度变化
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            // 动画持续 2500ms
            duration = 2500
            // 加速，减速
            interpolator = AccelerateDecelerateInterpolator()
            // 无限重复
            repeatCount = ValueAnimator.INFINITE
            // 每次从头开始
            repeatMode = ValueAnimator.RESTART
            // With RESTART the alpha drops straight back to 0 after reaching 1, so the view fades
            // in again every 2.5 seconds.
            start()
        }
    }

    fun translationYInView(view: View) {
        // Y轴位移变化
        ObjectAnimator.ofFloat(
            view, "translationY", 0f,
            10f,
            20f,
            30f,
            20f,
            10f,
            0f,
            10f
        ).apply {
            // The values are evenly timed keyframes in pixels: eight values give seven segments of
            // about 357 ms each. The path ends at 10, so each restart moves the view from 10 back
            // to 0.
            duration = 2500
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    fun translationYInViewDelay(view: View) {
        // Y轴位移变化
        ObjectAnimator.ofFloat(
            view, "translationY", 0f,
                5f,
            10f,
            15f,
            20f,
            30f,
            20f,
            15f,
            10f,
            5f,
            0f
        ).apply {
            // Eleven keyframes give ten segments of 300 ms each. The path peaks at 30 and ends at
            // 0, so each cycle finishes where it started.
            duration = 3000
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    /**
     * 缩放动画
     */
    fun startZoomAnimationX(view: View) {
        val scalex = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.1f, 0.80f).apply {
            duration = 3500L
            // The interpolator warps the whole cycle, so the grow half (0.8 to 1.1) takes only
            // about 1 of the 3.5 seconds.
            interpolator = DecelerateInterpolator()
            // 无限重复
            repeatCount = ValueAnimator.INFINITE
            // 每次从头开始
            repeatMode = ValueAnimator.RESTART
        }
        scalex.start()
    }

    /**
     * 缩放动画
     */
    fun startZoomAnimationY(view: View) {
        val scalexy = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.1f, 0.80f).apply {
            duration = 3500L
            interpolator = DecelerateInterpolator()
            // 无限重复
            repeatCount = ValueAnimator.INFINITE
            // 每次从头开始
            repeatMode = ValueAnimator.RESTART
        }
        scalexy.start()
    }

}
