package app.ui.tips

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityTipsBinding
import com.belronex.passengerapp.presentation.base.BaseActivity
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R

/**
 * Holds the tips screen (TipsFragment). Other screens open it with the trip to tip as the extra "tripId".
 */
class TipsActivity : BaseActivity<BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityTipsBinding>(this, R.layout.activity_tips)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
