/*
 * Supplies browser configurations as a single-value stream that races a network fetch against the
 * copy stored on disk. One source waits for storage.completeIfDisabled, then fetches remotely
 * whenever an updater reports a status. The other reads the JSON file and fetches remotely only
 * when that read yields EMPTY. Whichever source emits first wins, and that result is cached. A
 * remote response that parses to a non-EMPTY result is written back to the same file, so later
 * reads can be served locally.
 */
package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class BrowserConfigRepository implements ConfigLoader, BrowserConfigurationsProvider, ActionHandlerAware {
    public final HttpClient httpClient;
    public final SettingsStorage storage;
    public final String configFilePath;

    /**
     * Built on the first getConfigurations call and reused afterwards, so the merge and cache are
     * set up once per instance.
     */
    public EventStream cachedStream = null;

    public BrowserConfigRepository(HttpClient httpClient, BuildInfo buildInfo, SettingsStorage storage) {
        configFilePath = buildInfo.getDataDirectory() + File.separator + "browser_configurations.json";
        this.httpClient = httpClient;
        this.storage = storage;
    }

    @Override
    public EventStream<ConfigResult> getConfigurations() {
        // take(1) stops both sources after the first result, and cache replays that single result
        // to every later subscriber, so the network and file are not read again.
        if (cachedStream == null) {
            // Choose the first emitted value
            cachedStream = EventStream.merge(
                            createRequestSource().flatMap(this::fetchConfigurations),
                            createFileSource().share())
                    .take(1)
                    .cache()
                    .subscribeOn(ExecutionSchedulers.io());
        }
        return cachedStream;
    }

    public final EventStream<UpdateStatus> createRequestSource() {
        return storage.completeIfDisabled().andThen(
                ofType(AbstractUpdater.class)                              // For each updater
                        .switchMap(AbstractUpdater::getStatusSubject)      // Retrieve statusSubject
                        .map(UpdateStatus::getStatus));                    // Listen for status changes
    }

    /**
     * The status value is ignored: any status emission triggers a full remote fetch.
     */
    public final FlowSource<? extends ConfigResult> fetchConfigurations(UpdateStatus updateStatus) {
        return fetchRemoteConfig();
    }

    public final FlowSource<? extends ConfigResult> resolveConfigResult(ConfigResult result) {
        // Try to fetch from remote when local config is empty
        if (result == ConfigResult.EMPTY) return fetchRemoteConfig();
        return MappedFlow2.just(result);
    }

    public final MappedFlow2<ConfigResult> createFileSource() {
		return MappedFlow2.fromSupplier(this::readConfigFile)
				.flatMap(this::resolveConfigResult);
    }

    /**
     * Sends the request, unwraps the payload and parses it. orElse supplies EMPTY in place of a
     * result, and results are observed on the io scheduler.
     */
    public final MappedFlow2<ConfigResult> fetchRemoteConfig() {
        return httpClient.newRequest()
                .addVersion(2, 0)
                .addVersion(3, 2)
                .withCode(121)
                .map(this::extractResponseBody)
                .map(this::parseResponse)
                .orElse(ConfigResult.EMPTY)
                .observeOn(ExecutionSchedulers.io());
    }

    /**
     * Returns EMPTY when the file is absent or cannot be read or parsed. Exceptions are logged and
     * swallowed, so callers get EMPTY rather than an error.
     */
    public final ConfigResult readConfigFile() {
        File configFile = new File(configFilePath);
        ConfigResult config = ConfigResult.EMPTY;

        if (configFile.exists()) {
            try {
                String json = FileUtils.read(configFile);
                config = ConfigParser.parse(json);
            } catch (Exception e) {
                Logger3.get().forClass(getClass()).withThrowable(e).log("fca205ee0971ef50e8210bae4b8bfa9e5efad673d083142f4958b7cc7d7a8f0c");
            }
        }

        return config;
    }

    public final ByteBuffer extractResponseBody(Result result) {
        ByteBuffer responseContent = ByteBuffer.allocate(0);
        // A zero leading value marks success. Any other value leaves the buffer empty, which
        // parseResponse decodes to an empty string and so to EMPTY.
        boolean isSuccess = result.getPayload().readInt(0, 1) == 0;

        if (isSuccess) {
            byte[] response = result.getPayload().readBytes(Byte.BYTES);
            responseContent = ByteBuffer.wrap(response);
        }

        return responseContent;
    }

    public final ConfigResult parseResponse(ByteBuffer responseContent) {
        String configString = Charset.defaultCharset().decode(responseContent).toString();
        ConfigResult config = ConfigResult.EMPTY;

        if (!configString.isEmpty()) {
            try {
                config = ConfigParser.parse(configString);
            } catch (Exception e) {
                Logger3.get().forClass(getClass()).withThrowable(e).log("54d7a56e99eed526cda1fe2190906c6c129e976aa58742f2b76168af47fb5098");
            }
        }

        // Only a successful parse is persisted, so an empty or unparsable response never
        // overwrites a good local file.
        if (config != ConfigResult.EMPTY) writeConfigFile(configString);
        return config;
    }

    public final void writeConfigFile(String configJson) {
        FileUtils.write(new File(configFilePath), configJson);
    }
}
