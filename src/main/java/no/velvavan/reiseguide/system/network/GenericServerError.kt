/*
 * Server error whose message falls back to generic text when null.
 */
package no.velvavan.reiseguide.system.network

class GenericServerError(message: String?) : ApiError(message ?: "Unknown Server Error")
