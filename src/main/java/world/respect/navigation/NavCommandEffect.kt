/*
 * Feeds a view model's navigation commands into the nav controller, collecting only while the
 * caller stays composed.
 */
package world.respect.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import world.respect.shared.navigation.NavCommand
import world.respect.shared.navigation.RespectComposeNavController

/** Hands each command from the flow to the nav controller while composed. */
@Composable
fun NavCommandEffect(navController: RespectComposeNavController, navCommandFlow: Flow<NavCommand>) {
    // Keyed only on the flow: a new flow restarts collection, but a new navController is not
    // picked up until then.
    LaunchedEffect(navCommandFlow) {
        navCommandFlow.collect { navController.onCollectNavCommand(it) }
    }
}
