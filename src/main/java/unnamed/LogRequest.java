package unnamed;

/**
 * A request of the scan log's records (SCAN_LOGS_GET_ALL, SCAN_LOGS_GET_COUNT): all of them.
 */
public class LogRequest {
}
