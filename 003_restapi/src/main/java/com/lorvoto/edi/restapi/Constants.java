package com.lorvoto.edi.restapi;

/**
 * Client settings that a run chooses: each is read from a system property, else from an
 * environment variable, else the default below. BaseClient starts from these values, and its
 * builder can override each one.
 * <ul>
 * <li>endpoint: -Dedi.restapi.endpoint or EDI_RESTAPI_ENDPOINT (default http://localhost:8080/)</li>
 * <li>access key: -Dedi.restapi.accessKey or EDI_RESTAPI_ACCESS_KEY (no default)</li>
 * <li>secret key: -Dedi.restapi.secretKey or EDI_RESTAPI_SECRET_KEY (no default)</li>
 * <li>read timeout in milliseconds: -Dedi.restapi.readTimeout or EDI_RESTAPI_READ_TIMEOUT
 * (default 60000)</li>
 * </ul>
 */
public class Constants {

    private static final String DEFAULT_ENDPOINT = "http://localhost:8080/";
    private static final int DEFAULT_READ_TIMEOUT = 60000;

    public static String getEndpoint() {
        return setting("edi.restapi.endpoint", "EDI_RESTAPI_ENDPOINT", DEFAULT_ENDPOINT);
    }

    public static String getAccessKey() {
        return setting("edi.restapi.accessKey", "EDI_RESTAPI_ACCESS_KEY", null);
    }

    public static String getSecretKey() {
        return setting("edi.restapi.secretKey", "EDI_RESTAPI_SECRET_KEY", null);
    }

    public static Integer getReadTimeout() {
        return Integer.valueOf(setting("edi.restapi.readTimeout", "EDI_RESTAPI_READ_TIMEOUT",
                String.valueOf(DEFAULT_READ_TIMEOUT)));
    }

    private static String setting(String property, String environmentVariable, String defaultValue) {
        String value = System.getProperty(property);
        if (value == null || value.isBlank()) {
            value = System.getenv(environmentVariable);
        }
        return value == null || value.isBlank() ? defaultValue : value;
    }
}
