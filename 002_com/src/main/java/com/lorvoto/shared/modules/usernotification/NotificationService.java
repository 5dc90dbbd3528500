/*
 * Builds and stores in-app notifications for comments, tasks, shared documents and journal
 * entries, and lets users read, mark and remove them. Each push method first checks the
 * client-wide notification switch and then works out who should receive it: mentioned users, a
 * parent comment's author, or an assigned or shared entity expanded through user groups. It then
 * checks each recipient's own setting, fills a Notification and hands it to pushUserNotification.
 * pushUserNotification trims old entries when the list is full and persists the notification
 * through NotificationDAO. A Redis Boolean per user records unseen notifications: pushes set it
 * true and every call to getUserNotifications sets it false, so isNewNotificationAvailable reports
 * whether anything arrived since the last read.
 */
package com.lorvoto.shared.modules.usernotification;

import com.lorvoto.shared.caching.redis.RedisService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.UserGroupService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.DocumentStatus;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.documents.dto.DocumentSharedUserModel;
import com.lorvoto.shared.modules.journal.JournalEntryDTO;
import com.lorvoto.shared.modules.journal.JournalService;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class NotificationService extends RedisService {
    /**
     * Size at which a user's stored list counts as full, 100 when the property is absent.
     * removeOldNotificationIfLimitReached compares the list size against it for exact equality.
     */
    @Value("${notification.limit:100}")
    int notificationLimit;
    /**
     * Holds the per-user unseen flag under the key from buildKey(Long).
     */
    @Autowired
    private RedisTemplate<String, Boolean> redisNotificationTemplate;
    @Autowired
    private NotificationDAO notificationDAO;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedNoteService sharedNoteService;

    @Autowired
    private JournalService journalService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedTaskService sharedTaskService;

    @Autowired
    private UserGroupService userGroupService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    /**
     * Mentions take precedence: when any are present only mentioned users are notified. The parent
     * comment's author is notified only for a reply with no mentions. Nothing is sent when the
     * client-level switch is off.
     */
    public void pushCommentNotification(ObjectNoteDTO note, SecurityContext securityContext) {
        if(sharedCustomConfigService.isClientNotificationConfigEnabled(securityContext.getCurrentClientId())) {
            if (CollectionUtils.isNotEmpty(note.getMentions())) {
                note.getMentions().forEach(mentionUserId -> {
                    if(canUserReceiveNotifications(mentionUserId)) {
                            Notification notification = getNotificationDetail(note, securityContext, mentionUserId);
                            // The description has a leading space, ends in "on " and carries no
                            // object title, unlike the journal-entry text, which appends the title
                            // itself.
                            notification.setDescription(" mentioned you in a Comment on ");
                            pushUserNotification(mentionUserId, notification, securityContext);
                    }
                });
            } else if (note.getParentId() != null) {
                if(canUserReceiveNotifications(note.getParentAuthorId())) {
                        Notification notification = getNotificationDetail(note, securityContext, note.getParentAuthorId());
                        notification.setDescription(" replied to your Comment on ");
                        pushUserNotification(note.getParentAuthorId(), notification, securityContext);
                }
            }
        }
    }

    /**
     * Notifies every user behind the task's assigned entity: an individual yields itself, a user
     * group yields its members, and any other entity type yields nobody. Tasks with no assigned
     * entity are skipped.
     */
    public void pushTaskNotification(TaskDTO taskDTO, SecurityContext securityContext) {
        if(sharedCustomConfigService.isClientNotificationConfigEnabled(securityContext.getCurrentClientId()) && taskDTO.getAssignedEntityId() != null) {
            Long id = taskDTO.getAssignedEntityId();
            List<Long> userIds = getUserIdsFromEntityId(id, securityContext);
            for (Long userId : userIds) {
                if(canUserReceiveNotifications(userId)) {
                    Notification notification = getNotificationDetail(taskDTO, securityContext, userId);
                    notification.setDescription(" added a Task for you on ");
                    pushUserNotification(userId, notification, securityContext);
                }
            }
        }
    }


    /**
     * Four gates must all pass, in this order: batched emailing of shared documents is off, the
     * document does not bypass email notifications, the client switch is on, and the document is
     * shared with selected users as a law-firm type. Each shared entity is then expanded to user
     * ids.
     */
    public void pushDocumentNotification(DocumentDTO document, SecurityContext securityContext) {
        if(!sharedDocumentService.isDocumentSharedEmailBatched(securityContext) && !document.isBypassEmailNotifications()){
            if(sharedCustomConfigService.isClientNotificationConfigEnabled(securityContext.getCurrentClientId())) {
                if (sharedDocumentService.isShared(document) && sharedDocumentService.isSelectedUsersAndLawFirmTypeDocument(document)) {
                    List<DocumentSharedUserModel> users = sharedDocumentService.getDocumentSharedUsersWithoutSecurity(document.getId(), securityContext.getCurrentClientId());

                    // A null entity type counts as not a law firm user, so equals is never called
                    // on null.
                    boolean isLawFirmUser = securityContext.getEntityType() != null && securityContext.getEntityType().equals(EntityType.LAW_FIRM_INDIVIDUAL);

                    // Law firm users creating a journal document do not notify other law firm users
                    if (document.getJournalId() != null && isLawFirmUser && document.getStatus().equals(DocumentStatus.DOCUMENT_CREATED)) {
                        // Compares against EntityType.getEntityType(), since the shared-user model
                        // holds the user type in that form rather than as the enum.
                        users = users.stream()
                                .filter(user -> !user.getUserType().equals(EntityType.LAW_FIRM_INDIVIDUAL.getEntityType()))
                                .collect(Collectors.toList());
                    }

                    if (CollectionUtils.isNotEmpty(users)) {
                        for (DocumentSharedUserModel user : users) {
                            List<Long> userIds = getUserIdsFromEntityId(user.getUserId(), securityContext);
                            for (Long userId : userIds) {
                                // Skips the acting entity, so a user who is also a member of a
                                // receiving group is not told about their own share.
                                if (canUserReceiveNotifications(userId) && !userId.equals(securityContext.getEntityId())) {
                                    Notification notification = getNotificationDetail(document, securityContext, userId);
                                    notification.setDescription(" shared a document with you ");
                                    pushUserNotification(userId, notification, securityContext);
                                }
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Expands an entity id into recipient user ids. Group members are looked up within the current
     * client, and types other than the two individual kinds and USER_GROUP give an empty list.
     */
    private List<Long> getUserIdsFromEntityId(Long entityId, SecurityContext securityContext) {
        EntityDTO entityDTO = sharedEntityService.getEntity(entityId);
        EntityType entityType = entityDTO.getEntityType();
        if (EntityType.CLIENT_INDIVIDUAL.equals(entityType) || EntityType.LAW_FIRM_INDIVIDUAL.equals(entityType)) {
            return Collections.singletonList(entityId);
        } else if (EntityType.USER_GROUP.equals(entityType)) {
            return userGroupService.getUserGroupUserIdsByGroupEntityId(securityContext.getCurrentClientId(), entityId);
        }
        return Collections.emptyList();
    }

    /**
     * Comments on LPMTTR objects are filed under the INTAKE related type, and other data classes
     * map by enum name through RelatedType.fromString. The DAO supplies the base notification with
     * parent info, and the setters then fix the note id, COMMENT type, initiator user name,
     * recipient and client on it.
     */
    private Notification getNotificationDetail(ObjectNoteDTO note, SecurityContext securityContext, Long userId) {
        RelatedType relatedType;
        if (note.getRelatedObjectType() == DataClass.LPMTTR)
            relatedType = RelatedType.fromString(DataClass.INTAKE.name());
        else
            relatedType = RelatedType.fromString(note.getRelatedObjectType().name());

        Notification notification = notificationDAO.getNotificationParentObjectInfo(note.getNoteId(), NotificationType.COMMENT, relatedType, securityContext);
        notification.setRelatedToObjectId(note.getNoteId());
        notification.setRelatedType(relatedType);
        notification.setNotificationType(NotificationType.COMMENT);
        notification.setInitiatedBy(securityContext.getUserName());
        notification.setUserId(userId);
        notification.setClientId(securityContext.getCurrentClientId());
        return notification;
    }

    /**
     * Unlike the comment version, this sets parentObjectId explicitly to the task's related object
     * id.
     */
    private Notification getNotificationDetail(TaskDTO taskDTO, SecurityContext securityContext, Long userId) {
        RelatedType relatedType = getRelatedType(taskDTO);

        Notification notification = notificationDAO.getNotificationParentObjectInfo(taskDTO.getId(), NotificationType.TASK, relatedType, securityContext);
        notification.setRelatedToObjectId(taskDTO.getId());
        notification.setRelatedType(relatedType);
        notification.setNotificationType(NotificationType.TASK);
        notification.setInitiatedBy(securityContext.getUserName());
        notification.setUserId(userId);
        notification.setClientId(securityContext.getCurrentClientId());
        notification.setParentObjectId(taskDTO.getRelatedObjectId());
        return notification;
    }

    /**
     * For documents the document is both the related object and the parent, so both ids are the
     * document id.
     */
    protected Notification getNotificationDetail(DocumentDTO documentDTO, SecurityContext securityContext, Long userId) {
        Notification notification = notificationDAO.getNotificationParentObjectInfo(documentDTO.getId(), NotificationType.DOCUMENT, RelatedType.DOCUMENT, securityContext);
        notification.setRelatedToObjectId(documentDTO.getId());
        notification.setRelatedType(RelatedType.DOCUMENT);
        notification.setNotificationType(NotificationType.DOCUMENT);
        notification.setInitiatedBy(securityContext.getUserName());
        notification.setUserId(userId);
        notification.setClientId(securityContext.getCurrentClientId());
        notification.setParentObjectId(documentDTO.getId());
        return notification;
    }

    /**
     * Takes the related type from the task's data class, then narrows MATTER to INTAKE when
     * isIntake holds for the related object. A MATTER task whose object passes isIntake therefore
     * becomes INTAKE.
     */
    private RelatedType getRelatedType(TaskDTO taskDTO) {
        RelatedType relatedType = RelatedType.fromString(taskDTO.getDataClass().name());
        if (RelatedType.MATTER.equals(relatedType) && sharedDocumentService.isIntake(taskDTO.getRelatedObjectId())) {
                relatedType = RelatedType.INTAKE;
        }
        return relatedType;
    }

    /**
     * Checks the recipient's own notification setting, keyed by user id plus the entity's anchor
     * id and type. This costs one entity lookup per recipient per push.
     */
    private boolean canUserReceiveNotifications(Long userId) {
        EntityDTO entityDTO = sharedEntityService.getEntity(userId);
        return sharedCustomConfigService.isNotificationConfigEnabled(userId, entityDTO.getAnchorId(), entityDTO.getEntityType());
    }

    protected void pushUserNotification(Long userId, Notification newNotification, SecurityContext securityContext) {
        // Reading the list here also sets the unseen flag to false, which is why the flag is set
        // to true only after this call. Swapping the two would leave the new notification
        // unflagged.
        List<Notification> userNotifications = getUserNotifications(userId);
        String key = buildKey(userId);
        // Flag that the user has unseen notifications
        redisNotificationTemplate.opsForValue().set(buildKey(userId), true);

        // A notification with the same related object id and type already in the list counts as
        // existing, so no trimming is done. The DAO update below runs in both cases.
        Optional<Notification> notificationOptional = getNotification(newNotification.getRelatedToObjectId(), newNotification.getNotificationType(), userNotifications);

        if (notificationOptional.isEmpty()) {
            removeOldNotificationIfLimitReached(key, userNotifications, userId, securityContext);
        }
        log.info("Notification Created - User ID: {}, Related to Object ID: {}, Related Type: {}, Notification Type: {}",
                userId, newNotification.getRelatedToObjectId(), newNotification.getRelatedType(), newNotification.getNotificationType());
        notificationDAO.updateUserNotification(newNotification, securityContext);
    }

    private void removeOldNotificationIfLimitReached(String key, List<Notification> userNotifications, Long userId, SecurityContext securityContext) {
        // Trimming happens only when the size equals notificationLimit exactly. With the default
        // 100, a user holding 100 entries triggers removeOldNotification, while 99 does not. The
        // count passed to the DAO comes from the client's IN_APP_NOTIFICATION_LIMIT config, not
        // from notificationLimit.
        if (userNotifications.size() == notificationLimit) {
            int limit = sharedCustomConfigService.getConfigInt(securityContext.getCurrentClientId(), ClientConfig.IN_APP_NOTIFICATION_LIMIT);
            notificationDAO.removeOldNotification(userId, limit);
        }
    }

    /**
     * Picks the text source by type: journal entry content, task description or document
     * description. Every other type, COMMENT included, is treated as a note and resolved through
     * its top related security object.
     */
    public String getNotificationText(Long relatedToObjectId, NotificationType notificationType, SecurityContext user) {
        String content;

        if(notificationType == NotificationType.JOURNALENTRY) {
            content = journalService.getJournalEntry(user, relatedToObjectId).getContent();
        } else if (notificationType == NotificationType.TASK) {
            RelatedToSecurityObject relatedTo = sharedTaskService.getRelatedToSecurityObjectFromTaskId(relatedToObjectId);
            content = sharedTaskService.getTask(relatedTo, relatedToObjectId, user).getDescription();
        } else if (notificationType == NotificationType.DOCUMENT){
            content = sharedDocumentService.getDocumentDescription(user, relatedToObjectId);
        } else {
            RelatedToSecurityObject relatedTo = sharedNoteService.getTopRelatedToSecurityObjectFromNoteId(relatedToObjectId);
            content = sharedNoteService.getCommentNotificationText(relatedTo, user);
        }
        return content;
    }

    /**
     * Always clears the unseen flag first, even if the DAO read then fails. On an empty result or
     * any exception it returns a new empty ArrayList, so callers get a non-null list they can
     * modify.
     */
    public List<Notification> getUserNotifications(Long userId) {
        // Reading the list clears the unseen flag
        redisNotificationTemplate.opsForValue().set(buildKey(userId), false);
        try {
            List<Notification> userNotifications = notificationDAO.getNotifications(userId);
            if (CollectionUtils.isNotEmpty(userNotifications)) {
                log.info("Notifications size : {}", userNotifications.size());
                return userNotifications;
            }
            log.info("Notifications not found for user id : {}", userId);

        } catch (Exception e) {
            log.error("Error while retrieving the notification list ", e);
        }

        return new ArrayList<>();
    }

    /**
     * Marks the caller's own notification read, using the context's entity id as the user id. Only
     * an unread match is written back, so repeated calls make no further DAO write. Reading the
     * list also clears the unseen flag.
     */
    public void markNotificationAsRead(Long relatedObjectId, NotificationType notificationType, SecurityContext securityContext) {
        List<Notification> userNotifications = getUserNotifications(securityContext.getEntityId());
        Optional<Notification> notificationOptional = getNotification(relatedObjectId, notificationType, userNotifications);
        if (notificationOptional.isPresent()) {
            Notification notification = notificationOptional.get();
            if (!notification.isRead()) {
                notification.setRead(true);
                updateNotification(notification, securityContext);
            }
        }
    }

    /**
     * Matches on related object id and type and returns the first match, so with duplicates only
     * the earliest in the list order is used. relatedObjectId must be non-null, since equals is
     * called on it.
     */
    protected Optional<Notification> getNotification(Long relatedObjectId, NotificationType notificationType, List<Notification> userNotifications){
        return userNotifications.stream()
                .filter(n -> relatedObjectId.equals(n.getRelatedToObjectId())
            && (notificationType == n.getNotificationType())).findFirst();
    }

    protected void updateNotification(Notification notification, SecurityContext securityContext) {
        notificationDAO.updateUserNotification(notification, securityContext);
    }

    /**
     * Removes at most one matching entry, both from storage and from the returned list. The loop
     * breaks right after the remove, so iteration never continues over a list that has just been
     * modified, which would throw ConcurrentModificationException.
     */
    public List<Notification> removeNotification(Long relatedObjectId, NotificationType notificationType, Long userId) {
        List<Notification> userNotifications = getUserNotifications(userId);
        for (Notification notification : userNotifications) {

            if (notification.getRelatedToObjectId().equals(relatedObjectId) && notification.getNotificationType().equals(notificationType)) {
                notificationDAO.removeNotification(notification.getUserNotificationId(), userId);
                userNotifications.remove(notification);
                break;
            }
        }
        return userNotifications;
    }

    /**
     * Deletes all stored notifications but leaves the Redis unseen flag as it is.
     */
    public void clearAllNotifications(Long userId) {
        notificationDAO.removeAllNotification(userId);
    }

    /**
     * Passes "<userId>-notification" to the inherited buildKey, so user 42 gives
     * buildKey("42-notification").
     */
    private String buildKey(Long userId){
        return buildKey(userId.toString() + "-notification");
    }

    /**
     * Builds the notification directly instead of asking the DAO for parent info: the matter id
     * and entry subject serve as parent id and title, and the title is appended to the
     * description. Only mentioned users are notified; there is no reply path as there is for
     * comments.
     */
    public void pushJournalEntryNotification(JournalEntryDTO journalEntry, SecurityContext securityContext) {
        if(sharedCustomConfigService.isClientNotificationConfigEnabled(securityContext.getCurrentClientId())) {
            if (CollectionUtils.isNotEmpty(journalEntry.getMentions())) {
                journalEntry.getMentions().forEach(mentionUserId -> {
                    if(canUserReceiveNotifications(mentionUserId)) {
                            Notification notification = new Notification();
                            notification.setParentObjectId(journalEntry.getMatterId());
                            notification.setParentObjectTitle(journalEntry.getSubject());
                            notification.setRelatedToObjectId(journalEntry.getId());
                            notification.setRelatedType(RelatedType.fromString(DataClass.LPMTTR.name()));
                            notification.setNotificationType(NotificationType.JOURNALENTRY);
                            notification.setInitiatedBy(securityContext.getUserName());
                            notification.setDescription(" mentioned you in a Journal Entry on " + notification.getParentObjectTitle());
                            notification.setUserId(mentionUserId);
                            notification.setClientId(securityContext.getCurrentClientId());
                            pushUserNotification(mentionUserId, notification, securityContext);
                    }
                });
            }
        }
    }

    /**
     * A missing key gives null, which Boolean.TRUE.equals turns into false, so a user who was
     * never flagged reads as having nothing new.
     */
    public boolean isNewNotificationAvailable(Long userId) {
        Boolean redisObject = redisNotificationTemplate.opsForValue().get(buildKey(userId));
        return Boolean.TRUE.equals(redisObject);
    }
}
