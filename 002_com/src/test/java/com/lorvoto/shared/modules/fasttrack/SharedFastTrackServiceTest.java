/*
 * Checks SharedFastTrackService eligibility, activation validation and office settings for client
 * 3, office 40 and invoice 900, with the config service and the DAO mocked. The helpers stub the
 * invoice's early payment status and the client's enabled flag. activationError reduces a thrown
 * FastTrackException to its error code, or null when validation passes. Each test moves through
 * its cases by replacing one stub at a time, so every assertion depends on the stubs still in
 * force from the lines before it.
 */
package com.lorvoto.shared.modules.fasttrack;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.FastTrackException;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.security.SecurityContext;

import org.junit.Before;
import org.junit.Test;

/**
 * FastTrack eligibility, activation checks and office settings of SharedFastTrackService.
 */
public class SharedFastTrackServiceTest {

    private static final long CLIENT = 3L;
    private static final long OFFICE = 40L;
    private static final long INVOICE = 900L;

    private final SharedCustomConfigService config = mock(SharedCustomConfigService.class);
    private final SharedFastTrackDAO dao = mock(SharedFastTrackDAO.class);
    private final SharedFastTrackService service = new SharedFastTrackService();

    @Before
    public void setUp() throws Exception {
        // Injected by name: the name starting with sharedCustom gets the config mock, the other
        // gets the DAO.
        for (String name : new String[] {"sharedCustomConfigService", "sharedFastTrackDAO"}) {
            set(service, name, name.startsWith("sharedCustom") ? config : dao);
        }
    }

    private void status(EarlyPaymentStatus status) {
        when(dao.getEarlyPaymentStatus(CLIENT, INVOICE)).thenReturn(status);
    }

    private void clientEnabled(boolean enabled) {
        when(config.getConfigBoolean(CLIENT, ClientConfig.FAST_TRACK_ENABLED)).thenReturn(enabled);
    }

    private String activationError(String invoiceType) {
        try {
            service.validateActivationForFastTrack(INVOICE, CLIENT, OFFICE, invoiceType);
            return null;
        } catch (FastTrackException ex) {
            // Only the code is compared; messages are not checked.
            return ex.getErrorCode();
        }
    }

    @Test
    public void activationIsCheckedOnlyForRequestedOrFundedInvoices() {
        // No FastTrack request on the invoice: nothing is checked, whatever the type.
        for (EarlyPaymentStatus inactive : new EarlyPaymentStatus[] {EarlyPaymentStatus.NONE, EarlyPaymentStatus.REJECTED}) {
            // NONE and REJECTED count as no request, so even type LBCOMM passes.
            status(inactive);
            assertEquals(null, activationError("LBCOMM"));
        }
        // Neither status reached the relationship check.
        verify(dao, never()).isRelationshipActive(anyLong(), anyLong());

        status(EarlyPaymentStatus.REQUESTED);
        // The type error comes out while the client flag and the relationship are still unstubbed
        // and so false, so the type is checked before them.
        assertEquals("invoice_upload_fast_track_non_standard", activationError("LBCOMM"));

        // A standard invoice needs an enabled client and an active relationship with the office.
        status(EarlyPaymentStatus.FUNDED);
        // A disabled client reports the relationship code too, even with an active relationship.
        clientEnabled(false);
        when(dao.isRelationshipActive(CLIENT, OFFICE)).thenReturn(true);
        assertEquals("invoice_upload_fast_track_relationship", activationError("LBSTAN"));

        clientEnabled(true);
        // An enabled client, an active relationship and type LBSTAN: no exception.
        assertEquals(null, activationError("LBSTAN"));

        when(dao.isRelationshipActive(CLIENT, OFFICE)).thenReturn(false);
        // An enabled client with an inactive relationship fails with the same code.
        assertEquals("invoice_upload_fast_track_relationship", activationError("LBSTAN"));
    }

    @Test
    public void eligibilityNeedsAnyRelationshipWhileActiveNeedsAnActiveOne() {
        clientEnabled(true);
        when(dao.isRelationshipEligible(CLIENT, OFFICE)).thenReturn(true);
        when(dao.isRelationshipActive(CLIENT, OFFICE)).thenReturn(false);
        // Eligibility uses isRelationshipEligible, so the inactive relationship does not stop it.
        assertTrue(service.isFastTrackEligible(CLIENT, OFFICE));
        // Being active needs isRelationshipActive, which is stubbed false here.
        assertFalse(service.isFastTrackActive(CLIENT, OFFICE));

        clientEnabled(false);
        // Turning the client flag off makes even an eligible relationship fail.
        assertFalse(service.isFastTrackEligible(CLIENT, OFFICE));

        // Only a funded invoice counts as approved.
        status(EarlyPaymentStatus.REQUESTED);
        // REQUESTED does not yet count as approved.
        assertFalse(service.isFastTrackApproved(CLIENT, INVOICE));
        status(EarlyPaymentStatus.FUNDED);
        assertTrue(service.isFastTrackApproved(CLIENT, INVOICE));
    }

    @Test
    public void configsShowTheOfficeSettingsForTheCurrentClient() {
        SecurityContext user = mock(SecurityContext.class);
        // The client comes from the user, not from the office id.
        when(user.getCurrentClientId()).thenReturn(CLIENT);
        clientEnabled(true);
        when(dao.isRelationshipActive(CLIENT, OFFICE)).thenReturn(true);
        // Office-level flags are keyed by office id 40, client-level ones by client id 3.
        when(config.getConfigBoolean(OFFICE, ClientConfig.FAST_TRACK_INVOICES_BY_DEFAULT)).thenReturn(true);
        when(config.getConfigBoolean(OFFICE, ClientConfig.FAST_TRACK_READ_ONLY)).thenReturn(true);

        FastTrackConfigDTO configs = service.getFastTrackConfigs(OFFICE, user);
        assertTrue(configs.isFastTrackDefault());
        // Active because client 3 is enabled and its relationship with office 40 is active.
        assertTrue(configs.isFastTrackActive());
        // A read-only office takes the user's access away.
        assertFalse(configs.isUserHasFastTrackAccess());
    }
}
