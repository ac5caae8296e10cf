/*
 * Plain JUnit tests for handleApiException. http wraps a status code and response body into a
 * Retrofit HttpException, and described prints the result's class name and message. 401 and 403
 * become an unauthenticated error. 404 and 500 to 503 carry the server's message when the body
 * parses, with fixed fallbacks otherwise. Other exceptions pass through, except serialization
 * failures, which become InvalidResponseError.
 */
package no.velvavan.reiseguide

import java.io.IOException
import kotlinx.serialization.SerializationException
import no.velvavan.reiseguide.system.network.GenericServerError
import no.velvavan.reiseguide.system.network.InvalidResponseError
import no.velvavan.reiseguide.system.network.NotFoundError
import no.velvavan.reiseguide.system.network.UnauthenticatedError
import no.velvavan.reiseguide.system.network.handleApiException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiExceptionTest {
    private val body = """{"status": "error", "message": "Fra serveren"}"""

    private fun http(code: Int, text: String = body) =
        handleApiException(HttpException(Response.error<Any>(code, text.toResponseBody("application/json".toMediaType()))))

    private fun Exception.described() = javaClass.simpleName + ": " + message

    @Test
    fun statusCodesBecomeTheirErrorsWithTheServersMessage() {
        assertEquals("UnauthenticatedError: You are not logged in", http(401).described())
        assertEquals("UnauthenticatedError: You are not logged in", http(403).described())
        assertEquals("NotFoundError: Fra serveren", http(404).described())
        // A body that isn't JSON falls back to the fixed "Not found" message.
        assertEquals("NotFoundError: Not found", http(404, "<html>").described())
        for (code in 500..503) {
            assertEquals("GenericServerError: Fra serveren", http(code).described())
        }
        // An empty body loses the server's message even for a code within 500 to 503.
        assertEquals("GenericServerError: Unknown Server Error", http(502, "").described())
        // 400 and 504 lie outside the handled codes, so they get the fixed message even though
        // their body parses.
        assertEquals("GenericServerError: Unknown Server Error", http(400).described())
        assertEquals("GenericServerError: Unknown Server Error", http(504).described())
    }

    @Test
    fun otherExceptionsPassOrBecomeInvalidResponses() {
        val notFound = NotFoundError(null)
        // An exception already of the app's kinds comes back as the same object, not wrapped.
        assertSame(notFound, handleApiException(notFound))
        assertEquals(InvalidResponseError::class.java, handleApiException(SerializationException("bad")).javaClass)
        val io = IOException("down")
        assertSame(io, handleApiException(io))
    }
}
