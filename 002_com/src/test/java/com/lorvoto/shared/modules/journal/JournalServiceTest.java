/*
 * Tests JournalService's rules for creating and deleting journal entries and for changing
 * comments, using Mockito mocks placed into a service built with new. setUp sets the collaborators
 * by field name, caps content at 10 characters, and makes the security context report anchor and
 * client 5 and entity 7. Each test then stubs config, entity and DAO answers to steer the service
 * down one branch. The assertions read messages or field names from the thrown validation
 * exception, and verify which DAO and event calls happened.
 */
package com.lorvoto.shared.modules.journal;

import static com.lorvoto.shared.TestFields.set;
import static com.lorvoto.shared.validation.TestErrors.fields;
import static com.lorvoto.shared.validation.TestErrors.messages;
import static com.lorvoto.shared.validation.TestErrors.thrown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customattributes.CustomAttributeService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Creating, deleting and commenting on journal entries in JournalService.
 */
public class JournalServiceTest {

    /**
     * The DAO, config, entity and event mocks are kept as fields because the tests stub or verify
     * them. The other three collaborators are created inline in setUp and are never checked.
     */
    private final JournalDAO dao = mock(JournalDAO.class);
    private final SharedCustomConfigService config = mock(SharedCustomConfigService.class);
    private final SharedEntityService entities = mock(SharedEntityService.class);
    private final EventService events = mock(EventService.class);
    private final SecurityContext user = mock(SecurityContext.class);
    /**
     * Because the service is built with new rather than by a container, its dependencies exist
     * only after setUp has set them.
     */
    private final JournalService service = new JournalService();

    @Before
    public void setUp() throws Exception {
        // Each row pairs the name under which set stores a value in the service with the mock to
        // store there.
        Object[][] fields = {{"journalDAO", dao}, {"customConfigService", config}, {"entityService", entities},
                {"matterService", mock(SharedMatterService.class)}, {"eventService", events},
                {"customAttributeService", mock(CustomAttributeService.class)},
                {"notificationService", mock(NotificationService.class)}};
        for (Object[] field : fields) {
            set(service, (String) field[0], field[1]);
        }
        // The tests rely on this limit of ten. "notes" (5 characters) and "edited" (6) pass, while
        // "longer than ten" (15) and "far too long" (12) fail under the detail field.
        service.setJournalMaxContentLength(10);
        // Anchor and client are both 5, so journal enablement is looked up for 5. Entity 7 is the
        // id used for the user's profile and entity lookups. One test overrides the anchor to 6 to
        // show that enablement follows the client id.
        when(user.getAnchorId()).thenReturn(5L);
        when(user.getCurrentClientId()).thenReturn(5L);
        when(user.getEntityId()).thenReturn(7L);
    }

    /**
     * Returns an entry that passes validation when the id is null and the subject and content are
     * short. Matter 11 and contact office 31 reappear in the verified office relationship.
     */
    private static JournalEntryDTO entry(Long id, String subject, String content) {
        JournalEntryDTO entry = new JournalEntryDTO();
        entry.setId(id);
        entry.setSubject(subject);
        entry.setContent(content);
        entry.setDate(new Date());
        entry.setShared(true);
        entry.setMatterId(11L);
        entry.setContactOfficeId(31L);
        CategoryDTO category = new CategoryDTO();
        category.setCategoryId(41L);
        entry.setCategory(category);
        return entry;
    }

    @Test
    public void createJournalEntryValidatesThenQueuesTheMentionEvent() {
        // Journals are not yet enabled for client 5, so the only error reported is the enablement
        // message, with no field errors.
        assertEquals(List.of("Journals are not enabled."), messages(thrown(() -> service.createJournalEntry(entry(null, "Call", "notes"), user))));
        when(config.isMatterJournalEnabled(5L)).thenReturn(true);
        // Once journals are enabled, an id on a new entry, a blank subject and 15-character
        // content give three field errors in this order. The DAO is never touched, so validation
        // finishes before any write.
        assertEquals(List.of("id", "subject", "detail"), fields(thrown(() -> service.createJournalEntry(entry(3L, " ", "longer than ten"), user))));
        verifyNoInteractions(dao);

        UserProfileDTO profile = new UserProfileDTO();
        profile.setUserGuid("guid-7");
        when(entities.getUserProfile(7L)).thenReturn(profile);
        when(dao.createJournalEntry(any(), any(), any())).thenReturn(99L);
        // An email recipient whose category does not match sends nothing without mentions.
        when(config.isJournalEmailRecipientSet(user)).thenReturn(true);
        // The DAO's 99 comes back as the new entry id. The matter-office link is written for
        // client 5, matter 11 and office 31 with type "MTCTOF". No event is queued because the
        // entry has no mentions.
        assertEquals(Long.valueOf(99L), service.createJournalEntry(entry(null, "Call", "notes"), user));
        verify(dao).createMatterOfficeRelationship(5L, 11L, 31L, "MTCTOF");
        verify(events, never()).addEventToQueue(any(), anyLong(), any(), any(), any());

        JournalEntryDTO mentioning = entry(null, "Call", "notes");
        // The mention list repeats 3. The verification below expects 3 and 4 stored once each, in
        // first-seen order, for client 5 and entry 99.
        mentioning.setMentions(List.of(3L, 4L, 3L));
        service.createJournalEntry(mentioning, user);
        verify(dao).updateJournalEntryMentions(5L, 99L, List.of(3L, 4L));
        // A mention queues a high-priority matter-journal event keyed by entry 99 with an empty
        // string argument.
        verify(events).addEventToQueue(DataClass.LPMTTR, 99L, EventType.MATTER_JOURNAL_ENTRY_ADDED, "", EventPriority.PRIORITY_HIGH);
    }

    /**
     * Creation succeeds although anchor 6 differs from client 5, because enablement is stubbed
     * only for 5. A Mockito boolean stub answers false for any other id.
     */
    @Test
    public void lawFirmUsersWriteJournalsOfTheClientTheyWorkFor() {
        // The law firm's anchor is not the client, whose settings enable journals.
        when(user.getAnchorId()).thenReturn(6L);
        when(config.isMatterJournalEnabled(5L)).thenReturn(true);
        when(entities.getUserProfile(7L)).thenReturn(new UserProfileDTO());
        when(dao.createJournalEntry(any(), any(), any())).thenReturn(99L);
        assertEquals(Long.valueOf(99L), service.createJournalEntry(entry(null, "Call", "notes"), user));
    }

    /**
     * Registers the entry with getJournalEntry under its id for this user, so delete and comment
     * calls can find it.
     */
    private JournalEntryDTO authored(long id, EntryAuthorType type, String author) {
        JournalEntryDTO entry = entry(id, "Subject " + id, "notes");
        entry.setEntryAuthorType(type);
        entry.setEntryAuthorEntityId(author);
        when(dao.getJournalEntry(user, id)).thenReturn(entry);
        return entry;
    }

    /**
     * Keeps only the refused ids, so assertions compare which entries were refused rather than the
     * reasons.
     */
    private List<Long> refused(List<ActionErrorDTO> errors) {
        return errors.stream().map(ActionErrorDTO::getId).collect(Collectors.toList());
    }

    @Test
    public void journalsAreDeletedOnlyByTheirAuthorsSide() {
        // The author is stored as the entity GUID, for client and law firm entries alike.
        authored(1, EntryAuthorType.CLIENT, "guid-7");
        authored(2, EntryAuthorType.CLIENT, "guid-8");
        authored(3, EntryAuthorType.LAWFIRM, "lf-guid");
        EntityDTO client = new EntityDTO();
        client.setEntityGUID("guid-7");
        when(entities.getEntity(7L)).thenReturn(client);
        when(user.isClientUser()).thenReturn(true);
        // A client user who is not an admin deletes only entry 1, whose author GUID guid-7 is the
        // user's own. Entry 2 by another client user and law-firm entry 3 are refused, and the DAO
        // delete gets [1] for client 5.
        assertEquals(List.of(2L, 3L), refused(service.deleteJournalEntries(List.of(1L, 2L, 3L), 11L, user)));
        verify(dao).deleteJournalEntries(List.of(1L), 5L);
        // As a client admin the user may also delete entry 2 by another client user, but law-firm
        // entry 3 is still refused.
        when(user.isAdmin()).thenReturn(true);
        assertEquals(List.of(3L), refused(service.deleteJournalEntries(List.of(1L, 2L, 3L), 11L, user)));

        // Law firm users: an admin of the author's firm, or the author.
        when(user.isClientUser()).thenReturn(false);
        when(user.isLawfirmUser()).thenReturn(true);
        authored(4, EntryAuthorType.LAWFIRM, "other-guid");
        EntityDTO author = new EntityDTO();
        author.setAnchorId(5L);
        // The author lf-guid shares anchor 5 with the user from setUp, while other-guid's anchor 6
        // does not. Only the admin case depends on this.
        when(entities.getEntityByGuid("lf-guid")).thenReturn(author);
        EntityDTO otherFirm = new EntityDTO();
        otherFirm.setAnchorId(6L);
        when(entities.getEntityByGuid("other-guid")).thenReturn(otherFirm);
        EntityDTO self = new EntityDTO();
        self.setEntityGUID("other-guid");
        when(entities.getEntity(7L)).thenReturn(self);
        when(user.isAdmin()).thenReturn(false);
        // A law-firm user who is not an admin deletes entry 4, which they wrote as other-guid.
        // Client entry 1 and entry 3 by lf-guid are refused.
        assertEquals(List.of(1L, 3L), refused(service.deleteJournalEntries(List.of(1L, 3L, 4L), 11L, user)));
        when(user.isAdmin()).thenReturn(true);
        // As an admin, entry 3 is allowed because its author's anchor 5 equals the user's. Entry 4
        // still passes as the user's own entry even though its author's anchor is 6. Client entry
        // 1 stays refused.
        assertEquals(List.of(1L), refused(service.deleteJournalEntries(List.of(1L, 3L, 4L), 11L, user)));
    }

    /**
     * Every comment names parent object 1, the entry registered by authored(1, ...) in the test.
     */
    private static CommentDTO comment(Long id, boolean mine, String text) {
        CommentDTO comment = new CommentDTO();
        comment.setId(id);
        comment.setMadeByCurrentUser(mine);
        comment.setComment(text);
        comment.setParentObjectId(1L);
        return comment;
    }

    @Test
    public void commentsAreChangedOnlyByTheirAuthor() {
        authored(1, EntryAuthorType.CLIENT, "7");
        // Entry 1 holds comment 20 by the current user and comment 21 by someone else. Id 22 is
        // absent, which drives the not-found refusal.
        when(dao.getJournalComments(1L, user)).thenReturn(List.of(comment(20L, true, "mine"), comment(21L, false, "theirs")));
        // Each pair holds a comment id and the expected message prefix. startsWith allows any text
        // after the prefix.
        String[][] refusals = {{"21", "Only the author of the comment can edit or delete"}, {"22", "Comment not found"}};
        for (String[] refusal : refusals) {
            try {
                service.deleteJournalComment(comment(Long.valueOf(refusal[0]), false, "x"), user, 1L);
                // Reached only if no exception is thrown. An exception other than ServiceException
                // would escape the catch and also fail the test.
                fail("comment " + refusal[0] + " must not be deleted");
            } catch (ServiceException ex) {
                assertTrue(ex.getMessage(), ex.getMessage().startsWith(refusal[1]));
            }
        }
        // A 12-character comment is over the limit of 10 and is reported under the detail field
        // before any DAO write.
        assertEquals(List.of("detail"), fields(thrown(() -> service.updateJournalComment(user, comment(null, true, "far too long"), 1L))));
        verify(dao, never()).updateJournalComment(any(), any());
        // A valid edit of the user's own comment 20 writes once. The returned size 2 equals the
        // two comments stubbed for entry 1.
        assertEquals(2, service.updateJournalComment(user, comment(20L, true, "edited"), 1L).size());
        verify(dao).updateJournalComment(any(), any());
    }
}
