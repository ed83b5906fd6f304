/*
 * Loads the passenger's active coupons from the repository and turns each into one display string
 * of its code and formatted value, published through coupons. addPromoCode sends a code and, on
 * success, posts a success feedback event and reloads the list. Both calls first set loaderEvent
 * to PromoCodesLoaderInput. Results then go through the base class's processResult, except an
 * invalid-code error, which this class handles itself with its own dialog.
 */
package hq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dialog.events.PromoCodeInvalidError
import app.format.PercentFormat
import app.format.PriceFormat
import backend.BackendException
import com.belronex.passengerapp.presentation.base.PromoCodeAdditionSuccessFeedback
import com.belronex.passengerapp.presentation.base.PromoCodesLoaderInput
import com.haulmont.sherlock.mobile.client.cabssmart.R
import coupons.Coupon
import coupons.CouponsRepository
import coupons.DiscountType
import extensions.getFormattedString
import livedata.Resource
import results.DataResult

/**
 * The coupons flow's view model: the passenger's coupons, each as its code and value, and adding one by its
 * promo code.
 */
class BaseViewModel(
    application: Application,
    private val repository: CouponsRepository,
    private val priceFormatter: PriceFormat,
    private val percentFormatter: PercentFormat,
) : com.belronex.passengerapp.presentation.base.BaseViewModel(application) {

    val coupons = MutableLiveData<List<String>>(emptyList())

    fun load() {
        loaderEvent.value = PromoCodesLoaderInput
        // Each coupon is mapped through describe, so coupons always holds display strings, never
        // Coupon objects.
        processResult(repository.getActiveCoupons()) { list -> coupons.postValue(list.map(::describe)) }
    }

    /** An unknown code is refused with its own dialog; an accepted one joins the list. */
    fun addPromoCode(code: String) {
        loaderEvent.value = PromoCodesLoaderInput
        val result = repository.addPromoCode(code)
        // Only an Error whose exception is a BackendException with code "promo_code_invalid" takes
        // this branch; any other error or a success goes to processResult.
        if (((result as? DataResult.Error)?.exception as? BackendException)?.code == "promo_code_invalid") {
            // This branch handles the error itself, so it clears the loader set above before
            // posting the dialog.
            loaderEvent.postValue(null)
            dialogEvent.postValue(Resource(PromoCodeInvalidError))
        } else {
            processResult(result) {
                feedbackEvent.postValue(Resource(PromoCodeAdditionSuccessFeedback))
                // Reloading runs load, which sets the loader again and refreshes coupons so the
                // new coupon appears.
                load()
            }
        }
    }

    private fun describe(coupon: Coupon): String {
        val value = when (coupon.discount.type) {
            DiscountType.AMOUNT -> priceFormatter.formatPrice(coupon.discount.amountAsType, coupon.discount.currency)
            // toInt drops any fraction of the percentage, so an amount of 12.5 is formatted as 12.
            DiscountType.PERCENTAGE -> percentFormatter.formatPercent(coupon.discount.amountAsType.toInt())
        }
        return getFormattedString(R.string.coupons_item, coupon.code, value)
    }
}
