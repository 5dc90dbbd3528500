package com.lorvoto.stubs.webservice;

import com.lorvoto.edi.restapi.client.BaseClient;
import com.lorvoto.edi.restapi.client.MatterClient;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;

/** Starts the web-service stand-in on a free loopback port for each test and builds clients for it. */
public abstract class StandIn {

    static final String ACCESS_KEY = "test-access-key";
    static final String SECRET_KEY = "test-secret-key";

    protected WebService service;
    protected String endpoint;

    @Before
    public void start() throws IOException {
        service = new WebService(0, ACCESS_KEY, SECRET_KEY);
        endpoint = "http://127.0.0.1:" + service.port() + "/";
    }

    @After
    public void stop() {
        service.stop();
    }

    @SuppressWarnings("unchecked")
    <C extends BaseClient> C client(BaseClient.Builder builder) {
        return (C) builder.endpoint(endpoint).setAccessKey(ACCESS_KEY).setSecretKey(SECRET_KEY).build();
    }

    MatterClient matters() {
        return client(new MatterClient.Builder());
    }
}
