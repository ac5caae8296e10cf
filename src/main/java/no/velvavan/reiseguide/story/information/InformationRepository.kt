/*
 * Keeps the article list in a state flow that starts empty and refreshes it from the API on the IO
 * dispatcher, mapping each remote item through Article.fromRemote. Callers share the one lazily
 * created informationRepository instance.
 */
package no.velvavan.reiseguide.story.information

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.handleApiException
import timber.log.Timber

class InformationRepository {

        val articles: MutableStateFlow<List<Article>> = MutableStateFlow(emptyList())

        suspend fun refreshArticles() {

            withContext(Dispatchers.IO) {
                try {
                    Timber.e("Refreshing articles")

                    val remote = apiClient.getStationInfoArticles()

                    val newArticles = remote.map {
                        return@map Article.fromRemote(it)
                    }

                    // Emitted only after every item maps, so any exception leaves the previous
                    // list in place and is just logged.
                    articles.emit(newArticles)
                } catch (e: Exception) {
                    val error = handleApiException(e)
                    Timber.e(error)
                }
            }
        }

}

val informationRepository: InformationRepository by lazy {
    InformationRepository()
}
