package questions

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belronex.passengerapp.presentation.base.BaseViewModel
import urls.UrlProvider

/** The questions (FAQ) page: loadData gives its URL to the screen's web view. */
class QuestionsFlowViewModel(application: Application, private val faqUrlProvider: UrlProvider) : BaseViewModel(application) {

    val url = MutableLiveData<String>()

    fun loadData() {
        url.value = faqUrlProvider.getUrl()
    }
}
