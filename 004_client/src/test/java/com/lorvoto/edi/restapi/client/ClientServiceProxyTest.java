/*
 * Creates a Retrofit proxy of ClientServiceProxy against a local base URL and inspects the request
 * of one call without ever executing it.
 */
package com.lorvoto.edi.restapi.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import retrofit2.Retrofit;

/** The requests ClientServiceProxy builds, without sending them. */
public class ClientServiceProxyTest {

    @Test
    public void contactByRecordIdPutsTheIdInThePath() {
        ClientServiceProxy proxy = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(new ApiClientConfig().getConverter()).build().create(ClientServiceProxy.class);
        // Only the record id is set; the other three arguments are null and the request still
        // builds, with the id as the last path segment.
        assertEquals("/client/client-contact/REC-501",
                proxy.getContactByRecordId(null, null, null, "REC-501").request().url().encodedPath());
    }
}
