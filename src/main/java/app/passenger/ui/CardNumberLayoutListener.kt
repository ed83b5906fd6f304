/*
 * Moves a view obtained from a card-number input layout into that layout's first child frame once
 * the layout has been laid out, and positions it with start and top margins from dimension
 * resources. The container's width is only known after layout, so the work runs from a
 * layout-change callback that unregisters itself.
 */
package app.passenger.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children

import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.stripe.android.view.CardNumberTextInputLayout

class CardNumberLayoutListener(val cardNumberLayout: CardNumberTextInputLayout) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this a one-time adjustment, so later layouts do not move the
        // view again.
        view.removeOnLayoutChangeListener(this)
        val progressView = cardNumberLayout.Z0
        (progressView.parent as? ViewGroup)?.removeView(progressView)
        // first() throws if the layout has no children, and the cast throws unless that child is a
        // FrameLayout.
        val progressContainer = cardNumberLayout.children.first() as FrameLayout
        progressContainer.addView(progressView)
        val progressLayoutParams =
            progressView.layoutParams as FrameLayout.LayoutParams
        // The start margin is measured back from the container's right edge, e.g. a width of 800
        // px and an end margin of 40 px gives a marginStart of 760 px.
        progressLayoutParams.marginStart = progressContainer.getWidth() -
            cardNumberLayout.resources.getDimensionPixelSize(
                R.dimen.stripe_card_number_text_input_layout_progress_end_margin
            )
        progressLayoutParams.topMargin = cardNumberLayout.resources.getDimensionPixelSize(
            R.dimen.stripe_card_number_text_input_layout_progress_top_margin
        )
        // Assigning the params back applies the new margins and requests a new layout.
        progressView.layoutParams = progressLayoutParams
    }
}
