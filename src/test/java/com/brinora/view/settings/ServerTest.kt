package com.brinora.view.settings

import android.os.Looper
import com.brinora.server.BrinoraServer
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs a test against the backend stand-in on a free port, signed in as the seed's member BRN1001.
 */
abstract class ServerTest {
    val server = BrinoraServer()

    @Before
    fun startServer() {
        server.start(0)
        System.setProperty(UrlGenerator.SERVER_URL_SETTING, server.url())
        Constants.MATRIID = "BRN1001"
    }

    @After
    fun stopServer() = server.stop()

    fun member(id: String = "BRN1001") = server.state.members[id]!!

    /** Runs the main looper until done() holds (the server's answers arrive there). */
    fun waitFor(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        fail("no answer in time")
    }
}
