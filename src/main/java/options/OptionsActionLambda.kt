/*
 * Wraps an options click as a no-argument function that, when invoked, shows the ad tagged
 * "main_actions" through AdmobUtils and passes it an ActionTask built from the model and the
 * activity.
 */
package options

import android.app.Activity
import app.options.ActionTask
import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel

class OptionsActionLambda(
    @JvmField val adapter: OptionsAdapter,
    @JvmField val model: OptionsModel,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        runAction()
    }

    fun runAction() {
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        val activity = adapter.context as Activity
        AdmobUtils.showAd(
            activity,
            "main_actions",
            ActionTask(model, 4, activity),
            30
        )
    }

}
