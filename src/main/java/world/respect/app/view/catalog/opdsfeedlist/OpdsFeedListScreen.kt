/*
 * Renders the collections page, backed by the OPDS feed list view model, as one full-size
 * placeholder text.
 */
package world.respect.app.view.catalog.opdsfeedlist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.resources.Res
import world.respect.shared.viewmodel.catalog.opdsfeedlist.OpdsFeedListViewModel

/**
 * Uses Res.string.no_collections; HomeScreenTest reaches this page by swiping left from Bookmarks.
 */
@Composable
fun OpdsFeedListScreen(viewModel: OpdsFeedListViewModel) {
    Text(stringResource(Res.string.no_collections), Modifier.fillMaxSize())
}
