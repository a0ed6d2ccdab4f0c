/*
 * Supplies a flow with an unspecified element type as a data source.
 */
package unnamed

interface DataSourceProvider {
    fun provideDataSource(): kotlinx.coroutines.flow.Flow<*>
}
