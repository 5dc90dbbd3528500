/*
 * Performs the same Parameter Store lookup as the v1 class, but through the AWS SDK v2 SsmClient,
 * which is created once per instance for the given region. Decryption is requested on every call.
 * Any exception is logged without the key and yields an empty string.
 */
package com.lorvoto.shared.aws.ssm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ssm.SsmClient;
import software.amazon.awssdk.services.ssm.model.GetParameterRequest;
import software.amazon.awssdk.services.ssm.model.GetParameterResponse;

public class SsmOperationsV2 implements SsmOperations {

    private static final Logger log = LoggerFactory.getLogger(SsmOperationsV2.class);
    private final SsmClient ssmClient;


    public SsmOperationsV2(final String region) {
        // The client is built with the SDK's default credentials and HTTP settings, not with the
        // shared components held by SdkClientFactory.
        this.ssmClient = SsmClient.builder()
            .region(Region.of(region))
            .build();
    }

    @Override
    public String getParameterValue(final String parameterKey) {
        log.info("Reading value from AWS Parameter Store (v2) for key {}", parameterKey);

        try {
            final GetParameterRequest getParameterRequest = GetParameterRequest.builder()
                .name(parameterKey)
                .withDecryption(true)
                .build();
            final GetParameterResponse result = ssmClient.getParameter(getParameterRequest);
            return result.parameter().value();

        } catch (Exception e) {
            log.error("Error while reading from Parameter store", e);
            return "";
        }
    }
}
