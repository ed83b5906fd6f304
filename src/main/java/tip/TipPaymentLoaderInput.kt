package tip

import com.belronex.passengerapp.presentation.base.LoaderInputConfig
import com.haulmont.sherlock.mobile.client.cabssmart.R

/** Shown from the pay tap until Google Pay covers the screen, and while the tip is submitted. */
object TipPaymentLoaderInput : LoaderInputConfig(
    messageResId = R.string.tip_paying
)
