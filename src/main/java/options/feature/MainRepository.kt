package options.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.query.ValuesResult
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import data.DataRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import states.MainState

/**
 * View model of the options screens. optionsSource is the main screen's state, optionsFlow the
 * options read; optionsJson holds a nested options list handed to OptionsActivity. Nothing is
 * read until reset(), which the main fragment calls while needsReset is set.
 */
class MainRepository(private val dataRepository: DataRepository) : ViewModel() {

    @JvmField
    val optionsSource = MutableStateFlow(MainState(isLoading = true))

    @JvmField
    val optionsFlow = MutableStateFlow<List<OptionsModel>>(emptyList())

    @JvmField
    var optionsJson: String? = null

    @JvmField
    var needsReset = true

    private var job: Job? = null

    /** (Re)reads the options: loading first, then the list or the read's error message. */
    fun reset() {
        needsReset = false
        job?.cancel()
        optionsSource.value = MainState(isLoading = true)
        job = viewModelScope.launch {
            dataRepository.getOptions().collect { result ->
                if (result is ValuesResult) {
                    @Suppress("UNCHECKED_CAST")
                    val options = result.values as List<OptionsModel>
                    optionsFlow.value = options
                    optionsSource.value = MainState(options = options)
                } else {
                    optionsSource.value = MainState(errorMessage = result.message ?: "")
                }
            }
        }
    }
}
