package com.lorvoto.shared.modules.documents.scanner;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.trend.cloudone.amaas.AMaasClient;
import com.trend.cloudone.amaas.AMaasException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Malware scanning of uploaded documents: only a reported finding blocks the upload, every other
 * outcome lets it pass.
 */
public class TrendMicroScannerServiceTest {

    // the anti-virus test string, split so that the source file itself is not flagged
    private static final byte[] TEST_VIRUS = ("X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-" + "ANTIVIRUS-TEST-FILE!$H+H*")
            .getBytes(StandardCharsets.US_ASCII);
    private static final byte[] CLEAN = "quarterly report".getBytes(StandardCharsets.US_ASCII);

    private static TrendMicroScannerService service(boolean enabled, String apiKey) throws Exception {
        TrendMicroScannerService service = new TrendMicroScannerService();
        set(service, "enabled", enabled);
        set(service, "apiKey", apiKey);
        set(service, "region", "us-east-1");
        set(service, "timeoutInSeconds", 300L);
        service.initialize();
        return service;
    }

    private static boolean blocks(TrendMicroScannerService service, byte[] data) {
        try {
            service.scanDocument(data, "upload.txt");
            return false;
        } catch (DocumentScanException ex) {
            assertEquals("File contains malicious code and is not allowed.", ex.getMessage());
            return true;
        }
    }

    @Test
    public void infectedDocumentIsRejected() throws Exception {
        TrendMicroScannerService service = service(true, "key");
        assertTrue(service.isAvailable());
        assertTrue(blocks(service, TEST_VIRUS));
        assertFalse(blocks(service, CLEAN));
    }

    @Test
    public void disabledOrKeylessScannerLetsEverythingPass() throws Exception {
        for (TrendMicroScannerService service : new TrendMicroScannerService[] {service(true, "  "), service(false, "key")}) {
            assertFalse(service.isAvailable());
            assertFalse(blocks(service, TEST_VIRUS));
        }
    }

    @Test
    public void onlyANumericPositiveScanResultIsAThreat() throws Exception {
        TrendMicroScannerService service = service(true, "key");
        AMaasClient client = mock(AMaasClient.class);
        set(service, "client", client);
        String[] passing = {"", "not json", "{\"foundMalwares\":[]}", "{\"scanResult\":\"1\"}", "{\"scanResult\":0}"};
        for (String json : passing) {
            when(client.scanBuffer(any(), any())).thenReturn(json);
            assertFalse(json, blocks(service, CLEAN));
        }
        when(client.scanBuffer(any(), any())).thenReturn("{\"scanResult\":2}");
        assertTrue(blocks(service, CLEAN));

        doThrow(new IllegalStateException("stream reset")).when(client).scanBuffer(any(), any());
        assertFalse(blocks(service, CLEAN));
        doThrow(new AMaasException("timeout")).when(client).scanBuffer(any(), any());
        assertFalse(blocks(service, CLEAN));
    }
}
