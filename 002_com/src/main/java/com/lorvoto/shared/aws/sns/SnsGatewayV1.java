/*
 * Sends one transactional SMS through the AWS SDK v1 SNS client and returns its message ID. Each
 * call builds a fresh client with credentials from CLAWSCredentialProvider under the "sns" prefix.
 * It then publishes and shuts the client down, so no client state is shared between calls.
 */
package com.lorvoto.shared.aws.sns;

import com.amazonaws.services.sns.AmazonSNS;
import com.amazonaws.services.sns.AmazonSNSClientBuilder;
import com.amazonaws.services.sns.model.MessageAttributeValue;
import com.amazonaws.services.sns.model.PublishRequest;
import com.amazonaws.services.sns.model.PublishResult;
import com.lorvoto.shared.aws.CLAWSCredentialProvider;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SnsGatewayV1 implements SnsGateway {
    private static final Logger log = LoggerFactory.getLogger(SnsGatewayV1.class);
    private static final String CREDENTIAL_PREFIX = "sns";

    @Override
    public String publish(String phoneNumber, String message, String region, String originationNumber) {
        AmazonSNS snsClient = AmazonSNSClientBuilder.standard()
                .withRegion(region)
                .withCredentials(new CLAWSCredentialProvider(CREDENTIAL_PREFIX))
                .build();

        // Every send is marked as a transactional SMS.
        Map<String, MessageAttributeValue> smsAttributes = new HashMap<>();
        smsAttributes.put("AWS.SNS.SMS.SMSType",
                new MessageAttributeValue()
                        .withStringValue("Transactional")
                        .withDataType("String"));

        // The origination number is added only when it is non-null and non-empty; otherwise the
        // attribute is left out.
        if (originationNumber != null && !originationNumber.isEmpty()) {
            smsAttributes.put("AWS.MM.SMS.OriginationNumber",
                    new MessageAttributeValue()
                            .withStringValue(originationNumber)
                            .withDataType("String"));
        }

        PublishResult result;
        try {
            result = snsClient.publish(new PublishRequest()
                    .withMessage(message)
                    .withPhoneNumber(phoneNumber)
                    .withMessageAttributes(smsAttributes));
        } finally {
            snsClient.shutdown();
        }

        log.info("Sent SNS v1 message=\"{}\" to phoneNumber={}, MessageId={}", message, phoneNumber, result.getMessageId());
        return result.getMessageId();
    }
}
