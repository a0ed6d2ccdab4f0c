/*
 * Turns a status callback into task completion. When status.f() returns true, it reads the pending
 * call's result with a zero-millisecond await, maps it through the converter and succeeds the task
 * source. Otherwise it fails the task with the exception StatusErrors builds from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class ApiStatusHandler implements PendingCall.StatusCallback
{
	public final TaskSource taskSource;
	public final ResultMapping.Converter resultConverter;
	public final Callback2 responseHandler;
	public final PendingCall apiClient;
	
	public ApiStatusHandler(PendingCall apiClient, TaskSource taskSource, ResultMapping.Converter resultConverter, Callback2 responseHandler)
	{
		this.apiClient = apiClient;
		this.taskSource = taskSource;
		this.resultConverter = resultConverter;
		this.responseHandler = responseHandler;
	}

	@Override
	public final void onStatus(Status status)
	{
		if (status.f())
		{
			CallResult result = this.apiClient.await(0L, TimeUnit.MILLISECONDS);
			this.taskSource.succeed(this.resultConverter.convert(result));
		}
		else
		{
			this.taskSource.fail(StatusErrors.toException(status));
		}
	}
}
