package com.lorvoto.shared.modules.edi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * Retriggering EDI invoice queues: what each invoice, approval and source system would become.
 */
public class EdiFeedServiceTest {
    @Mock EdiFeedDAO feedDAO;
    @InjectMocks EdiFeedService service;

    public EdiFeedServiceTest() {
        MockitoAnnotations.openMocks(this);
    }

    static EdiQueueDTO row(long queueId, String sourceSystem, EdiStatus status) {
        EdiQueueDTO queue = new EdiQueueDTO();
        queue.setEdiQueueId(queueId);
        queue.setType("INV");
        queue.setInvoiceId(100L);
        queue.setInvoiceApprovalEventId(5L);
        queue.setSourceSystem(sourceSystem);
        queue.setStatus(status.getDescription());
        return queue;
    }

    static RetriggerInvoicesDTO run(RetriggerAction action, List<Long> invoices, String... sourceSystems) {
        RetriggerInvoicesDTO run = new RetriggerInvoicesDTO();
        run.setClientId(1L);
        run.setRetriggerAction(action);
        run.setInvoices(invoices);
        run.setSourceSystems(List.of(sourceSystems));
        return run;
    }

    private List<EdiQueueDTO> status(RetriggerInvoicesDTO run, EdiQueueDTO... rows) {
        when(feedDAO.getProvidedQueueStatus(eq(1L), any())).thenReturn(new ArrayList<>(List.of(rows)));
        return service.getEdiQueueStatus(run);
    }

    @Test
    public void queueingForTheNextFeedReportsEachSourceSystem() {
        EdiQueueDTO ready = row(1, "SAP", EdiStatus.EDIRDY);
        EdiQueueDTO failed = row(2, "ORA", EdiStatus.EDIERR);
        List<EdiQueueDTO> result = status(run(RetriggerAction.PROVIDED_INVOICES_NEXT_SCHEDULED_FEED, List.of(100L, 200L),
                "SAP", "ORA", "JDE"), ready, failed);

        assertEquals(4, result.size());
        assertEquals("Invoice source system SAP with approval ID 5 is In Progress or Ready status and cannot be changed at this time.",
                result.get(0).getErrorMessage());
        assertSame(failed, result.get(1));
        // No row for JDE: a placeholder that is not queued yet.
        assertEquals("Not Queued", result.get(2).getStatus());
        assertEquals("100:5", result.get(2).getEdiObject());
        assertEquals("Invoice does not exist or there is no approval for this invoice.", result.get(3).getErrorMessage());
        assertEquals(Long.valueOf(200L), result.get(3).getInvoiceId());
    }

    @Test
    public void aQueueAlreadyInTheRequestedStatusIsAnError() {
        List<EdiQueueDTO> pendingAgain = status(run(RetriggerAction.PROVIDED_INVOICES_NEXT_SCHEDULED_FEED, List.of(100L), "SAP"),
                row(1, "SAP", EdiStatus.EDIPND));
        assertEquals("Invoice source system SAP is already in Pending status.", pendingAgain.get(0).getErrorMessage());

        // Sending now keeps a pending row; a deleted row counts as absent.
        EdiQueueDTO pending = row(1, "SAP", EdiStatus.EDIPND);
        List<EdiQueueDTO> now = status(run(RetriggerAction.PROVIDED_INVOICES_NOW, List.of(100L), "SAP", "ORA"),
                pending, row(2, "ORA", EdiStatus.EDIDEL));
        assertSame(pending, now.get(0));
        assertEquals("Not Queued", now.get(1).getStatus());

        // Suspending takes every ready, pending or error row, and reports the rest as already suspended.
        EdiQueueDTO failed = row(2, "ORA", EdiStatus.EDIERR);
        List<EdiQueueDTO> suspend = status(run(RetriggerAction.SUSPEND, List.of(100L), "ORA", "JDE"),
                failed, row(3, "JDE", EdiStatus.EDIFIN));
        assertSame(failed, suspend.get(0));
        assertEquals("Invoice source system JDE is already in Suspended status.", suspend.get(1).getErrorMessage());
        assertNull(suspend.get(1).getStatus());
    }

    @Test
    public void runsAreValidatedAndCurrentApprovalsNeedNoInvoices() {
        List<EdiQueueDTO> current = List.of(new EdiQueueDTO());
        when(feedDAO.getCurrentApprovedInvoiceQueueStatus(1L)).thenReturn(current);
        assertSame(current, service.getEdiQueueStatus(run(RetriggerAction.CURRENT_APPROVALS_NOW, null, "SAP")));

        RetriggerInvoicesDTO noClient = run(RetriggerAction.SUSPEND, List.of(100L), "SAP");
        noClient.setClientId(null);
        for (RetriggerInvoicesDTO bad : List.of(noClient, run(null, List.of(100L), "SAP"),
                run(RetriggerAction.SUSPEND, List.of(100L)), run(RetriggerAction.PROVIDED_INVOICES_NOW, List.of(), "SAP"))) {
            try {
                service.getEdiQueueStatus(bad);
                fail("an incomplete run must be refused");
            } catch (ServiceException expected) {
                // refused
            }
        }
    }
}
