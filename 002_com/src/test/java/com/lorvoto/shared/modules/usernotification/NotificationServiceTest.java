/*
 * Tests how NotificationService picks recipients for comment and task notifications and how it
 * stores a notification per user. Its collaborators are mocks set into the service's fields. The
 * Redis template hands out a mocked ValueOperations, so writes to the unseen flag can be verified.
 * The setUp stubs give client 3 notifications enabled, every user enabled except 22, and every
 * entity a client-individual type unless a test says otherwise. Stored notifications are observed
 * through updateUserNotification calls on the DAO, captured by pushed.
 */
package com.lorvoto.shared.modules.usernotification;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.UserGroupService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;

/**
 * Who gets an in-app notification for a comment or a task, and the per-user trimming and unseen flag.
 */
public class NotificationServiceTest {

    private final NotificationService service = new NotificationService();
    private final NotificationDAO dao = mock(NotificationDAO.class);
    private final SharedEntityService entities = mock(SharedEntityService.class);
    private final SharedCustomConfigService config = mock(SharedCustomConfigService.class);
    private final UserGroupService groups = mock(UserGroupService.class);
    private final SharedDocumentService documents = mock(SharedDocumentService.class);
    /**
     * Mocked value operations behind the Redis template; its set calls carry the per-user unseen
     * flag.
     */
    @SuppressWarnings("unchecked")
    private final ValueOperations<String, Boolean> flags = mock(ValueOperations.class);
    private final SecurityContext user = mock(SecurityContext.class);

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        // opsForValue returns the flags mock, so value writes made through the template are
        // recorded there.
        RedisTemplate<String, Boolean> redis = mock(RedisTemplate.class);
        when(redis.opsForValue()).thenReturn(flags);
        // Pairs of field name and collaborator, each set into the service by name.
        Object[][] fields = {{"redisNotificationTemplate", redis}, {"notificationDAO", dao}, {"sharedEntityService", entities},
                {"sharedCustomConfigService", config}, {"userGroupService", groups}, {"sharedDocumentService", documents}};
        for (Object[] pair : fields) {
            set(service, (String) pair[0], pair[1]);
        }
        // Assigned directly and set to 100, the same count of notifications the trimming test
        // stores.
        service.notificationLimit = 100;
        when(user.getCurrentClientId()).thenReturn(3L);
        when(config.isClientNotificationConfigEnabled(3L)).thenReturn(true);
        when(config.isNotificationConfigEnabled(anyLong(), any(), any())).thenReturn(true);
        // User 22 has notifications turned off; this more specific stub overrides the anyLong one
        // above for that id.
        when(config.isNotificationConfigEnabled(eq(22L), any(), any())).thenReturn(false);
        when(entities.getEntity(anyLong())).thenReturn(entity(EntityType.CLIENT_INDIVIDUAL));
        // thenAnswer builds a new Notification per call, so no two pushes share one object.
        when(dao.getNotificationParentObjectInfo(any(), any(), any(), any())).thenAnswer(inv -> new Notification());
    }

    private static EntityDTO entity(EntityType type) {
        EntityDTO entity = new EntityDTO();
        entity.setEntityType(type);
        return entity;
    }

    /**
     * Checks that the DAO stored exactly count notifications over the whole test so far and
     * returns them in call order, which is why later checks pass the running total.
     */
    private List<Notification> pushed(int count) {
        ArgumentCaptor<Notification> captor = ArgumentCaptor.forClass(Notification.class);
        verify(dao, times(count)).updateUserNotification(captor.capture(), eq(user));
        return captor.getAllValues();
    }

    @Test
    public void commentNotifiesMentionsElseTheParentAuthor() {
        ObjectNoteDTO note = new ObjectNoteDTO();
        note.setNoteId(500L);
        note.setRelatedObjectType(DataClass.LPMTTR);
        note.setParentId(5L);
        note.setParentAuthorId(30L);
        // Two mentions, but user 22 is switched off, so only user 21 should be notified.
        note.setMentions(Arrays.asList(21L, 22L));
        service.pushCommentNotification(note, user);
        Notification mention = pushed(1).get(0);
        assertEquals(Long.valueOf(21L), mention.getUserId());
        // The description is compared literally, leading and trailing spaces included.
        assertEquals(" mentioned you in a Comment on ", mention.getDescription());
        // A note on LPMTTR is reported with related type INTAKE.
        assertEquals(RelatedType.INTAKE, mention.getRelatedType());
        assertEquals(NotificationType.COMMENT, mention.getNotificationType());

        // Without mentions the reply goes to the parent author, user 30.
        note.setMentions(Collections.emptyList());
        service.pushCommentNotification(note, user);
        Notification reply = pushed(2).get(1);
        assertEquals(Long.valueOf(30L), reply.getUserId());
        assertEquals(" replied to your Comment on ", reply.getDescription());

        // With the client switch off nothing more is stored; pushed(2) confirms that the count is
        // still two.
        when(config.isClientNotificationConfigEnabled(3L)).thenReturn(false);
        service.pushCommentNotification(note, user);
        pushed(2);
    }

    @Test
    public void taskForAGroupReachesEachMember() {
        // Entity 40 is a user group with members 41 and 22; 22 is filtered out by its disabled
        // setting, which leaves one notification, for 41.
        when(entities.getEntity(40L)).thenReturn(entity(EntityType.USER_GROUP));
        when(groups.getUserGroupUserIdsByGroupEntityId(3L, 40L)).thenReturn(Arrays.asList(41L, 22L));
        // Object 9 is reported as an intake; the assertions below expect INTAKE and parent object
        // 9.
        when(documents.isIntake(9L)).thenReturn(true);
        TaskDTO task = new TaskDTO();
        task.setId(600L);
        task.setAssignedEntityId(40L);
        task.setDataClass(DataClass.LPMTTR);
        task.setRelatedObjectId(9L);
        service.pushTaskNotification(task, user);
        Notification notification = pushed(1).get(0);
        assertEquals(Long.valueOf(41L), notification.getUserId());
        assertEquals(RelatedType.INTAKE, notification.getRelatedType());
        assertEquals(Long.valueOf(9L), notification.getParentObjectId());
    }

    @Test
    public void oldNotificationsAreTrimmedAtTheLimitForANewObjectOnly() {
        // User 7 already holds 100 comment notifications, on objects 1 to 100, as many as
        // notificationLimit.
        List<Notification> stored = new ArrayList<>();
        for (long id = 1; id <= 100; id++) {
            Notification old = new Notification();
            old.setRelatedToObjectId(id);
            old.setNotificationType(NotificationType.COMMENT);
            stored.add(old);
        }
        when(dao.getNotifications(7L)).thenReturn(stored);
        // The client's own limit, 50, is the count later passed to removeOldNotification, not
        // notificationLimit.
        when(config.getConfigInt(3L, ClientConfig.IN_APP_NOTIFICATION_LIMIT)).thenReturn(50);

        Notification again = new Notification();
        again.setRelatedToObjectId(5L);
        again.setNotificationType(NotificationType.COMMENT);
        // A comment notification for object 5 already exists, so nothing is trimmed.
        service.pushUserNotification(7L, again, user);
        verify(dao, never()).removeOldNotification(anyLong(), anyInt());

        Notification fresh = new Notification();
        fresh.setRelatedToObjectId(5L);
        fresh.setNotificationType(NotificationType.TASK);
        // Same object but type TASK counts as new, so old notifications are trimmed to the client
        // limit of 50.
        service.pushUserNotification(7L, fresh, user);
        verify(dao).removeOldNotification(7L, 50);
        // Both pushes were still stored.
        pushed(2);

        // reading clears the unseen flag, the push sets it afterwards
        InOrder order = inOrder(flags);
        // InOrder checks only the relative order of these two writes, not that nothing else
        // happened between them.
        order.verify(flags).set("null:7-notification", false);
        order.verify(flags).set("null:7-notification", true);
    }
}
