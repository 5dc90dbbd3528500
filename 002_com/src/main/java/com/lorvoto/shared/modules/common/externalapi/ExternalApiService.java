package com.lorvoto.shared.modules.common.externalapi;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Base of the services that call an outside REST API through a Retrofit proxy. A subclass turns
 * an unsuccessful response into its own exception.
 */
public abstract class ExternalApiService {

    /**
     * A Retrofit proxy of the given interface on the base URL, sending through the given client and
     * reading and writing JSON with Jackson.
     */
    protected <P> P getProxy(Class<P> proxyClass, String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create())
                .build()
                .create(proxyClass);
    }

    /**
     * Runs the call and returns its body; a response with a status outside 2xx is thrown as the
     * exception processErrorResponse makes of it.
     */
    protected <T> T execute(Call<T> call) {
        Response<T> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        if (!response.isSuccessful()) {
            throw processErrorResponse(response);
        }
        return response.body();
    }

    @SuppressWarnings("rawtypes")
    protected abstract RuntimeException processErrorResponse(Response errorResponse);
}
