package com.lorvoto.shared.aws;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.DefaultAWSCredentialsProviderChain;
import com.lorvoto.shared.security.PasswordManager;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Chain AWS Credential Provider which will use passwordManager when the prefixed accesskeyid is set for the "aws"
 * application, otherwise it will delegate to the {@link DefaultAWSCredentialsProviderChain}.
 */
public class CLAWSCredentialProvider extends DefaultAWSCredentialsProviderChain
				implements AWSCredentialsProvider {

	private static final Logger log = LoggerFactory.getLogger(CLAWSCredentialProvider.class);

	private static final String APP_NAME = "aws";

	private static final String AWS_ACCESS_KEY_ID = "accesskeyid";

	private static final String AWS_SECRET_KEY = "secretkey";

	private static PasswordManager passwordManager = new PasswordManager();

	private String prefix = "";



	/**
	 * AWS Credential Provider defaulting to {@link DefaultAWSCredentialsProviderChain} but first attempting to look up
	 * credential in {@link PasswordManager}
	 *
	 * @param givenPrefix
	 *            used to further prefix the AWS credentials, will append '.' to the end of the prefix
	 */
	public CLAWSCredentialProvider(final String givenPrefix) {

		super();

		// The prefix "myapp" gives the keys "myapp.accesskeyid" and "myapp.secretkey". A null
		// prefix gives "null.".
		prefix = givenPrefix + ".";
	}

	@Override
	public AWSCredentials getCredentials() {

		// Both keys are read on every call with no caching, so changes in PasswordManager take
		// effect on the next call.
		final String accessKey = passwordManager.getPassword(APP_NAME, prefix + AWS_ACCESS_KEY_ID);
		final String secretKey = passwordManager.getPassword(APP_NAME, prefix + AWS_SECRET_KEY);

		// Default fallback, delegate to the default AWS Credential Provider Chain
		if (StringUtils.isBlank(accessKey)) {
			// Only the access key decides where credentials come from. The secret key is not
			// checked.
			log.debug("'{}{}' not defined, delegating to DefaultAWSCredentialsProviderChain", prefix, AWS_ACCESS_KEY_ID);
			return super.getCredentials();
		}

		// Otherwise use the credentials stored securely in PasswordManager
		log.info("Providing AWS Credentials from PasswordManager / SecureJDBC");
		// The returned object holds the values read on this call and does not change afterwards.
		return new AWSCredentials() {
			@Override
			public String getAWSAccessKeyId() {
				return accessKey;
			}

			@Override
			public String getAWSSecretKey() {
				return secretKey;
			}
		};
	}

	@Override
	public void refresh() {

		// Nothing to refresh; credentials are read from PasswordManager on every call.
	}
}
