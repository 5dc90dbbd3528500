/*
 * Tests two SharedStaffService operations against a mocked staff DAO, search queue and entity
 * service. updateStaffNoSecurity must add only ids that are neither existing view staff of the
 * matter nor external users. It must queue a single matter reindex, and only when something was
 * added. getMatterIntakeStaff must drop staff whose roles are just the contact office.
 */
package com.lorvoto.shared.modules.staff;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Adding view staff to a matter, and the intake staff list, of SharedStaffService.
 */
public class SharedStaffServiceTest {

    /**
     * Matter id used in every DAO stub and verification.
     */
    private static final Long MATTER = 77L;

    private final SharedStaffDAO dao = mock(SharedStaffDAO.class);
    private final SearchQueueService searchQueue = mock(SearchQueueService.class);
    private final SharedEntityService entities = mock(SharedEntityService.class);
    private final SharedStaffService service = new SharedStaffService();

    @Before
    public void setUp() throws Exception {
        // The DAO goes in by direct field assignment; the other two collaborators are placed
        // through TestFields.set by field name.
        service.sharedStaffDAO = dao;
        for (String name : new String[] {"searchQueueService", "sharedEntityService"}) {
            set(service, name, name.startsWith("search") ? searchQueue : entities);
        }
        // The later, more specific stub wins for id 2, so entity 2 is an external user and every
        // other id is a client individual.
        when(entities.getEntityType(anyLong())).thenReturn(EntityType.CLIENT_INDIVIDUAL);
        when(entities.getEntityType(2L)).thenReturn(EntityType.EXTERNAL_USER);
    }

    private static MatterStaffDTO staff(long entityId, String roles) {
        MatterStaffDTO staff = new MatterStaffDTO();
        staff.setEntityId(entityId);
        staff.setRoles(roles);
        return staff;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onlyNewInternalStaffAreAddedAndTheMatterIsReindexedOnce() {
        // Entity 1 is already view staff; the after list, returned on the fifth read, also holds 3
        // and 4.
        List<MatterStaffDTO> before = Collections.singletonList(staff(1L, null));
        List<MatterStaffDTO> after = Arrays.asList(staff(1L, null), staff(3L, null), staff(4L, null));
        // The staff list is read again for each id, so an id given twice is added once.
        when(dao.getMatterStaff(MATTER, "", "MTVIEW")).thenReturn(before, before, before, before, after);

        // Id 3 is passed twice; because the fifth DAO read returns the after list, the second 3 is
        // found already present.
        service.updateStaffNoSecurity(MATTER, Arrays.asList(1L, 2L, 3L, 4L, 3L));

        // Entity 1 is skipped as existing, and entity 2 as an external user.
        verify(dao, never()).addStaffToMatter(MATTER, 1L);
        verify(dao, never()).addStaffToMatter(MATTER, 2L);
        verify(dao).addStaffToMatter(MATTER, 3L);
        verify(dao).addStaffToMatter(MATTER, 4L);
        // Two additions still lead to exactly one reindex of the matter.
        verify(searchQueue, times(1)).queueSearchUpdate(SearchIndex.MATTER, MATTER);
    }

    @Test
    public void nothingAddedQueuesNoReindex() {
        // Entity 1 is already present and entity 2 is external, so no id qualifies for adding.
        when(dao.getMatterStaff(MATTER, "", "MTVIEW")).thenReturn(Collections.singletonList(staff(1L, null)));
        service.updateStaffNoSecurity(MATTER, Arrays.asList(1L, 2L));
        verify(dao, never()).addStaffToMatter(any(), any());
        verify(searchQueue, never()).queueSearchUpdate(any(), any(Long.class));
    }

    @Test
    public void intakeStaffLeaveOutTheContactOffice() {
        // Entity 4's roles include the contact office alongside Matter View, yet it is kept; only
        // entity 1, whose roles are exactly the contact office, is dropped.
        when(dao.getMatterStaff(MATTER, 5L)).thenReturn(Arrays.asList(staff(1L, "Matter Contact Office"),
                staff(3L, "Matter Owner"), staff(4L, "Matter Contact Office, Matter View")));
        List<Long> ids = service.getMatterIntakeStaff(MATTER, 5L, null).stream()
                .map(MatterStaffDTO::getEntityId).collect(Collectors.toList());
        // The remaining staff come back in the DAO's order.
        assertEquals(Arrays.asList(3L, 4L), ids);
    }
}
