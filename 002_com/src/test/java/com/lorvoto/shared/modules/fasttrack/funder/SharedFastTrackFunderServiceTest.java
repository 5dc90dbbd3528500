/*
 * Checks which invoice events SharedFastTrackFunderService reports to a funder for client 3 and
 * office 40 over one date range, and which approval cycle numbers it attaches. setUp stubs four
 * events across two invoices and the two cycle lookups for invoice 1, and each test sets only the
 * payment type. describe sorts the result by event id, so the assertions don't depend on the order
 * of the returned collection.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.modules.integration.InvoiceEvent;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The invoice events a funder is sent: which statuses count for each payment type, and the
 * approval cycle numbers attached to them.
 */
public class SharedFastTrackFunderServiceTest {

    private final SharedFastTrackFunderDAO dao = mock(SharedFastTrackFunderDAO.class);
    private final SharedInvoiceService invoices = mock(SharedInvoiceService.class);
    private final SharedFastTrackFunderService service = new SharedFastTrackFunderService();
    private final FastTrackFunderRelationshipDTO relationship = new FastTrackFunderRelationshipDTO();
    /**
     * The DAO stub in setUp matches these exact start and end values, so each test passes these
     * same two fields.
     */
    private final Date start = new Date(0);
    private final Date end = new Date();

    @Before
    public void setUp() throws Exception {
        set(service, "sharedFastTrackFunderDAO", dao);
        // Assigned directly, which the test can do from the same package; the DAO goes through set
        // by name.
        service.sharedInvoiceService = invoices;
        relationship.setClientId(3L);
        relationship.setLawFirmOfficeId(40L);
        // Invoice 1 is sent, approved, then its approval removed; invoice 2 is rejected.
        when(dao.getFastTrackInvoiceEvents(3L, 40L, start, end)).thenReturn(Arrays.asList(
                event(10, 1, InvoiceStatus.SENT), event(11, 1, InvoiceStatus.APPROVED),
                event(12, 1, InvoiceStatus.APPROVAL_REMOVED), event(20, 2, InvoiceStatus.REJECTED)));
        // Cycle 2 is keyed by invoice 1 and approval event 11; the removal cycle 5 is keyed by
        // invoice 1 alone.
        when(invoices.getInvoiceApprovalCycleNumber(1L, 11L)).thenReturn(2);
        when(invoices.getInvoiceApprovalRemovalCycleNumber(1L)).thenReturn(5);
    }

    private static InvoiceEvent event(long eventId, long invoiceId, InvoiceStatus status) {
        InvoiceEvent event = new InvoiceEvent();
        event.setEventId(eventId);
        event.setInvoiceId(invoiceId);
        event.setInvoiceStatus(status);
        return event;
    }

    /** The events by event id, as "eventId:programStatus:cycle". */
    private static List<String> describe(Collection<FastTrackInvoiceEventDTO> events) {
        List<FastTrackInvoiceEventDTO> sorted = new ArrayList<>(events);
        sorted.sort(Comparator.comparingLong(FastTrackInvoiceEventDTO::getEventId));
        List<String> lines = new ArrayList<>();
        // An event without a cycle number prints it as null.
        sorted.forEach(e -> lines.add(e.getEventId() + ":" + e.getProgramInvoiceStatus() + ":" + e.getCycleNumber()));
        return lines;
    }

    @Test
    public void paidOnSubmissionTakesSentAndApprovedEventsAndStoresTheApprovalCycle() {
        relationship.setPaymentType(FastTrackPaymentType.SUBMISSION);
        // Sent event 10 shows as SUBMITTED without a cycle, approved event 11 carries cycle 2, and
        // the removal and the rejection are left out.
        assertEquals(Arrays.asList("10:SUBMITTED:null", "11:APPROVED:2"),
                describe(service.getFastTrackInvoiceEvents(relationship, start, end)));
        // The approval cycle is also written back for event 11.
        verify(dao).updateApprovalCycleNumber(11L, 2);
    }

    @Test
    public void paidOnApprovalTakesApprovedEventsOnly() {
        relationship.setPaymentType(FastTrackPaymentType.APPROVAL);
        // Under APPROVAL the sent event 10 drops out.
        assertEquals(Arrays.asList("11:APPROVED:2"),
                describe(service.getFastTrackInvoiceEvents(relationship, start, end)));
    }

    @Test
    public void exceptionsAreRejectionsAndRemovedApprovals() {
        relationship.setPaymentType(FastTrackPaymentType.SUBMISSION);
        // Removal event 12 carries cycle 5 from the removal lookup and rejection 20 carries none;
        // the sent and approved events are left out.
        assertEquals(Arrays.asList("12:APPROVAL_REMOVED:5", "20:REJECTED:null"),
                describe(service.getFastTrackExceptionEvents(relationship, start, end)));
        // The removal's cycle number is not stored back on the event.
        verify(dao, never()).updateApprovalCycleNumber(anyLong(), anyInt());
    }
}
