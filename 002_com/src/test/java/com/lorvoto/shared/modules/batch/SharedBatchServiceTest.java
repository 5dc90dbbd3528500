/*
 * Exercises SharedBatchService over a real SharedBatchDAO whose jdbcTemplate is a mocked
 * ReadWriteJdbcTemplate, so the DAO's SQL and parameters are checked where they reach the
 * template. The constructor wires the DAO into the service by setting private fields. Tests cover
 * saving a new batch, grouping invoice rows by upload, the order of deletes, and rejecting a bad
 * invoice row before any SQL runs.
 */
package com.lorvoto.shared.modules.batch;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;

import java.sql.ResultSet;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.mockito.InOrder;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/**
 * Invoice batches through the service and its DAO, over a mocked template.
 */
public class SharedBatchServiceTest {

    private final SharedBatchService service = new SharedBatchService();
    private final ReadWriteJdbcTemplate template = mock(ReadWriteJdbcTemplate.class);

    public SharedBatchServiceTest() throws Exception {
        SharedBatchDAO dao = new SharedBatchDAO();
        set(dao, "jdbcTemplate", template);
        set(service, "sharedBatchDAO", dao);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNewBatchIsSentWithIdZeroAndTakesTheSavedId() {
        // A one-element array lets the lambda keep the parameter source it was given.
        MapSqlParameterSource[] sent = new MapSqlParameterSource[1];
        when(template.queryForObject(anyString(), any(SqlParameterSource.class), any(RowMapper.class))).thenAnswer(call -> {
            sent[0] = call.getArgument(1);
            return 31L;
        });
        BatchUpdateDTO batch = new BatchUpdateDTO();
        batch.setBatchType("UPLOAD");
        service.batchUpdate(batch);
        // A batch without an id is sent with batchId 0, and the 31 the query returns is written
        // back to the DTO.
        assertEquals(0L, sent[0].getValue("batchId"));
        assertEquals(Long.valueOf(31L), batch.getBatchId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void invoiceRowsAreGroupedUnderTheirUploadedFile() throws Exception {
        ResultSet rs = mock(ResultSet.class);
        when(rs.next()).thenReturn(true, true, true, false);
        // Upload ids 1, 2, 1: the third row repeats upload 1, so its file name is expected to be
        // ignored and its invoice added to the first file.
        when(rs.getLong("batch_upload_id")).thenReturn(1L, 2L, 1L);
        when(rs.getString("file_name")).thenReturn("a.txt", "b.txt", "ignored.txt");
        when(rs.getString("lf_legal_bill_id")).thenReturn("INV-1", "INV-2", "INV-3");
        when(template.query(anyString(), any(SqlParameterSource.class), any(ResultSetExtractor.class)))
                .thenAnswer(call -> ((ResultSetExtractor<?>) call.getArgument(2)).extractData(rs));

        List<InvoiceFileDTO> files = service.getInvoiceFiles(9L);
        // Sorting by upload id keeps the checks independent of the order in which the service
        // returns the files.
        files.sort(Comparator.comparing(InvoiceFileDTO::getBatchUploadId));
        assertEquals(List.of("a.txt", "b.txt"), files.stream().map(InvoiceFileDTO::getFileName).collect(Collectors.toList()));
        assertEquals(List.of("INV-1", "INV-3"), files.get(0).getBatchInvoices().stream()
                .map(invoice -> invoice.getLawFirmInvoiceId()).collect(Collectors.toList()));
        // Each invoice also carries its upload id, here 1 for the second invoice of the first
        // file.
        assertEquals(Long.valueOf(1L), files.get(0).getBatchInvoices().get(1).getBatchUploadId());
    }

    @Test
    public void deletingABatchRemovesItsUploadsAndEventsFirst() {
        service.deleteBatch(4L);
        InOrder order = inOrder(template);
        // The deletes must reach batch_upload, then batch_event, then batch, each keyed by batch
        // id.
        for (String table : new String[] {"batch_upload", "batch_event", "batch"}) {
            order.verify(template).update(eq("delete from dbo." + table + " where batch_id = :batchId"), any(SqlParameterSource.class));
        }
    }

    @Test
    public void anInvoiceRowThatCannotBeBuiltStopsTheWholeUpdate() {
        BatchInvoiceDTO withoutCurrency = new BatchInvoiceDTO();
        // The row has null in its fifth and ninth arguments, and building it is expected to throw
        // IllegalStateException.
        withoutCurrency.setRequiredFields(4L, 1L, 8L, "INV-1", null, false, 11L, 2L, null, 1);
        try {
            service.updateBatchInvoices(List.of(withoutCurrency));
            fail("an invoice row that cannot be built must fail the update");
        } catch (IllegalStateException expected) {
            // no partial table reaches the procedure
        }
        // No template call at all shows the failure came while the rows were being built, before
        // the procedure ran.
        verifyNoInteractions(template);
    }
}
