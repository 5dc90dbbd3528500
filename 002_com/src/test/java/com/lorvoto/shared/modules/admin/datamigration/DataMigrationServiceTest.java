/*
 * Tests DataMigrationService with a mocked DAO and a mocked search queue, which the constructor
 * sets by field name. migrateMatters is expected to check every required id first, then send the
 * source matters to the DAO in batches of at most 1000, and join the DAO's error lists in batch
 * order. The workflow update passes the request to the DAO and returns its rows. It queues a
 * MATTER reindex of the returned matter ids only when the request is not a preview.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.MigrationValidationException;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * Moving matters between clients in batches, and the mass workflow update with its reindex.
 */
public class DataMigrationServiceTest {

    private final DataMigrationService service = new DataMigrationService();
    private final DataMigrationDAO dao = mock(DataMigrationDAO.class);
    private final SearchQueueService search = mock(SearchQueueService.class);

    /**
     * JUnit builds a new instance for each test, so the mocks are created and injected again every
     * time; the field name decides which mock goes into which field.
     */
    public DataMigrationServiceTest() throws Exception {
        for (String name : new String[] {"dataMigrationDAO", "searchQueueService"}) {
            set(service, name, name.equals("dataMigrationDAO") ? dao : search);
        }
    }

    /**
     * The matter ids run from 1 to the given count, so 2500 gives 2500 distinct ids. The other
     * five ids are always filled in, so the request passes validation.
     */
    private static MatterMigrationRequestDTO request(int matters) {
        MatterMigrationRequestDTO request = new MatterMigrationRequestDTO();
        request.setSourceClientId(1L);
        request.setDestinationClientId(2L);
        Set<Long> ids = new HashSet<>();
        for (long id = 1; id <= matters; id++) {
            ids.add(id);
        }
        request.setSourceMatters(ids);
        request.setContactOfficeId(3L);
        request.setMatterContactId(4L);
        request.setInvoiceContactId(5L);
        return request;
    }

    @Test
    public void mattersMigrateInBatchesOfAThousandAndTheErrorsAreJoined() {
        MatterMigrationRequestDTO request = request(2500);
        List<Integer> batchSizes = new ArrayList<>();
        Set<Long> sent = new HashSet<>();
        // Records each batch the DAO receives and returns one error tagged with that batch's
        // number, so the order of the joined errors can be checked.
        when(dao.migrateMatters(any(), any())).thenAnswer(call -> {
            Set<Long> batch = call.getArgument(1);
            batchSizes.add(batch.size());
            sent.addAll(batch);
            MigrationErrorModel error = new MigrationErrorModel();
            error.setError("batch " + batchSizes.size());
            return Collections.singletonList(error);
        });
        List<MigrationErrorModel> errors = service.migrateMatters(request);
        // 2500 matters split into 1000, 1000 and 500. The sizes add up to 2500 and the union
        // equals the source set, so no id was dropped or sent twice.
        assertEquals(Arrays.asList(1000, 1000, 500), batchSizes);
        assertEquals(request.getSourceMatters(), sent);
        assertEquals(3, errors.size());
        // The third batch's error is last, so errors are appended in batch order.
        assertEquals("batch 3", errors.get(2).getError());

        batchSizes.clear();
        // An exact multiple of 1000 produces no trailing empty batch.
        service.migrateMatters(request(2000));
        assertEquals(Arrays.asList(1000, 1000), batchSizes);
    }

    @Test
    public void aMigrationRequestMustNameEveryParty() {
        // Each consumer blanks one required field, and the message at the same index in the list
        // below is the expected suffix; an empty matter set counts as missing.
        List<Consumer<MatterMigrationRequestDTO>> blanks = Arrays.asList(
                r -> r.setSourceClientId(null), r -> r.setDestinationClientId(null), r -> r.setSourceMatters(new HashSet<>()),
                r -> r.setContactOfficeId(null), r -> r.setMatterContactId(null), r -> r.setInvoiceContactId(null));
        List<String> messages = Arrays.asList("a source client", "a destination client", "source matters to migrate",
                "a destination contact office", "a destination matter contact", "a destination invoice contact");
        for (int i = 0; i < blanks.size(); i++) {
            MatterMigrationRequestDTO request = request(3);
            blanks.get(i).accept(request);
            try {
                service.migrateMatters(request);
                // fail is reached only if nothing was thrown; the AssertionError it raises is not
                // caught by the MigrationValidationException handler.
                fail(messages.get(i));
            } catch (MigrationValidationException ex) {
                assertEquals("You must specify " + messages.get(i), ex.getMessage());
            }
        }
        // Validation rejected every blanked request before any DAO call.
        verify(dao, never()).migrateMatters(any(), any());
    }

    @Test
    public void onlyARealWorkflowUpdateQueuesTheMattersForReindex() {
        WorkflowMigrationRequestDTO request = new WorkflowMigrationRequestDTO();
        request.setPreview(true);
        WorkflowMigrationResponseDTO first = new WorkflowMigrationResponseDTO();
        first.setMatterId(70L);
        WorkflowMigrationResponseDTO second = new WorkflowMigrationResponseDTO();
        second.setMatterId(71L);
        // The stub matches this request instance; setPreview later changes the same object, so the
        // stub still applies to the second call.
        when(dao.massMatterWorkflowUpdateByContactOffice(request)).thenReturn(Arrays.asList(first, second));

        assertEquals(2, service.massMatterWorkflowUpdateByContactOffice(request).size());
        // A preview returns the DAO rows but queues no reindex.
        verify(search, never()).queueSearchUpdate(any(SearchIndex.class), anyList());

        request.setPreview(false);
        service.massMatterWorkflowUpdateByContactOffice(request);
        // Once preview is off, the reindex receives the matter ids in the order the DAO returned
        // them.
        verify(search).queueSearchUpdate(SearchIndex.MATTER, Arrays.asList(70L, 71L));
    }
}
