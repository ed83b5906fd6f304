/*
 * Stateless singleton event carrying the account-cash promo code error title and description
 * resources.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object PromoCodeAccountCashError : DialogEvent(
    titleRes = R.string.promo_code_account_cash_error_title,
    messageRes = R.string.promo_code_account_cash_error_description
)
