/*
 * Spring configuration that picks the SNS gateway implementation from the aws.sns.client.version
 * property.
 */
package com.lorvoto.shared.aws.sns;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SnsGatewayConfig {

    private static Logger log = LoggerFactory.getLogger(SnsGatewayConfig.class);

    /**
     * Falls back to v1 when the property is absent.
     */
    @Value("${aws.sns.client.version:v1}")
    private String snsClientVersion;

    @Bean
    public SnsGateway snsGateway() {
        log.info("Initialized SnsGatewayConfig with version {}", snsClientVersion);

        // Only the exact lowercase value "v2" selects SnsGatewayV2; "V2", a typo or any other
        // value yields SnsGatewayV1.
        if ("v2".equals(snsClientVersion)) {
            return new SnsGatewayV2();
        }
        return new SnsGatewayV1();
    }
}
