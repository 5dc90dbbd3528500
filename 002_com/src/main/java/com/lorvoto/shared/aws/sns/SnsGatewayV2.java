/*
 * Sends one transactional SMS through the AWS SDK v2 SNS client and returns its message ID,
 * mirroring the v1 gateway. Credentials come from CLAWSCredentialProviderV2 under the "sns"
 * prefix. A new client is built for each call inside try-with-resources, so it is closed on every
 * path, including when publish throws.
 */
package com.lorvoto.shared.aws.sns;

import com.lorvoto.shared.aws.CLAWSCredentialProviderV2;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.sns.SnsClient;
import software.amazon.awssdk.services.sns.model.MessageAttributeValue;
import software.amazon.awssdk.services.sns.model.PublishRequest;
import software.amazon.awssdk.services.sns.model.PublishResponse;

public class SnsGatewayV2 implements SnsGateway {
    private static final Logger log = LoggerFactory.getLogger(SnsGatewayV2.class);
    private static final String CREDENTIAL_PREFIX = "sns";

    @Override
    public String publish(String phoneNumber, String message, String region, String originationNumber) {
        // The caller's region string is applied per call, so successive publishes may target
        // different regions.
        try (SnsClient snsClient = SnsClient.builder()
                .region(Region.of(region))
                .credentialsProvider(new CLAWSCredentialProviderV2(CREDENTIAL_PREFIX))
                .build()) {

            Map<String, MessageAttributeValue> smsAttributes = new HashMap<>();
            smsAttributes.put("AWS.SNS.SMS.SMSType",
                    MessageAttributeValue.builder()
                            .stringValue("Transactional")
                            .dataType("String")
                            .build());

            // A null or empty origination number leaves the attribute out entirely rather than
            // sending an empty value.
            if (originationNumber != null && !originationNumber.isEmpty()) {
                smsAttributes.put("AWS.MM.SMS.OriginationNumber",
                        MessageAttributeValue.builder()
                                .stringValue(originationNumber)
                                .dataType("String")
                                .build());
            }

            PublishResponse response = snsClient.publish(PublishRequest.builder()
                    .message(message)
                    .phoneNumber(phoneNumber)
                    .messageAttributes(smsAttributes)
                    .build());

            log.info("Sent SNS v2 message=\"{}\" to phoneNumber={}, MessageId={}", message, phoneNumber, response.messageId());
            // Returning from inside the try block still closes the client before the caller
            // receives the ID.
            return response.messageId();
        }
    }
}
