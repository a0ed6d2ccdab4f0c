package unnamed;

/**
 * A running part of the app (for example the core service) that AppGraph tells when the
 * application's components have been loaded again.
 */
public interface ComponentHost {
    void onApplicationReload();
}
