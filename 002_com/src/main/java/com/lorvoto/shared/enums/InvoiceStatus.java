package com.lorvoto.shared.enums;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maintains the state of an invoice after it get processes somehow
 * in legalbilling.
 */
public enum InvoiceStatus
{
    /**
     * Invoice has been approved by [user]
     */
    APPROVED("LBSENT", "LBAPPR" ),
    /**
     * [user] approved invoice for fast track.
     */
    APPROVAL_TO_FASTTRACK("LBSENT", "LBFTAS"),
    APPROVAL_TO_FASTTRACK_ERROR("LBSENT", "LBFTAE"),
    /**
     * [user] Sent exception back to fast track.
     */
    REJECTED_EXCEPTION_TO_FASTTRACK("LBSENT", "LBFTRS"),
    REJECTED_EXCEPTION_TO_FASTTRACK_ERROR("LBSENT", "LBFTRE"),
    /**
     * [user] Removed exception and returned to fast track.
     */
    APPROVAL_REMOVED_EXCEPTION_TO_FASTTRACK("LBSENT", "LBFTVS"),
    APPROVAL_REMOVED_EXCEPTION_TO_FASTTRACK_ERROR("LBSENT", "LBFTVE"),
    /**
     * [user] Deleted with exception back to fast track.
     */
    DELETED_EXCEPTION_TO_FASTTRACK("LBSENT", "LBFTDS"),
    DELETED_EXCEPTION_TO_FASTTRACK_ERROR("LBSENT", "LBFTDE"),
    /**
     * Invoice has been sent by [user]
     */
    SENT("LBSENT", "LBSENT"),
    /**
     * Invoice has been rejected by [user]
     */
    REJECTED("LBRJCT"),
    /**
     * Invoice has been deleted by [user]
     */
    DELETED("LBDEUS"),

    /**
     * Invoice has the approval removed by [user]
     */
    APPROVAL_REMOVED("NONE", "WKFLOW", "Remove Approval performed"),
    /**
     * Invoice has pended by [user]
     */
    PENDING("LBPEND"),
    /**
     * Invoice has been saved by [user]
     */
    INCOMPLETE("LBINCO", "LBINCO"),
    /**
     * Retriggered event
     */
    RETRIGGERED("LBSENT", "LBEDIR"),
    /**
     * Error event
     */
    ERROR("LBSENT", "LBEDIE"),
    /**
     * Filtered event
     */
    FILTERED("LBSENT", "LBEDIF"),
    /**
     * Invoice status after a workflow is executed on it
     */
    WORKFLOW("NONE", "WKFLOW"),

    /**
     * If the status was unknown when the CS is calling LB
     */
    NOT_SUPPORTED(null, null, null)
    ;

    private String status;
    /**
     * Stays empty until the first call to a lookup method fills it. It holds one entry per
     * constant, keyed by key(). A later constant with the same key would replace an earlier one.
     */
    private static Map<String, InvoiceStatus> invoiceStatusMap = new ConcurrentHashMap<>();

    private String event;

    private String eventComment;

    /**
     * Construct with a status code from the database
     *
     * @param status
     *             status code
     */
    private InvoiceStatus(String status, String event, String eventComment)
    {
        this.status = status;
        this.event = event;
        this.eventComment = eventComment;
    }

    /**
     * Construct with a status code from the database
     *
     * @param event
     *             event code
     */
    private InvoiceStatus(String event)
    {
        // Status and event are both set to the one code, so REJECTED has the key "LBRJCT.LBRJCT".
        this(event,event);
    }

    private InvoiceStatus(String status, String event)
    {
        this(status,event,null);
    }

    /**
     * The status code pulled from the database for the record
     * @return
     * a string represent the status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * The event associated to the status
     * @return
     * event string
     */
    public String getEvent()
    {
        return this.event;
    }

    public String getEventComment()
    {
        return eventComment;
    }

    /**
     * Get the status from the event.  This is so that legacy status code can be converted into a transaction
     * status and then into an InvoiceStatus using its event code.
     *
     * @param event
     *              event code
     * @return
     *              invoice status
     */
    public static InvoiceStatus fromEvent(String event)
    {
        // The code is passed as both status and event, so only constants whose status equals their
        // event can match: SENT, REJECTED, DELETED, PENDING and INCOMPLETE. fromEvent("LBAPPR")
        // looks up "LBAPPR.LBAPPR" and returns NOT_SUPPORTED.
        return InvoiceStatus.fromStatusAndEvent(event, event);
    }

    /**
     * Get the status from the status and event.
     *
     * @param status
     *              status code
     * @param event
     *              event code
     * @return
     *              invoice status
     */
    public static InvoiceStatus fromStatusAndEvent(String status, String event)
    {

        // this loop can only be run after all the InvoiceStatus are constructed.
        synchronized ( invoiceStatusMap )
        {
            if ( invoiceStatusMap.size() == 0 )
            {
                for(InvoiceStatus is : InvoiceStatus.values())
                {
                    // NOT_SUPPORTED is stored under "null.null", because formatting a null gives the
                    // text "null".
                    invoiceStatusMap.put(is.key(), is);
                }
            }
        }

        String key = InvoiceStatus.buildKey(status, event);
        if ( invoiceStatusMap.containsKey(key) )
        {
            return invoiceStatusMap.get(key);
        }
        else
        {
            // An unknown pair gives NOT_SUPPORTED, never null.
            return InvoiceStatus.NOT_SUPPORTED;
        }
    }

    public static InvoiceStatus fromStatusEventAndComment(String status, String event, String eventComment)
    {
        String key = "";

        // this loop can only be run after all the InvoiceStatus are constructed.
        synchronized ( invoiceStatusMap )
        {
            if ( invoiceStatusMap.size() == 0 )
            {
                for(InvoiceStatus is : InvoiceStatus.values())
                {
                    invoiceStatusMap.put(is.key(), is);
                }
            }
        }

        // Any comment other than the removal text leaves the key unchanged, so ("NONE", "WKFLOW",
        // "x") still finds WORKFLOW.
        if ( eventComment == null || eventComment.isEmpty() )
        {
            key = InvoiceStatus.buildKey(status, event);
        }
        else
        {
            // With the comment "Remove Approval performed" the given status is replaced, so any
            // status combined with event "WKFLOW" returns APPROVAL_REMOVED.
            key = InvoiceStatus.buildKey(status, event, eventComment);
        }
        if ( invoiceStatusMap.containsKey(key) )
        {
            return invoiceStatusMap.get(key);
        }
        else
        {
            return InvoiceStatus.NOT_SUPPORTED;
        }
    }

    /**
     * The key is used by the loop so store into a map.  Status and event get
     * combined with a period ie. LBSENT.LBEDIR.
     *
     * @return
     *          key
     */
    private String key()
    {
        // APPROVAL_REMOVED has the same status and event as WORKFLOW. Its comment gives it the
        // separate key "APPROVAL_REMOVED_STATUS.WKFLOW", which leaves "NONE.WKFLOW" to WORKFLOW.
        if ( eventComment == null || eventComment.isEmpty() )
        {
            return InvoiceStatus.buildKey(this.status, this.event);
        }
        else
        {
            return InvoiceStatus.buildKey(this.status, this.event, this.eventComment);
        }
    }

    private static String buildKey(String status, String event)
    {
        // The result is never null, because a null part becomes the text "null".
        return "%s.%s".formatted(status, event);

    }

    private static String buildKey(String status, String event, String eventComment)
    {
        // Only this exact comment text changes the key. Stored keys and lookup keys both pass
        // through here, so they only match if both sides use the same text.
        if ( eventComment != null && eventComment.equals("Remove Approval performed") )
        {
            status = "APPROVAL_REMOVED_STATUS";
        }
        
        return "%s.%s".formatted(status, event);

    }

}
