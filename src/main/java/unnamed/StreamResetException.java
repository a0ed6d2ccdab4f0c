package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
	public final ErrorCode errorCode;

	public StreamResetException(ErrorCode errorCode) {
		// super must run first, so a null code is concatenated before the check throws.
		super("stream was reset: " + errorCode);
		Intrinsics.checkNotNullParameter(errorCode, "errorCode");
		this.errorCode = errorCode;
	}
}
