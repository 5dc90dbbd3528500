/*
 * Lists matter statuses paired with their stored status codes, plus a reverse lookup from code to
 * constant. The static block fills statusMap once when the class loads, after all constants exist.
 * Nothing in this enum changes the map afterwards, so fromString only reads it.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum MatterStatus
{
    ACTIVE("MTACTV"),
    ABANDONED("MTABND"),
    CLOSED("MTCLOS"),
    DELETED("MTDELT"),
    UNACCEPTED("MTASPM"),
    INACTIVE("MTINAC"),
    INCOMPLETE("MTSTPI"),
    UNASSIGNED("MTSTUP"),
    ASSIGNED("MTASSN"),
    ASSIGNED_TO_INTERNAL_COUNSEL("MTASIN"),
    FEE_STRUCTURE_CHANGE_REQUESTED("MTFSCR"),
    MODIFY_FEES_CHANGE_REQUESTED("MTMFCR"),
    VARIABLE_CHANGE_REQUESTED("MTVCR"),
    ASSIGN_VOLUME_DISCOUNT("MTVDAS"),
    CHANGED_VOLUME_DISCOUNT("MTVDCH"),
    REMOVE_VOLUME_DISCOUNT("MTVDDL"),
    PENDING_REMOVAL("PENDIN"),
    RELATED_MATTER_ACTIVE("RMTACT"),
    RELATED_MATTER_REMOVED("RMTRMV"),
    PENDING_STAFFING_LIST_APPROVAL("SLPAPR"),
    PENDING_STAFFING_LIST_SUBMISSION("SLPNRQ"),
    LEGALPRECISION_STATUS_MIGRATED_TO_COUNSELLINK("LPRSTT"),
    INTAKE("INTAKE"),
    NONE("NONE");

    private static final Logger logger =
            LoggerFactory.getLogger(MatterStatus.class);
    /**
     * Keyed by status code; every code is distinct, so each constant has exactly one entry.
     */
    private static Map<String, MatterStatus> statusMap = new HashMap<>();

    static
    {
        for (final MatterStatus status : MatterStatus.values())
        {
            statusMap.put(status.getStatus(), status);
        }
    }

    private final String status;

    private MatterStatus(final String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Returns the constant for an exact code; for example "MTACTV" gives ACTIVE. A null or unknown
     * code, including a differently cased one such as "mtactv", logs a warning with the given
     * value and returns null.
     */
    public static MatterStatus fromString(final String status)
    {
        if (null != status && statusMap.containsKey(status))
        {
            return statusMap.get(status);
        }
        else
        {
            logger.warn("Unknown MatterStatus={}", status);
        }

        return null;
    }
}
