/*
 * Sends MIME messages through the AWS SDK v1 SES client, signing requests with credentials from an
 * assumed STS role. The constructor builds one long-lived client that every send reuses. Each send
 * serializes the message in memory and tags it with a fixed configuration set. close must run only
 * after the last send.
 */
package com.lorvoto.shared.aws.ses;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.STSAssumeRoleSessionCredentialsProvider;
import com.amazonaws.retry.RetryMode;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailService;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClientBuilder;
import com.amazonaws.services.simpleemail.model.RawMessage;
import com.amazonaws.services.simpleemail.model.SendRawEmailRequest;
import com.amazonaws.services.simpleemail.model.SendRawEmailResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SesGatewayV1 implements SesGateway {

    private static final Logger log = LoggerFactory.getLogger(SesGatewayV1.class);
    private static final String SES_CONFIGURATION_SET = "counsellink";
    private static final String SESSION_NAME = "AssumedCounsellinkAccessSESRole";

    private final AmazonSimpleEmailService sesClient;

    /**
     * The provider assumes the given role and renews the session credentials itself as they near
     * expiry.
     */
    public SesGatewayV1(String awsRegion, String priorityEmailRoleArn) {
        log.info("Creating SES v1 client region={}, priorityArn={}", awsRegion, priorityEmailRoleArn);
        STSAssumeRoleSessionCredentialsProvider credentials = new STSAssumeRoleSessionCredentialsProvider.Builder(
                priorityEmailRoleArn, SESSION_NAME).build();

        // Allows up to 5 error retries per call in standard retry mode, and waits at most 30
        // seconds to open a connection.
        this.sesClient = AmazonSimpleEmailServiceClientBuilder.standard()
                .withRegion(awsRegion)
                .withCredentials(credentials)
                .withClientConfiguration(new ClientConfiguration()
                        .withConnectionTimeout(30_000)
                        .withMaxConsecutiveRetriesBeforeThrottling(3)
                        .withMaxErrorRetry(5)
                        .withRetryMode(RetryMode.STANDARD))
                .build();
    }

    @Override
    public void sendRawEmail(MimeMessage mimeMessage) throws IOException, MessagingException {
        // The whole message, attachments included, is buffered in memory because SES takes the raw
        // bytes in a single request.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        mimeMessage.writeTo(outputStream);

        RawMessage rawMessage = new RawMessage(ByteBuffer.wrap(outputStream.toByteArray()));
        SendRawEmailRequest rawEmailRequest = new SendRawEmailRequest(rawMessage)
                .withConfigurationSetName(SES_CONFIGURATION_SET);

        // Failures surface as the SDK's unchecked exceptions, which the interface does not
        // declare, so they pass straight to the caller.
        SendRawEmailResult result = sesClient.sendRawEmail(rawEmailRequest);
        log.info("High priority email sent via SES v1. messageId={}", result.getMessageId());
    }

    @Override
    public void close() {
        // Releases the client's resources; the gateway cannot send afterwards.
        sesClient.shutdown();
    }
}
