/*
 * Prepares display-ready text and tap events for the detail screen of one EmptyStation. The
 * station is fixed at construction, so most derived strings are lazy and computed once on first
 * read. Tap handlers either clear the repository's selected station or post to one of three event
 * channels for the view to act on. Factory exists because the ViewModel needs the station as a
 * constructor argument.
 */
package no.velvavan.reiseguide.ui.station

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDateString
import no.velvavan.reiseguide.system.prelude.toDrawable

class EmptyStationViewModel(
	val station: EmptyStation,
) : ViewModel() {

	// Municipality and region, joined only when both are present and differ
	val subtitle by lazy {
		// Example: municipality "Bergen" with region "Bergen" yields just "Bergen"; a blank
		// municipality falls back to region, which may itself be blank.
		if (station.municipality.isNotBlank() && station.region.isNotBlank() && station.municipality != station.region)
			"${station.municipality}, ${station.region}"
		else if (station.municipality.isNotBlank())
			station.municipality
		else
			station.region
	}

	/**
	 * Each comma-separated part is trimmed and put on its own line, so "Storgata 1, 0155 Oslo"
	 * becomes "Storgata 1" over "0155 Oslo".
	 */
	val address by lazy { station.location.address.split(",").joinToString("\n") { it.trim() } }

	val coordinates by lazy {
		// Cuts each Double's text to 12 characters rather than rounding it.
		station.location.coordinate.latitude.toString().take(12) + "\n" +
				station.location.coordinate.longitude.toString().take(12)
	}

	val isWebsiteVisible by lazy { station.website != null }
	/**
	 * Shows only the host, or an empty string when there is no website.
	 */
	val website by lazy { station.website?.host ?: "" }

	val isCommentVisible by lazy { station.comment.isNotBlank() }

	val source by lazy { "${R.string.source.l10n()}: ${station.source}" }

	/**
	 * Not lazy, so it is built when the ViewModel is constructed.
	 */
	val tellUsAboutChanges =
		"${R.string.tell_us_about_changes.l10n()} / ${R.string.send_images.l10n()}"

	val lastUpdated by lazy {
		val date = station.updated.toLocalDateTime(TimeZone.currentSystemDefault()).toDateString()
		"${R.string.last_updated.l10n()}: $date"
	}

	val onWebsite: Channel<Unit> = Channel.eventChannel()
	val onTellUs: Channel<Unit> = Channel.eventChannel()
	val onNavigate: Channel<Unit> = Channel.eventChannel()


	/**
	 * Null means the attribute is unknown and gets the neutral text color instead of green or red.
	 */
	fun colorForAttr(attr: Boolean?): Int = when (attr) {
		true -> R.color.green.toColor()
		false -> R.color.red.toColor()
		null -> R.color.default_textcolor.toColor()
	}

	fun indicatorForAttr(attr: Boolean?): Drawable? = when (attr) {
		true -> R.drawable.ic_indicator_true.toDrawable()
		false -> R.drawable.ic_indicator_false.toDrawable()
		null -> R.drawable.ic_indicator_null.toDrawable()
	}

	fun onTapClose() {
		// Emitting null clears the current selection in the shared repository.
		stationRepository.selectedStation.tryEmit(null)
	}

	fun onTapWebsite() {
		onWebsite.post()
	}

	fun onTapTellUs() {
		onTellUs.post()
	}

	fun onTapNavigate() {
		onNavigate.post()
	}

	class Factory(private val station: EmptyStation) : ViewModelProvider.NewInstanceFactory() {

		@Suppress("unchecked_cast")
		override fun <T : ViewModel> create(modelClass: Class<T>): T = EmptyStationViewModel(
			station
		) as T
	}
}
