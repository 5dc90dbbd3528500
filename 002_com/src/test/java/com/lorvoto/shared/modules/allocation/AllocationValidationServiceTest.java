/*
 * Tests AllocationValidationService with SharedAllocationService and CodeService mocks that
 * Mockito injects. validate throws a ServiceException at the first broken rule about a group's
 * currency, balance-remaining flags or percentage sums. validateAllocationGroupData and the
 * contact validators instead return all error codes in a fixed order, and may fill in defaults on
 * the DTO such as USD or a state code. isMatterAllocationGroupModified compares an edited matter
 * group with the stored group and its stored contacts.
 */
package com.lorvoto.shared.modules.allocation;

import static com.lorvoto.shared.enums.ErrorCode.*;
import static com.lorvoto.shared.validation.TestErrors.codes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeConfigDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationAttributeDTO;
import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class AllocationValidationServiceTest {

    @Mock SharedAllocationService sharedAllocationService;
    @Mock CodeService codeService;
    @InjectMocks AllocationValidationService service;

    @Before
    public void setUp() {
        // Creates the mocks and injects them into the service; it must run before the stub below.
        MockitoAnnotations.openMocks(this);
        // By default no external contact id matches an existing contact, so lookups by external id
        // report not found unless a test stubs them.
        when(sharedAllocationService.getAllocationContactByExternalContactId(any(), any())).thenReturn(Optional.empty());
    }

    /**
     * Percentages are fractions, so 0.5 means half; expense and tax stay null when not given.
     * Every contact gets a USD limit of 10, which matters for the currency check.
     */
    private static AllocationGroupContactDTO contact(Long allocId, String ext, String fee, String exp, String tax) {
        AllocationGroupContactDTO c = new AllocationGroupContactDTO();
        c.setAllocContactId(allocId);
        c.setExternalContactId(ext);
        c.setFeeAllocPercent(new BigDecimal(fee));
        if (exp != null) {
            c.setExpenseAllocPercent(new BigDecimal(exp));
        }
        if (tax != null) {
            c.setTaxAllocPercent(new BigDecimal(tax));
        }
        c.setAllocLimit(Money.createUSDMoneyForTest(BigDecimal.TEN));
        return c;
    }

    /**
     * Owner entity 5 matches the key of the name maps used in the group-data test.
     */
    private static AllocationGroupDTO group(Long id, String name, String currency, AllocationGroupContactDTO... contacts) {
        AllocationGroupDTO g = new AllocationGroupDTO();
        g.setAllocationGroupId(id);
        g.setGroupName(name);
        g.setOwnerEntityId(5L);
        g.setCurrencyId(currency);
        g.setAllocationGroupContacts(new ArrayList<>(Arrays.asList(contacts)));
        return g;
    }

    private void assertRejected(AllocationGroupDTO group, String message) {
        try {
            service.validate(group);
            fail("expected: " + message);
        } catch (ServiceException ex) {
            assertEquals(message, ex.getMessage());
        }
    }

    @Test
    public void validateAcceptsCompleteGroupAndStopsAtFirstBrokenRule() {
        AllocationGroupContactDTO a = contact(1L, "A", "0.5", "0.5", null);
        AllocationGroupContactDTO b = contact(2L, "B", "0.5", "0.5", null);
        a.setFeeBalanceRemaining(true);
        b.setExpenseBalanceRemaining(true);
        // Fees 0.5 + 0.5 and expenses 0.5 + 0.5 each add up to 1, with exactly one fee and one
        // expense balance-remaining contact, so the group passes.
        service.validate(group(1L, "G", "USD", a, b));

        // The contacts' USD limits clash with an EUR group, and this is reported before any
        // balance-remaining check.
        assertRejected(group(1L, "G", "EUR", a, b), "The allocation contact: 1 has an \"Allocation Limit\" currency of USD"
                + " which does not match the allocation group currency of EUR");
        b.setFeeBalanceRemaining(true);
        assertRejected(group(1L, "G", "USD", a, b), "Two contacts in group marked as fee balance remaining contact");
        b.setFeeBalanceRemaining(false);
        b.setExpenseAllocPercent(new BigDecimal("0.4"));
        // Expenses now add up to 0.5 + 0.4 = 0.9, and this is reported once the fee flags are
        // valid again.
        assertRejected(group(1L, "G", "USD", a, b), "Exp percentages do not add up to 100%");
        b.setExpenseAllocPercent(new BigDecimal("0.5"));
        b.setExpenseBalanceRemaining(false);
        // With the sums correct again, a group with no expense balance-remaining flag is still
        // rejected.
        assertRejected(group(1L, "G", "USD", a, b), "No contact is marked as expense balance remaining contact");
    }

    @Test
    public void groupDataReportsNameCurrencyContactAndTaxErrors() {
        // The existing name "ops" is stored under owner 5; the new group "Ops" is still reported
        // as a duplicate, so the comparison ignores case.
        Map<Long, List<String>> names = Map.of(5L, List.of("ops"));
        AllocationGroupDTO fresh = group(null, "Ops", null);
        assertEquals(List.of(ALLOCATION_GROUP_DUPLICATE_NAME), codes(service.validateAllocationGroupData(fresh, names)));
        // A new group with no currency is given USD as a side effect.
        assertEquals("USD", fresh.getCurrencyId());

        // Resaving an existing group under its stored name is no duplicate.
        when(sharedAllocationService.getAllocationGroup(9L)).thenReturn(group(9L, "Ops", "USD"));
        // Contact b reuses contact a's external id "A" and has no alloc id and no expense or tax
        // share, which leads to the duplicate and contact errors below.
        AllocationGroupContactDTO a = contact(1L, "A", "0.6", "1", "0.2");
        AllocationGroupContactDTO b = contact(null, "A", "0.4", null, null);
        a.setFeeBalanceRemaining(true);
        a.setExpenseBalanceRemaining(true);
        AllocationGroupDTO existing = group(9L, "Ops", "XXX", a, b);
        existing.setOwnerEntityId(null);
        // There is no duplicate-name code, because the group keeps stored group 9's name. The
        // contact lookup by external id finds nothing because of the default stub in setUp.
        assertEquals(List.of(ALLOCATION_GROUP_INVALID_CURRENCY_ID, ALLOCATION_DUPLICATE_CONTACT_ID,
                        ALLOCATION_GROUP_CONTACT_ID_NOT_FOUND, ALLOCATION_GROUP_CONTACT_SHARE_NOT_SET,
                        ALLOCATION_GROUP_INVALID_TAX_SHARE, ALLOCATION_GROUP_INVALID_LEVEL),
                codes(service.validateAllocationGroupData(existing, Map.of(5L, List.of("ops")))));

        // Tax enabled: a share with seven decimals is left out of the sum; balance-remaining counts must be one.
        AllocationGroupContactDTO c = contact(1L, "C", "1", "1", "0.5");
        AllocationGroupContactDTO d = contact(2L, "D", "0", "0", "0.5");
        // 0.5000001 has seven decimals, which gives the six-decimal error and keeps this share out
        // of the tax sum.
        c.setTaxAllocPercentUnRounded(new BigDecimal("0.5000001"));
        c.setFeeBalanceRemaining(true);
        d.setFeeBalanceRemaining(true);
        // Both contacts are fee balance-remaining and neither is expense or tax balance-remaining.
        // Without c's share the tax sum is only 0.5, which gives the sum error.
        AllocationGroupDTO taxed = group(null, "Taxed", "USD", c, d);
        taxed.setTaxEnabled(true);
        assertEquals(List.of(ALLOCATION_GROUP_CONTACT_SHARE_SIX_DECIMAL, ALLOCATION_GROUP_INVALID_FEE_BALANCE_REMAINING,
                        ALLOCATION_GROUP_INVALID_EXP_BALANCE_REMAINING, ALLOCATION_GROUP_TAX_SHARE_SUM_INVALID,
                        ALLOCATION_GROUP_INVALID_TAX_BALANCE_REMAINING),
                codes(service.validateAllocationGroupData(taxed, Map.of())));
    }

    /**
     * Client id 3 matches the client id of the stubbed attribute config.
     */
    private static AllocationContactDTO importRow(String name, String contactId, String state) {
        AllocationContactDTO c = new AllocationContactDTO();
        c.setClientId(3L);
        c.setContactName(name);
        c.setContactId(contactId);
        c.setState(state);
        return c;
    }

    private static AllocationAttributeDTO attribute(int min, int max) {
        AllocationAttributeDTO attribute = new AllocationAttributeDTO();
        attribute.setMinimumSize(min);
        attribute.setMaximumSize(max);
        return attribute;
    }

    @Test
    public void importRowsAreCheckedAgainstConfigStatesAndEarlierRows() {
        // Contact ids have two attributes, sized 2-4 and 1-3, joined by "-".
        AllocationAttributeConfigDTO config = new AllocationAttributeConfigDTO();
        config.setSeparator("-");
        // With separator "-", "AB-12" splits into "AB" (2 characters, within 2–4) and "12" (within
        // 1–3); "ABCDE-1" fails because its first part has 5 characters.
        config.setAttributes(List.of(attribute(2, 4), attribute(1, 3)));
        when(sharedAllocationService.getAllocationAttributeConfig(3L)).thenReturn(config);
        StateDTO texas = new StateDTO();
        texas.setStateName("Texas");
        texas.setStateCode("TX");
        // Only the exact name "Texas" is in the stubbed list, so "texas" later is reported as an
        // invalid state.
        when(codeService.getStateList("A", 0L)).thenReturn(List.of(texas));
        // Shared across the calls below, so a contact id that an earlier row used is reported as a
        // duplicate.
        Set<String> seen = new HashSet<>();

        AllocationContactDTO good = importRow("Acme", "AB-12", "Texas");
        good.setPhoneNumber("5551234567");
        good.setZipCode("12345-6789");
        // An empty status is accepted; the state name is replaced by its code and the currency
        // defaults to USD.
        assertTrue(service.validateAllocationContactImportData(good, seen, "").isEmpty());
        assertEquals("TX", good.getState());
        assertEquals("USD", good.getCurrencyId());

        // "AB-12" is already in the set from the row above, and status "PENDING" is rejected while
        // "ACTIVE" is accepted further down.
        assertEquals(List.of(ALLOCATION_DUPLICATE_CONTACT_ID, ALLOCATION_CONTACT_INVALID_STATUS, ALLOCATION_INVALID_CONTACT_STATE),
                codes(service.validateAllocationContactImportData(importRow("Acme", "AB-12", "texas"), seen, "PENDING")));

        AllocationContactDTO bad = importRow(null, "ABCDE-1", null);
        // Ten plain digits passed above while this dashed form fails. The 71-character address
        // line and "12345-" also fail, and "12345-6789" passed above.
        bad.setPhoneNumber("555-123-4567");
        bad.setAddress3("x".repeat(71));
        bad.setZipCode("12345-");
        List<ValidationErrorDTO> errors = service.validateAllocationContactImportData(bad, seen, "ACTIVE");
        assertEquals(List.of(ALLOCATION_CONTACT_NAME_REQUIRED, ALLOCATION_INCORRECT_CONTACT_ID, ALLOCATION_INVALID_PHONE_NUMBER,
                ALLOCATION_ADDRESS_LENGTH_EXCEEDED, ALLOCATION_CONTACT_STATE_REQUIRED, ALLOCATION_INVALID_ZIP_CODE), codes(errors));
        // The address error at index 3 names which address line is too long.
        assertEquals("ADDRESS_THREE", errors.get(3).getErrorField());
    }

    @Test
    public void newContactNeedsCurrencyValidLimitAndKnownStateCode() {
        // A contact's state code is checked through containsState with "US", not against the state
        // list used for imports.
        when(codeService.containsState("US", "TX")).thenReturn(true);
        AllocationContactDTO contact = importRow("Acme", "AB-12", "TX");
        contact.setSharedContact(true);
        contact.setAllocationLimit(new BigDecimal("999999999"));
        // No currency id is set, and that is the only error reported for this contact with its
        // 999999999 limit.
        assertEquals(List.of(ALLOCATION_INVALID_CURRENCY_ID), codes(service.validateAllocationContact(contact)));

        contact.setAllocContactId(4L);
        contact.setSharedContact(false);
        contact.setAllocationLimit(new BigDecimal("5"));
        contact.setState("ZZ");
        // After the alloc id, the shared flag and a limit of 5 are set, the limit and the unknown
        // state code "ZZ" are both reported.
        assertEquals(List.of(ALLOCATION_INVALID_LIMIT, ALLOCATION_INVALID_CONTACT_STATE),
                codes(service.validateAllocationContact(contact)));
    }

    @Test
    public void matterGroupIsModifiedWhenGroupFieldsOrContactsDiffer() {
        // The stored group has no contacts of its own; the comparison reads them from the stub
        // below, keyed by group id 9 and an empty map.
        AllocationGroupDTO stored = group(9L, "G", "USD");
        when(sharedAllocationService.getMatterAllocationGroup(70L)).thenReturn(stored);
        when(sharedAllocationService.getMatterAllocationGroupContacts(9L, Map.of()))
                .thenReturn(List.of(contact(1L, "A", "1", "1", null)));

        AllocationGroupDTO edited = group(9L, "G", "USD", contact(1L, "A", "1", "1", null));
        edited.setParentId(70L);
        stored.setParentId(70L);
        // The group fields and contact values are equal, so the group is not modified; the third
        // argument is null.
        assertFalse(service.isMatterAllocationGroupModified(edited, Map.of(), null));
        edited.setGroupName("Renamed");
        assertTrue(service.isMatterAllocationGroupModified(edited, Map.of(), null));
        edited.setGroupName("G");

        // Changes the contact in place, so its fee of 0.9 now differs from the stored 1.
        edited.getAllocationGroupContacts().get(0).setFeeAllocPercent(new BigDecimal("0.9"));
        assertTrue(service.isMatterAllocationGroupModified(edited, Map.of(), null));
        // An empty contact list differs from the single stored contact, so the group counts as
        // modified.
        edited.setAllocationGroupContacts(new ArrayList<>());
        assertTrue(service.isMatterAllocationGroupModified(edited, Map.of(), null));
    }
}
