/*
 * Creates the single SES gateway bean that MailService uses for raw sends, choosing the client
 * implementation from a property and passing in the region and role ARN from the mail
 * configuration.
 */
package com.lorvoto.shared.modules.mail;

import com.lorvoto.shared.aws.ses.SesGateway;
import com.lorvoto.shared.aws.ses.SesGatewayV1;
import com.lorvoto.shared.aws.ses.SesGatewayV2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SesGatewayConfig {
    private static Logger log = LoggerFactory.getLogger(SesGatewayConfig.class);

    /**
     * Falls back to v1 when the property is not set.
     */
    @Value("${aws.ses.client.version:v1}")
    private String sesClientVersion;

    @Autowired
    private MailConfig mailConfig;

    @Bean
    public SesGateway sesGateway() {
        log.info("Initialized SesGatewayConfig with version {}", sesClientVersion);
        String region = mailConfig.getAwsRegion();
        String roleArn = mailConfig.getPriorityEmailRoleArn();
        // Only the exact string "v2" selects the second implementation; any other value, including
        // "V2", yields v1.
        if ("v2".equals(sesClientVersion)) {
            return new SesGatewayV2(region, roleArn);
        }
        return new SesGatewayV1(region, roleArn);
    }
}
