/*
 * Checks PairingPayload.parse on typed codes and pairing links. Spaces in the code are removed,
 * even when they are percent-encoded, and the server parameter is URL-decoded. Input with a
 * non-digit, no code, a short code or a broken escape gives null.
 */
package child.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PairingPayloadTest {

    @Test
    fun parseAcceptsTypedCodesAndPairingLinksOnly() {
        assertEquals(PairingPayload("12345678", null), PairingPayload.parse(" 1234 5678 "))
        assertEquals(PairingPayload("12345678", "http://localhost:8080"),
            PairingPayload.parse("solvovan://pair?code=1234%205678&server=http%3A%2F%2Flocalhost%3A8080"))
        // A link without server leaves the choice of server to the caller.
        assertEquals(PairingPayload("12345678", null), PairingPayload.parse("solvovan://pair?code=12345678"))
        for (bad in listOf("12a45678", "solvovan://pair?server=x", "solvovan://pair?code=123", "solvovan://pair?code=%zz")) {
            // The input is passed as the assertion message, so a failure names the string that was
            // wrongly accepted.
            assertNull(bad, PairingPayload.parse(bad))
        }
    }
}
