package no.velvavan.reiseguide.system.network

import kotlinx.serialization.SerializationException
import no.velvavan.reiseguide.system.network.models.ApiErrorResponse
import retrofit2.HttpException
import timber.log.Timber

/**
 * Map an exception from an API call to an appropriate error. For an HttpException, try and
 * extract the error object from the response; if we can't, use a generic message.
 */
fun handleApiException(exception: Exception): Exception {
    return when (exception) {
        is HttpException -> handleCrewApiResponse(exception)
        is ApiError -> exception
        is SerializationException -> {
            Timber.e("Invalid response received: ${exception.message}")
            InvalidResponseError()
        }
        else -> {
            Timber.w("Unknown exception occurred: $exception")
            exception
        }
    }
}

private fun handleCrewApiResponse(exception: HttpException): Exception {
    val response = exception.response()
    // The error body can be read only once, so it is kept here for decoding and logging.
    val errorText = response?.errorBody()?.string()
    // Stays null when the body is missing or is not an ApiErrorResponse, and the error then falls
    // back to its default text.
    val message = errorText?.let {
        try {
            json.decodeFromString<ApiErrorResponse>(it).message
        } catch (e: Exception) {
            Timber.w("Error decoding exception: $errorText")
            null
        }
    }
    // 401 and 403 drop any server message; codes outside these sets, such as 400, give the generic
    // error without it.
    return when (exception.code()) {
        401, 403 -> UnauthenticatedError()
        404 -> NotFoundError(message)
        500, 501, 502, 503 -> GenericServerError(message)
        else -> {
            Timber.e("Unknown api exception occurred: ${exception.response()} $errorText")
            GenericServerError(null)
        }
    }
}
