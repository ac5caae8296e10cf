/*
 * Runs a Mapbox map screen: it inflates the layout, places the map's ornaments clear of the system
 * bars, loads a light or dark style, and once that style is ready creates the location and data
 * controllers and starts collecting view-model flows. Station list updates go to the data
 * controller, and a selected station is shown as an EmptyStationFragment in a child container.
 * Locate events make the location controller follow the user. The controllers exist only from
 * style load until onDestroyView, which destroys and clears them.
 */
package no.velvavan.reiseguide.ui.map

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.encodeToString
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentMainMapBinding
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.ui.Theme
import no.velvavan.reiseguide.ui.appTheme
import no.velvavan.reiseguide.ui.main.LocationViewModel
import no.velvavan.reiseguide.ui.station.EmptyStationFragment

class MainMapFragment : Fragment(),
    OnApplyWindowInsetsListener
{
    private lateinit var binding: FragmentMainMapBinding

    private val viewModel by viewModels<MainMapViewModel>()
    private val locationViewModel by activityViewModels<LocationViewModel>()
    private lateinit var mapView: MapView
    // Nullable because the controllers are created only in the style-loaded callback, so every use
    // goes through ?. and does nothing before the style loads or after the view is destroyed.
    var mapDataController: MapDataController? = null
    var mapLocationController: MapLocationController? = null

    // MapView must be initialized using an access token
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        ResourceOptionsManager.getDefault(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        binding = FragmentMainMapBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        mapView = binding.mapView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onApplyWindowInsets reads mapView and binding, so this listener is attached only after
        // onCreateView has assigned both.
        binding.root.applyWindowInsets(this)
        setupMapView()
    }

    // Both controllers were built with viewLifecycleOwner and mapView, so they are destroyed and
    // cleared together with the view; a recreated view builds new ones on the next style load.
    override fun onDestroyView() {
        super.onDestroyView()
        mapDataController?.onDestroy()
        mapDataController = null
        mapLocationController?.onDestroy()
        mapLocationController = null
    }

    // Each ornament is offset by the system-bar inset plus a fixed margin, e.g. a 24 px top bar
    // and a 16 px margin put the compass 40 px from the top. The insets are returned as they are,
    // and the guidelines carry the same bar sizes into the layout.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val margin = R.dimen.map_button_margin.toDimenPx()
        mapView.compass.updateSettings {
            position = Gravity.START or Gravity.TOP
            marginTop = (insets.systemBars.top + margin).toFloat()
            marginLeft = (insets.systemBars.left + margin).toFloat()
        }
        mapView.logo.updateSettings {
            position = Gravity.START or Gravity.BOTTOM
            marginBottom = (insets.systemBars.bottom + margin).toFloat()
            marginLeft = (insets.systemBars.left + margin).toFloat()
        }
        mapView.attribution.updateSettings {
            position = Gravity.START or Gravity.BOTTOM
            marginBottom = (insets.systemBars.bottom + margin).toFloat()
            marginLeft = (insets.systemBars.left + margin).toFloat()
            iconColor = R.color.primary.toColor()
        }
        mapView.scalebar.enabled = false

        binding.insetsGuidelineTop.setGuidelineBegin(insets.systemBars.top)
        binding.insetsGuidelineStart.setGuidelineBegin(insets.systemBars.left)
        binding.insetsGuidelineEnd.setGuidelineEnd(insets.systemBars.right)

        return insets
    }

    private fun setupMapView() {
        // Exhaustive over LIGHT and DARK, so a new UIMode value will not compile until it gets a
        // style here.
        val style = when (appTheme.uiMode) {
            Theme.UIMode.LIGHT -> "mapbox://styles/mapbox/streets-v11"
            Theme.UIMode.DARK -> "mapbox://styles/mapbox/traffic-night-v2"
        }

        mapView.getMapboxMap().loadStyleUri(style) {
            // The location controller is built first because the data controller takes it as a
            // constructor argument; the !! reads the value assigned on the line above.
            mapLocationController = MapLocationController(requireContext(), viewLifecycleOwner, mapView, viewModel, locationViewModel)
            mapDataController = MapDataController(requireContext(), viewLifecycleOwner, mapView, viewModel, mapLocationController!!)

            collectFlows()
        }
    }

    // refreshStations is called before the collectors start, so the emptyStations collector
    // receives the refreshed list when it arrives.
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        // Kick off refresh
        viewModel.refreshStations()

        // Observe and update map when available stations update
        viewModel.emptyStations.collectIn(this) { stations ->
            mapDataController?.reloadAnnotations(stations)
        }

        // Observe selected station
        viewModel.selectedStation.collectIn(this) { station ->
            if (station != null) {
                // Popping an existing station panel first keeps at most one entry on the back
                // stack: selecting A and then B removes A's entry before B's replace is committed.
                if (childFragmentManager.fragments.firstOrNull() is EmptyStationFragment) {
                    childFragmentManager.popBackStackImmediate()
                }
            }

            if (station != null) {
                childFragmentManager.commit {
                    setCustomAnimations(
                        R.anim.fade_in_down,
                        R.anim.fade_out_up,
                        R.anim.fade_in_down,
                        R.anim.fade_out_up
                    )
                    replace(
                        R.id.empty_station_fragment_container,
                        EmptyStationFragment::class.java,
                        bundleOf(EmptyStationFragment.STATION_DATA_KEY to json.encodeToString(station)),
                    )
                    addToBackStack(null)
                }
            } else {
                // A null selection pops the back-stack entry, which removes the station panel with
                // its exit animation.
                childFragmentManager.popBackStack()
            }
        }

        // Center the map on the user when requested
        viewModel.onLocate.receiveAsFlow().collectIn(this) {
            // receiveAsFlow reads from a channel, so each locate event is received only once, by a
            // single collector.
            mapLocationController?.followUser()
        }
    }
}
