/*
 * Checks acceptance status, config and the matter-acceptance decision of
 * SharedBillingGuidelineService over a mocked DAO. The constructor opens the mocks and turns the
 * feature on for client 1 only, so clients 2 and 3 get false from the mock. Due dates are set a
 * whole number of days from the current time, so past and future are relative to when the test
 * runs.
 */
package com.lorvoto.shared.modules.billingguidelines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineConfigDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO;
import com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelinesSettings;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelinesLawFirmAcceptanceStatus;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * Billing guideline acceptance: the law firm's status, its due date, and the matter acceptance block.
 */
public class SharedBillingGuidelineServiceTest {
    /**
     * Milliseconds in a day: 24 * 60 * 60 * 1000.
     */
    private static final long DAY = 86_400_000L;
    @Mock BillingGuidelineDAO billingGuidelineDAO;
    @Mock SharedSecurityService securityService;
    @Mock SharedCustomConfigService customConfigService;
    @InjectMocks SharedBillingGuidelineService service;
    final SecurityContext user = mock(SecurityContext.class);

    public SharedBillingGuidelineServiceTest() {
        MockitoAnnotations.openMocks(this);
        when(user.getCurrentClientId()).thenReturn(1L);
        when(customConfigService.isBillingGuidelinesEnabled(1L)).thenReturn(true);
    }

    static BillingGuidelineLawFirmAssociationDTO association(boolean required, boolean accepted, long dueInDays) {
        BillingGuidelineLawFirmAssociationDTO association = new BillingGuidelineLawFirmAssociationDTO();
        association.setBgAcceptanceRequired(required);
        association.setGuidelineAccepted(accepted);
        // A negative dueInDays gives a past date; -1 is one day ago.
        association.setGuidelineDueDate(new Date(System.currentTimeMillis() + dueInDays * DAY));
        return association;
    }

    private BillingGuidelinesLawFirmAcceptanceStatus status(BillingGuidelineLawFirmAssociationDTO... associations) {
        when(billingGuidelineDAO.getBillingGuidelineLawFirmAssociationsByLawFirm(1L, 7L)).thenReturn(List.of(associations));
        return service.getBillingGuidelineAcceptanceStatusByLawFirm(1L, 7L);
    }

    @Test
    public void acceptanceStatusFollowsTheEarliestPendingGuideline() {
        // The only required, unaccepted guideline is due in five days; the accepted one and the
        // overdue one that is not required do not count.
        assertEquals(BillingGuidelinesLawFirmAcceptanceStatus.PENDING,
                status(association(true, false, 5), association(true, true, -9), association(false, false, -9)));
        // A required, unaccepted guideline due yesterday becomes the earliest pending one, so the
        // status is OVERDUE.
        assertEquals(BillingGuidelinesLawFirmAcceptanceStatus.OVERDUE,
                status(association(true, false, 5), association(true, false, -1)));
        assertEquals(BillingGuidelinesLawFirmAcceptanceStatus.ACCEPTED, status(association(true, true, -1)));
        // With nothing required the status is DISABLED, and client 2, whose feature flag is off,
        // gets the same.
        assertEquals(BillingGuidelinesLawFirmAcceptanceStatus.DISABLED, status(association(false, false, -1)));
        assertEquals(BillingGuidelinesLawFirmAcceptanceStatus.DISABLED, service.getBillingGuidelineAcceptanceStatusByLawFirm(2L, 7L));
    }

    @Test
    public void configCarriesSettingsAndTheEarliestUnacceptedDueDate() {
        BillingGuidelineLawFirmAssociationDTO earliest = association(true, false, 3);
        // Only the two required, unaccepted associations compete, and the one due in 3 days beats
        // the one due in 10.
        when(billingGuidelineDAO.getBillingGuidelineLawFirmAssociationsByLawFirm(1L, 7L)).thenReturn(List.of(
                association(true, false, 10), earliest, association(true, true, 1), association(false, false, 1)));
        BillingGuidelinesSettings settings = new BillingGuidelinesSettings();
        settings.setPreventInvoiceSubmission(true);
        when(billingGuidelineDAO.getBillingGuidelinesSettings(1L)).thenReturn(Optional.of(settings));

        BillingGuidelineConfigDTO config = service.getBillingGuidelinesConfig(user, 1L, 7L);
        // preventInvoiceSubmission in the settings comes out as preventInvoiceAcceptance, and
        // matter acceptance stays false by default.
        assertTrue(config.isPreventInvoiceAcceptance());
        assertFalse(config.isPreventMatterAcceptance());
        assertEquals(earliest.getGuidelineDueDate(), config.getBillingGuidelinesDueDate());
        // Without a law firm id there is no due date.
        assertNull(service.getBillingGuidelinesConfig(user, 1L, null).getBillingGuidelinesDueDate());

        // A client without stored settings gets the defaults; a disabled one only the flag.
        assertEquals(Long.valueOf(60L), service.getBillingGuidelinesSettings(3L).getAcceptancePeriod());
        when(billingGuidelineDAO.getBillingGuidelinesSettings(2L)).thenReturn(Optional.of(settings));
        // Client 2 has the same stored settings but the feature off, so the flag reads false.
        assertFalse(service.getBillingGuidelinesConfig(user, 2L, 7L).isPreventInvoiceAcceptance());
    }

    @Test
    public void matterAcceptanceIsBlockedOnlyByAnOverdueRequiredGuideline() {
        BillingGuidelinesSettings settings = new BillingGuidelinesSettings();
        when(billingGuidelineDAO.getBillingGuidelinesSettings(1L)).thenReturn(Optional.of(settings));
        // Stubbed for any arguments, so each call sees only the list set most recently.
        when(billingGuidelineDAO.getBillingGuidelineLawFirms(any(), anyBoolean())).thenReturn(List.of(association(true, false, -1)));
        // The client does not prevent acceptance.
        assertTrue(service.isLawFirmMatterAcceptanceAllowed(user));

        settings.setPreventMatterAcceptance(true);
        // Once matter acceptance is prevented, the overdue required guideline blocks it.
        assertFalse(service.isLawFirmMatterAcceptanceAllowed(user));

        when(billingGuidelineDAO.getBillingGuidelineLawFirms(any(), anyBoolean())).thenReturn(List.of(
                association(true, true, -1), association(false, false, -1), association(true, false, 2)));
        assertTrue(service.isLawFirmMatterAcceptanceAllowed(user));

        when(billingGuidelineDAO.getBillingGuidelineLawFirms(any(), anyBoolean())).thenReturn(List.of(association(true, false, -1)));
        // A blacklisted firm is allowed even with an overdue required guideline; the stub matches
        // only a null second argument.
        when(billingGuidelineDAO.isLawFirmBillingGuidelinesBlacklisted(any(), isNull())).thenReturn(true);
        assertTrue(service.isLawFirmMatterAcceptanceAllowed(user));
    }
}
