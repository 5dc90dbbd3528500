package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class ContactDAO extends BaseDAO {

	public void deleteContactPhones(Long contactId, SecurityContext user) {
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", user.getAnchorId()).addValue("contactId", contactId);
		// The client is matched by its external id and TOP 1 keeps the subquery to one row, so a
		// duplicated EXTERNALID does not make the comparison fail. Every phone row of the contact
		// for that client is removed.
		String deleteSql = "DELETE FROM V_CONTACTPHONE WHERE CLIENT_ID = (SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :clientId) AND CONTACT_ID = :contactId";
		jdbcTemplate.update(deleteSql, params);

	}

	public void updateContactEntityNames(Long id, List<String> entityNames, SecurityContext user) {
		MapSqlParameterSource params = new MapSqlParameterSource("contactId", id).addValue("contactNames", createStringList(entityNames))
				.addValue("clientId", user.getAnchorId());
		// The arguments are positional, so their order must match the procedure's parameter list:
		// contact, names, then client.
		String execStoredProcedure = "b_contact_entity_name_upd :contactId, :contactNames, :clientId";
		jdbcTemplate.update(execStoredProcedure, params);

	}

	public Long getContactIdByEmailAddress(String email, SecurityContext user) {
		Long contactId = null;
		String sql = "SELECT ENTITY_ID FROM V_CONTACT WHERE EMAIL = :email AND CLIENT_ID = :lhClientId";
		try {
			// queryForObject throws when zero or several rows match, so a missing email and an
			// email shared by several contacts both give null.
			contactId = jdbcTemplate.queryForObject(sql, new MapSqlParameterSource("email", email).addValue("lhClientId", getLHClientId(user.getAnchorId())),
					(rs, i) -> rs.getLong("ENTITY_ID"));
		} catch (IncorrectResultSizeDataAccessException e) {//no single matching row
		}
		return contactId;
	}

	/**
	 * This is an instance field, unlike the static mappers, because it calls the inherited
	 * getLong.
	 */
	private final RowMapper<ContactMatterSearchResultDTO> contactSearchResultRowMapper = (rs, rowNum) -> {
		ContactMatterSearchResultDTO result = new ContactMatterSearchResultDTO();
		result.setContactId(getLong(rs, "CONTACT_ID"));
		result.setCmrId(getLong(rs, "CMR_ID"));

		// getBoolean reads SQL NULL as false, so a missing flag means not lead and not visible.
		result.setLead(rs.getBoolean("LEAD"));
		result.setVisibleToLawFirm(rs.getBoolean("LF_VISIBLE"));

		result.setParticipantRoleGuid(GUID.valueOf(rs.getString("PARTICIPANT_ROLE_GUID")));
		result.setBusinessName(rs.getString("BUSINESS_NAME"));
		result.setStatus(ContactEntityStatus.fromString(rs.getString("STATUS")));

		result.setEmail(rs.getString("EMAIL"));
		result.setEntityType(ContactEntityType.fromString(rs.getString("ENTITYTYPE")));
		result.setDisplayName(rs.getString("DISPLAYNAME"));

		return result;
	};

	private static final RowMapper<ContactNoteDTO> noteRowMapper = (rs, rowNum) -> {
		ContactNoteDTO notes = new ContactNoteDTO();
		// getLong reads SQL NULL as 0.
		notes.setId(rs.getLong("ID"));
		notes.setDateCreated(rs.getTimestamp("DT"));
		notes.setNote(rs.getString("NOTE"));
		notes.setUser(rs.getString("DISPLAYNAME"));
		return notes;
	};

	private static final RowMapper<ContactGroupRelationshipDTO> groupRowMapper = (rs, rowNum) -> {
		ContactGroupRelationshipDTO groups = new ContactGroupRelationshipDTO();
		groups.setContactGroupName(rs.getString("NAME"));
		groups.setDescription(rs.getString("DESCRIPTION"));
		groups.setGroupId(rs.getLong("GROUP_ID"));
		return groups;
	};

	private final RowMapper<ContactDTO> contactRowMapper = (rs, rowNum) -> {
		ContactDTO contact = new ContactDTO();
		mapContactFields(contact, rs);
		return contact;
	};

	private final RowMapper<ContactMatterDTO> matterContactRowMapper = (rs, rowNum) -> {
		ContactMatterDTO matterOfContact = new ContactMatterDTO();
		matterOfContact.setClientMatterId(rs.getString("client_case_id"));
		matterOfContact.setMatterId(getLong(rs, "matter_id"));
		matterOfContact.setTitle(rs.getString("matter_title"));
		matterOfContact.setRole(rs.getString("category_desc"));
		matterOfContact.setStatus(MatterStatus.fromStatusId(rs.getString("status_id")));
		// The status is null when fromStatusId finds no match, and the description then stays
		// unset.
		if (matterOfContact.getStatus() != null)
			matterOfContact.setStatusDesc(matterOfContact.getStatus().getDescription());
		return matterOfContact;
	};

	private final RowMapper<ContactPhoneDTO> phoneRowMapper = (rs, rowNum) -> {
		ContactPhoneDTO phone = new ContactPhoneDTO();
		phone.setPhoneNumber(rs.getString("phone_number"));
		phone.setPhoneId(getLong(rs, "id"));
		phone.setContactId(getLong(rs, "contact_id"));
		phone.setClientId(getLong(rs, "client_id"));
		phone.setPhoneType(PhoneType.fromString(rs.getString("phone_type")));
		return phone;
	};

}
