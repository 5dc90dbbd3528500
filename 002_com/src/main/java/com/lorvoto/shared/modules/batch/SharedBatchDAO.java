/*
 * Data access for batches, their events and uploaded files, and the invoice rows linked to each
 * upload, run on SQL Server through the named-parameter jdbcTemplate inherited from BaseDAO. The
 * save methods call stored procedures and return the id the procedure reports; a null id on the
 * DTO is first replaced with 0. The delete methods each run plain SQL against a single table.
 * updateBatchInvoices sends invoice rows as one table-valued parameter built by
 * createUpdateBatchUploadList, and getInvoiceFiles reads invoice rows back grouped by upload.
 */
package com.lorvoto.shared.modules.batch;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO;
import com.lorvoto.shared.modules.batch.dto.BatchUploadDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.InvoiceFileDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
class SharedBatchDAO extends BaseDAO {

	/**
	 * Table type name sent with the TVP; it and the column order declared in
	 * createUpdateBatchUploadList must match the table type that b_batches_upload_lb_upd declares
	 * for its parameter.
	 */
	private static final String CREATE_BATCH_UPLOAD_TVP = "dbo.CreateBatchUploadList";

	/**
	 * Returns null when the procedure yields no row, because queryForObject throws
	 * EmptyResultDataAccessException for zero rows and that is caught and logged at info level; a
	 * result with more than one row is not caught and propagates.
	 */
	public BatchUpdateDTO getBatch(Long batchId) {
		try {
			MapSqlParameterSource params = new MapSqlParameterSource("batch_id", batchId);
			RowMapper<BatchUpdateDTO> mapper = (rs, rowNum) -> {
				BatchUpdateDTO batchUpdate = new BatchUpdateDTO();
				batchUpdate.setBatchId(getLong(rs, "batch_id"));
				batchUpdate.setBatchType(rs.getString("batch_type"));
				batchUpdate.setStatusId(rs.getString("status_id"));
				batchUpdate.setStatusDate(rs.getDate("status_dt"));
				return batchUpdate;
			};
			String sql = "b_batch_get :batch_id";
			return jdbcTemplate.queryForObject(sql, params, mapper);
		} catch (EmptyResultDataAccessException ex) {
			log.info(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * A null batchId is written back into the caller's DTO as 0 before binding, and the DTO keeps
	 * that 0 afterwards, so callers must use the returned batch_id rather than re-reading the DTO.
	 */
	public Long batchUpdate(BatchUpdateDTO batch) {
		if (batch.getBatchId() == null) {
			batch.setBatchId(0L);
		}
		// Each value carries an explicit SQL type so that null fields are still bound with a known
		// type instead of one inferred from a null.
		MapSqlParameterSource params = new MapSqlParameterSource()
		                                                     .addValue("batchId", batch.getBatchId(), Types.NUMERIC)
		                                                     .addValue("batchType", batch.getBatchType(), Types.VARCHAR)
		                                                     .addValue("statusId", batch.getStatusId(), Types.VARCHAR)
		                                                     .addValue("statusDate", batch.getStatusDate(), Types.DATE);
		RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("batch_id");
		String sql = "b_batch_upd :batchId, :batchType, :statusId, :statusDate";
		return jdbcTemplate.queryForObject(sql, params, mapper);
	}

	/**
	 * Same pattern as batchUpdate: a null batchEventId is set to 0 on the caller's DTO, and the
	 * procedure's batch_event_id column is the result.
	 */
	public Long batchEventUpdate(BatchUpdateDTO batch) {
		if (batch.getBatchEventId() == null) {
			batch.setBatchEventId(0L);
		}
		MapSqlParameterSource params = new MapSqlParameterSource()
		                                  .addValue("batchEventId", batch.getBatchEventId(), Types.NUMERIC)
		                                  .addValue("batchId", batch.getBatchId(), Types.NUMERIC)
		                                  .addValue("eventDate", batch.getEventDate(), Types.DATE)
				                          .addValue("eventId", batch.getEventId(), Types.VARCHAR)
		                                  .addValue("statusId", batch.getStatusId(), Types.VARCHAR)
		                                  .addValue("eventComment", batch.getEventComment(), Types.VARCHAR)
				                          .addValue("entityId", batch.getEntityId(), Types.NUMERIC);
		RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("batch_event_id");
		String sql = "b_batch_event_upd :batchEventId, :batchId, :eventDate, :eventId, :statusId, :eventComment, :entityId";
		return jdbcTemplate.queryForObject(sql, params, mapper);
	}

	/**
	 * A null batchUploadId is set to 0 on the DTO; getFileType() must be non-null because its id
	 * is read while binding, and the file content goes in as BINARY in the same call.
	 */
	public Long batchUploadUpdate(BatchUploadDTO batch) {
		if (batch.getBatchUploadId() == null) {
			batch.setBatchUploadId(0L);
		}
		MapSqlParameterSource params = new MapSqlParameterSource()
				.addValue("batchUploadId", batch.getBatchUploadId(), Types.NUMERIC)
				.addValue("batchId", batch.getBatchId(), Types.NUMERIC)
				.addValue("fileName", batch.getFileName(), Types.VARCHAR)
				.addValue("feeTaxType", batch.getFeeTaxType(), Types.VARCHAR)
				.addValue("feeTaxRate", batch.getFeeTaxRate(), Types.DECIMAL)
				.addValue("expTaxType", batch.getExpTaxType(), Types.VARCHAR)
				.addValue("expTaxRate", batch.getExpTaxRate(), Types.DECIMAL)
				.addValue("currencyId", batch.getCurrencyId(), Types.VARCHAR)
				.addValue("exchangeRate", batch.getExchangeRate(), Types.NUMERIC)
				.addValue("mimeType", batch.getMimeType(), Types.VARCHAR)
				.addValue("sizeBytes", batch.getSizeBytes(), Types.INTEGER)
				.addValue("fileType", batch.getFileType().getId(), Types.SMALLINT)
				.addValue("batchImage", batch.getBatchImage(), Types.BINARY);
		RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("batch_upload_id");
		String sql = "b_batch_upload_upd :batchUploadId, :batchId, :fileName, :feeTaxType, :feeTaxRate, :expTaxType, :expTaxRate, :currencyId, :exchangeRate, :mimeType, :sizeBytes, :fileType, :batchImage";
		return jdbcTemplate.queryForObject(sql, params, mapper);
	}

	/**
	 * Removes one upload row by its id; a missing id deletes nothing and raises no error, since
	 * the affected row count is ignored.
	 */
	public void deleteBatchUpload(Long batchUploadId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("batchUploadId", batchUploadId);
		String sql = "delete from dbo.batch_upload where batch_upload_id = :batchUploadId";
		jdbcTemplate.update(sql, params);
	}

	/**
	 * Removes every upload row of a batch. Nothing here deletes dependent rows, so callers choose
	 * the order across these delete methods.
	 */
	public void deleteBatchUploadByBatch(Long batchId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("batchId", batchId);
		String sql = "delete from dbo.batch_upload where batch_id = :batchId";
		jdbcTemplate.update(sql, params);
	}

	/**
	 * Deletes only the batch row itself; its uploads and events are removed only through the
	 * separate methods.
	 */
	public void deleteBatch(Long batchId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("batchId", batchId);
		String sql = "delete from dbo.batch where batch_id = :batchId";
		jdbcTemplate.update(sql, params);
	}
	
	/**
	 * Deletes all event rows of the given batch, matching on batch_id and not on an event id.
	 */
	public void deleteBatchEvent(Long batchId) {
		MapSqlParameterSource params = new MapSqlParameterSource().addValue("batchId", batchId);
		String sql = "delete from dbo.batch_event where batch_id = :batchId";
		jdbcTemplate.update(sql, params);
	}

	/**
	 * Returns batch_upload_key mapped to batch_upload_lb_id for each row the procedure returns; if
	 * two rows share a key, the later row's id wins.
	 */
	public Map<String, Long> updateBatchInvoices(List<BatchInvoiceDTO> batchesInvoices) {
		Map<String, Long> newBatchIdMap = new HashMap<>();
		MapSqlParameterSource params = new MapSqlParameterSource(
				"batchList", createUpdateBatchUploadList(batchesInvoices));
		// The mapper is used only for its side effect of filling newBatchIdMap; it returns
		// whatever put returns, which is discarded with the list jdbcTemplate.query builds.
		RowMapper<Long> mapper = (rs, rowNum) -> newBatchIdMap.put(
				rs.getString("batch_upload_key"), rs.getLong("batch_upload_lb_id"));
		String sql = "b_batches_upload_lb_upd :batchList";
		jdbcTemplate.query(sql, params, mapper);
		return newBatchIdMap;
	}

	/**
	 * invoiceId is bound as null and only batchId is supplied, so the procedure is asked for every
	 * invoice row of that batch.
	 */
	public List<InvoiceFileDTO> getInvoiceFiles(long batchId) {
		Map<Long, InvoiceFileDTO> invoiceFileCache = new HashMap<>();
		MapSqlParameterSource params = new MapSqlParameterSource("invoiceId", null)
				.addValue("batchId", batchId);
		// Groups the invoice rows under one file per batch upload
		ResultSetExtractor<List<InvoiceFileDTO>> extractor = rs -> {
			while (rs.next()) {
				// getLong returns 0 for SQL NULL, so rows with no upload id would all be grouped
				// under key 0.
				Long batchUploadId = rs.getLong("batch_upload_id");
				InvoiceFileDTO invoiceFile = invoiceFileCache.get(batchUploadId);
				if (invoiceFile == null) {
					invoiceFile = new InvoiceFileDTO();
					invoiceFile.setBatchUploadId(batchUploadId);
					invoiceFile.setBatchId(rs.getLong("batch_id"));
					invoiceFile.setFileName(rs.getString("file_name"));
					invoiceFile.setMimeType(rs.getString("mime_type"));
					invoiceFile.setFileSize(rs.getInt("size_bytes"));
					invoiceFileCache.put(batchUploadId, invoiceFile);
				}

				BatchInvoiceDTO batchInvoice = new BatchInvoiceDTO();
				batchInvoice.setBatchUploadId(batchUploadId);
				batchInvoice.setFeeTaxType(rs.getString("fee_tax_type"));
				// getDouble and getLong return 0 for NULL columns, so a missing tax rate or
				// invoice id reads as 0, not null.
				batchInvoice.setFeeTaxRate(rs.getDouble("fee_tax_rate"));
				batchInvoice.setExpTaxType(rs.getString("exp_tax_type"));
				batchInvoice.setExpTaxRate(rs.getDouble("exp_tax_rate"));
				batchInvoice.setExchangeRate(rs.getBigDecimal("exchange_rate"));
				batchInvoice.setInvoiceId(rs.getLong("legal_bill_id"));
				batchInvoice.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
				batchInvoice.setPreMatterId(rs.getLong("matter_id"));
				invoiceFile.getBatchInvoices().add(batchInvoice);
			}
			// The list follows HashMap iteration order, not the order of the result rows.
			return new ArrayList<>(invoiceFileCache.values());
		};

		String sql = "b_lb_upload_get :invoiceId, :batchId";
		return jdbcTemplate.query(sql, params, extractor);

	}

	/**
	 * Builds the TVP from column metadata plus one positional row per invoice; values in addRow
	 * must line up with the 18 columns in declared order. An empty list gives a table with columns
	 * and no rows.
	 */
	private SQLServerDataTable createUpdateBatchUploadList(List<BatchInvoiceDTO> batchInvoices) {
		SQLServerDataTable createBatchUploadListTVP = null;
		try {
			createBatchUploadListTVP = new SQLServerDataTable();
			createBatchUploadListTVP.setTvpName(CREATE_BATCH_UPLOAD_TVP);

			createBatchUploadListTVP.addColumnMetadata("batch_upload_lb_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("batch_upload_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("inv_seq_num", Types.INTEGER);
			createBatchUploadListTVP.addColumnMetadata("legal_bill_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("lf_legal_bill_id", Types.VARCHAR);
			createBatchUploadListTVP.addColumnMetadata("pre_matter_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("post_matter_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("fee_tax_type", Types.VARCHAR);
			createBatchUploadListTVP.addColumnMetadata("fee_tax_rate", Types.DECIMAL);
			createBatchUploadListTVP.addColumnMetadata("exp_tax_type", Types.VARCHAR);
			createBatchUploadListTVP.addColumnMetadata("exp_tax_rate", Types.DECIMAL);
			createBatchUploadListTVP.addColumnMetadata("currency_id", Types.VARCHAR);
			createBatchUploadListTVP.addColumnMetadata("exchange_rate", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("final_ind", Types.VARCHAR);
			createBatchUploadListTVP.addColumnMetadata("status_id", Types.VARCHAR);
			createBatchUploadListTVP.addColumnMetadata("user_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("surrogate_entity_id", Types.NUMERIC);
			createBatchUploadListTVP.addColumnMetadata("client_id", Types.NUMERIC);

			for (BatchInvoiceDTO batchInvoice : batchInvoices) {
				// A null id is replaced with 0 on the caller's DTO, so the value sent for
				// batch_upload_lb_id is never null.
				if (batchInvoice.getId() == null) batchInvoice.setId(0L);
				// The last three values land by position: getUserId goes to user_id,
				// getExamenUserId to surrogate_entity_id, and client_id is always null.
				// getCurrency() must be non-null because its code is read here.
				createBatchUploadListTVP.addRow(
						batchInvoice.getId(), batchInvoice.getBatchUploadId(), batchInvoice.getInvSeqNum(), batchInvoice.getInvoiceId(),
						batchInvoice.getLawFirmInvoiceId(), batchInvoice.getPreMatterId(), batchInvoice.getPostMatterId(), batchInvoice.getFeeTaxType(),
						batchInvoice.getFeeTaxRate(), batchInvoice.getExpTaxType(), batchInvoice.getExpTaxRate(), batchInvoice.getCurrency().getCode(), batchInvoice.getExchangeRate(),
						getTrueFalseIndicator(batchInvoice.isFinal()), batchInvoice.getStatusId(), batchInvoice.getUserId(), batchInvoice.getExamenUserId(), null);
			}
		} catch (Exception ex) {
			// Any failure while declaring columns or adding rows, including a null currency or
			// file type error, is logged and rethrown as IllegalStateException, so callers never
			// receive a partly built table.
			log.error("An error occurred while creating the TVP", ex);
			throw new IllegalStateException("An error occurred while creating the TVP", ex);
		}
		return createBatchUploadListTVP;
	}
}
