/*
 * Renders the bookmark list page as a single placeholder text that fills its space.
 */
package world.respect.app.view.catalog.bookmark

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.resources.Res
import world.respect.shared.viewmodel.catalog.bookmark.BookmarkListViewModel

/**
 * The text comes from Res.string.no_bookmarks; HomeScreenTest clicks the Bookmarks tab and expects
 * it displayed.
 */
@Composable
fun BookmarkListScreen(viewModel: BookmarkListViewModel) {
    Text(stringResource(Res.string.no_bookmarks), Modifier.fillMaxSize())
}
