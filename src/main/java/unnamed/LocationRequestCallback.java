package unnamed;

/**
 * The caller of a location request (POSITION_GET_LOCATION_ASYNC, its cancel and the last known
 * location), by which the request is answered or cancelled.
 */
public interface LocationRequestCallback {
}
