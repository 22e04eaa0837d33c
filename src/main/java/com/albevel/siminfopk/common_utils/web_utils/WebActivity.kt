/*
 * Shows a WebView screen set up by a WebModel passed in the intent extra "WEB_MODEL". onCreate
 * inflates the layout and builds a WebManagerModel from the refresh layout, both loaders, the FAB
 * and this activity as the callbacks. It passes the web view, the model and that manager to
 * WebViewController. It then loads a banner ad, watches the "update_dialog" key so it can show an
 * update dialog, and logs the screen. A back press either finishes the activity, steps back in the
 * web history, or falls through to the default behavior.
 */
package com.albevel.siminfopk.common_utils.web_utils

import android.os.Bundle
import callbacks.WebCallbacks
import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils
import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel
import com.albevel.siminfopk.common_utils.web_utils.models.WebManagerModel
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import config.observeValue
import databinding.WebActivityBinding
import androidx.appcompat.app.AppCompatActivity
import extensions.ActionHandler
import navigation.ActivityNavigator
import app.web.WebViewController

class WebActivity : AppCompatActivity(), WebCallbacks {

    lateinit var webModel: WebModel

    val context: WebActivity = this

    val binding by lazy { WebActivityBinding.inflate(layoutInflater) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The cast throws if the extra is missing or is not a WebModel, so the activity cannot
        // start without one. webModel is lateinit and is read again in onBackPressed.
        webModel = intent.getSerializableExtra("WEB_MODEL") as WebModel

        val managerModel = WebManagerModel(
            swipeToRefreshLayout = binding.swiperefresh,
            circularLoader = binding.progressCircular,
            horizontalLoader = binding.progressHorizontal,
            fab = binding.extendedFab,
            callBacks = this
        )

        WebViewController(binding.webView,webModel,managerModel)

        AdmobUtils.loadBannerAd(
            bannerAdContainer = binding.lnrBannerAd,
            config = "web_view"
        )

        observeValue(
            key = "update_dialog",
            valueType = AppUpdateDialogModel::class.java,
            {
                // A null value is ignored, and only a non-null model opens the dialog.
                val model = it ?: return@observeValue
                ActivityNavigator.showDialog(
                    context = context,
                    model = model
                )
            },
            {}
        )

        ActionHandler.logScreen(this, WebActivity::class.java.simpleName)
    }

    override fun onBackPressed() {
        // finishOnBackPress wins over web history: when it is set, the activity closes even if the
        // page could still go back.
        if (webModel.finishOnBackPress){
            finish()
        }else if (binding.webView.canGoBack()){
            binding.webView.goBack()
        }else super.onBackPressed()
    }

}
