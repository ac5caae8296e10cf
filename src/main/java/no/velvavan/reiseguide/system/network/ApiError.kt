/*
 * Base exception for API errors; the required message is passed on to Exception.
 */
package no.velvavan.reiseguide.system.network

open class ApiError(
    override val message: String
) : Exception(message)
