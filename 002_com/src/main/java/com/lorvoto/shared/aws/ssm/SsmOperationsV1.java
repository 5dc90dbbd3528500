/*
 * Reads Parameter Store values through the AWS SDK v1 client, which is built once per instance for
 * a fixed region and reused for every call. Each lookup asks for decryption and returns the
 * parameter's value string. Any exception during the lookup is logged with the key and turned into
 * an empty string, so no Exception reaches the caller.
 */
package com.lorvoto.shared.aws.ssm;

import com.amazonaws.services.simplesystemsmanagement.AWSSimpleSystemsManagement;
import com.amazonaws.services.simplesystemsmanagement.AWSSimpleSystemsManagementClientBuilder;
import com.amazonaws.services.simplesystemsmanagement.model.GetParameterRequest;
import com.amazonaws.services.simplesystemsmanagement.model.GetParameterResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SsmOperationsV1 implements SsmOperations {

    private static final Logger log = LoggerFactory.getLogger(SsmOperationsV1.class);
    private final AWSSimpleSystemsManagement ssmClient;

    public SsmOperationsV1(final String region) {
        this.ssmClient = AWSSimpleSystemsManagementClientBuilder.standard().withRegion(region).build();
    }

    @Override
    public String getParameterValue(final String parameterKey) {
        log.info("Reading value from AWS Parameter Store for key {}", parameterKey);

        try {
            // Decryption is requested so that SecureString parameters come back as plain text; for
            // other parameter types the flag has no effect.
            GetParameterRequest getParameterRequest = new GetParameterRequest()
                .withName(parameterKey)
                .withWithDecryption(true);

            GetParameterResult result = ssmClient.getParameter(getParameterRequest);
            return result.getParameter().getValue();

        } catch (Exception e) {
            log.error("Error while reading from Parameter store for key {}", parameterKey, e);
            return "";
        }
    }

}
