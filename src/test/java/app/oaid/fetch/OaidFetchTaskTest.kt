/*
 * Runs OaidFetchTask against OaidStore, both with and without an OAID provider set on SdkHolder's
 * config. Without a provider the fetch stores nothing: the value stays blank with zero time, and a
 * value stored beforehand is kept. A provider's id is stored with a positive time. A null id
 * leaves the value blank and the time at zero.
 */
package app.oaid.fetch

import org.robolectric.RuntimeEnvironment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import unnamed.SdkHolder

@RunWith(RobolectricTestRunner::class)
class OaidFetchTaskTest {

    private val host = OaidHost(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        // The provider and the store are process-wide, so both are cleared after each test.
        SdkHolder.config().oaidProvider = null
        OaidStore.oaid = ""
        OaidStore.oaidTime = 0L
    }

    @Test
    fun deviceWithoutIdServiceGivesNoIdAndKeepsAStoredOne() {
        OaidFetchTask(host).invoke()
        assertEquals("", OaidStore.oaid)
        assertEquals(0L, OaidStore.oaidTime)

        OaidStore.oaid = "stored-before"
        OaidFetchTask(host).invoke()
        assertEquals("stored-before", OaidStore.oaid)
    }

    @Test
    fun providerIdIsStoredAndTimedButANullOneIsStoredBlankWithoutTime() {
        SdkHolder.config().oaidProvider = provider(null)
        OaidFetchTask(host).invoke()
        assertEquals("", OaidStore.oaid)
        assertEquals(0L, OaidStore.oaidTime)

        SdkHolder.config().oaidProvider = provider("id-1")
        OaidFetchTask(host).invoke()
        assertEquals("id-1", OaidStore.oaid)
        assertTrue(OaidStore.oaidTime > 0L)
    }

    private fun provider(id: String?) = object : SdkHolder.OaidProvider {
        override fun oaid(): String? = id
    }
}
