/*
 * Defines MAP_REGION_SAVE_INTERVAL as a two-second Kotlin Duration.
 */
package no.velvavan.reiseguide.story.map

import kotlin.time.Duration.Companion.seconds

val MAP_REGION_SAVE_INTERVAL = 2.seconds
