// Stand-in for Google Pay (play-services-wallet): payment data, and a sheet answering cancelled unless a test calls payWith.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** What Google Pay hands back: a card's payment token, as JSON. */
class PaymentData(private val json: String) {
    fun toJson() = json

    companion object {
        internal const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let(::PaymentData)
    }
}

/** The payment sheet: answers at once, with payment data once after payWith, else cancelled. */
class PaymentSheetActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = nextToken.also { nextToken = null }
        if (token == null) {
            setResult(RESULT_CANCELED)
        } else {
            val json = """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD",""" +
                """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"$token"}}}"""
            setResult(RESULT_OK, Intent().putExtra(PaymentData.EXTRA, json))
        }
        finish()
    }

    companion object {
        private var nextToken: String? = null

        /** Makes the next answer a payment with this card token. */
        fun payWith(token: String) {
            nextToken = token
        }
    }
}
