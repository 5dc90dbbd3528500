/*
 * Sends MIME messages through the AWS SDK v2 SES client using credentials from an assumed STS
 * role, doing the same job as the v1 gateway. The constructor stacks three objects: an STS client,
 * an assume-role provider that calls it, and an SES client that signs with that provider. All
 * three live as long as the gateway and are released together in close.
 */
package com.lorvoto.shared.aws.ses;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ses.SesClient;
import software.amazon.awssdk.services.ses.model.RawMessage;
import software.amazon.awssdk.services.ses.model.SendRawEmailRequest;
import software.amazon.awssdk.services.ses.model.SendRawEmailResponse;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.auth.StsAssumeRoleCredentialsProvider;
import software.amazon.awssdk.services.sts.model.AssumeRoleRequest;

public class SesGatewayV2 implements SesGateway {

    private static final Logger log = LoggerFactory.getLogger(SesGatewayV2.class);
    private static final String SES_CONFIGURATION_SET = "counsellink";
    private static final String SESSION_NAME = "AssumedCounsellinkAccessSESRole";

    private final SesClient sesClient;
    private final StsClient stsClient;
    private final StsAssumeRoleCredentialsProvider credentials;

    public SesGatewayV2(String awsRegion, String priorityEmailRoleArn) {
        log.info("Creating SES v2 client region={}, priorityArn={}", awsRegion, priorityEmailRoleArn);
        // One Region value feeds both clients, so the role is assumed in the same region the mail
        // is sent from.
        Region region = Region.of(awsRegion);

        // Kept as a field so close can release it after the provider that uses it.
        this.stsClient = StsClient.builder().region(region).build();
        // Every credential refresh reissues this request, so renewed credentials keep the same
        // role and session name.
        this.credentials = StsAssumeRoleCredentialsProvider.builder()
                .refreshRequest(AssumeRoleRequest.builder()
                        .roleArn(priorityEmailRoleArn)
                        .roleSessionName(SESSION_NAME)
                        .build())
                .stsClient(stsClient)
                .build();

        this.sesClient = SesClient.builder()
                .region(region)
                .credentialsProvider(credentials)
                .overrideConfiguration(cfg -> cfg.retryPolicy(retryBuilder -> retryBuilder.numRetries(5)))
                .build();
    }

    @Override
    public void sendRawEmail(MimeMessage mimeMessage) throws IOException, MessagingException {
        // Serializes the full message into memory; SdkBytes then carries those bytes as the
        // request's raw data.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        mimeMessage.writeTo(outputStream);

        RawMessage rawMessage = RawMessage.builder()
                .data(SdkBytes.fromByteArray(outputStream.toByteArray()))
                .build();
        SendRawEmailRequest rawEmailRequest = SendRawEmailRequest.builder()
                .rawMessage(rawMessage)
                .configurationSetName(SES_CONFIGURATION_SET)
                .build();

        // Failures arrive as unchecked SDK exceptions that the caller receives directly.
        SendRawEmailResponse response = sesClient.sendRawEmail(rawEmailRequest);
        log.info("High priority email sent via SES v2. messageId={}", response.messageId());
    }

    @Override
    public void close() {
        // Closed in reverse order of creation: first the SES client that uses the credentials,
        // then the provider, then the STS client the provider calls.
        sesClient.close();
        credentials.close();
        stsClient.close();
    }
}
