/*
 * Contract for reading a single Parameter Store value by its key.
 */
package com.lorvoto.shared.aws.ssm;

public interface SsmOperations {
    String getParameterValue(final String parameterKey);
}
