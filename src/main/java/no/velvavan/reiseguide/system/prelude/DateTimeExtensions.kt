package no.velvavan.reiseguide.system.prelude

import android.text.format.DateUtils

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.Duration

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Gets a [Duration] from [Instant] until now
 *
 * @receiver [Instant] to measure from
 *
 * @return [Duration] to now
 */
public fun Instant.durationSinceNow(): Duration = Clock.System.now() - this

/**
 * Formats an [Instant] to an elapsed time string
 */
public fun Instant.formatElapsedTime(
): String = durationSinceNow()
    .absoluteValue.inWholeSeconds
    .let(DateUtils::formatElapsedTime)

/**
 * Get the [LocalDateTime] in the current system time zone
 *
 * @receiver [Instant] to convert
 *
 * @return [LocalDateTime] in the current system time zone
 */
public fun Instant.toLocalDateTime(): LocalDateTime = toLocalDateTime(timeZone = TimeZone.currentSystemDefault())

/**
 * Format [LocalDateTime] to a date string `DD.M.YYYY`
 *
 * @receiver [LocalDateTime] to format
 *
 * @return Date string in the format `DD.M.YYYY`
 */
public fun LocalDateTime.toDateString(): String = this.run {
    "${dayOfMonth.toString().padStart(2, '0')}.${monthNumber}.${year}"
}

/**
 * Parse a string to an [Instant] using the provided [formatting] and return
 * it as a [LocalDateTime]
 *
 * @receiver Date string to be parsed
 *
 * @param formatting Date formatting for [DateTimeFormatter]
 * @param timeZone Time zone to use for the result
 *
 * @return Parsed [LocalDateTime]
 */
public fun String.toLocalDateTime(
    formatting: String,
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): LocalDateTime = this.run {
    // The text is parsed to an Instant, so the pattern needs a date and a time of day. A date-only
    // pattern fails in Instant::from. A pattern without an offset or zone is read in the system
    // default zone. The result is then shifted into timeZone, which may differ. Text that does not
    // match the pattern throws DateTimeParseException.
    DateTimeFormatter
        .ofPattern(formatting)
        .withLocale(Locale.getDefault())
        .withZone(ZoneId.systemDefault())
        .parse(this, java.time.Instant::from)
        .toKotlinInstant()
        .toLocalDateTime(timeZone)
}

/**
 * Create an [Instant] from milliseconds
 * 
 * @receiver Unix timestamp in milli seconds
 *
 * @return converted [Instant]
 */
public fun Long.msToInstant(): Instant = Instant.fromEpochMilliseconds(this)

/**
 * Create an [Instant] from seconds
 *
 * @receiver Unix timestamp in seconds
 *
 * @return converted [Instant]
 */
public fun Long.sToInstant(): Instant = Instant.fromEpochSeconds(this)

/**
 * Create an [Instant] from seconds
 *
 * @receiver Unix timestamp in seconds
 *
 * @return converted [Instant]
 */
public fun Int.toInstant(): Instant = Instant.fromEpochSeconds(this.toLong())
