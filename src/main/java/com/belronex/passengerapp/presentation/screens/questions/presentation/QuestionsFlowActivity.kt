/*
 * Shows the questions flow: it inflates a data-binding layout, binds this activity as lifecycle
 * owner and the QuestionsFlowViewModel from getViewModel, makes the binding root the content view,
 * then triggers loadData.
 */
package com.belronex.passengerapp.presentation.screens.questions.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.haulmont.sherlock.mobile.client.cabssmart.R
import app.databinding.ActivityQuestionsFlowBinding
import com.belronex.passengerapp.presentation.base.BaseActivity
import questions.QuestionsFlowViewModel

class QuestionsFlowActivity : BaseActivity<QuestionsFlowViewModel>() {

    lateinit var binding: ActivityQuestionsFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with a null parent and not attached. setContentView attaches it
        // afterwards.
        binding = DataBindingUtil.inflate<ActivityQuestionsFlowBinding>(layoutInflater, R.layout.activity_questions_flow, null, false).apply {
            lifecycleOwner = this@QuestionsFlowActivity
            viewModel = this@QuestionsFlowActivity.getViewModel()
        }

        setContentView(binding.root)

        getViewModel().loadData()
    }

}
