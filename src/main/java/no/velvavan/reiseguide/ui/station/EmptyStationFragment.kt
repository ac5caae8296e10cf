/*
 * Shows an overlay for a station that has no further content, using a station decoded from JSON in
 * the fragment arguments. onCreate must decode the station before the view model is first used,
 * because the view model's factory takes it. onCreate also hides the shared floating bar, and
 * onDestroy shows it again. Tapping the background or pressing back clears the repository's
 * selected station. Button events arrive from the view model as channels and are collected while
 * the view lifecycle is active, and each one opens an external URI built from station fields.
 */
package no.velvavan.reiseguide.ui.station

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.decodeFromString
import no.velvavan.reiseguide.databinding.FragmentEmptyStationBinding
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.openUri
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

class EmptyStationFragment: Fragment() {

    companion object {

        fun newInstance(): EmptyStationFragment =
            EmptyStationFragment()

        /**
         * Callers must put the station here as a JSON string; if it is missing, onCreate throws at
         * the !! assertion.
         */
        const val STATION_DATA_KEY = "station_data"
    }

    private lateinit var binding: FragmentEmptyStationBinding

    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()

    /**
     * Assigned in onCreate; reading it any earlier throws an uninitialized-property exception.
     */
    internal lateinit var station: EmptyStation

    /**
     * The delegate is lazy, so the factory reads station only when viewModel is first accessed in
     * onCreateView, after onCreate has set it.
     */
    private val viewModel: EmptyStationViewModel by viewModels {
        EmptyStationViewModel.Factory(station)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        station = json.decodeFromString<EmptyStation>(requireArguments().getString(STATION_DATA_KEY)!!)
        floatingBarViewModel.hidden.tryEmit(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentEmptyStationBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@EmptyStationFragment.viewModel
            emptyStationBackground.setOnClickListener {
                stationRepository.selectedStation.tryEmit(null)
            }

            // Prevent clicks on dialog from propagating to background
            emptyStationLayout.setOnTouchListener { v, _ ->
                v.performClick()
                true
            }
        }
        // Back clears the selection, the same as tapping the background, while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            stationRepository.selectedStation.tryEmit(null)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tellUsAboutChanges.paint.isUnderlineText = true
            website.paint.isUnderlineText = true
        }

        collectFlows()
    }

    override fun onDestroy() {
        super.onDestroy()
        floatingBarViewModel.hidden.tryEmit(false)
    }

    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {

        // Because receiveAsFlow reads a channel, each event is delivered once to a single
        // collector and is not replayed when the view is recreated.
        viewModel.onTellUs.receiveAsFlow().collectIn(this) {
            val name = station.name
            // The subject is encoded so that spaces and commas in the name and region stay inside
            // the mailto query.
            val uri = Uri.parse("mailto:tips@travelguide.example?subject=" + Uri.encode("Tips om $name, ${station.region}"))
            requireContext().openUri(uri)
        }

        viewModel.onWebsite.receiveAsFlow().collectIn(this) {
            // If the station has no website, the event is ignored.
            station.website?.let { website ->
                requireContext().openUri(website)
            }
        }

        viewModel.onNavigate.receiveAsFlow().collectIn(this) {
            // The destination is sent as "latitude,longitude", for example 59.91,10.75, and
            // appendQueryParameter encodes the comma.
            val navigationUri = Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()
                .appendQueryParameter("destination", "${station.location.coordinate.latitude},${station.location.coordinate.longitude}")
                .appendQueryParameter("travelmode", "driving")
                .appendQueryParameter("dir_action", "navigate")
                .build()

            requireContext().openUri(navigationUri)
        }
    }
}
