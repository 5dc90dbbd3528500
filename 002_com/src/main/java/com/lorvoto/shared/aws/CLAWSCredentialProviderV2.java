package com.lorvoto.shared.aws;

import com.lorvoto.shared.security.PasswordManager;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProviderChain;
import software.amazon.awssdk.auth.credentials.ContainerCredentialsProvider;
import software.amazon.awssdk.auth.credentials.EnvironmentVariableCredentialsProvider;
import software.amazon.awssdk.auth.credentials.InstanceProfileCredentialsProvider;
import software.amazon.awssdk.auth.credentials.ProfileCredentialsProvider;
import software.amazon.awssdk.auth.credentials.SystemPropertyCredentialsProvider;
import software.amazon.awssdk.auth.credentials.WebIdentityTokenFileCredentialsProvider;

/**
 * Chain AWS Credential Provider V2 which will use passwordManager when the prefixed accesskeyid is set for the "aws"
 * application, otherwise it will delegate to a provider chain of, in order:
 *
 * <p>
 * environment variables, Java system properties, web identity token file, credential profiles file,
 * container credentials and instance profile credentials.
 */
public class CLAWSCredentialProviderV2 implements AwsCredentialsProvider {

	private static final Logger log = LoggerFactory.getLogger(CLAWSCredentialProviderV2.class);

	private static final String APP_NAME = "aws";

	private static final String AWS_ACCESS_KEY_ID = "accesskeyid";

	private static final String AWS_SECRET_KEY = "secretkey";

	private static PasswordManager passwordManager = new PasswordManager();

	private final String prefix;

	private final AwsCredentialsProviderChain defaultChain;

	/**
	 * AWS Credential Provider V2 using a default provider chain but attempting to look up AWS Credentials in {@link PasswordManager} first
	 * @param givenPrefix Prefix of the PasswordManager keys, '.' is appended to it
	 */
	public CLAWSCredentialProviderV2(final String givenPrefix) {

		// This uses the same key scheme as CLAWSCredentialProvider. The prefix "myapp" gives
		// "myapp.accesskeyid" and "myapp.secretkey", and a null prefix gives "null.".
		prefix = givenPrefix + ".";

		// The chain is built once per instance and used only when PasswordManager has no access
		// key. Providers are tried in the listed order and the first that yields credentials wins,
		// so environment variables override instance profile credentials.
		defaultChain = AwsCredentialsProviderChain.builder()
				.credentialsProviders(
						EnvironmentVariableCredentialsProvider.create(),
						SystemPropertyCredentialsProvider.create(),
						WebIdentityTokenFileCredentialsProvider.create(),
						ProfileCredentialsProvider.create(),
						ContainerCredentialsProvider.create(),
						InstanceProfileCredentialsProvider.create()
				)
				.build();
	}

	@Override
	public AwsCredentials resolveCredentials() {
		// Both keys are read on every call, so PasswordManager values take effect without
		// rebuilding the provider.
		final String accessKey = passwordManager.getPassword(APP_NAME, prefix + AWS_ACCESS_KEY_ID);
		final String secretKey = passwordManager.getPassword(APP_NAME, prefix + AWS_SECRET_KEY);

		// Default fallback, delegate to the default AWS Credential Provider Chain
		if (StringUtils.isBlank(accessKey)) {
			log.debug("'{}{}' not defined, delegating to default credential chain", prefix, AWS_ACCESS_KEY_ID);
			// The chain throws if none of its providers can supply credentials.
			return defaultChain.resolveCredentials();
		}

		// Otherwise use the credentials stored securely in PasswordManager
		log.info("Providing AWS Credentials from PasswordManager / SecureJDBC");
		return AwsBasicCredentials.create(accessKey, secretKey);
	}

}
