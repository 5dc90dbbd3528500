package com.lorvoto.edi.restapi.client;

import java.io.IOException;
import java.security.SignatureException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * REST-API client request interceptor.
 * <P>
 * Signs, with the access and secret key it was built with, a request that its client sent
 * unsigned: it adds the Hash-based Message Authentication Code of the request's method, path and
 * content type. A request that already carries an Authorization header, or the raw keys of a
 * multipart upload, is sent as it is.
 */
class RequestInterceptor implements Interceptor {

    private final String accessKey;
    private final String secretKey;

    public RequestInterceptor(final String accessKey, final String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") != null || request.header("ACCESS_KEY") != null) {
            return chain.proceed(request);
        }

        MediaType contentType = request.body() == null ? null : request.body().contentType();
        try {
            HmacClientData hmacClientData = HmacClientData.build(accessKey, secretKey, request.method(),
                    request.url().encodedPath(), contentType == null ? null : contentType.toString());

            Request.Builder signedRequest = request.newBuilder()
                    .header("Authorization", hmacClientData.getAuthHeader())
                    .header("x-ln-cl-int-api-date", hmacClientData.getIso8610DateString());
            if (hmacClientData.getContentMd5() != null) {
                signedRequest.header("x-ln-cl-int-api-contentmd5", hmacClientData.getContentMd5());
            }
            return chain.proceed(signedRequest.build());
        } catch (SignatureException e) {
            throw new IOException("request not sent: " + e.getMessage(), e);
        }
    }
}
