/*
 * Navigation is expressed as commands that one controller applies to an observable list of routes.
 */
package world.respect.shared.navigation

import androidx.compose.runtime.mutableStateListOf

/** What a view model asks the host to do with the back stack. */
sealed interface NavCommand {
    data class Navigate(val route: String) : NavCommand
    data object PopUp : NavCommand
}

/** Carries out NavCommands on the window's back stack of routes, which starts at startRoute. */
class RespectComposeNavController(startRoute: String) {
    /**
     * A snapshot state list, so composables that read it recompose on push or pop.
     */
    val backStack = mutableStateListOf(startRoute)

    fun onCollectNavCommand(navCommand: NavCommand) {
        when (navCommand) {
            is NavCommand.Navigate -> backStack.add(navCommand.route)
            // The start route is never popped, so the stack never becomes empty.
            NavCommand.PopUp -> if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
        }
    }
}
