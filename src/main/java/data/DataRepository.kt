package data

import app.query.QueryResult
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import kotlinx.coroutines.flow.Flow
import network.ApiClient

/** The main screen's data: the options list under the realtime database's base path "options". */
class DataRepository(private val apiClient: ApiClient) {

    fun getOptions(): Flow<QueryResult> = apiClient.getValues(BASE_PATH, OptionsModel::class.java)

    companion object {
        const val BASE_PATH = "options"
    }
}
