/*
 * Checks two SharedMatterIntakeService calls with mocked collaborators, each reading client id 3
 * from a mocked SecurityContext: reassigning intakes to the previous owner the DAO reports, and
 * asking the security service whether the user has intake admin access.
 */
package com.lorvoto.shared.modules.matters.intake;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class SharedMatterIntakeServiceTest {

    @Mock MatterIntakeDAO matterIntakeDAO;
    @Mock EventService eventService;
    @Mock SharedSecurityService sharedSecurityService;
    @InjectMocks SharedMatterIntakeService service;

    private final SecurityContext context = mock(SecurityContext.class);

    @Before
    public void setUp() {
        // openMocks creates the @Mock fields and injects them into the service; it must run before
        // any stubbing of those mocks.
        MockitoAnnotations.openMocks(this);
        when(context.getCurrentClientId()).thenReturn(3L);
    }

    @Test
    public void intakeIsReassignedToItsOwner() {
        when(matterIntakeDAO.getPreviousIntakeOwnerId(3L, 10L)).thenReturn(7L);
        ReassignIntakeDTO reassign = new ReassignIntakeDTO();
        reassign.setIntakeIds(List.of(10L));

        service.reassignToOwner(reassign, context);
        // With one intake id, owner 7 found for client 3 and intake 10 becomes the assignee of the
        // whole list.
        verify(matterIntakeDAO).updateAssignee(List.of(10L), 7L);
    }

    @Test
    public void clientAdminHasAdminAccess() {
        when(context.getEntityId()).thenReturn(5L);
        // Admin access is stubbed only for client 3 with entity 5, so the service must pass both
        // values from the context.
        when(sharedSecurityService.hasMatterIntakeAdminAccess(3L, 5L)).thenReturn(true);

        assertTrue(service.hasAdminAccess(context));
    }
}
