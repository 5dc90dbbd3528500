/*
 * Checks two paths of SharedAllocationService, with Mockito mocks injected and a SecurityContext
 * whose client id is 5. One test applies a matter's group change and captures the effective date
 * passed to the DAO. The other updates a group that has one added contact and expects that contact
 * saved under the event id the DAO returned.
 */
package com.lorvoto.shared.modules.allocation;

import static org.junit.Assert.assertFalse;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.allocation.enums.AllocationGroupStatus;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * Allocation group writes of SharedAllocationService over a mocked DAO.
 */
public class SharedAllocationServiceTest {

    @Mock SharedAllocationDAO allocationDAO;
    @Mock SharedMatterService matterService;
    @Mock SharedMatterConfigService matterConfigService;
    @Mock SharedCustomConfigService customConfigService;
    @Mock AllocationValidationService validationService;
    @InjectMocks SharedAllocationService service;

    private final SecurityContext user = mock(SecurityContext.class);

    @Before
    public void setUp() {
        MockitoAnnotations.openMocks(this);
        when(user.getCurrentClientId()).thenReturn(5L);
    }

    private static AllocationGroupContactDTO contact(long allocContactId, String name) {
        AllocationGroupContactDTO contact = new AllocationGroupContactDTO();
        contact.setAllocContactId(allocContactId);
        contact.setName(name);
        return contact;
    }

    private static AllocationGroupDTO group(Long id, AllocationGroupContactDTO... contacts) {
        AllocationGroupDTO group = new AllocationGroupDTO();
        group.setAllocationGroupId(id);
        // Every group has parent 11, and the matter test stubs its matter and config lookups for
        // that id.
        group.setParentId(11L);
        group.setGroupName("Ops");
        group.setCurrencyId("USD");
        // ArrayList gives a list that can be modified, unlike the fixed result of List.of.
        group.setAllocationGroupContacts(new ArrayList<>(List.of(contacts)));
        return group;
    }

    @Test
    public void matterGroupChangeTakesEffectNow() {
        MatterDTO matter = new MatterDTO();
        matter.setCurrencyId("USD");
        when(matterService.getMatter(user, 11L)).thenReturn(matter);
        when(matterConfigService.getCorporateConfigByMatter(11L, ClientConfig.ALLOW_MULTIPLE_INVOICE_APPROVAL)).thenReturn(true);
        // Taken before the call, so a captured date not earlier than this one was created during
        // the call.
        Date before = new Date();

        service.applyAllocGroupChangeForMatterUpdate(group(3L), user, false);
        ArgumentCaptor<Date> effectiveDate = ArgumentCaptor.forClass(Date.class);
        verify(allocationDAO).insertAllocWorkForMatterGroupChangeInvoices(eq(11L), effectiveDate.capture());
        assertFalse(effectiveDate.getValue().before(before));
    }

    @Test
    public void addedContactsAreSavedWithTheirAddEvent() {
        AllocationGroupContactDTO kept = contact(1L, "A");
        AllocationGroupContactDTO added = contact(2L, "B");
        // The stored list holds only contact 1, so against the group's two contacts, contact 2 is
        // the one added.
        when(allocationDAO.listAllocationGroupContact(9L)).thenReturn(List.of(contact(1L, "A")));
        when(allocationDAO.updateAllocationGroup(any(), eq(user))).thenReturn(9L);
        // The stub needs the exact message text, so 77 comes back only if the service builds the
        // text from the added contact's name B.
        when(allocationDAO.updateAllocationGroupEvent(9L, EventType.ALLOCATION_GROUP_CONTACT_ADDED, AllocationGroupStatus.NONE,
                "Allocation contact added: B", user)).thenReturn(77L);

        service.updateAllocationGroups(List.of(group(9L, kept, added)), user);
        // The same added object and the event id 77 tie the saved contact to its add event.
        verify(allocationDAO).updateAllocationGroupContact(9L, added, 77L, user);
    }
}
