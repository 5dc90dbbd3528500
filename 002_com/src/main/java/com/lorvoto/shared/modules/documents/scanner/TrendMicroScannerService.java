package com.lorvoto.shared.modules.documents.scanner;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.trend.cloudone.amaas.AMaasClient;
import com.trend.cloudone.amaas.AMaasException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TrendMicroScannerService {
    private static final Logger logger = LoggerFactory.getLogger(TrendMicroScannerService.class);
    
    @Value("${trendmicro.fs.apiKey:}")
    private String apiKey;
    
    @Value("${trendmicro.fs.host:}")
    private String host;
    
    @Value("${trendmicro.region:us-east-1}")  // Default to us-east-1 for cloud service
    private String region;
    
    @Value("${trendmicro.fs.timeout:300}")  // Default 5 minutes
    private long timeoutInSeconds;
    
    @Value("${trendmicro.fs.tls:false}")
    private boolean tlsEnabled;
    
    @Value("${trendmicro.fs.caCertPath:}")
    private String caCertPath;
    
    @Value("${trendmicro.scan.enabled:false}")
    private boolean enabled;
    
    private AMaasClient client;
    private ObjectMapper objectMapper;
    
    @PostConstruct
    public void initialize() {
        logger.info("Initializing Trend Micro File Security Scanner Service");
        
        if (!enabled) {
            logger.info("Trend Micro scanner service is disabled");
            return;
        }
        
        // Check if API key is valid (not null and not empty after trimming)
        if (!isValidApiKey(apiKey)) {
            logger.warn("Trend Micro API key is not configured or invalid. Scanner service will be disabled. API key length: {}", 
                       apiKey == null ? "null" : apiKey.trim().length());
            this.enabled = false;
            return;
        }
        
        try {
            // Determine if this is a self-hosted scanner or cloud service based on host
            if (host != null && !host.trim().isEmpty()) {
                // Self-hosted scanner deployment
                logger.info("Initializing Trend Micro client for self-hosted scanner at: {}", host);
                client = new AMaasClient(region, host, apiKey, timeoutInSeconds, tlsEnabled, caCertPath);
                logger.info("Trend Micro Scanner Service initialized successfully with self-hosted scanner: {}", host);
            } else {
                // Cloud service deployment
                logger.info("Initializing Trend Micro client for cloud service in region: {}", region);
                client = new AMaasClient(region, apiKey, timeoutInSeconds);
                logger.info("Trend Micro Scanner Service initialized successfully with cloud service, region: {}", region);
            }
            objectMapper = new ObjectMapper();
        } catch (AMaasException e) {
            logger.error("Failed to initialize Trend Micro client: {}", e.getMessage(), e);
            this.enabled = false;
        }
    }
    
    @PreDestroy
    public void cleanup() {
        if (client != null) {
            try {
                client.close();
                logger.info("Trend Micro client closed successfully");
            } catch (Exception e) {
                logger.error("Error closing Trend Micro client: {}", e.getMessage(), e);
            }
        }
    }
    
    /**
     * Scans a document for malware using Trend Micro File Security.
     * If any issue occurs during scanning (client unavailable, scan failure, etc.),
     * the method will return normally without scanning to avoid blocking the main flow.
     * 
     * @param documentData The document data to scan as byte array
     * @param fileName The name of the file being scanned (used for identification)
     * @throws DocumentScanException Only when malware is actually detected in the document
     */
    public void scanDocument(byte[] documentData, String fileName) throws DocumentScanException {
        // Check if scanning is disabled
        if (!enabled) {
            logger.info("Document scanning is disabled, skipping scan for file: {}", fileName);
            return;
        }

        // Check if client is initialized
        if (client == null) {
            logger.info("Trend Micro client not initialized, skipping scan for file: {}", fileName);
            return;
        }

        if (fileName == null || fileName.trim().isEmpty()) {
            fileName = "unknown file name";
        }

        logger.debug("Starting malware scan for file: {} (size: {} bytes)", fileName, documentData.length);

        try {
            // Perform the actual scan using AMaasClient.scanBuffer()
            String scanResultJson = client.scanBuffer(documentData, fileName);
            if (scanResultJson == null || scanResultJson.trim().isEmpty()) {
                logger.warn("Received empty scan result from Trend Micro service for file: {}", fileName);
                return;
            }

            logger.debug("Scan completed for file: {}", fileName);

            // Parse the scan result
            if (hasThreatDetected(scanResultJson)) {
                String threatInfo = extractThreatInfo(scanResultJson);
                logger.warn("Threats detected in document {}: {}", fileName, threatInfo);
                throw new DocumentScanException("File contains malicious code and is not allowed.");
            }

            logger.debug("Document scan completed successfully for file: {} - No threats detected", fileName);

        } catch (AMaasException e) {
            logger.warn("Trend Micro scan failed for file: {}", fileName, e);
            // Return normally if scan fails to avoid blocking the main flow
            return;
        } catch (RuntimeException e) {
            logger.warn("Unexpected runtime error during document scan for file: {}", fileName, e);
            // Return normally if scan fails to avoid blocking the main flow
            return;
        }
    }
    
    /**
     * Checks if threats were detected in the scan result.
     */
    private boolean hasThreatDetected(String scanResultJson) {
        try {
            // Validate JSON structure
            if (!isValidScanResultStructure(scanResultJson)) {
                logger.warn("Invalid scan result structure, assuming no threats detected");
                return false;
            }
            
            JsonNode root = objectMapper.readTree(scanResultJson);
            int scanResult = root.path("scanResult").asInt(0);
            
            // scanResult > 0 means malware was detected
            if (scanResult > 0) {
                return true;
            }
            
            return false;
        } catch (Exception e) {
            logger.error("Error parsing scan result, assuming no threats detected: {}", e.getMessage());
            return false;
        }
    }
    
    /**
     * Extracts threat information from the scan result.
     */
    private String extractThreatInfo(String scanResultJson) {
        try {
            JsonNode root = objectMapper.readTree(scanResultJson);
            JsonNode foundMalwares = root.path("foundMalwares");
            
            if (foundMalwares.isArray() && foundMalwares.size() > 0) {
                List<String> threats = new ArrayList<>();
                for (JsonNode malware : foundMalwares) {
                    String malwareName = malware.path("malwareName").asText("");
                    if (!malwareName.isEmpty()) {
                        threats.add(malwareName);
                    }
                }
                return String.join(", ", threats);
            }
            
            return "Unknown threat detected";
        } catch (Exception e) {
            logger.error("Error extracting threat info: {}", e.getMessage());
            return "Unknown threat detected";
        }
    }
    
    /**
     * Checks if the API key is valid (not null and not empty after trimming).
     */
    private boolean isValidApiKey(String apiKey) {
        if (apiKey == null) {
            logger.debug("API key validation failed: API key is null");
            return false;
        }
        
        String trimmedKey = apiKey.trim();
        if (trimmedKey.isEmpty()) {
            logger.debug("API key validation failed: API key is empty after trimming. Original length: {}", apiKey.length());
            return false;
        }
        
        logger.debug("API key validation passed. Length: {}", trimmedKey.length());
        return true;
    }
    
    /**
     * Validates the JSON structure of the scan result.
     */
    private boolean isValidScanResultStructure(String scanResultJson) {
        try {
            JsonNode root = objectMapper.readTree(scanResultJson);
            
            // Check if scanResult field exists and is a number
            if (!root.has("scanResult")) {
                logger.warn("Scan result JSON missing 'scanResult' field");
                return false;
            }
            
            JsonNode scanResultNode = root.path("scanResult");
            if (!scanResultNode.isNumber()) {
                logger.warn("Scan result 'scanResult' field is not numeric");
                return false;
            }
            
            return true;
        } catch (Exception e) {
            logger.warn("Invalid JSON structure in scan result: {}", e.getMessage());
            return false;
        }
    }
    
    /**
     * Checks if the scanner service is enabled and configured.
     */
    public boolean isAvailable() {
        return enabled && client != null && apiKey != null && !apiKey.trim().isEmpty();
    }
}
