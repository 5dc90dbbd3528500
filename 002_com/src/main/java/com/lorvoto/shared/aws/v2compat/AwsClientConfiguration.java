package com.lorvoto.shared.aws.v2compat;

import java.time.Duration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.core.retry.RetryMode;
import software.amazon.awssdk.core.retry.RetryPolicy;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.http.apache.ApacheHttpClient;

/**
 * Provides shared AWS SDK v2 HTTP components as Spring beans.
 *
 * <b>Thread safety</b>: {@link SdkHttpClient} is thread-safe; a single instance supports concurrent
 * {@code execute} calls from multiple AWS clients and from application threads. {@link SdkClientFactory}
 * holds only final references to those components and is safe to call from multiple threads.
 *
 * <b>Shutdown</b>: {@link SdkHttpClient} holds a connection pool. This class registers
 * {@link SdkHttpClient#close()} via {@code destroyMethod} so the Spring container calls it
 * when the context closes.
 */
@Configuration
public class AwsClientConfiguration {

    /**
     * The pool is only ever sized by the larger of this and max-connections. No separate minimum
     * is applied.
     */
    @Value("${aws.http.pool.min-connections:10}")
    private int minConnections;

    @Value("${aws.http.pool.max-connections:50}")
    private int maxConnections;

    @Value("${aws.http.connection-timeout-seconds:10}")
    private int connectionTimeoutSeconds;

    @Value("${aws.http.socket-timeout-seconds:60}")
    private int socketTimeoutSeconds;

    @Value("${aws.http.api-call-timeout-seconds:60}")
    private int apiCallTimeoutSeconds;

    /**
     * Retries come on top of the first attempt. The default of 3 allows up to 4 attempts per call.
     */
    @Value("${aws.http.retry.max-retries:3}")
    private int maxRetries;

    /**
     * Apache-backed HTTP client with explicit connection pool size and timeouts.
     * Use for all AWS service clients unless you need another {@link SdkHttpClient} implementation.
     */
    @Bean(destroyMethod = "close")
    public SdkHttpClient awsSdkHttpClient() {
        // If min is set above max, the larger value wins. For example, min 80 and max 50 gives a
        // pool of 80.
        return ApacheHttpClient.builder()
            .maxConnections(Math.max(minConnections, maxConnections))
            .connectionTimeout(Duration.ofSeconds(connectionTimeoutSeconds))
            .socketTimeout(Duration.ofSeconds(socketTimeoutSeconds))
            .build();
    }

    @Bean
    public ClientOverrideConfiguration awsClientOverrideConfiguration() {
        return ClientOverrideConfiguration.builder()
            .apiCallTimeout(Duration.ofSeconds(apiCallTimeoutSeconds))
            .retryPolicy(RetryPolicy.builder(RetryMode.STANDARD).numRetries(maxRetries).build())
            .build();
    }

    @Bean
    public SdkClientFactory sdkClientFactory(
        SdkHttpClient awsSdkHttpClient,
        ClientOverrideConfiguration awsClientOverrideConfiguration
    ) {
        return new SdkClientFactory(awsSdkHttpClient, awsClientOverrideConfiguration);
    }
}
