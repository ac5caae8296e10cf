/*
 * Shows a list of articles from the view model and opens the one the user taps. onCreateView
 * inflates the binding and gives it the view model. onViewCreated turns system bar insets into
 * margins, hands the view model's adapter a per-item bind callback, and starts feeding emitted
 * article lists into that adapter. A tapped item with a url opens outside the app. Otherwise
 * ArticleFragment shows the article, passed as JSON: in a side container on tablets, or through
 * navigation on phones.
 */
package no.velvavan.reiseguide.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentInformationIndexBinding
import no.velvavan.reiseguide.databinding.ListItemArticleBinding
import no.velvavan.reiseguide.story.information.Article
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.openUri
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle

class InformationIndexFragment : Fragment() {

    /**
     * Scoped to this fragment, so the view model and its adapter survive view recreation.
     */
    private val viewModel: InformationIndexViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentInformationIndexBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInformationIndexBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returning CONSUMED stops these insets from being dispatched to child views, so they are
        // not applied a second time below the root.
        binding.root.applyWindowInsets { v, insets ->
            v.updateLayoutParams<FrameLayout.LayoutParams> {
                leftMargin = insets.systemBars.left
                rightMargin = insets.systemBars.right
                topMargin = insets.systemBars.top
                bottomMargin = insets.systemBars.bottom
            }

            WindowInsetsCompat.CONSUMED
        }

        // Set up the article list
        viewModel.adapter.setOnBindView(::onBindItemView)
        binding.articleList.adapter = viewModel.adapter
        binding.articleList.layoutManager = LinearLayoutManager(requireContext())

        collectFlows()
    }

    // The adapter outlives this view, so the list lets go of it, or the adapter would keep the old
    // view registered as its observer.
    override fun onDestroyView() {
        binding.articleList.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs under viewLifecycleOwner, so collection is tied to the view's lifecycle rather than the
     * fragment's.
     */
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        // Each emitted list replaces the adapter's items whole.
        viewModel.articles.collectIn(this) { list ->
            viewModel.adapter.setItems(list)
        }
    }

    // Called when binding an item view so the item can react to clicks
    private fun onBindItemView(binding: ListItemArticleBinding, item: Article) {

        // Runs on every bind, so a recycled row gets its title and click listener reset for the
        // new item.
        binding.title.text = item.title

        binding.root.setOnClickListener {
            // A url decides the target: present opens it externally, null shows the article inside
            // the app.
            if (item.url != null) {
                // Use the link to navigate outside the app
                requireContext().openUri(item.url)
            } else {
                // Only the tablet layout is expected to contain slidingPaneLayout and
                // articleContainer. The `!!` below throws if this branch runs with a layout that
                // lacks them.
                if (requireContext().isTablet()) {
                    childFragmentManager.commit {

                        // The qualified name is needed because plain `binding` here means the
                        // row's ListItemArticleBinding parameter.
                        val slidingPaneLayout = this@InformationIndexFragment.binding.slidingPaneLayout!!
                        val articleContainer = this@InformationIndexFragment.binding.articleContainer!!

                        setReorderingAllowed(true)
                        // The article travels as a JSON string under ARTICLE_DATA_KEY, with the same
                        // key and encoding as on the phone path below.
                        replace(
                            articleContainer.id,
                            ArticleFragment::class.java,
                            bundleOf(
                                ArticleFragment.ARTICLE_DATA_KEY to json.encodeToString(item)
                            )
                        )
                        // The fade is only set while the pane is open. When it is closed, the
                        // replacement commits with no transition.
                        if (slidingPaneLayout.isOpen) {
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        }
                    }
                } else {
                    // The info_to_article action carries the same bundle as the tablet path.
                    findNavController().navigate(
                        R.id.info_to_article,
                        bundleOf(
                            ArticleFragment.ARTICLE_DATA_KEY to json.encodeToString(item)
                        )
                    )
                }
            }
        }
    }
}
