/*
 * Checks the explore sections, search and its filter sheet, the search provider's failed state,
 * and the category tree, all against the rule's server. Lists are read through their adapters
 * rather than their child views, so rows off screen count too. The search tests first wait for the
 * provider status layout to be gone before typing or filtering.
 */
package io.github.obvilia.kitsune

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.util.ui.BindingListAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExploreAndSearchTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * Casts the adapter to BindingListAdapter and each item to MediaAdapter, so it throws if a
     * list holds any other item type.
     */
    private fun titles(list: RecyclerView) = (list.adapter as BindingListAdapter<*, *>).items.map { (it as MediaAdapter).title }

    @Test
    fun eachExploreSectionShowsTheMediaInItsOrder() {
        val home = startApp().window.decorView
        // The five ids are mapped in fixed order to their inner rv_media lists, so sections[0] is
        // trending and sections[4] most popular.
        val sections = listOf(R.id.section_trending, R.id.section_top_airing, R.id.section_top_upcoming, R.id.section_highest_rated, R.id.section_most_popular)
            .map { home.find<View>(it).find<RecyclerView>(R.id.rv_media) }
        // Nothing is checked until every section holds at least one title.
        waitUntil { sections.all { titles(it).isNotEmpty() } }

        // Sections that may hold more are compared only on their leading titles; sections[1] and
        // sections[2] must match in full.
        assertEquals(listOf("Cowboy Bebop", "Mushishi", "Frieren", "Dungeon Meshi"), titles(sections[0]).take(4))
        assertEquals(listOf("Dungeon Meshi"), titles(sections[1]))
        assertEquals(listOf("Orb: On the Movements of the Earth"), titles(sections[2]))
        assertEquals(listOf("Frieren", "Cowboy Bebop", "Mushishi"), titles(sections[3]).take(3))
        assertEquals(listOf("Cowboy Bebop", "Frieren", "Dungeon Meshi", "Mushishi"), titles(sections[4]).take(4))
    }

    @Test
    fun aSearchFindsATitleAndASubtypeFilterNarrowsIt() {
        val search = startApp().open(R.id.btn_nav_search)
        val results = search.find<RecyclerView>(R.id.rv_media)
        waitUntil { search.find<View>(R.id.layout_search_provider_status).visibility == View.GONE }
        // Passing true submits the query at once.
        search.find<SearchView>(R.id.search_view).setQuery("bebop", true)
        waitUntil { titles(results).size == 2 }
        // Compared as a set, so the order of the two matches is not fixed by this test.
        assertEquals(setOf("Cowboy Bebop", "Cowboy Bebop: The Movie"), titles(results).toSet())

        search.find<View>(R.id.btn_filter).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val filters = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { "movie" in texts(filters.find<View>(R.id.rv_subtype)) }
        // Picking TV must cut the results to the series alone and remove the lowercase movie entry
        // from the subtype list.
        clickText(filters.find<View>(R.id.rv_subtype), "TV")
        waitUntil { titles(results) == listOf("Cowboy Bebop") }
        assertTrue("movie" !in texts(filters.find<View>(R.id.rv_subtype)))
    }

    @Test
    fun theProvidersFailedStateOffersRetryAndRecovers() {
        // The server is unavailable before the app starts, so the search screen opens in its
        // failed state with a retry button.
        standIn.server.unavailable = true
        val search = startApp().open(R.id.btn_nav_search)
        val status = search.find<View>(R.id.layout_search_provider_status)
        waitUntil { "Search is not available" in texts(status) }
        assertEquals(View.VISIBLE, status.find<View>(R.id.btn_retry_search_provider).visibility)

        standIn.server.unavailable = false
        status.find<View>(R.id.btn_retry_search_provider).performClick()
        // After retry the status hides and the unfiltered list holds all 9 titles.
        waitUntil { status.visibility == View.GONE && titles(search.find(R.id.rv_media)).size == 9 }
    }

    @Test
    fun aCategoryOpensOneLevelBelowItAtATime() {
        // Adds category 5, Space Opera, under category 3 and tags anime 1 with it, giving the tree
        // a third level.
        standIn.server.put(JSONObject("""{"id": "5", "type": "categories", "attributes": {"title": "Space Opera"},
            "relationships": {"parent": {"data": {"type": "categories", "id": "3"}}}}"""))
        standIn.server.find("anime", "1")!!.getJSONObject("relationships").getJSONObject("categories").getJSONArray("data")
            .put(JSONObject().put("type", "categories").put("id", "5"))
        val search = startApp().open(R.id.btn_nav_search)
        waitUntil { search.find<View>(R.id.layout_search_provider_status).visibility == View.GONE }
        search.find<View>(R.id.btn_filter).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The tree's rows are the children of card_categories' first child.
        val nodes = ShadowDialog.getLatestDialog().window!!.decorView.find<ViewGroup>(R.id.card_categories).getChildAt(0) as ViewGroup
        // Keeps only the three watched names, in their on-screen order.
        fun shown() = texts(nodes).filter { it in setOf("Science Fiction", "Action", "Space Opera") }
        // Clicks the expand icon of the first row whose texts include the name.
        fun expand(name: String) =
            (0 until nodes.childCount).map { nodes.getChildAt(it) }.first { name in texts(it) }.find<View>(R.id.iv_expand).performClick()
        waitUntil { "Science Fiction" in shown() }

        // Expanding opens one level at a time: Science Fiction shows Action, Action shows Space
        // Opera, and collapsing Science Fiction hides both below it.
        assertEquals(listOf("Science Fiction"), shown())
        expand("Science Fiction")
        assertEquals(listOf("Science Fiction", "Action"), shown())
        expand("Action")
        assertEquals(listOf("Science Fiction", "Action", "Space Opera"), shown())
        expand("Science Fiction")
        assertEquals(listOf("Science Fiction"), shown())
    }
}
