// Stand-in for SingleClick (cc.taylorzhang.singleclick), which no reachable registry serves:
// the View extension functions (class ViewKt for Java) that drop repeated clicks.
package cc.taylorzhang.singleclick

import android.view.View

/** Sets a click listener that passes on only clicks spaced by [interval] ms. A null view is left alone. */
fun <T : View> T?.onSingleClick(
    interval: Int = SingleClickUtil.singleClickInterval,
    isShareSingleClick: Boolean = false,
    listener: (T) -> Unit
) {
    val view = this ?: return
    view.setOnClickListener {
        view.determineTriggerSingleClick(interval, isShareSingleClick, listener)
    }
}

/** Runs [listener] now unless a click was accepted less than [interval] ms ago. A null view is left alone. */
fun <T : View> T?.determineTriggerSingleClick(
    interval: Int = SingleClickUtil.singleClickInterval,
    isShareSingleClick: Boolean = false,
    listener: (T) -> Unit
) {
    val view = this ?: return
    if (SingleClickUtil.accept(view, interval, isShareSingleClick)) {
        listener(view)
    }
}
