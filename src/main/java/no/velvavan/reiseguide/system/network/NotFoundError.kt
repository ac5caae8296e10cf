/*
 * Not-found error; a null message falls back to default text.
 */
package no.velvavan.reiseguide.system.network

class NotFoundError(message: String?) : ApiError(message ?: "Not found")
