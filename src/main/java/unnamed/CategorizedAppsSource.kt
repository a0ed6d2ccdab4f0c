package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The apps that the protection covers, by category.
 */
interface CategorizedAppsSource {
    fun scanCategorized(): Flow<List<CategorizedApp>>
}
