/*
 * OkHttp interceptor for multipart requests that turns per-request ACCESS_KEY and SECRET_KEY
 * headers into HMAC authentication headers. It signs with method "POST", the upload URI given at
 * construction and the body's content type, not with the request's own method or URL. It strips
 * both key headers, adds the authorization, date and content MD5 headers, and then passes the
 * request down the chain.
 */
package com.lorvoto.edi.restapi.client;

import java.io.IOException;
import java.security.SignatureException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * REST-API client multipart request interceptor.
 * <P>
 * <code>MultipartRequestInterceptor</code> intercept multipart http request and
 * embed Hash-based Message Authentication Code and potential other information
 * into the request, then used by the API server to validate it.
 *
 */
class MultipartRequestInterceptor implements Interceptor{

    private final Logger logger = LoggerFactory.getLogger(MultipartRequestInterceptor.class);

    /**
     * The URI string included in the signature of every request this interceptor handles.
     */
    private String fileUploadUri;

    public MultipartRequestInterceptor(final String fileUploadUri) {
        this.fileUploadUri = fileUploadUri;

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        logger.info("request intercepted to add auth headers");

        Request interceptedRequest = chain.request();

        // header() returns null when the header is absent, and that null goes straight into
        // HmacClientData.build.
        String accessKey = interceptedRequest.header("ACCESS_KEY");
        String secretKey = interceptedRequest.header("SECRET_KEY");

        Request modifiedRequest;
        try {
            // Expects a request body with a content type, because both are dereferenced here to
            // supply the signed content type.
            HmacClientData hmacClientData = HmacClientData.build(accessKey, secretKey,
                            "POST",
                            fileUploadUri,
                            interceptedRequest.body().contentType().toString());


            // The key headers are removed so they are not sent on; the three authentication
            // headers are appended.
            modifiedRequest = interceptedRequest.newBuilder()
                    .removeHeader("ACCESS_KEY")
                    .removeHeader("SECRET_KEY")
                    .addHeader("Authorization", hmacClientData.getAuthHeader())
                    .addHeader("x-ln-cl-int-api-date", hmacClientData.getIso8610DateString())
                    .addHeader("x-ln-cl-int-api-contentmd5", hmacClientData.getContentMd5())
                    .build();

        } catch (SignatureException e) {
            logger.error("hmac building error occurred", e);
            // intercept may only throw IOException, so the checked SignatureException is wrapped
            // in an unchecked exception and the request is not sent.
            throw new RuntimeException("request not sent: " + e.getMessage());

        }

        return chain.proceed(modifiedRequest);
    }

}
