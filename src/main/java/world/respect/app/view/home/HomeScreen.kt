/*
 * Shows the home area as a horizontal pager with one page per HomeScreenTabs entry, with a tab row
 * above it when there is more than one entry. The pager state is the single source of selection:
 * tapping a tab scrolls the pager, and the current page decides which tab is highlighted and which
 * page may push its app bar state to the host through onSetAppUiState. Each page gets its view
 * model from Koin and forwards that view model's navigation commands to respectNavController. The
 * COLLECTIONS page has no tab, so here it is reached only by swiping.
 */
package world.respect.app.view.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import world.respect.app.effects.AppUiStateEffect
import world.respect.app.view.apps.launcher.AppLauncherScreen
import world.respect.app.view.catalog.bookmark.BookmarkListScreen
import world.respect.app.view.catalog.opdsfeedlist.OpdsFeedListScreen
import world.respect.navigation.NavCommandEffect
import world.respect.shared.navigation.RespectComposeNavController
import world.respect.shared.viewmodel.app.appstate.AppUiState
import world.respect.shared.viewmodel.apps.launcher.AppLauncherViewModel
import world.respect.shared.viewmodel.catalog.bookmark.BookmarkListViewModel
import world.respect.shared.viewmodel.catalog.opdsfeedlist.OpdsFeedListViewModel

@Composable
fun HomeScreen(
    respectNavController: RespectComposeNavController,
    onSetAppUiState: (AppUiState) -> Unit,
) {
    // The page count follows the enum size, so adding an entry adds a page; page 0 is the first
    // entry.
    val pagerState = rememberPagerState(initialPage = 0) { HomeScreenTabs.entries.size }
    // The scope is tied to this composition and is needed because scrollToPage suspends; its
    // launched scrolls are cancelled if HomeScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Entry order in HomeScreenTabs is page order: the current page gives the selected tab.
    val selectedTab = HomeScreenTabs.entries[pagerState.currentPage]
    Column(modifier = Modifier.fillMaxSize()) {
        // With a single entry there is nothing to switch between, so no tab row is drawn.
        if(HomeScreenTabs.entries.size > 1) {
            // With APPS, BOOKMARK and COLLECTIONS at ordinals 0, 1 and 2, the COLLECTIONS page
            // gives minOf(2, 1) = 1, the BOOKMARK tab.
            SecondaryTabRow(
                // COLLECTIONS has no tab: its page keeps the indicator on the last tab.
                selectedTabIndex = minOf(pagerState.currentPage, HomeScreenTabs.COLLECTIONS.ordinal - 1),
            ) {
                // The collections tab is not shown in the tab row
                HomeScreenTabs.entries
                    .filter {
                        it != HomeScreenTabs.COLLECTIONS
                    }
                    .forEach {
                        // On the COLLECTIONS page no tab reports selected, even though the
                        // indicator sits on the last tab.
                        Tab(
                            selected = pagerState.currentPage == it.ordinal,
                            onClick = {
                                coroutineScope.launch {
                                    // This jumps straight to the page without a scroll animation.
                                    pagerState.scrollToPage(it.ordinal)
                                }
                            },
                            text = {
                                Text(text = stringResource(it.label))
                            }
                        )
                    }
            }
        }

        // During a swipe two pages can be composed at once, which is why each branch below checks
        // selectedTab before setting the app bar.
        HorizontalPager(
            state = pagerState,

            ) { page ->
            when (HomeScreenTabs.entries[page]) {
                HomeScreenTabs.APPS -> {
                    // Each branch wires its own view model's app bar state and navigation commands
                    // to the host; only the selected page sets the app bar.
                    val viewModel = koinViewModel<AppLauncherViewModel>()
                    if (selectedTab == HomeScreenTabs.APPS) AppUiStateEffect(viewModel.appUiState, onSetAppUiState)
                    // Navigation commands are collected for every composed page, not only the
                    // selected one.
                    NavCommandEffect(respectNavController, viewModel.navCommandFlow)

                    AppLauncherScreen(viewModel)
                }

                HomeScreenTabs.BOOKMARK -> {
                    val viewModel = koinViewModel<BookmarkListViewModel>()
                    if (selectedTab == HomeScreenTabs.BOOKMARK) AppUiStateEffect(viewModel.appUiState, onSetAppUiState)
                    NavCommandEffect(respectNavController, viewModel.navCommandFlow)

                    BookmarkListScreen(viewModel)
                }

                HomeScreenTabs.COLLECTIONS -> {
                    val viewModel = koinViewModel<OpdsFeedListViewModel>()
                    if (selectedTab == HomeScreenTabs.COLLECTIONS) AppUiStateEffect(viewModel.appUiState, onSetAppUiState)
                    NavCommandEffect(respectNavController, viewModel.navCommandFlow)

                    OpdsFeedListScreen(viewModel)
                }
            }
        }
    }
}
