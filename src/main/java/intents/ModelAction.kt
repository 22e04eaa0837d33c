package intents

import android.content.Intent
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import com.albevel.siminfopk.feature_sim_packages.presentation.activities.AlbeVelActivity
import com.google.gson.Gson
import prefs.PrefStore

/**
 * Hands a tapped option on to the screen it opens: kind 0 puts its WebModel under "WEB_MODEL"
 * (WebActivity), kind 1 stores its own list as JSON in the "options_list" preference
 * (OptionsActivity), kind 2 puts its network under AlbeVelActivity.EXTRA_NETWORK (packages screen).
 */
class ModelAction(@JvmField val model: OptionsModel, @JvmField val kind: Int) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        when (kind) {
            0 -> intent.putExtra("WEB_MODEL", model.webModel)
            1 -> PrefStore.preferences!!.edit().putString("options_list", Gson().toJson(model.optionsList)).apply()
            else -> intent.putExtra(AlbeVelActivity.EXTRA_NETWORK, model.network)
        }
    }
}
