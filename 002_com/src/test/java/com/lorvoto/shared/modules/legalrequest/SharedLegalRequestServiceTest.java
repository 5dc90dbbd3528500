/*
 * Tests that SharedLegalRequestService.deleteDocuments merges the outcome of each document's
 * deletion into one BulkResponseDTO. The mocked document service is set into the service by field
 * name. It answers deleteDocuments only for single-id lists, so the expected result can only come
 * from deleting each id on its own.
 */
package com.lorvoto.shared.modules.legalrequest;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.BulkResponseDTO;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;

/**
 * Bulk removal of legal request documents, against a mocked document service.
 */
public class SharedLegalRequestServiceTest {

    private final SecurityContext user = mock(SecurityContext.class);
    private final SharedDocumentService documents = mock(SharedDocumentService.class);
    private final SharedLegalRequestService service = new SharedLegalRequestService();

    @Before
    public void setUp() throws Exception {
        set(service, "sharedDocumentService", documents);
    }

    @Test
    public void bulkDeleteReportsTheOutcomeOfEveryDocument() {
        // Both ids resolve to a document for this user, so neither is dropped as missing before
        // deletion.
        for (long id : new long[] {11L, 12L}) {
            DocumentDTO document = new DocumentDTO();
            document.setId(id);
            when(documents.getDocument(user, id)).thenReturn(Optional.of(document));
        }
        BulkResponseDTO deleted = new BulkResponseDTO();
        deleted.setProcessedIds(Arrays.asList(11L));
        BulkResponseDTO refused = new BulkResponseDTO();
        refused.setActionErrors(Arrays.asList(new ActionErrorDTO(12L, "No write access", "Delete Document")));
        when(documents.deleteDocuments(Collections.singletonList(11L), user)).thenReturn(deleted);
        when(documents.deleteDocuments(Collections.singletonList(12L), user)).thenReturn(refused);

        // Document 11 lands among the processed ids. Document 12 appears only as an action error
        // carrying the reason from its own response.
        BulkResponseDTO result = service.deleteDocuments(user, Arrays.asList(11L, 12L));

        assertEquals(Arrays.asList(11L), result.getProcessedIds());
        assertEquals(1, result.getActionErrors().size());
        assertEquals("No write access", result.getActionErrors().get(0).getReason());
    }
}
