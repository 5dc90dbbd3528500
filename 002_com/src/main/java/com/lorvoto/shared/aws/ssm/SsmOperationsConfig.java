/*
 * Spring configuration that exposes one SsmOperations bean. The SDK generation comes from
 * aws.ssm.client.version, and the region comes from aws.region, which defaults to us-east-1.
 */
package com.lorvoto.shared.aws.ssm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SsmOperationsConfig {

    private static final Logger log = LoggerFactory.getLogger(SsmOperationsConfig.class);

    @Value("${aws.ssm.client.version:v1}")
    private String ssmClientVersion;

    @Value("${aws.region:us-east-1}")
    private String awsRegion;

    @Bean
    public SsmOperations ssmOperations() {
        log.info("Initialized SsmOperationsConfig with version {}", ssmClientVersion);

        // This is an exact, case-sensitive match, so any other value, such as "V2" or the default
        // "v1", selects the SDK v1 client.
        if ("v2".equals(ssmClientVersion)) {
            return new SsmOperationsV2(awsRegion);
        }
        return new SsmOperationsV1(awsRegion);
    }
}
