/*
 * Checks that SharedExternalReviewerService deletes an external reviewer participant only when the
 * matter id given by the caller equals the matter id stored on the participant the DAO returns.
 * The DAO is a mock put into the service's externalReviewerDAO field before each test.
 */
package com.lorvoto.shared.modules.matters.externalReviewer;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertThrows;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.junit.Before;
import org.junit.Test;

/**
 * Removing an external reviewer from a matter, against a mocked DAO.
 */
public class SharedExternalReviewerServiceTest {

    private final SecurityContext user = mock(SecurityContext.class);
    private final ExternalReviewerDAO dao = mock(ExternalReviewerDAO.class);
    private final SharedExternalReviewerService service = new SharedExternalReviewerService();

    @Before
    public void setUp() throws Exception {
        set(service, "externalReviewerDAO", dao);
    }

    @Test
    public void aParticipantIsDeletedOnlyThroughItsOwnMatter() {
        ExternalReviewerParticipantDTO participant = new ExternalReviewerParticipantDTO();
        participant.setMatterParticipantId(70L);
        participant.setMatterId(5L);
        // Participant 70 is stored under matter 5, so the first call, naming matter 6, must be
        // refused.
        when(dao.getExternalReviewerParticipant(70L)).thenReturn(Optional.of(participant));

        assertThrows(SecurityAccessException.class, () -> service.deleteExternalReviewerParticipant(70L, 6L, user));
        // This never-check has to come before the allowed call: after it the DAO has one delete
        // and the check would fail.
        verify(dao, never()).deleteExternalReviewerParticipant(anyLong());

        service.deleteExternalReviewerParticipant(70L, 5L, user);
        verify(dao).deleteExternalReviewerParticipant(70L);
    }
}
