package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.integration.enums.FeedCharset;
import com.lorvoto.shared.modules.integration.enums.FeedLevel;
import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class FeedDAO extends BaseDAO {

	public void updateRetrigger(int feedConfigId, long approvalEventId, long retriggerEventId) {
	    MapSqlParameterSource sqlParams = new MapSqlParameterSource("feedConfigId", feedConfigId)
	            .addValue("approvalEventId", approvalEventId)
                .addValue("retriggerEventId", retriggerEventId);
        // queryForObject needs exactly one row with one column back from the procedure. No row or
        // several rows makes Spring throw.
        jdbcTemplate.queryForObject("b_int_item_queue_upd :feedConfigId, null, :approvalEventId, :retriggerEventId", sqlParams, Integer.class);
	}
	
	public void deleteItemFromQueue(int feedConfigId, Long matterId, Long legalBillEventId) {
	    // A null matterId or legalBillEventId never satisfies the equality, so only rows with NULL
	    // in that column match. Rows whose column is NULL are deleted whatever value is passed.
	    String sql = "DELETE FROM dbo.int_item_queue "
                + "WHERE feed_config_id = :feedConfigId "
                + "AND (matter_id = :matterId OR matter_id IS NULL) "
                + "AND (legal_bill_event_id = :legalBillEventId OR legal_bill_event_id IS NULL)";

        MapSqlParameterSource sqlParams = new MapSqlParameterSource("feedConfigId", feedConfigId)
                .addValue("matterId", matterId)
                .addValue("legalBillEventId", legalBillEventId);
        
        jdbcTemplate.update(sql, sqlParams);
	}
	
	public boolean isRetriggered(int feedConfigId, long approvalEventId, long retriggerEventId){
		try {
	         MapSqlParameterSource sqlParams = new MapSqlParameterSource("feedConfigId", feedConfigId)
                    .addValue("approvalEventId", approvalEventId)
                    .addValue("retriggerEventId", retriggerEventId);
	        // The row's value is ignored, and only whether a row exists matters. If two or more
	        // rows match, the size exception propagates instead of returning true.
	        jdbcTemplate.queryForObject("SELECT 1 FROM dbo.int_item_queue WHERE feed_config_id = :feedConfigId AND legal_bill_event_id = :approvalEventId AND retrigger_event_id = :retriggerEventId", sqlParams, Integer.class);
		} catch (EmptyResultDataAccessException e) {
			return false;
		}
		return true;
	}

	public String getClientAlias(long clientId){	   
	    try {
	        MapSqlParameterSource sqlParams = new MapSqlParameterSource("clientId", clientId);	        
	        // A null result means either that no client row exists or that the stored alias is
	        // NULL.
	        return jdbcTemplate.queryForObject("SELECT client_alias FROM dbo.int_feed_client WHERE client_id = :clientId", sqlParams, String.class);
	    } catch (EmptyResultDataAccessException e) {
            return null;
        }
	}
	
	public static class FeedClientRowMapper implements RowMapper<FeedClientDTO>{

		@Override
		public FeedClientDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
			FeedClientDTO feedClient = new FeedClientDTO();
			feedClient.setClientId(rs.getLong("client_id"));
			feedClient.setClientName(rs.getString("client_name"));
			feedClient.setClientAlias(rs.getString("client_alias"));
			feedClient.setFunder(rs.getBoolean("funder_ind"));
			return feedClient;
		}
	}
	
	
	/**
	 * Columns feed_charset, feed_type, format, user_search_type and
	 * invoice_multiple_approval_cycle_tag_type must hold an exact constant name. A null value or
	 * an unknown name makes valueOf throw, and the whole row fails to map.
	 */
	public static class FeedConfigRowMapper implements RowMapper<FeedConfigDTO>{

		@Override
		public FeedConfigDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
			FeedConfigDTO feedConfig = new FeedConfigDTO();
			feedConfig.setFeedConfigId(rs.getInt("feed_config_id"));
			feedConfig.setClientId(rs.getLong("client_id"));
			feedConfig.setClientAlias(rs.getString("client_alias"));
			feedConfig.setClientName(rs.getString("client_name"));
			feedConfig.setModifiedBy(rs.getLong("modified_by"));
			feedConfig.setModifiedByName(rs.getString("modified_by_name"));
			feedConfig.setModifiedDate(rs.getTimestamp("modified_dt"));
			// Feed level and document source type are optional. A blank value leaves them unset
			// instead of failing in valueOf.
			String feedLevel = rs.getString("feed_level");
			if (StringUtils.isNotBlank(feedLevel)) {
			    feedConfig.setFeedLevel(FeedLevel.valueOf(feedLevel));
			}
			feedConfig.setFeedCharset(FeedCharset.valueOf(rs.getString("feed_charset")));
			feedConfig.setType(FeedType.valueOf(rs.getString("feed_type")));
			feedConfig.setFileRegex(rs.getString("file_regex"));
			feedConfig.setHeaderRegex(rs.getString("header_regex"));
			feedConfig.setFileIgnoreRegex(rs.getString("file_ignore_regex"));
			feedConfig.setSourceSystem(rs.getString("source_system"));
			
			String emailRecipients = StringUtils.defaultString(rs.getString("email_recipients"), "");
			if (StringUtils.isNotBlank(emailRecipients)) {
				feedConfig.setEmailRecipients(Arrays.asList(emailRecipients.split(",")));
			}
			feedConfig.setFormat(Format.valueOf(rs.getString("format")));
			// getInt, getLong and getBoolean return 0 or false for SQL NULL, so an absent value
			// looks the same as a real zero or false.
			feedConfig.setContentStart(rs.getInt("content_start"));
			feedConfig.setDateFormat(rs.getString("date_format"));
			
			String delimiterString = rs.getString("field_delimiter");
			if (StringUtils.isNotBlank(delimiterString)) {
			    // Only the first character is kept, so "|;" becomes '|'. A blank column leaves the
			    // delimiter unset.
			    feedConfig.setFieldDelimiter(delimiterString.charAt(0));
			}
			feedConfig.setFieldLength(rs.getInt("field_length"));
			feedConfig.setXmlTag(rs.getString("xml_tag"));
			feedConfig.setEnabled(rs.getBoolean("enabled_ind"));
			feedConfig.setCronSchedule(rs.getString("cron_schedule"));
			feedConfig.setCronScheduleAlt(rs.getString("cron_schedule_alt"));
			feedConfig.setMaxFailureRetries(rs.getInt("max_failure_retries"));
			feedConfig.setOutboundFileNamePattern(rs.getString("outbound_file_name_pattern"));
			feedConfig.setUseFileHeader(rs.getBoolean("use_file_header_ind"));
			feedConfig.setEdiHistoricalInvoiceId(rs.getString("edi_historical_invoice_id"));
			feedConfig.setEdiVendorId(rs.getString("edi_vendor_id"));
			feedConfig.setEdiVendorLocation(rs.getString("edi_vendor_location"));
			// The value is trimmed before the lookup, so padded text such as "NONE  " from a
			// fixed-width column still matches. A NULL column stays null after trim, and valueOf
			// then throws.
			feedConfig.setInvoiceMultipleApprovalCycleTagType(InvoiceMultipleApprovalCycleTagType.valueOf(StringUtils.trim(rs.getString("invoice_multiple_approval_cycle_tag_type"))));
			feedConfig.setInvoiceMultipleApprovalCycleTagSeparator(rs.getString("invoice_multiple_approval_cycle_tag_separator"));
			feedConfig.setEdiVendorId(rs.getString("edi_vendor_id"));
			feedConfig.setEdiVendorLocation(rs.getString("edi_vendor_location"));
			feedConfig.setMultiRecord(rs.getBoolean("multi_record_ind"));
			feedConfig.setOutboundDirectoryName(rs.getString("outbound_directory_name"));
			feedConfig.setFastTrackVendorId(rs.getString("fast_track_vendor_id"));
			feedConfig.setIncludeDocuments(rs.getBoolean("include_documents_ind"));
			feedConfig.setIncludeImages(rs.getBoolean("include_images_ind"));
			
			String includedEventTypesString = rs.getString("included_events");
			if (StringUtils.isNotBlank(includedEventTypesString)) {
			    feedConfig.setIncludedEventTypes(new ArrayList<>());
			    // Unlike email recipients, each event name is trimmed, so "A, B" gives two clean
			    // names.
			    for (String eventType : includedEventTypesString.split(",")) {
			        feedConfig.getIncludedEventTypes().add(EventType.fromString(eventType.trim()));
			    }
			}
			feedConfig.setUseSingleAllocationPercentage(rs.getBoolean("single_allocation_percentage_ind"));
			feedConfig.setIncludeFile(rs.getBoolean("include_file_ind"));
			feedConfig.setOverrideStartDate(rs.getTimestamp("override_start_dt"));
			feedConfig.setIncludeEmptyFeedFile(rs.getBoolean("include_empty_feed_file_ind"));
			feedConfig.setFastTrackVendorLocation(rs.getString("fast_track_vendor_location"));
			feedConfig.setUserSearchType(UserSearchType.valueOf(rs.getString("user_search_type")));
			if (StringUtils.isNotBlank(rs.getString("document_source_type"))) {
			    feedConfig.setDocumentSourceType(DocumentSourceType.valueOf(rs.getString("document_source_type")));
			}
			feedConfig.setDefaultTargetParentFieldId(rs.getString("default_target_parent_id"));
			feedConfig.setCreateDate(rs.getTimestamp("create_dt"));
			feedConfig.setHasFileHeader(rs.getBoolean("has_file_header_ind"));
			feedConfig.setDefaultFeeStructureId(rs.getLong("default_fee_structure_id"));
			feedConfig.setDefaultWorkflowName(rs.getString("default_workflow_name"));
			feedConfig.setDefaultRuleSetName(rs.getString("default_rule_set_name"));
			feedConfig.setShouldTriggerMatterEventRules(rs.getBoolean("trigger_matter_event_rule_ind"));
			return feedConfig;
		}
	}

}
