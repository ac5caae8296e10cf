/*
 * Fixed-message error that handleApiException returns for HTTP 401 and 403.
 */
package no.velvavan.reiseguide.system.network

class UnauthenticatedError : ApiError("You are not logged in")
