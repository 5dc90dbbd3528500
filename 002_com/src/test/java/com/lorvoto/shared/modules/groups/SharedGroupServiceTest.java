/*
 * Exercises SharedGroupService with a mocked group DAO and entity service assigned directly to its
 * fields, where client 3 already owns group 10 named Admins. Saving compares names without regard
 * to case or surrounding spaces, and a new group also gets a backing entity with an anchor role.
 * Member updates pass on only users not yet in the group. Deletion is refused with one message per
 * kind of use.
 */
package com.lorvoto.shared.modules.groups;

import static com.lorvoto.shared.validation.TestErrors.messages;
import static com.lorvoto.shared.validation.TestErrors.thrown;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.entity.ActionType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Saving user groups (create or update, unique names), adding members and deleting unused groups.
 */
public class SharedGroupServiceTest {

    private final SharedGroupService service = new SharedGroupService();
    private final SharedGroupDAO dao = mock(SharedGroupDAO.class);
    private final SecurityContext user = mock(SecurityContext.class);

    @Before
    public void setUp() {
        // The fields are assigned directly, so they must be reachable from this package.
        service.groupDAO = dao;
        service.entityService = mock(SharedEntityService.class);
        when(user.getCurrentClientId()).thenReturn(3L);
        // Each test gets a new mutable list holding only group 10 Admins, which is what the name
        // checks compare against.
        when(dao.getUserGroups(3L)).thenReturn(new ArrayList<>(Collections.singletonList(group(10L, "Admins"))));
    }

    private static GroupDTO group(Long groupId, String name) {
        GroupDTO group = new GroupDTO();
        group.setGroupId(groupId);
        group.setName(name);
        return group;
    }

    private static EntityDTO entity(long id) {
        EntityDTO entity = new EntityDTO();
        entity.setEntityId(id);
        return entity;
    }

    @Test
    public void saveCreatesOrUpdatesAGroupWithAUniqueName() {
        EntityDTO created = entity(55L);
        when(service.entityService.createEntity(EntityType.USER_GROUP, "Finance", true)).thenReturn(created);
        GroupDTO fresh = group(null, "Finance");
        when(dao.createUserGroup(fresh, 3L)).thenReturn(77L);
        assertEquals(Long.valueOf(77L), service.saveUserGroup(fresh, user));
        assertEquals(Long.valueOf(55L), fresh.getEntityId());
        // A new group receives entity 55 from the entity service, recorded on the group with an
        // ANCHOR insert role for client 3. The save returns the DAO's group id 77, not the entity
        // id.
        verify(service.entityService).updateEntityRole(3L, 55L, "ANCHOR", ActionType.INSERT, null);

        // an update may keep its own name, and returns the group id
        GroupDTO same = group(10L, "admins ");
        when(dao.updateUserGroup(same, 3L)).thenReturn(1);
        assertEquals(Long.valueOf(10L), service.saveUserGroup(same, user));

        // One clash is a new group named ADMINS with a leading space, the other is a different
        // group, 11, taking the name admins.
        for (GroupDTO clash : Arrays.asList(group(null, " ADMINS"), group(11L, "admins"))) {
            assertEquals(List.of("User Group Name must be unique"), messages(thrown(() -> service.saveUserGroup(clash, user))));
        }
        // Each DAO write happened once, from the first two saves, so neither clashing save reached
        // the DAO.
        verify(dao, times(1)).updateUserGroup(any(), anyLong());
        verify(dao, times(1)).createUserGroup(any(), anyLong());
    }

    @Test
    public void onlyNewMembersReachTheDao() {
        // Members 1 and 2 already belong, so of the submitted 2 and 4 only 4 is new.
        when(dao.getUsersOnUserGroup(10L, 3L)).thenReturn(Arrays.asList(entity(1L), entity(2L)));
        GroupDTO group = group(10L, "Admins");
        group.setUsers(Arrays.asList(entity(2L), entity(4L)));
        service.updateUserGroupUsers(group, user);
        // The DAO receives the group's own list, which the service trims in place to the single
        // new member 4.
        verify(dao).updateUserGroupUsers(10L, group.getUsers(), 3L);
        assertEquals(1, group.getUsers().size());
        assertEquals(4L, group.getUsers().get(0).getEntityId());
    }

    @Test
    public void deleteRefusesAGroupInUseAndNamesEveryUse() {
        when(dao.getGroupIntakeAssignmentCount(10L, 3L)).thenReturn(1);
        when(dao.getGroupTaskSetCount(10L, 3L)).thenReturn(2);
        when(dao.getGroupRuleCount(10L, 3L)).thenReturn(1);
        // All three counts are nonzero, so one error carries three messages in the order intake,
        // task, event rule. A task count of 2 gives the same message as 1.
        assertEquals(Arrays.asList("The selected user group is currently assigned to an intake.",
                "The selected user group is assigned to a task.",
                "The selected user group is assigned to an event rule."), messages(thrown(() -> service.deleteUserGroup(10L, 3L))));
        verify(dao, never()).deleteGroup(10L, 3L);

        // Group 11's counts are not stubbed, so the mock returns zero and the group is deleted,
        // then the client's group cache is invalidated.
        service.deleteUserGroup(11L, 3L);
        verify(dao).deleteGroup(11L, 3L);
        verify(dao).invalidateUserGroupsCache(3L);
    }
}
