package com.lorvoto.shared.aws;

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

/**
 * The class holds only static helpers, and the private constructor prevents instantiation.
 */
public class CLAmazonSimpleEmailServiceUtils {

	private static final Logger log = LoggerFactory.getLogger(CLAmazonSimpleEmailServiceUtils.class);

	private static final String SES_CONFIGURATION_SET = "counsellink";

	private static final String SESSION_NAME = "AssumedCounsellinkAccessSESRole";

	private CLAmazonSimpleEmailServiceUtils() {

	}

	/**
	 * @param awsRegion The AWS region to send messages through.
	 * @param priorityEmailRoleArn The High Priority Email Role Arn to assume to send messages.
	 * @return Raw SES Client to send Simple Mail Transfer Protocol (SMTP) messages through.
	 */
	public static AmazonSimpleEmailService buildAmazonSimpleEmailServiceClient(final String awsRegion, final String priorityEmailRoleArn) {
		log.info("Creating SES client region={}, priorityArn={}", awsRegion, priorityEmailRoleArn);

		// Each client assumes the given role through STS. The provider renews the temporary
		// session credentials itself as they near expiry.
		final STSAssumeRoleSessionCredentialsProvider credentials = (new STSAssumeRoleSessionCredentialsProvider.Builder(priorityEmailRoleArn, SESSION_NAME)).build();

		// The connection timeout is 30000 ms, which is 30 seconds. A request is retried at most 5
		// times in the standard retry mode.
		return AmazonSimpleEmailServiceClientBuilder.standard()
				.withRegion(awsRegion)
				.withCredentials(credentials)
				.withClientConfiguration(
								new ClientConfiguration()
									.withConnectionTimeout(30000)
									.withMaxConsecutiveRetriesBeforeThrottling(3)
									.withMaxErrorRetry(5)
									.withRetryMode(RetryMode.STANDARD))
				.build();
	}

	/**
	 * Sends a high priority email as a raw message through SES using the configured configuration set.
	 *
	 * @param mimeMessage The Simple Mail Transfer Protocol (SMTP) message to send on the high priority SES channel.
	 * @param sesClient The raw SES client to send the email message through on.
	 */
	public static void sendHighPriorityEmailRaw(final MimeMessage mimeMessage, final AmazonSimpleEmailService sesClient) throws IOException, MessagingException {
		final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		// The whole message, headers and attachments included, is serialised into memory before
		// sending, so heap size bounds the message size.
		mimeMessage.writeTo(outputStream);

		final RawMessage rawMessage = new RawMessage(ByteBuffer.wrap(outputStream.toByteArray()));
		// SES rejects the send if no configuration set with this name exists in the client's
		// region.
		final SendRawEmailRequest rawEmailRequest = new SendRawEmailRequest(rawMessage).withConfigurationSetName(SES_CONFIGURATION_SET);

		// Errors from SES surface as AWS SDK runtime exceptions, not as the declared IOException
		// or MessagingException.
		final SendRawEmailResult result = sesClient.sendRawEmail(rawEmailRequest);
		log.info("High priority email sent. messageId={}", result.getMessageId());
	}
}
