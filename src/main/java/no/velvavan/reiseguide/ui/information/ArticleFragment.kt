/*
 * Shows a single article. onCreate decodes the JSON string passed under ARTICLE_DATA_KEY into an
 * Article. onCreateView inflates the binding, adjusts the header on tablets and renders the title
 * and Markdown/HTML content with Markwon. onViewCreated then keeps the root clear of the system
 * bars. The calls must run in this order: onCreateView reads the decoded article, and
 * onViewCreated uses the binding that onCreateView assigns.
 */
package no.velvavan.reiseguide.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.LastLineSpacingSpan
import io.noties.markwon.html.HtmlPlugin
import kotlinx.serialization.decodeFromString
import no.velvavan.reiseguide.databinding.FragmentArticleBinding
import no.velvavan.reiseguide.story.information.Article
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.isTablet
import org.commonmark.node.ListItem
import org.commonmark.node.Paragraph

class ArticleFragment : Fragment() {

    /**
     * Stays null when the argument is absent, in which case onCreateView leaves the title and
     * content as the layout defines them.
     */
    private var article: Article? = null

    private lateinit var binding: FragmentArticleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A string that is not valid JSON for Article makes decodeFromString throw here, while the
        // fragment is being created.
        arguments?.let { bundle ->
            bundle.getString(ARTICLE_DATA_KEY)?.let { article = json.decodeFromString<Article>(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentArticleBinding.inflate(inflater, container, false)

        // Tablets get no back button, so the title takes a 24dp top margin in its place.
        if (requireContext().isTablet()) {
            with(binding) {
                backButton.visibility = View.GONE
                val params = title.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 24.dpToPx()
                title.layoutParams = params
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        article?.let {
            binding.title.text = it.title
            // Pixel value of 6dp, shared by the thematic break height and the spacing added after
            // list items and paragraphs.
            val paddingDp = 6.dpToPx()
            val markwon = Markwon.builder(requireContext())
                .usePlugin(HtmlPlugin.create())
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder.headingBreakHeight(1) // 1px break line after a heading
                            .thematicBreakHeight(paddingDp) // Thematic break is a horizontal line separator
                    }
                })
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        // Adds a LastLineSpacingSpan to every list item and paragraph, putting
                        // paddingDp pixels of space under its last line.
                        builder.prependFactory(ListItem::class.java) { _, _ ->
                            LastLineSpacingSpan(paddingDp)
                        }
                            .appendFactory(Paragraph::class.java) { _, _ ->
                                LastLineSpacingSpan(paddingDp)
                            }
                    }
                })
                .build()
            // Null content renders as empty text rather than leaving the view's previous text.
            markwon.setMarkdown(binding.content, it.content ?: "")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each system bar inset becomes the matching margin of the root. The cast requires the
        // root's parent to give it FrameLayout parameters.
        binding.root.applyWindowInsets { v: View, insets ->
            val params = v.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = insets.systemBars.left
            params.rightMargin = insets.systemBars.right
            params.topMargin = insets.systemBars.top
            params.bottomMargin = insets.systemBars.bottom
            v.layoutParams = params
            // Returning CONSUMED keeps the child views from applying the same insets again.
            WindowInsetsCompat.CONSUMED
        }
    }

    companion object {
        const val ARTICLE_DATA_KEY = "article_data"
    }

}
