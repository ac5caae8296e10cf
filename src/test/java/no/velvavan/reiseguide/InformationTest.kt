/*
 * Drives the information tab of MainActivity under Robolectric: the bottom bar, the article list,
 * an article on a phone and on a tablet, and an external article. The extension helpers tap,
 * destination and articles read the activity's views and navigation state. openInformation
 * combines them into the shared starting point for most tests: a shown information destination
 * with three article rows. Each test instance starts the API through AppHost and stops it after
 * the test.
 */
package no.velvavan.reiseguide

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.noties.markwon.core.spans.StrongEmphasisSpan
import no.velvavan.reiseguide.AppHost.currentFragment
import no.velvavan.reiseguide.databinding.ToastErrorBinding
import no.velvavan.reiseguide.ui.information.ArticleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InformationTest {
    /**
     * JUnit builds one instance per test method, so every test gets its own API, which stopApi
     * ends afterwards.
     */
    private val api = AppHost.startApi()

    @After
    fun stopApi() = api.stop()

    private fun MainActivity.tap(itemId: Int) = requireViewById<View>(itemId).performClick()

    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Only rows the RecyclerView has laid out as children are returned, so a count of 3 means all
     * three articles are on screen.
     */
    private fun MainActivity.articles() = requireViewById<RecyclerView>(R.id.article_list)
        .let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun openInformation(): MainActivity {
        val activity = AppHost.start().get()
        activity.tap(R.id.information)
        // Both the destination and the three laid-out rows are part of the condition, so callers
        // can index articles() right away.
        AppHost.settle { activity.destination() == R.id.info_dest && activity.articles().size == 3 }
        return activity
    }

    private fun ArticleFragment.text(id: Int) = requireView().requireViewById<TextView>(id).text

    @Test
    fun bottomBarSwitchesBetweenMapAndInformation() {
        val activity = AppHost.start().get()
        val bar = activity.requireViewById<BottomNavigationView>(R.id.floating_bar)

        activity.tap(R.id.information)
        AppHost.settle { activity.destination() == R.id.info_dest && bar.selectedItemId == R.id.information }
        // The fragment is kept so a second tap on the already selected item can be checked to
        // leave the same instance in place rather than navigating again.
        val information = activity.currentFragment()
        activity.tap(R.id.information)
        AppHost.settle { true }
        assertSame(information, activity.currentFragment())

        activity.tap(R.id.map)
        AppHost.settle { activity.destination() == R.id.map_dest && bar.selectedItemId == R.id.map }
    }

    @Test
    fun informationListsTheStationInfoArticlesInOrder() {
        val titles = openInformation().articles().map { it.requireViewById<TextView>(R.id.title).text.toString() }

        assertEquals(listOf("Slik tømmer du gråvann", "Kassettoalett", "Regler for tømming"), titles)
    }

    @Test
    fun anArticleOpensOnAPhoneAndItsBackButtonReturns() {
        val activity = openInformation()
        // The adapter is taken before navigating away, so the test can later check that the list's
        // destroyed view no longer observes it.
        val keptAdapter = activity.requireViewById<RecyclerView>(R.id.article_list).adapter!!

        activity.articles()[0].performClick()
        AppHost.settle { activity.destination() == R.id.article_dest }
        val article = activity.currentFragment() as ArticleFragment
        assertEquals("Slik tømmer du gråvann", article.text(R.id.title).toString())
        // The body is rendered from Markdown by Markwon: the text must have no bold markers left,
        // and a StrongEmphasisSpan must stand in their place.
        val content = article.text(R.id.content) as Spanned
        assertTrue(content.startsWith("Gråvann") && "Skyll risten etterpå" in content && "**" !in content)
        assertTrue(content.getSpans(0, content.length, StrongEmphasisSpan::class.java).isNotEmpty())

        assertFalse("the list's old view still observes the kept adapter", keptAdapter.hasObservers())

        article.requireView().requireViewById<View>(R.id.back_button).performClick()
        AppHost.settle { activity.destination() == R.id.info_dest && activity.articles().size == 3 }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    fun anArticleOpensBesideTheListOnATablet() {
        val activity = openInformation()

        activity.articles()[1].performClick()
        val index = activity.currentFragment()
        // The article is looked up in the index fragment's child fragment manager, and its view
        // must exist before its text is read.
        AppHost.settle { (index.childFragmentManager.findFragmentById(R.id.article_container) as? ArticleFragment)?.view != null }
        val article = index.childFragmentManager.findFragmentById(R.id.article_container) as ArticleFragment
        assertEquals(R.id.info_dest, activity.destination())
        assertEquals("Kassettoalett", article.text(R.id.title).toString())
        // The rendered content is trimmed before comparing, since the rendering can leave
        // whitespace around the text.
        assertEquals("Tøm kassetten i latrineluken, aldri i risten.", article.text(R.id.content).toString().trim())
        // In this side-by-side layout the back button is gone, and the destination stays
        // info_dest.
        assertEquals(View.GONE, article.requireView().requireViewById<View>(R.id.back_button).visibility)
    }

    @Test
    fun anExternalArticleOpensItsUrl() {
        val activity = openInformation()

        activity.articles()[2].performClick()
        // The third article links out: tapping it starts an ACTION_VIEW intent for its URL, and
        // navigation stays on the information destination.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://regler.example/tomming"), intent.data)
        assertEquals(R.id.info_dest, activity.destination())

        // With checkActivities on, Robolectric makes startActivity throw when no activity resolves
        // the intent, so the second tap checks that this ends in an error toast and the activity
        // keeps running.
        shadowOf(activity.application).checkActivities(true)
        activity.articles()[2].performClick()
        AppHost.settle { ShadowToast.getLatestToast() != null }
        // The toast carries a data-bound custom view, and its binding is read to get the shown
        // text.
        val toast = DataBindingUtil.getBinding<ToastErrorBinding>(ShadowToast.getLatestToast().view!!)!!
        assertEquals("No application available to handle email", toast.text)
        assertFalse(activity.isFinishing)
    }
}
