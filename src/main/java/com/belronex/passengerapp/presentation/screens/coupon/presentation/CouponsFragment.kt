package com.belronex.passengerapp.presentation.screens.coupon.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.belronex.passengerapp.presentation.base.FlowScreenFragment
import com.haulmont.sherlock.mobile.client.cabssmart.R
import hq.BaseViewModel

/**
 * The coupons screen in the flow's frame: the passenger's coupons and the promo-code field. It shares the
 * flow activity's view model, which the activity loads.
 */
class CouponsFragment : FlowScreenFragment<BaseViewModel>(BaseViewModel::class.java, R.layout.fragment_coupons) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.coupons_list)!!
        viewModel.coupons.observe(viewLifecycleOwner) { coupons ->
            list.removeAllViews()
            coupons.forEach { list.addView(TextView(context).apply { text = it }) }
        }
        val code = view.findViewById<EditText>(R.id.coupons_promo_code)!!
        view.findViewById<View>(R.id.coupons_add_promo_code)!!.setOnClickListener {
            viewModel.addPromoCode(code.text.toString().trim())
        }
    }
}
