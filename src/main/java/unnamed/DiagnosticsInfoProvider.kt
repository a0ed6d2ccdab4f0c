/*
 * Builds a plain-text diagnostics report under group headings: performance data, running task
 * names, app version, native module versions, a one-shot shell process listing and thread states.
 * The task scheduler module is requested once and reused for both the task and thread sections,
 * and each of its Rx results is awaited. Module and process lookups run on the default dispatcher.
 */
package unnamed

import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class DiagnosticsInfoProvider(
	private val applicationInfo: AppInfo,
	private val nativeModules: NativeModules,
	override val dispatchers: DispatcherHolder
) : BaseComponent("configuration", dispatchers), ActionHandlerAware {

	override suspend fun buildSummary() = requestModule(TaskScheduler::class.java).let { tasks ->
		LogReportBuilder().apply {
			appendNewLine()

			appendGroup("Performance monitor")
			appendLine(PerformanceReporter.buildReport())

			appendGroup("Application running tasks")
			appendLine(tasks.map(TaskNameMapper::getTaskName).await())

			appendGroup("Application version")
			appendLabeledValue("Version: ", applicationInfo.version)

			appendGroup("Native modules")
			appendLine(loadModulesInfo())

			appendGroup("Running processes Info")
			appendLine(loadProcessesInfo())

			appendGroup("Application threads")
			appendLine(tasks.map(TaskStateMapper::getTaskState).await())
		}
	}.toString()

	private suspend fun loadModulesInfo(): String = withContext(dispatchers.defaultDispatcher) {
		// map yields a List, so the toString below prints it with brackets and commas around the
		// newline-ended entries.
		nativeModules.getLoadedModulesVersions().map { moduleInfo ->
			"Module id: ${moduleInfo.type}, Module version: ${moduleInfo.version}\n"
		}
	}.toString()

	// Strips leading and trailing characters up to and including the space character
	private suspend fun loadProcessesInfo(): String = withContext(dispatchers.defaultDispatcher) {
		ShellUtils.executeInShell("top -m 50 -n 1").trim { it <= ' ' }.toString()
	}

	object TaskNameMapper {
		fun getTaskName(taskScheduler: TaskScheduler): String {
			return taskScheduler.describe()
		}
	}

	object TaskStateMapper {
		fun getTaskState(taskScheduler: TaskScheduler): String {
			return taskScheduler.describeThreads()
		}
	}

	companion object
}
