/*
 * Reads and writes the records attached to a legal request (change-log entries, documents and
 * participants) through named-parameter SQL and stored procedures called by name. Inserts bind DTO
 * getters by property name, and list reads map each row into a new DTO. The document lookups share
 * one row mapper and one procedure. Every operation runs independently, except the list form of
 * addChangeLog, which groups its inserts in one transaction.
 */
package com.lorvoto.shared.modules.legalrequest;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.legalrequest.dto.LegalRequestChangeLogDTO;
import com.lorvoto.shared.modules.legalrequest.dto.LegalRequestDocumentDTO;
import com.lorvoto.shared.modules.legalrequest.dto.LegalRequestParticipantDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SharedLegalRequestDAO extends BaseDAO {
	
	/**
	 * Shared by getDocument and getDocuments, so both return identically filled DTOs. rs.getLong
	 * yields 0 for a SQL NULL in the plain id and size columns.
	 */
	private RowMapper<LegalRequestDocumentDTO> legalRequestDocumentRowMapper = new RowMapper<LegalRequestDocumentDTO>() {
		
		@Override
		public LegalRequestDocumentDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
			LegalRequestDocumentDTO doc = new LegalRequestDocumentDTO();
			
			doc.setClientId(rs.getLong("client_id"));
			doc.setLegalRequestDocumentId(rs.getLong("legal_request_document_id"));
			doc.setLegalRequestId(rs.getLong("legal_request_id"));
			doc.setDocumentId(rs.getLong("document_id"));
			doc.setDocumentName(rs.getString("doc_name"));
			doc.setUserId(rs.getLong("user_id"));
			// base_doc_id and matter_id go through the inherited getLong helper rather than
			// rs.getLong.
			doc.setBaseDocId(getLong(rs,"base_doc_id"));
			doc.setMatterId(getLong(rs,"matter_id"));
			doc.setDocumentDate(rs.getTimestamp("mod_dt"));
			doc.setSize(rs.getLong("size_bytes"));
			doc.setMimeType(rs.getString("mime_type"));
			doc.setUploadedBy(rs.getString("uploaded_by"));
			doc.setCategoryName(rs.getString("category_name"));
			
			return doc;
		}
	};
	
	
	/**
	 * Each DTO getter supplies the named parameter of the same name, for example getLegalRequestId
	 * for :legalRequestId.
	 */
	public void addChangeLog(LegalRequestChangeLogDTO changeLog) {
		
		String sql =
				"insert into legal_request_change_log (legal_request_id, "
						+ "client_id, "
						+ "event_date, "
						+ "user_id, "
						+ "old_value, "
						+ "new_value, "
						+ "comment) "
						+ "values (:legalRequestId, :clientId, :eventDate, :userId, "
						+ "CAST(:oldValue AS varchar(1024)), CAST(:newValue AS varchar(1024)), CAST(:comment AS varchar(1024)))";
		
		jdbcTemplate.update(sql, new BeanPropertySqlParameterSource(changeLog));
		
	}
	
	/**
	 * When called through the Spring proxy, all inserts share one transaction, and a runtime
	 * failure on any entry rolls back the earlier ones. An empty list inserts nothing.
	 */
	@Transactional
	public void addChangeLog(List<LegalRequestChangeLogDTO> changes) {
		changes.stream().forEach(changeLogDTO -> addChangeLog(changeLogDTO));
	}
	
	public List<LegalRequestChangeLogDTO> getChangeLog(Long clientId, Long legalRequestId) {
		
		// The procedure takes its arguments by position. entity_name is mapped to the DTO's user
		// name.
		return jdbcTemplate.query("b_legal_request_changelog_list :clientId, :legalRequestId",
				new MapSqlParameterSource("clientId",clientId)
				.addValue("legalRequestId", legalRequestId),
				(rs, rowNum) -> {
					LegalRequestChangeLogDTO changeLogDTO = new LegalRequestChangeLogDTO();
					changeLogDTO.setClientId(rs.getLong("client_id"));
					changeLogDTO.setLegalRequestId(rs.getLong("legal_request_id"));
					changeLogDTO.setUserId(rs.getLong("user_id"));
					changeLogDTO.setOldValue(rs.getString("old_value"));
					changeLogDTO.setNewValue(rs.getString("new_value"));
					changeLogDTO.setComment(rs.getString("comment"));
					changeLogDTO.setEventDate(rs.getTimestamp("event_date"));
					changeLogDTO.setUserName(rs.getString("entity_name"));
					return changeLogDTO;
				});
		
	}
	
	public LegalRequestDocumentDTO getDocument(Long clientId, Long legalRequestDocumentId) {
		
		try {
			// The procedure takes clientId, legalRequestId and legalRequestDocumentId by position.
			// NULL in the middle slot selects by document id, whereas getDocuments passes NULL in
			// the last slot.
			return jdbcTemplate.queryForObject("b_legal_request_document_list :clientId, NULL, :legalRequestDocumentId",
					new MapSqlParameterSource("clientId", clientId)
					.addValue("legalRequestDocumentId", legalRequestDocumentId),
					legalRequestDocumentRowMapper);
		} catch (EmptyResultDataAccessException e) {
			log.info("No document found for Client {}, legalRequestDocumentId {}", clientId, legalRequestDocumentId);
			return null;
		}
		
	}
	
	public List<LegalRequestDocumentDTO> getDocuments(Long clientId, Long legalRequestId) {
		
		return jdbcTemplate.query("b_legal_request_document_list :clientId, :legalRequestId, NULL",
				new MapSqlParameterSource("clientId", clientId)
				.addValue("legalRequestId", legalRequestId),
				legalRequestDocumentRowMapper);
		
	}
	
	/**
	 * Deletes every entry for the request, with no client filter.
	 */
	public void deleteChangeLog(Long legalRequestId) {
		
		String sql = "DELETE FROM legal_request_change_log WHERE legal_request_id = :legalRequestId";
		
		jdbcTemplate.update(sql, new MapSqlParameterSource("legalRequestId", legalRequestId));
		
	}
	
	/**
	 * The value passed is matched against the document_id column, and only for the given client.
	 */
	public void deleteDocument(Long clientId, Long legalRequestDocumentId) {
		
		String sql = "DELETE FROM document_object_relationship WHERE client_id = :clientId"
				+ " AND document_id = :legalRequestDocumentId";
		
		jdbcTemplate.update(sql, new MapSqlParameterSource("clientId", clientId)
				.addValue("legalRequestDocumentId", legalRequestDocumentId));
		
	}
	
	/**
	 * Parameters are bound from the participant's getters by name. Nothing here checks for an
	 * existing entity and role before inserting.
	 */
	public void addParticipant(LegalRequestParticipantDTO participant) {
		
		String sql = "INSERT INTO legal_request_participant (client_id, legal_request_id, entity_id, role_type, comment)\n" +
				"        VALUES (:clientId, :legalRequestId, :entityId, :roleType, :comment)";
		
		jdbcTemplate.update(sql, new BeanPropertySqlParameterSource(participant));
		
	}
	
	public List<LegalRequestParticipantDTO> getParticipants(Long clientId, Long legalRequestId) {
		
		// entity_name becomes the participant name, and role_type_desc becomes the readable role.
		return jdbcTemplate.query("b_legal_request_participant_list :clientId, :legalRequestId",
				new MapSqlParameterSource("clientId",clientId)
				.addValue("legalRequestId", legalRequestId),
				(rs, rowNum) -> {
					LegalRequestParticipantDTO participantDTO = new LegalRequestParticipantDTO();
					participantDTO.setClientId(rs.getLong("client_id"));
					participantDTO.setLegalRequestId(rs.getLong("legal_request_id"));
					participantDTO.setEntityId(rs.getLong("entity_id"));
					participantDTO.setRoleType(rs.getString("role_type"));
					participantDTO.setRoleDescription(rs.getString("role_type_desc"));
					participantDTO.setParticipantName(rs.getString("entity_name"));
					participantDTO.setComment(rs.getString("comment"));
					return participantDTO;
				});
		
	}
	
	/**
	 * Removes all participants of the request, with no client filter.
	 */
	public void deleteParticipants(Long legalRequestId) {
		
		String sql = "DELETE FROM legal_request_participant WHERE legal_request_id = :legalRequestId";
		
		jdbcTemplate.update(sql, new MapSqlParameterSource("legalRequestId", legalRequestId));
		
	}
	
	public boolean hasLegalRequestData(Long clientId){
		String sql = "SELECT COUNT (1) FROM V_LEGALREQUEST  WHERE CLIENT_ID = :lhClientId ";
		
		// The client id is converted by getLHClientId before it is compared with CLIENT_ID. The
		// count always returns one row, so queryForObject does not hit the empty case.
		int fieldCount  = jdbcTemplate.queryForObject(sql,
				new MapSqlParameterSource().addValue("lhClientId", getLHClientId(clientId)),
				(resultSet, i) -> resultSet.getInt(1));
		// Any count of 1 or more gives true, and 0 gives false.
		if (fieldCount > 0 ) {
			return true;
		}else {
			return false;
		}

	}
	
}
