/*
 * Stand-in (stubs/amaas-sdk) for the malware-scanning SDK client that TrendMicroScannerService calls. No
 * scanning service is reachable here, so this client inspects the bytes itself: it looks for the EICAR
 * anti-virus test string and answers in the JSON form the caller reads (scanResult = number of findings,
 * foundMalwares = [{fileName, malwareName}]). Only the members the caller uses are present.
 */
package com.trend.cloudone.amaas;

import java.nio.charset.StandardCharsets;

public class AMaasClient implements AutoCloseable {

    private static final byte[] EICAR = ("X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*")
            .getBytes(StandardCharsets.US_ASCII);
    private static final String EICAR_NAME = "Eicar_test_file";

    private boolean closed;

    /** Client for the cloud service of the given region. */
    public AMaasClient(String region, String apiKey, long timeoutInSeconds) throws AMaasException {
        this(region, null, apiKey, timeoutInSeconds, true, null);
    }

    /** Client for a self-hosted scanner at host. */
    public AMaasClient(String region, String host, String apiKey, long timeoutInSeconds, boolean tlsEnabled,
            String caCertPath) throws AMaasException {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            throw new AMaasException("api key is required");
        }
        if ((region == null || region.trim().isEmpty()) && (host == null || host.trim().isEmpty())) {
            throw new AMaasException("region or host is required");
        }
        if (timeoutInSeconds <= 0) {
            throw new AMaasException("timeout must be positive");
        }
    }

    /**
     * Scans the buffer and returns the result as JSON.
     */
    public String scanBuffer(byte[] buffer, String identifier) throws AMaasException {
        if (closed) {
            throw new AMaasException("client is closed");
        }
        if (buffer == null) {
            throw new AMaasException("buffer is null");
        }
        boolean found = indexOf(buffer, EICAR) >= 0;
        String name = escape(identifier == null ? "" : identifier);
        StringBuilder json = new StringBuilder();
        json.append("{\"scannerVersion\":\"local\",\"fileName\":\"").append(name).append("\",\"scanResult\":")
                .append(found ? 1 : 0).append(",\"foundMalwares\":[");
        if (found) {
            json.append("{\"fileName\":\"").append(name).append("\",\"malwareName\":\"").append(EICAR_NAME)
                    .append("\"}");
        }
        return json.append("]}").toString();
    }

    @Override
    public void close() {
        closed = true;
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
