/*
 * Fixed-message error that handleApiException returns for serialization failures.
 */
package no.velvavan.reiseguide.system.network

class InvalidResponseError : ApiError("Invalid response from server")
