package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extraction status, each constant holding a short stored code. UNKNOWN is the fallback for codes
 * that are not listed.
 */
public enum ExtractionStatus
{
    EDI_IN_PROCESS("EDIINP"),
    EDI_FINISHED("EDIFIN"),
    EDI_ERROR("EDIERR"),
    EDI_PENDING("EDIPND"),
    CLIENT_FETCH_PENDING("CLIRDY"),
    CLIENT_IN_PROGRESS("CLIINP"),
    CLIENT_ERROR("CLIERR"),
    CLIENT_FINISHED("CLIFIN"),
    UNKNOWN("UNKNOWN");

    private final String status;
    private static Map<String, ExtractionStatus> ediQueueStatusMap = new ConcurrentHashMap<>();

    private ExtractionStatus(final String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Maps a stored code to its constant. Any code that is not listed gives UNKNOWN instead of
     * null, and so does the literal "UNKNOWN".
     */
    public static ExtractionStatus fromStatus(String status)
    {
        // The map is filled on the first call, not when the class loads, and again by a call that
        // finds it only partly filled by another thread.
        if (ediQueueStatusMap.size() < ExtractionStatus.values().length)
        {
            for (ExtractionStatus extractionStatus : ExtractionStatus.values())
            {
                ediQueueStatusMap.put(extractionStatus.getStatus(), extractionStatus);
            }
        }

        if (ediQueueStatusMap.containsKey(status))
        {
            return ediQueueStatusMap.get(status);
        }
        else
        {
            return UNKNOWN;
        }
    }
}
