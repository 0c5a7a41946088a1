/*
 * The base for page view models, giving each a fixed title flow and a channel of commands that the
 * host's effects collect.
 */
package world.respect.shared.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.jetbrains.compose.resources.StringResource
import world.respect.shared.navigation.NavCommand
import world.respect.shared.viewmodel.app.appstate.AppUiState

/** A page's view model: it sets the app bar state and sends navigation commands to the host. */
abstract class RespectViewModel(title: StringResource) : ViewModel() {
    /**
     * Exposed as a read-only Flow; it is a StateFlow, so every collector gets the title state at
     * once.
     */
    val appUiState: Flow<AppUiState> = MutableStateFlow(AppUiState(title))

    /**
     * With no replay or buffer, commands emitted while nothing collects are dropped, and emit
     * suspends until every current collector takes the command.
     */
    protected val _navCommandFlow = MutableSharedFlow<NavCommand>()
    val navCommandFlow: Flow<NavCommand> = _navCommandFlow
}
