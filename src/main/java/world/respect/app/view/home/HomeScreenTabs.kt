/*
 * Lists the home screen's tabs in order, each with the string resource for its label.
 */
package world.respect.app.view.home

import org.jetbrains.compose.resources.StringResource
import world.respect.shared.resources.Res

enum class HomeScreenTabs(val label: StringResource) {
    APPS(Res.string.apps),
    BOOKMARK(Res.string.bookmarks),
    COLLECTIONS(Res.string.collections),
}
