package no.velvavan.reiseguide

import android.os.Looper
import java.time.Duration
import no.velvavan.reiseguide.system.prelude.ApplicationFocus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Alone in its class: the process lifecycle is one a JVM, as it is one a process. */
@RunWith(RobolectricTestRunner::class)
class ApplicationFocusTest {
    @Test
    fun focusIsForegroundWhileTheAppIsStartedAndBackgroundAfter() {
        val controller = AppHost.start()
        assertEquals(ApplicationFocus.State.FOREGROUND, BaseApplication.focus.flow.value)

        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ApplicationFocus.State.BACKGROUND, BaseApplication.focus.flow.value)
    }
}
