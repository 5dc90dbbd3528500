/*
 * Runs the @SecurityCheck woven into SharedInvoiceDAO through the real SecurityAccessAdvice aspect
 * and a real SharedSecurityAccessService, and also calls that service directly for invoice-read,
 * budget, related-to, subscription and role checks. Only the access DAO, template, user and a few
 * collaborators are mocks, so each allow or deny comes from a stubbed access level: 2 allows a
 * write, 1 allows only a read. Successful writes are counted as calls to the mocked template. The
 * aspect is one shared instance, so setUp wires its fields and tearDown clears them.
 */
package com.lorvoto.shared.security;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.admin.taxtype.SharedTaxTypeDAO;
import com.lorvoto.shared.modules.admin.taxtype.SharedTaxTypeService;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.invoice.SharedInvoiceDAO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * The woven @SecurityCheck of SharedInvoiceDAO.updateLawFirmExchangeRate (INVOICE_WRITE) through
 * SecurityAccessAdvice into SharedSecurityAccessService, and that service's budget dispatch.
 */
public class SecurityAccessAdviceTest {

    /**
     * aspectOf returns the single aspect instance that the woven DAO methods call into, so fields
     * set on it here take effect for the calls on invoiceDAO.
     */
    private final SecurityAccessAdvice advice = SecurityAccessAdvice.aspectOf();
    private final SharedSecurityAccessDAO accessDAO = mock(SharedSecurityAccessDAO.class);
    /**
     * The service is real so that its dispatch on SecurityType runs; only its DAO answers are
     * stubbed.
     */
    private final SharedSecurityAccessService service = new SharedSecurityAccessService();
    private final ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);
    /**
     * A plain new SharedInvoiceDAO still passes through the advice, because the check is woven
     * into its method rather than added by a Spring proxy.
     */
    private final SharedInvoiceDAO invoiceDAO = new SharedInvoiceDAO();
    /**
     * Entity id 9 is the user id every stubbed access lookup below expects.
     */
    private final SecurityContext user = mock(SecurityContext.class);

    @Before
    public void setUp() throws Exception {
        set(service, "sharedSecurityAccessDAO", accessDAO);
        set(advice, "securityAccessService", service);
        set(invoiceDAO, "jdbcTemplate", template);
        // enabled is written directly; true turns checking on, while null, as the second test
        // shows, leaves the advice checking nothing.
        advice.enabled = true;
        when(user.getEntityId()).thenReturn(9L);
    }

    @After
    public void tearDown() throws Exception {
        // Putting the shared aspect back to null and clearing its service and provider stops later
        // tests in the same JVM from being checked against this test's mocks.
        advice.enabled = null;
        set(advice, "securityAccessService", null);
        set(advice, "securityContextProvider", null);
    }

    /**
     * The id is the invoice that getInvoiceAccess is asked about; the matter id is used instead
     * when the id is null.
     */
    private static InvoiceDTO invoice(Long id, Long matterId) {
        InvoiceDTO invoice = new InvoiceDTO();
        invoice.setId(id);
        invoice.setMatterId(matterId);
        return invoice;
    }

    @Test
    public void invoiceWriteNeedsFullAccessBeforeTheUpdateRuns() {
        // Level 2 allows the write, so the update reaches the template once.
        when(accessDAO.getInvoiceAccess(5L, 9L)).thenReturn(2);
        invoiceDAO.updateLawFirmExchangeRate(invoice(5L, 3L), user);
        verify(template, times(1)).update(anyString(), any(SqlParameterSource.class));

        // Read access (1) is not enough to write.
        when(accessDAO.getInvoiceAccess(5L, 9L)).thenReturn(1);
        assertThrows("read access must not allow a write", SecurityAccessException.class,
                () -> invoiceDAO.updateLawFirmExchangeRate(invoice(5L, 3L), user));
        // The count stays at one: the denial is thrown before the DAO method body runs.
        verify(template, times(1)).update(anyString(), any(SqlParameterSource.class));

        // A new invoice (no id) is judged by read access to its matter.
        when(accessDAO.getMatterReadAccess(3L, 9L)).thenReturn(1);
        // With a null id the check asks getMatterReadAccess for matter 3, where level 1 is enough,
        // and the template count rises to two.
        invoiceDAO.updateLawFirmExchangeRate(invoice(null, 3L), user);
        verify(template, times(2)).update(anyString(), any(SqlParameterSource.class));
        verify(accessDAO, never()).getInvoiceAccess(null, 9L);
    }

    @Test
    public void userComesFromTheArgumentsElseTheProviderElseTheCallFails() throws Exception {
        // Level 1 is stubbed, but with a null user and no provider the check fails before any
        // lookup, so neither the access DAO nor the template is touched.
        when(accessDAO.getInvoiceAccess(5L, 9L)).thenReturn(1);
        assertThrows("without a user argument or provider the check cannot run", SecurityAccessException.class,
                () -> invoiceDAO.updateLawFirmExchangeRate(invoice(5L, 3L), null));
        verifyNoInteractions(accessDAO, template);

        // The provider's user is checked (and denied here).
        set(advice, "securityContextProvider", (SecurityContextProvider) () -> user);
        // The provider returns the same mocked user, so getInvoiceAccess(5, 9) is reached and its
        // level 1 denies the write.
        assertThrows("the provider's user has read access only", SecurityAccessException.class,
                () -> invoiceDAO.updateLawFirmExchangeRate(invoice(5L, 3L), null));
        verify(accessDAO).getInvoiceAccess(5L, 9L);
        verifyNoInteractions(template);

        // Until the bean is set up (enabled never set), the advice checks nothing.
        advice.enabled = null;
        // With enabled null, invoice 6 is written without a lookup; the template count is one
        // because both earlier calls were denied before the update.
        invoiceDAO.updateLawFirmExchangeRate(invoice(6L, 3L), user);
        verify(accessDAO, never()).getInvoiceAccess(6L, 9L);
        verify(template, times(1)).update(anyString(), any(SqlParameterSource.class));
    }

    @Test
    public void invoiceReadDeniesTheWholeListWhenOneInvoiceIsUnreadable() {
        // Only invoice 1 is stubbed; invoice 2 gets the mock's default answer, which is not a read
        // level.
        when(accessDAO.getInvoiceAccess(1L, 9L)).thenReturn(1);
        SecurityCheckDTO read = new SecurityCheckDTO(SecurityType.INVOICE_READ);
        // A list of ids is accepted as the security object, and every id in it must be readable
        // for the call to pass.
        service.checkSecurityAccess(user, read, Arrays.asList(1L), null);
        assertThrows("invoice 2 has no access", SecurityAccessException.class,
                () -> service.checkSecurityAccess(user, read, Arrays.asList(1L, 2L), null));
        // A null security object is refused with InvalidSecurityObjectException rather than an
        // access denial.
        assertThrows("a missing @SecurityObject must be refused", InvalidSecurityObjectException.class,
                () -> service.checkSecurityAccess(user, read, null, null));
    }

    @Test
    public void budgetWriteSplitsNewAndExistingBudgets() {
        SecurityCheckDTO write = new SecurityCheckDTO(SecurityType.BUDGET_WRITE);
        BudgetCreationDTO existing = new BudgetCreationDTO();
        existing.setId(4L);
        // A budget with an id is judged only by canUpdateBudget, where 1 is refused and 2 passes.
        when(accessDAO.canUpdateBudget(4L, user)).thenReturn(1);
        assertThrows("update level 1 does not allow a write", SecurityAccessException.class,
                () -> service.checkSecurityAccess(user, write, existing, null));
        when(accessDAO.canUpdateBudget(4L, user)).thenReturn(2);
        service.checkSecurityAccess(user, write, existing, null);

        // A single-matter budget needs read access to its matter as well as the create right.
        BudgetCreationDTO single = new BudgetCreationDTO();
        single.setBudgetType(BudgetType.MATTER);
        single.setMatterIds(Collections.singletonList(3L));
        // Create rights are granted for any arguments so that, for the single-matter budget, the
        // unstubbed matter read lookup alone decides and denies.
        when(accessDAO.canCreateBudget(anyString(), any(), anyList())).thenReturn(true);
        assertThrows("no read access to the matter", SecurityAccessException.class,
                () -> service.checkSecurityAccess(user, write, single, null));
        // A multi-matter budget relies on the create right alone.
        BudgetCreationDTO multi = new BudgetCreationDTO();
        multi.setBudgetType(BudgetType.MULTI_MATTER_BUDGET);
        multi.setMatterIds(Arrays.asList(3L, 4L));
        // The multi-matter budget passes with no matter read lookup: the one call counted below
        // comes from the single-matter case.
        service.checkSecurityAccess(user, write, multi, null);
        verify(accessDAO, times(1)).getMatterReadAccess(3L, 9L);

        // A type the check has no case for fails closed.
        assertThrows("an unhandled type must not pass", UnknownSecurityTypeException.class,
                () -> service.checkSecurityAccess(user, new SecurityCheckDTO(SecurityType.LOGIN_IP_ACCESS), 1L, null));
    }

    @Test
    public void relatedMatterReadByALawFirmUserNeedsItsReadLevelAsWellAsTheClient() throws Exception {
        // The matter service is mocked so that matter 3's client, 2, matches the user's current
        // client, 2.
        SharedMatterService matters = mock(SharedMatterService.class);
        set(service, "sharedMatterService", matters);
        when(matters.getMatterClientId(3L)).thenReturn(2L);
        when(user.isLawfirmUser()).thenReturn(true);
        when(user.getCurrentClientId()).thenReturn(2L);
        SecurityCheckDTO related = new SecurityCheckDTO(SecurityType.RELATED_TO_READ);
        RelatedToSecurityObject matter = new RelatedToSecurityObject(3L, DataClass.LPMTTR);
        // For a law-firm user the matching client is not enough; the call passes only after
        // getMatterReadAccess(3, 9) returns 1.
        assertThrows("the matter's client alone is not enough", SecurityAccessException.class,
                () -> service.checkSecurityAccess(user, related, matter, null));
        when(accessDAO.getMatterReadAccess(3L, 9L)).thenReturn(1);
        service.checkSecurityAccess(user, related, matter, null);
    }

    @Test
    public void subscriptionReadIsDecidedByTheDaoThroughTheLoggedCheck() {
        // checkSubscriptionRead runs inside ServiceLogger, which reads the signature of its join point.
        SecurityCheckDTO read = new SecurityCheckDTO(SecurityType.SUBSCRIPTION_READ);
        // Subscription 7 is allowed by the DAO; 8 is unstubbed and denied.
        when(accessDAO.checkSubscriptionRead(7L, user)).thenReturn(true);
        service.checkSecurityAccess(user, read, 7L, null);
        assertThrows("subscription 8 is not readable", SecurityAccessException.class,
                () -> service.checkSecurityAccess(user, read, 8L, null));
    }

    @Test
    public void hasRoleCheckedMethodRunsOnlyForAHolderOfTheRole() throws Exception {
        // The role check goes to hasAnyRole with the user's entity id and the role name.
        SharedSecurityService securityService = mock(SharedSecurityService.class);
        set(service, "sharedSecurityService", securityService);
        SharedTaxTypeDAO taxTypeDAO = mock(SharedTaxTypeDAO.class);
        // A real SharedTaxTypeService carries the woven check on getTaxTypes; only its DAO is
        // mocked.
        SharedTaxTypeService taxTypes = new SharedTaxTypeService();
        set(taxTypes, "sharedTaxTypeDAO", taxTypeDAO);
        List<TaxTypeDTO> all = Collections.singletonList(new TaxTypeDTO());
        when(taxTypeDAO.getTaxTypes(true)).thenReturn(all);

        // getTaxTypes is checked with HAS_ROLE "ITXADM".
        when(securityService.hasAnyRole(9L, "ITXADM")).thenReturn(true);
        // assertSame shows the DAO's own list is returned unchanged once the role is held.
        assertSame(all, taxTypes.getTaxTypes(user));
        when(securityService.hasAnyRole(9L, "ITXADM")).thenReturn(false);
        assertThrows("without ITXADM the tax types stay closed", SecurityAccessException.class,
                () -> taxTypes.getTaxTypes(user));
        // The DAO runs just once: the denied call is stopped before it reaches the DAO.
        verify(taxTypeDAO, times(1)).getTaxTypes(true);
    }
}
