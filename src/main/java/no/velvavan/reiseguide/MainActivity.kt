/*
 * Hosts the app's main screen. It inflates the layout, keeps the floating bottom bar above the
 * system bars, and turns view-model events into location permission requests, alerts, navigation
 * and showing or hiding the bar. Events from LocationViewModel and FloatingBarViewModel are
 * collected in collectFlows and sent to the private helpers. Permission results go back through
 * PermissionsManager into LocationViewModel. Both result launchers are created as property
 * initializers, so they are registered while the activity is being constructed, before it starts.
 */
package no.velvavan.reiseguide

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.findNavController
import com.mapbox.android.core.permissions.PermissionsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import no.velvavan.reiseguide.databinding.ActivityMainBinding
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.setOnCompleteListener
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.ui.alerts.dismissAlert
import no.velvavan.reiseguide.ui.alerts.showAlert
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel
import no.velvavan.reiseguide.ui.main.LocationPermissionStatus
import no.velvavan.reiseguide.ui.main.LocationViewModel
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    private val locationViewModel: LocationViewModel by viewModels()
    private val floatingBarViewModel: FloatingBarViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding
    /**
     * Latest bottom inset of the system bars, refreshed each time window insets are applied to the
     * root view.
     */
    private var bottomInsets = 0

    /**
     * Built on the first permission result, with locationViewModel as the listener that receives
     * the forwarded result.
     */
    private val permissionsManager by lazy {
        PermissionsManager(locationViewModel)
    }

    /**
     * Turns the map result into the array form PermissionsManager expects, with request code 0: a
     * grant becomes 0, which matches PackageManager.PERMISSION_GRANTED, and a denial becomes 1.
     */
    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResult ->
            permissionsManager.onRequestPermissionsResult(
                0,
                permissionResult.keys.toTypedArray(),
                permissionResult.values.map { if (it) 0 else 1 }.toIntArray()
            )
            // Check if the user tapped "Do not ask again"
            val shouldShowRationale = permissionResult.keys.any {
                // After a result, this returns false for a permission the user refused with "Do
                // not ask again". For example, if both coarse and fine were refused that way,
                // any{} is false.
                shouldShowRequestPermissionRationale(it)
            }
            val isGranted = permissionResult.values.all { it }
            // The denied alert is posted only when no rationale can be shown and at least one
            // permission is missing. A plain refusal that can still be asked again posts nothing.
            // If coarse is granted but fine is refused permanently, all{} is false and the alert
            // is still posted.
            if (!shouldShowRationale && !isGranted) {
                locationViewModel.onPermissionDenied.post()
            }
        }

    /**
     * Runs when the user returns from the system settings screen, whatever the result, because
     * permissions may have been changed there.
     */
    private val manualPermissions = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Refresh permission status.
        locationViewModel.refreshPermissionStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before setupFloatingBar and collectFlows, since both read it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFloatingBar()

        collectFlows()
    }

    private fun setupFloatingBar() {
        // Clears any insets listener on the bar itself, so its spacing comes only from the margin
        // set below.
        binding.floatingBar.setOnApplyWindowInsetsListener(null)
        binding.root.applyWindowInsets { _, windowInsets ->
            val systemBars = windowInsets.systemBars
            bottomInsets = systemBars.bottom
            binding.floatingBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For example, a 126 px navigation bar and 48dp at density 3 (144 px) give a
                // bottom margin of 270 px.
                bottomMargin = bottomInsets + 48.dpToPx()
            }
            windowInsets
        }

        // The listener returns the result of tryEmit, so the tapped item is shown as selected only
        // when the emit succeeded. Navigation happens later, when the emitted id is collected in
        // collectFlows.
        binding.floatingBar.setOnItemSelectedListener { menuItem ->
            floatingBarViewModel.selectedItem.tryEmit(menuItem.itemId)
        }
    }

    private fun navigateTo(@IdRes menuId: Int) {
        val navController = binding.navHostFragment.findNavController()
        // Any menu id other than information or map gives null, and nothing happens.
        val destId = when (menuId) {
            R.id.information -> R.id.info_dest
            R.id.map -> R.id.map_dest
            else -> null
        }
        destId?.let {
            // Staying on the current destination skips navigation, so a tap on the current tab
            // adds no back-stack entry.
            if (navController.currentDestination?.id != destId) {
                // Moves between map and info use their named actions. From any other current
                // destination, it navigates straight to the destination id.
                when (navController.currentDestination?.id to destId) {
                    R.id.map_dest to R.id.info_dest -> {
                        Timber.v("navigating from map to info")
                        navController.navigate(R.id.map_to_info)
                    }
                    R.id.info_dest to R.id.map_dest -> {
                        Timber.v("navigating from info to map")
                        navController.navigate(R.id.info_to_map)
                    }
                    else -> navController.navigate(destId, null)
                }
            }
        }
    }

    private fun collectFlows(): Job =
        repeatInLifecycle {
            // Launch location permission request.
            locationViewModel.onPermissionRequest
                .receiveAsFlow()
                .collectIn(this) {
                    // Each event sent on the channel is received by one collector only once.
                    requestLocationPermissions()
                }
            // User denied permission request and should be informed.
            locationViewModel.onPermissionDenied
                .receiveAsFlow()
                .collectIn(this) {
                    showLocationDeniedAlert()
                }
            // Hide location permission alert if granted.
            locationViewModel.permissionStatus.collectIn(this) { status ->
                if (status == LocationPermissionStatus.GRANTED
                    || status == LocationPermissionStatus.GRANTED_BACKGROUND
                ) {
                    // The tag matches the one used in showLocationDeniedAlert, so this dismisses
                    // that dialog once permission arrives.
                    dismissAlert(supportFragmentManager, "LocationPermissionDialog")
                }
            }
            // Floating bar item selections.
            floatingBarViewModel.selectedItem.shareIn(
                this,
                SharingStarted.WhileSubscribed(2000),
                2
            ).collectIn(this) { menuId ->
                binding.floatingBar.selectedItemId = menuId
                navigateTo(menuId)
            }
            // Hide floating bar.
            floatingBarViewModel.hidden.collectIn(this) { hidden ->
                if (hidden) {
                    // Fades the bar out and marks it gone only after the fade has finished.
                    binding.floatingBar.animate()
                        .alpha(0f)
                        .setOnCompleteListener {
                            binding.floatingBar.isVisible = false
                        }
                } else {
                    // Alpha is reset to 0 before the bar is made visible, so the fade-in always
                    // starts from transparent.
                    binding.floatingBar.alpha = 0f
                    binding.floatingBar.isVisible = true
                    binding.floatingBar.animate()
                        .alpha(1f)
                        .setOnCompleteListener {
                            binding.floatingBar.isVisible = true
                        }
                }
            }
        }

    private fun requestLocationPermissions(requestBackgroundPermission: Boolean = false) {
        // Background location is requested on its own, and only on Q or later when the flag is
        // set. Callers in this class use the default false, so they ask for coarse and fine
        // together.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && requestBackgroundPermission) {
            listOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        permissionsRequest.launch(permissions.toTypedArray())
    }

    /**
     * OK opens this app's details page in system settings through manualPermissions, which
     * refreshes the permission status when the user comes back.
     */
    private fun showLocationDeniedAlert() {
        showAlert(
            supportFragmentManager,
            title = R.string.permission_not_granted.l10n(),
            message = R.string.we_dont_have_location_permission.l10n(),
            tag = "LocationPermissionDialog",
            onCancel = {
                true
            },
            onOk = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )
                manualPermissions.launch(intent)
                true
            }
        )
    }
}
