/*
 * Checks how SharedMatterReserveService validates and saves matter reserves and reserve recoveries
 * and deletes indemnity payments, with every collaborator mocked and injected by Mockito. setUp
 * describes a valid case: client 3, anchor 4, every config flag on, matter 100 of client 3,
 * contact 7 holding RSVADM and reserve saves returning 900. Each test then breaks one condition at
 * a time and expects exactly the message for it. After a successful change the service is expected
 * to queue a matter search update.
 */
package com.lorvoto.shared.modules.matters.reserve;

import static com.lorvoto.shared.validation.TestErrors.messages;
import static com.lorvoto.shared.validation.TestErrors.thrown;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class SharedMatterReserveServiceTest {

    @Mock SharedMatterReserveDAO dao;
    @Mock EventService eventService;
    @Mock SharedMatterService sharedMatterService;
    @Mock SharedCustomConfigService config;
    @Mock SharedSecurityService sharedSecurityService;
    @Mock SearchQueueService searchQueueService;
    @Mock SharedDocumentService sharedDocumentService;
    @InjectMocks SharedMatterReserveService service;

    private final SecurityContext context = mock(SecurityContext.class);

    @Before
    public void setUp() {
        MockitoAnnotations.openMocks(this);
        when(context.getCurrentClientId()).thenReturn(3L);
        when(context.getAnchorId()).thenReturn(4L);
        // Every config flag answers true; a test turns one off with a stub for client 3 and that
        // flag, which wins because Mockito uses the latest matching stub.
        when(config.getConfigBoolean(any(), any())).thenReturn(true);
        // Only matter 100 is mapped to a client; any other matter id gets Mockito's default and so
        // does not match client 3.
        when(sharedMatterService.getMatterClientId(100L)).thenReturn(3L);
        // Only contact 7 holds the role; contact 8 gets false.
        when(sharedSecurityService.hasRole(7L, "RSVADM")).thenReturn(true);
        when(dao.updateMatterReserve(any(), any())).thenReturn(900L);
    }

    /**
     * Builds a reserve that passes every rule under setUp: matter 100, contact 7, amount 5000 and
     * an empty email setting.
     */
    private static MatterReserveDTO reserve(MatterReserveType type) {
        MatterReserveDTO reserve = new MatterReserveDTO();
        reserve.setMatterId(100L);
        reserve.setReserveContactId(7L);
        reserve.setReserveType(type);
        reserve.setReserveAmount(new BigDecimal("5000"));
        reserve.setEmailSetting(new MatterReserveEmailSettingDTO());
        return reserve;
    }

    @Test
    public void newExpenseReserveIsSavedWithEmailSettingsAndQueuesSpendAggregate() {
        MatterReserveDTO expense = reserve(MatterReserveType.EXPENSE_RESERVE);
        assertEquals(Long.valueOf(900L), service.updateMatterReserve(expense, context));
        // The new id 900 from the DAO is expected both as the return value and on the DTO itself.
        assertEquals(Long.valueOf(900L), expense.getMatterReserveId());
        // Email settings are saved with the new reserve id and the anchor id 4 from the context.
        verify(dao).updateMatterReserveEmailSettings(900L, expense.getEmailSetting(), 4L);
        verify(eventService).addEventToQueue(DataClass.LPMTTR, 100L, EventType.MATTER_SPEND_AGGREGATE,
                "Matter Spend Aggregate Event Queued", EventPriority.PRIORITY_NORMAL);
        verify(searchQueueService).queueSearchUpdate(SearchIndex.MATTER, 100L);

        // An indemnity reserve has no email settings.
        service.updateMatterReserve(reserve(MatterReserveType.INDEMNITY_RESERVE), context);
        // A plain verify means exactly one call in total, so this proves the indemnity save added
        // none to the expense reserve's one.
        verify(dao).updateMatterReserveEmailSettings(anyLong(), any(), anyLong());
    }

    @Test
    public void reserveIsRejectedBeforeSavingWhenARuleFails() {
        // An empty DTO breaks four rules, and all four are expected together rather than just the
        // first.
        assertEquals(4, thrown(() -> service.updateMatterReserve(new MatterReserveDTO(), context)).size());
        MatterReserveDTO noContact = reserve(MatterReserveType.EXPENSE_RESERVE);
        // Contact id 0 counts as no contact and yields only this message.
        noContact.setReserveContactId(0L);
        assertEquals(List.of("Reserve Contact not found."), messages(thrown(() -> service.updateMatterReserve(noContact, context))));

        // Turning off indemnity tracking affects only indemnity reserves; the flag stays off, but
        // the later cases use expense reserves.
        when(config.getConfigBoolean(3L, ClientConfig.RESERVE_TRACK_INDEMNITY)).thenReturn(false);
        assertEquals(List.of("Track Indemnity Reserves is not enabled"),
                messages(thrown(() -> service.updateMatterReserve(reserve(MatterReserveType.INDEMNITY_RESERVE), context))));
        when(config.getConfigBoolean(3L, ClientConfig.RESERVE_ENABLE)).thenReturn(false);
        assertEquals(List.of("Reserves are not enabled"),
                messages(thrown(() -> service.updateMatterReserve(reserve(MatterReserveType.EXPENSE_RESERVE), context))));
        // Reserves are switched back on at once so that the later cases reach their own rules.
        when(config.getConfigBoolean(3L, ClientConfig.RESERVE_ENABLE)).thenReturn(true);

        MatterReserveDTO otherClient = reserve(MatterReserveType.EXPENSE_RESERVE);
        // Matter 101 has no client in the stubs, so it is treated as not belonging to client 3.
        otherClient.setMatterId(101L);
        assertEquals(List.of("Matter not found"), messages(thrown(() -> service.updateMatterReserve(otherClient, context))));
        MatterReserveDTO notAdmin = reserve(MatterReserveType.EXPENSE_RESERVE);
        notAdmin.setReserveContactId(8L);
        assertEquals(List.of("Reserve Contact must have Reserve Administrator role."),
                messages(thrown(() -> service.updateMatterReserve(notAdmin, context))));

        // An existing expense reserve for matter 100 and client 3 makes a second new one a
        // duplicate; this stub holds for the rest of the test.
        when(dao.getMatterReserveInformation(100L, MatterReserveType.EXPENSE_RESERVE, 3L)).thenReturn(new MatterReserveDTO());
        assertEquals(List.of("Matter reserve type EXPENSE_RESERVE already exists for this matter"),
                messages(thrown(() -> service.updateMatterReserve(reserve(MatterReserveType.EXPENSE_RESERVE), context))));

        MatterReserveDTO badAmounts = reserve(MatterReserveType.EXPENSE_RESERVE);
        // The reserve id marks an existing reserve; exactly two errors are expected for the
        // negative amount and the threshold just over 100, even with the duplicate row still
        // stubbed.
        badAmounts.setMatterReserveId(900L);
        badAmounts.setReserveAmount(new BigDecimal("-1"));
        badAmounts.getEmailSetting().setThresholdPercentage2(new BigDecimal("100.01"));
        assertEquals(2, thrown(() -> service.updateMatterReserve(badAmounts, context)).size());
        // Across every rejected case above the DAO save was never reached, so validation runs
        // before anything is written.
        verify(dao, never()).updateMatterReserve(any(), any());
    }

    @Test
    public void recoveryMustMatchItsReserveAndNotExceedTheNetTotal() {
        MatterReserveRecoveryDTO recovery = new MatterReserveRecoveryDTO();
        recovery.setMatterReserveId(900L);
        recovery.setReserveType(MatterReserveType.INDEMNITY_RESERVE);
        recovery.setPayorName("Insurer");
        recovery.setRecoveryAmount(new BigDecimal("-80"));
        // The mock returns this same object, so changing its type below changes what the service
        // reads next.
        MatterReserveDTO stored = reserve(MatterReserveType.EXPENSE_RESERVE);
        when(dao.getMatterReserveInformation(900L, 3L)).thenReturn(stored);
        // Recoveries already booked on reserve 900 total 50; the stub matches only a null second
        // argument.
        when(dao.getReserveRecoveryTotalForValidation(900L, null, context)).thenReturn(new BigDecimal("50"));
        when(dao.updateReserveRecovery(recovery, context)).thenReturn(901L);
        when(sharedSecurityService.getMatterIdByReserveId(900L)).thenReturn(100L);

        assertEquals(List.of("Existing Matter Reserve type does not match with the provided reserve type."),
                messages(thrown(() -> service.updateReserveRecovery(recovery, context))));
        // Once the types agree, a credit of -80 is checked against the net total of 50 and
        // refused.
        stored.setReserveType(MatterReserveType.INDEMNITY_RESERVE);
        assertEquals(List.of("The credit value can not exceed the net total amount."),
                messages(thrown(() -> service.updateReserveRecovery(recovery, context))));

        // A credit of -50 equals the total and is accepted, so the limit is inclusive; the save
        // returns 901.
        recovery.setRecoveryAmount(new BigDecimal("-50"));
        assertEquals(Long.valueOf(901L), service.updateReserveRecovery(recovery, context));
        // The matter for the search update is found from reserve 900 through the security service.
        verify(searchQueueService).queueSearchUpdate(SearchIndex.MATTER, 100L);

        // With recovery tracking off, even the recovery accepted above is refused.
        when(config.getConfigBoolean(3L, ClientConfig.RESERVE_TRACK_RECOVERY)).thenReturn(false);
        assertEquals(List.of("Track Recoveries is not enabled"), messages(thrown(() -> service.updateReserveRecovery(recovery, context))));
    }

    @Test
    public void indemnityPaymentOfTheCurrentClientIsDeleted() {
        IndemnityPaymentDTO payment = new IndemnityPaymentDTO();
        payment.setMatterReserveId(900L);
        // Payment 50 is found only for client 3, the context's client; its reserve 900 leads to
        // matter 100.
        when(dao.getIndemnityPayment(50L, 3L)).thenReturn(payment);
        when(sharedSecurityService.getMatterIdByReserveId(900L)).thenReturn(100L);

        service.deleteIndemnityPayment(50L, context);
        // Only the payment id is pinned; the two further arguments are matched loosely.
        verify(dao).deleteIndemnityPayment(eq(50L), anyLong(), anyLong());
        verify(searchQueueService).queueSearchUpdate(SearchIndex.MATTER, 100L);
    }
}
