/*
 * Starts Koin and opens the desktop window, whose content is an app bar above the home screen. App
 * owns the app bar state and the navigation back stack. HomeScreen gets the controller and a
 * callback that pages use to replace the app bar state.
 */
package world.respect.app

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import world.respect.app.view.home.HomeScreen
import world.respect.shared.navigation.RespectComposeNavController
import world.respect.shared.viewmodel.app.appstate.AppUiState
import world.respect.shared.viewmodel.apps.launcher.AppLauncherViewModel
import world.respect.shared.viewmodel.catalog.bookmark.BookmarkListViewModel
import world.respect.shared.viewmodel.catalog.opdsfeedlist.OpdsFeedListViewModel

/**
 * Registers the three page view models so Koin can create them on request; their constructors take
 * no arguments.
 */
val appModule = module {
    viewModelOf(::AppLauncherViewModel)
    viewModelOf(::BookmarkListViewModel)
    viewModelOf(::OpdsFeedListViewModel)
}

fun main() {
    // Koin starts before the window composes, so the module is registered before anything
    // composes; HomeScreenTest also starts Koin before setContent.
    startKoin { modules(appModule) }
    application {
        Window(onCloseRequest = ::exitApplication, title = "Home") {
            App()
        }
    }
}

/** The window's content: an app bar over the home screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun App() {
    // remember keeps a single controller, starting at the home route, across recompositions.
    val navController = remember { RespectComposeNavController("home") }
    var appUiState by remember { mutableStateOf(AppUiState()) }
    MaterialTheme {
        Column {
            TopAppBar(title = { Text(appUiState.title?.let { stringResource(it) } ?: "") })
            HomeScreen(navController, onSetAppUiState = { appUiState = it })
        }
    }
}
