/*
 * Exposes the repository's articles as a state flow that starts as an empty list, and asks the
 * repository to refresh its articles once, when the view model is created.
 */
package no.velvavan.reiseguide.ui.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemArticleBinding
import no.velvavan.reiseguide.story.information.Article
import no.velvavan.reiseguide.story.information.informationRepository
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.mapState

class InformationIndexViewModel : ViewModel() {

    val adapter =
        SimpleListAdapter<Article, ListItemArticleBinding>(R.layout.list_item_article)

    val articles: StateFlow<List<Article>> = informationRepository.articles
        .mapState(viewModelScope, listOf()) { it }

    init {
        // The refresh runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            informationRepository.refreshArticles()
        }
    }
}
