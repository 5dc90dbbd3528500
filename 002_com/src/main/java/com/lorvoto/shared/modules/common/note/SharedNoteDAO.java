/*
 * Wraps the note stored procedures, running each through the inherited jdbcTemplate with named
 * parameters. Note reads go through mapNote, which builds an ObjectNoteDTO with its related object
 * and sets the editable state only when a user is given; mention and author reads go through
 * mapMention. Lookups by object share relatedParams, which binds the object, its data class code
 * and the current client and user from the SecurityContext. Single-row reads return the first row
 * or null, and the mention, reply and office id lists share the ids helper. The text, mention and
 * access writes are keyed by note id, so a new note needs the id returned by updateObjectNote
 * first.
 */
package com.lorvoto.shared.modules.common.note;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads and writes the notes (comments) on an object: their text and type, replies, mentions and
 * the law firm offices a shared note is open to.
 */
@Repository
public class SharedNoteDAO extends BaseDAO {

	/**
	 * Parameter names shared by the note statements.
	 */
	private static final String NOTE_ID = "noteId";
	private static final String CLIENT_ID = "clientId";

	/**
	 * Lists the objects a note is attached to; the physical object id uses getLong so a SQL null
	 * stays null.
	 */
	public List<RelatedToSecurityObject> getRelatedToSecurityObjectsFromNoteId(Long noteId) {
		return jdbcTemplate.query("b_object_note_related_list :noteId", new MapSqlParameterSource(NOTE_ID, noteId),
				(rs, rowNum) -> new RelatedToSecurityObject(rs.getLong("object_id"),
						DataClass.fromString(rs.getString("data_class_id")), getLong(rs, "physical_object_id")));
	}

	/**
	 * The note visible to the user; null when there is none.
	 */
	public ObjectNoteDTO getNote(Long noteId, SecurityContext user) {
		// Binds the current client and user so the query decides visibility. Each row is mapped
		// with that same user to set its editable state.
		List<ObjectNoteDTO> notes = jdbcTemplate.query("b_object_note_get :noteId, :clientId, :userId",
				new MapSqlParameterSource(NOTE_ID, noteId).addValue(CLIENT_ID, user.getCurrentClientId())
						.addValue("userId", user.getEntityId()),
				(rs, rowNum) -> mapNote(rs, user));
		return notes.isEmpty() ? null : notes.get(0);
	}

	public String getCommentNotificationText(Long noteId, Long clientId) {
		// Returns only the text of the first row, or null when no row matches.
		List<String> texts = jdbcTemplate.query("b_object_note_notification_text_get :noteId, :clientId",
				new MapSqlParameterSource(NOTE_ID, noteId).addValue(CLIENT_ID, clientId),
				(rs, rowNum) -> rs.getString("note_text"));
		return texts.isEmpty() ? null : texts.get(0);
	}

	/**
	 * The notes on the object that the user may see.
	 */
	public List<ObjectNoteDTO> getNotes(RelatedToSecurityObject relatedTo, SecurityContext user) {
		// The object id and data class come from relatedTo, and the same user is passed to mapNote
		// for the editable state.
		return jdbcTemplate.query("b_object_note_list :objectId, :dataClassId, :clientId, :userId",
				relatedParams(relatedTo.getRelatedToId(), relatedTo.getRelatedTo(), user),
				(rs, rowNum) -> mapNote(rs, user));
	}

	/**
	 * The notes shared to the object from other objects (such as a matter's invoices).
	 */
	public List<ObjectNoteDTO> getSharedNotes(Long objectId, DataClass dataClass, SecurityContext user) {
		return jdbcTemplate.query("b_object_note_shared_list :objectId, :dataClassId, :clientId, :userId",
				relatedParams(objectId, dataClass, user), (rs, rowNum) -> mapNote(rs, user));
	}

	public List<Long> getObjectNoteMentions(Long noteId, Long clientId) {
		return ids("b_object_note_mention_list :noteId, :clientId", noteId, clientId, "entity_id");
	}

	public List<Long> getObjectNoteMentions(Long noteId) {
		// Same procedure as the overload above, but it binds a null client id.
		return ids("b_object_note_mention_list :noteId, :clientId", noteId, null, "entity_id");
	}

	public List<Long> getObjectNoteReplies(Long noteId, Long clientId) {
		return ids("b_object_note_reply_list :noteId, :clientId", noteId, clientId, "object_note_id");
	}

	public List<Long> getObjectNoteAccess(Long noteId, Long clientId) {
		return ids("b_object_note_access_list :noteId, :clientId", noteId, clientId, "law_firm_office_id");
	}

	/**
	 * Saves the note's place (object, parent, author) and returns its id; a new note gets one.
	 */
	public Long updateObjectNote(ObjectNoteDTO note, Long clientId) {
		// A null note id is replaced by BaseDAO's NEW_ROW marker, and the returned Long is the id
		// the note is saved under. A null related object type binds a null code instead of
		// throwing.
		return jdbcTemplate.queryForObject("b_object_note_upd :noteId, :parentId, :objectId, :dataClassId, "
				+ ":authorId, :clientId",
				new MapSqlParameterSource(NOTE_ID, note.getNoteId() == null ? NEW_ROW : note.getNoteId())
						.addValue("parentId", note.getParentId()).addValue("objectId", note.getRelatedObjectId())
						.addValue("dataClassId", note.getRelatedObjectType() == null ? null : note.getRelatedObjectType().getCode())
						.addValue("authorId", note.getAuthorId()).addValue(CLIENT_ID, clientId),
				Long.class);
	}

	public void updateObjectNoteTextAndType(ObjectNoteDTO note) {
		// A null note type is bound as null; the DTO's other fields are not sent here.
		jdbcTemplate.update("b_object_note_text_upd :noteId, :noteText, :noteType",
				new MapSqlParameterSource(NOTE_ID, note.getNoteId()).addValue("noteText", note.getNoteText())
						.addValue("noteType", note.getObjectNoteType() == null ? null : note.getObjectNoteType().getType()));
	}

	public void deleteNote(Long objectId, Long noteId) {
		jdbcTemplate.update("b_object_note_del :objectId, :noteId",
				new MapSqlParameterSource("objectId", objectId).addValue(NOTE_ID, noteId));
	}

	/**
	 * The mentioned users who cannot see a note open to the given law firm offices.
	 */
	public List<MentionDTO> checkMentionConflict(List<Long> mentionIds, List<Long> lawFirmOfficeIds) {
		// Both id lists go as single list parameters, and each conflicting row becomes one
		// MentionDTO.
		return jdbcTemplate.query("b_object_note_mention_conflict_list :mentionIds, :officeIds",
				new MapSqlParameterSource("mentionIds", createIdList(mentionIds))
						.addValue("officeIds", createIdList(lawFirmOfficeIds)),
				(rs, rowNum) -> mapMention(rs));
	}

	public void updateObjectNoteMentions(Long noteId, List<Long> mentionIds) {
		jdbcTemplate.update("b_object_note_mention_upd :noteId, :mentionIds",
				new MapSqlParameterSource(NOTE_ID, noteId).addValue("mentionIds", createIdList(mentionIds)));
	}

	/**
	 * Gives the note's replies the note's type and access.
	 */
	public void updateRepliesFromParentSettings(ObjectNoteDTO parentNote, SecurityContext user) {
		// Unlike the text update, this needs a non-null parent note type, or getType throws
		// NullPointerException.
		jdbcTemplate.update("b_object_note_reply_settings_upd :noteId, :noteType, :clientId",
				new MapSqlParameterSource(NOTE_ID, parentNote.getNoteId())
						.addValue("noteType", parentNote.getObjectNoteType().getType())
						.addValue(CLIENT_ID, user.getCurrentClientId()));
	}

	public void updateObjectNoteAccess(Long noteId, Long clientId, List<Long> lawFirmOfficeIds) {
		// The whole office list is passed in one call.
		jdbcTemplate.update("b_object_note_access_upd :noteId, :clientId, :officeIds",
				new MapSqlParameterSource(NOTE_ID, noteId).addValue(CLIENT_ID, clientId)
						.addValue("officeIds", createIdList(lawFirmOfficeIds)));
	}

	/**
	 * The law firm offices each note on the object is open to, keyed by note id.
	 */
	public Map<Long, List<EntityDTO>> getNotesAccessMap(RelatedToSecurityObject relatedTo, SecurityContext user) {
		// Each row is one office of one note, grouped by note id. For example, rows (5,A), (5,B)
		// and (8,A) give {5:[A,B], 8:[A]}. Notes with no offices are absent from the map.
		Map<Long, List<EntityDTO>> access = new HashMap<>();
		jdbcTemplate.query("b_object_note_access_by_object_list :objectId, :dataClassId, :clientId, :userId",
				relatedParams(relatedTo.getRelatedToId(), relatedTo.getRelatedTo(), user), rs -> {
					EntityDTO office = new EntityDTO();
					office.setEntityId(rs.getLong("law_firm_office_id"));
					office.setEntityName(rs.getString("law_firm_office_name"));
					access.computeIfAbsent(rs.getLong("object_note_id"), id -> new ArrayList<>()).add(office);
				});
		return access;
	}

	/**
	 * The note with its object and author, as the notification e-mails need it; null when there is
	 * no such note.
	 */
	public ObjectNoteDTO getObjectNoteEmailDetails(Long noteId) {
		List<ObjectNoteDTO> notes = jdbcTemplate.query("b_object_note_email_details_get :noteId",
				new MapSqlParameterSource(NOTE_ID, noteId), (rs, rowNum) -> mapNote(rs, null));
		return notes.isEmpty() ? null : notes.get(0);
	}

	public List<MentionDTO> getObjectNoteMentionEmails(Long noteId) {
		return jdbcTemplate.query("b_object_note_mention_email_list :noteId", new MapSqlParameterSource(NOTE_ID, noteId),
				(rs, rowNum) -> mapMention(rs));
	}

	/**
	 * The author of the note's parent; null for a note that is not a reply.
	 */
	public MentionDTO getObjectNoteParentAuthor(Long noteId) {
		List<MentionDTO> authors = jdbcTemplate.query("b_object_note_parent_author_get :noteId",
				new MapSqlParameterSource(NOTE_ID, noteId), (rs, rowNum) -> mapMention(rs));
		return authors.isEmpty() ? null : authors.get(0);
	}

	private List<Long> ids(String sql, Long noteId, Long clientId, String column) {
		// Binds the client id even when it is null; each row yields the named long column, with a
		// SQL null read as 0.
		return jdbcTemplate.query(sql, new MapSqlParameterSource(NOTE_ID, noteId).addValue(CLIENT_ID, clientId),
				(rs, rowNum) -> rs.getLong(column));
	}

	private static MapSqlParameterSource relatedParams(Long objectId, DataClass dataClass, SecurityContext user) {
		// dataClass must be non-null, since its code is read directly.
		return new MapSqlParameterSource("objectId", objectId).addValue("dataClassId", dataClass.getCode())
				.addValue(CLIENT_ID, user.getCurrentClientId()).addValue("userId", user.getEntityId());
	}

	private ObjectNoteDTO mapNote(ResultSet rs, SecurityContext user) throws SQLException {
		ObjectNoteDTO note = new ObjectNoteDTO();
		note.setNoteId(rs.getLong("object_note_id"));
		// Nullable ids use getLong so a missing parent, author, object or client stays null rather
		// than 0; object_note_id itself uses rs.getLong.
		note.setParentId(getLong(rs, "parent_object_note_id"));
		note.setAuthorId(getLong(rs, "author_entity_id"));
		note.setAuthorNameFirstLast(rs.getString("author_name"));
		note.setObjectNoteType(ObjectNoteType.fromString(rs.getString("note_type")));
		note.setCreatedDate(rs.getTimestamp("created_date"));
		note.setNoteText(rs.getString("note_text"));
		note.setRelatedObjectId(getLong(rs, "object_id"));
		note.setRelatedObjectName(rs.getString("object_name"));
		DataClass dataClass = DataClass.fromString(rs.getString("data_class_id"));
		note.setRelatedObjectType(dataClass);
		// relatedTo is rebuilt from the same object id and data class, so it agrees with the
		// related fields set above.
		note.setRelatedTo(new RelatedToSecurityObject(note.getRelatedObjectId(), dataClass));
		note.setClientId(getLong(rs, "client_id"));
		// Notes read for e-mail have no user, so they skip the editable calculation.
		if (user != null) {
			note.setEditable(user.getEntityId());
		}
		return note;
	}

	private static MentionDTO mapMention(ResultSet rs) throws SQLException {
		MentionDTO mention = new MentionDTO();
		mention.setId(rs.getLong("entity_id"));
		mention.setFirstName(rs.getString("first_name"));
		mention.setLastName(rs.getString("last_name"));
		mention.setEmailAddress(rs.getString("email_address"));
		// anchor_id is read as a primitive long, so a SQL null becomes 0.
		mention.setAnchorId(rs.getLong("anchor_id"));
		mention.setAnchorName(rs.getString("anchor_name"));
		return mention;
	}
}
