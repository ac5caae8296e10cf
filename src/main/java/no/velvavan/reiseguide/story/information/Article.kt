/*
 * Holds an article's id, title, optional content and optional link as a serializable record, and
 * builds one from an ApiArticle by converting the id with toString().
 */
package no.velvavan.reiseguide.story.information

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.network.models.ApiArticle

@Serializable data class Article(val id: String, val title: String, val content: String? = null, @Contextual val url: Uri? = null) {

    companion object {
        fun fromRemote(remote: ApiArticle) : Article {
            return Article(
                id = remote.id.toString(),
                title = remote.title,
                content = remote.content,
                url = if (remote.url != null) Uri.parse(remote.url) else null
            )
        }
    }

}
