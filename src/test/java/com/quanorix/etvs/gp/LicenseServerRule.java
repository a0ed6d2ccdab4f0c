package com.quanorix.etvs.gp;

import com.quanorix.standin.LicenseServer;

import org.junit.rules.ExternalResource;

/**
 * The licence server's stand-in around each test: started, and named to the app as its licence
 * server, before the test; forgotten and closed after it.
 */
public class LicenseServerRule extends ExternalResource {
    public LicenseServer server;

    @Override
    protected void before() throws Throwable {
        server = new LicenseServer();
        System.setProperty(LicenseServer.URL_SETTING, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(LicenseServer.URL_SETTING);
        server.close();
    }
}
