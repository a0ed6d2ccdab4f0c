/*
 * Converts requests into SessionRequestImpl objects. The wrapped RequestFactory converts each
 * request first, and the result is paired with the SessionConfig and timestamp fixed at
 * construction. equals and hashCode both use these same three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionKeyedFactory implements RequestConverter {

	public final RequestFactory factory;
	public final SessionConfig config;
	public final long timestamp;

	public static final int DEFAULT_SIZE = 8;

	/**
	 * The DefaultConstructorMarker is ignored; this overload only forwards to the three-argument
	 * constructor.
	 */
	public SessionKeyedFactory(RequestFactory requestFactory, SessionConfig sessionConfig, long timestamp, DefaultConstructorMarker marker) {
		this(requestFactory, sessionConfig, timestamp);
	}

	public SessionKeyedFactory(RequestFactory requestFactory, SessionConfig sessionConfig, long timestamp) {
		this.factory = requestFactory;
		this.config = sessionConfig;
		this.timestamp = timestamp;
	}

	@Override
	public SessionRequest convert(Request request) {
		return new SessionRequestImpl(this.factory.convert(request), this.config, this.timestamp, null);
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof SessionKeyedFactory) {
			SessionKeyedFactory sessionKeyedFactory = (SessionKeyedFactory) obj;
			// factory is compared with areEqual, a null-aware equals, while config is compared by
			// reference.
			if (Intrinsics.areEqual(sessionKeyedFactory.factory, this.factory) && sessionKeyedFactory.config == this.config && LongUtils.isEqual(sessionKeyedFactory.timestamp, this.timestamp)) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// With a factory hash of 1, a config hash of 2 and a timestamp hash of 3, the result is
		// (1*31+2)*31+3 = 1026.
		return (((this.factory.hashCode() * 31) + this.config.hashCode()) * 31) + LongUtils.hash(this.timestamp);
	}
}
