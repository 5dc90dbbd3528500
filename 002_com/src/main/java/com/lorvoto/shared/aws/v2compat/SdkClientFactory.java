package com.lorvoto.shared.aws.v2compat;

import java.util.Objects;
import java.util.function.Function;

import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.regions.Region;

/**
 * Holds the shared SDK v2 {@link SdkHttpClient} and {@link ClientOverrideConfiguration} used to build AWS clients.
 *
 * <b>Thread safety</b>: instances are effectively immutable; all fields are final. Safe to share
 * across threads and to use from Spring singletons.
 */
public class SdkClientFactory {

    /**
     * Both fields are checked for null in the constructor, so the accessors never return null.
     */
    private final SdkHttpClient httpClient;
    private final ClientOverrideConfiguration overrideConfiguration;

    /**
     * @param httpClient shared HTTP client (see {@link AwsClientConfiguration#awsSdkHttpClient()}).
     * @param overrideConfiguration shared API timeout / retry policy.
     */
    public SdkClientFactory(SdkHttpClient httpClient, ClientOverrideConfiguration overrideConfiguration) {
        this.httpClient = Objects.requireNonNull(httpClient, "httpClient must not be null");
        this.overrideConfiguration = Objects.requireNonNull(overrideConfiguration, "overrideConfiguration must not be null");
    }

    /** Shared HTTP client instance. */
    public SdkHttpClient httpClient() {
        return this.httpClient;
    }

    /** Shared API timeout and retry settings. */
    public ClientOverrideConfiguration overrideConfiguration() {
        return this.overrideConfiguration;
    }

    /** Resolves a region string (e.g. {@code us-east-1}) via {@link Region#of(String)}. */
    public Region region(String regionName) {
        // Region.of accepts any non-empty name without checking it, so a misspelled region only
        // fails when a request is made.
        return Region.of(Objects.requireNonNull(regionName, "regionName must not be null"));
    }

    /** Applies {@code clientFactory} to this factory to build a v2 client builder or client. */
    public <C> C create(Function<SdkClientFactory, C> clientFactory) {
        return Objects.requireNonNull(clientFactory, "clientFactory must not be null").apply(this);
    }
}
