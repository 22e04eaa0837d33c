package states

import com.albevel.siminfopk.feature_main.domain.models.OptionsModel

/**
 * What the main screen shows: the loading overlay, an error message (empty when none) and the
 * options read so far.
 */
data class MainState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String = "",
    @JvmField val options: List<OptionsModel> = emptyList()
)
