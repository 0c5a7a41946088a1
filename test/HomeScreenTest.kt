/*
 * Drives the whole window through Compose UI tests and checks that tab clicks and horizontal
 * swipes change both the shown page and the app bar title.
 */
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import world.respect.app.App
import world.respect.app.appModule

class HomeScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @After
    fun tearDown() {
        // Koin is stopped after each test, because startKoin throws if a context is already
        // running.
        stopKoin()
    }

    @Test
    fun tabsAndSwipeChangePageAndTitle() {
        startKoin { modules(appModule) }
        rule.setContent { App() }
        // Tab and title
        rule.onAllNodesWithText("Apps").assertCountEquals(2)
        rule.onNodeWithText("No apps yet").assertIsDisplayed()
        // Collections is neither the current title nor a tab, so no node shows it.
        rule.onAllNodesWithText("Collections").assertCountEquals(0)

        rule.onNodeWithText("Bookmarks").performClick()
        rule.onNodeWithText("No bookmarks yet").assertIsDisplayed()
        rule.onAllNodesWithText("Bookmarks").assertCountEquals(2)
        // Apps now appears only once, as its tab, because the title has switched to Bookmarks.
        rule.onAllNodesWithText("Apps").assertCountEquals(1)
        // Mid-swipe the incoming page shows its own screen; let go, and page and title stay
        rule.onRoot().performTouchInput { down(center); moveBy(Offset(width / 3f, 0f)) }
        rule.onNodeWithText("No apps yet").assertExists()
        rule.onRoot().performTouchInput { advanceEventTime(500); up() }
        rule.onAllNodesWithText("Bookmarks").assertCountEquals(2)

        // swipeLeft moves from Bookmarks to the next page, Collections.
        rule.onRoot().performTouchInput { swipeLeft() }
        rule.onNodeWithText("No collections yet").assertIsDisplayed()
        // Title only: Collections has no tab
        rule.onAllNodesWithText("Collections").assertCountEquals(1)
    }
}
