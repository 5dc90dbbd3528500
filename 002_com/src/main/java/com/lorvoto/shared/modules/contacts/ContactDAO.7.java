package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactTypeDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEmploymentStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class ContactDAO extends BaseDAO {
	/**
	 * These static parts describe each query call site. They are passed to SqlLogger and to the
	 * deadlock retry advice when join points are made.
	 */
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;

	private static final int getContactEventsCount_aroundBody62(ContactDAO dao, Date startDate, Date endDate,
			String decodedCursor, Long maxEventId, SecurityContext user, JoinPoint point) {

		StringBuilder sql = new StringBuilder();
		// DISTINCT keeps each event counted once when the LEFT JOIN to V_LHUSER yields several
		// rows for it. BETWEEN includes both the start and end dates.
		sql.append("SELECT COUNT(DISTINCT EC.ID) AS TOTAL_COUNT FROM V_EVENT_CONTACT EC \n")
			.append("LEFT OUTER JOIN V_LHUSER LHU ON LHU.ENTITY_ID = EC.ENTITY_ID\n")
			.append("WHERE EC.DT BETWEEN :startDate AND :endDate\n")
			.append("AND EC.CLIENT_ID = :lhClientId");
		// NEXT counts events above maxEventId and PREV those below it. Any other cursor, including
		// null, counts the whole date range.
		if ("NEXT".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND EC.ID > :maxId");
		} else if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND EC.ID < :maxId");
		}

		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			String query = sql.toString();
			// The client filter value comes from getLHClientId on the anchor id. updateContact
			// passes the anchor id itself as lp_client_id instead.
			MapSqlParameterSource params = new MapSqlParameterSource("lhClientId",
					dao.getLHClientId(Long.valueOf(user.getAnchorId())))
				.addValue("startDate", startDate)
				.addValue("endDate", endDate)
				.addValue("maxId", maxEventId);
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
				return (Integer) _lambda$22_aroundBody123$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = mapper;
			JoinPoint queryPoint = Factory.makeJP(ajc$tjp_59, dao, template, args);
			Object result;
			try {
				// logAfter runs in finally, so logging is closed even when the query throws,
				// including the deadlock the retry loop catches.
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(query, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			return (Integer) result;
		} catch (EmptyResultDataAccessException e) {
			// queryForObject throws when the query returns no row, and that case is reported as a
			// count of 0.
			return 0;
		}
	}

	// Retries the query on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object getContactEventsCount_aroundBody63$advice(ContactDAO dao, Date startDate,
			Date endDate, String decodedCursor, Long maxEventId, SecurityContext user, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// Only DeadlockLoserDataAccessException is retried, and any other exception escapes on the
		// first attempt. The sleep comes before the attempt check, so three deadlocks in a row
		// wait 3 × 250 = 750 ms before the third is rethrown. "Retry was successful" is logged
		// only when attempt 2 or 3 succeeds.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(getContactEventsCount_aroundBody62(dao, startDate, endDate,
						decodedCursor, maxEventId, user, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
					.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getContactList_aroundBody64(ContactDAO dao, String status, String contactTypeGuid,
			int size, Long maxId, String decodedCursor, SecurityContext user, JoinPoint point) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT DISTINCT CT.CONTACT_ID, LH.ENTITYTYPE FROM V_CONTACTTYPE CT LEFT OUTER JOIN V_LHENTITY LH ON LH.ENTITY_ID = CT.CONTACT_ID");
		// The cursor condition lands in the LEFT JOIN's ON clause. It still filters, because the
		// WHERE on LH.CLIENT_ID drops rows whose join found no match.
		if ("NEXT".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND CT.CONTACT_ID > :maxId");
		} else if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND CT.CONTACT_ID < :maxId");
		}
		sql.append(" WHERE LH.CLIENT_ID = :lhClientId");
		// A null or empty type GUID means no type filter.
		if (contactTypeGuid != null && !contactTypeGuid.isEmpty()) {
			sql.append(" AND CT.CONTACT_TYPE = :contactTypeGuid");
		}
		// Only ACTIVE or INACTIVE, in any case, filter on status. Null or any other value lists
		// contacts of every status.
		if ("ACTIVE".equalsIgnoreCase(status) || "INACTIVE".equalsIgnoreCase(status)) {
			sql.append(" AND LH.STATUS = :status");
		}
		sql.append(" ORDER BY CT.CONTACT_ID");
		// PREV sorts descending so FETCH takes the rows nearest below the cursor. With maxId 100
		// and size 3, the page is 99, 98, 97, in that order.
		if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" DESC");
		}
		// Paging is by id cursor, so the offset is always 0 and size caps the page.
		sql.append(" OFFSET 0 ROWS FETCH NEXT :size ROWS ONLY");

		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		String query = sql.toString();
		MapSqlParameterSource params = new MapSqlParameterSource("maxId", maxId)
			.addValue("contactTypeGuid", contactTypeGuid)
			.addValue("lhClientId", dao.getLHClientId(Long.valueOf(user.getAnchorId())))
			.addValue("status", status)
			.addValue("size", Integer.valueOf(size));
		RowMapper mapper = (rs, rowNum) -> dao._lambda$23(rs, rowNum);
		Object[] args = new Object[3];
		args[0] = query;
		args[1] = params;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_61, dao, template, args);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(query, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	// Retries the query on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object getContactList_aroundBody65$advice(ContactDAO dao, String status,
			String contactTypeGuid, int size, Long maxId, String decodedCursor, SecurityContext user,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// This is the same three-attempt, 250 ms deadlock loop as the events count, rerunning the
		// whole list query each time.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getContactList_aroundBody64(dao, status, contactTypeGuid, size, maxId,
						decodedCursor, user, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
					.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final int getAvailableContactsCount_aroundBody66(ContactDAO dao, String status,
			String contactTypeGuid, String decodedCursor, Long maxContactId, SecurityContext user, JoinPoint point) {

		StringBuilder sql = new StringBuilder();
		// The client, type, status and cursor filters match getContactList, but there is no ORDER
		// or FETCH. The count therefore covers every matching contact, not one page.
		sql.append("SELECT COUNT(DISTINCT CT.CONTACT_ID) AS TOTAL_COUNT FROM V_CONTACTTYPE CT LEFT OUTER JOIN V_LHENTITY LH ON LH.ENTITY_ID = CT.CONTACT_ID");
		sql.append(" WHERE LH.CLIENT_ID = :lhClientId");
		if (contactTypeGuid != null && !contactTypeGuid.isEmpty()) {
			sql.append(" AND CT.CONTACT_TYPE = :contactTypeGuid");
		}
		if ("ACTIVE".equalsIgnoreCase(status) || "INACTIVE".equalsIgnoreCase(status)) {
			sql.append(" AND LH.STATUS = :status");
		}
		if ("NEXT".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND CT.CONTACT_ID > :maxId");
		} else if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND CT.CONTACT_ID < :maxId");
		}

		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			String query = sql.toString();
			MapSqlParameterSource params = new MapSqlParameterSource("contactTypeGuid", contactTypeGuid)
				.addValue("lhClientId", dao.getLHClientId(Long.valueOf(user.getAnchorId())))
				.addValue("status", status)
				.addValue("maxId", maxContactId);
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
				return (Integer) _lambda$24_aroundBody127$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			Object[] args = new Object[3];
			args[0] = query;
			args[1] = params;
			args[2] = mapper;
			JoinPoint queryPoint = Factory.makeJP(ajc$tjp_63, dao, template, args);
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(query, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			return (Integer) result;
		} catch (EmptyResultDataAccessException e) {
			return 0;
		}
	}

	// Retries the query on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object getAvailableContactsCount_aroundBody67$advice(ContactDAO dao, String status,
			String contactTypeGuid, String decodedCursor, Long maxContactId, SecurityContext user,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// This is the same three-attempt, 250 ms deadlock loop as the events count.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.intObject(getAvailableContactsCount_aroundBody66(dao, status,
						contactTypeGuid, decodedCursor, maxContactId, user, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
					.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long updateContact_aroundBody68(ContactDAO dao, ContactDTO contactDTO,
			SecurityContext user, JoinPoint point) {

		String entityType = ContactEntityType.CONTACT.toString();
		// The employment status maps to terminatedInd as TERMINATED to 1 and CURRENT to 0. A null
		// or any other status leaves it null.
		Integer terminatedInd = null;
		// A ContactGroupDTO is sent with entity type CONTACT_GROUP, and every other ContactDTO
		// with CONTACT.
		if (contactDTO instanceof ContactGroupDTO) {
			entityType = ContactEntityType.CONTACT_GROUP.toString();
		}
		if (contactDTO.getEmploymentStatus() != null) {
			if (contactDTO.getEmploymentStatus() == ContactEmploymentStatus.TERMINATED) {
				terminatedInd = 1;
			} else if (contactDTO.getEmploymentStatus() == ContactEmploymentStatus.CURRENT) {
				terminatedInd = 0;
			}
		}
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// A new GUID is generated on every call, so each deadlock retry sends a different
		// contact_guid. Status is always ACTIVE and version always 0, whatever the DTO holds.
		// getTypes() is streamed with no null check, so a DTO without a type list throws before
		// any SQL runs.
		MapSqlParameterSource params = new MapSqlParameterSource("lp_client_id", Long.valueOf(user.getAnchorId()))
			.addValue("address", contactDTO.getAddress())
			.addValue("alternate", contactDTO.getAlternate())
			.addValue("business_name", contactDTO.getBusinessName())
			.addValue("city", contactDTO.getCity())
			.addValue("contact_guid", GUID.generate().getString())
			.addValue("country_code", contactDTO.getCountryCode())
			.addValue("date_of_birth", contactDTO.getDateOfBirth())
			.addValue("description", contactDTO.getDescription())
			.addValue("editable_ind", Integer.valueOf(contactDTO.isEditable() ? 1 : 0))
			.addValue("email_address", contactDTO.getEmailAddress())
			.addValue("external_id", contactDTO.getExternalId())
			.addValue("first_name", contactDTO.getFirstName())
			.addValue("global_contact_ind", Integer.valueOf(contactDTO.isGlobalContact() ? 1 : 0))
			.addValue("last_name", contactDTO.getLastName())
			.addValue("manager", contactDTO.getManager())
			.addValue("middle_name", contactDTO.getMiddleName())
			.addValue("organization", contactDTO.getOrganization())
			.addValue("payment_currency", contactDTO.getPaymentCurrency())
			.addValue("postal_code", contactDTO.getPostalCode())
			.addValue("prefix", contactDTO.getPrefix())
			.addValue("sso_id", contactDTO.getSsoId())
			.addValue("state_code", contactDTO.getStateCode())
			.addValue("suffix", contactDTO.getSuffix())
			.addValue("terminated_ind", terminatedInd)
			.addValue("title", contactDTO.getTitle())
			.addValue("entity_id", contactDTO.getId())
			.addValue("display_name", contactDTO.getDisplayName())
			.addValue("entity_type", entityType)
			.addValue("status", ContactEntityStatus.ACTIVE.toString())
			.addValue("version", Integer.valueOf(0))
			.addValue("contact_type_guids", dao.createStringList(contactDTO.getTypes().stream().map(contactTypeDTO -> {
				ContactTypeDTO typeDTO = contactTypeDTO;
				JoinPoint typePoint = Factory.makeJP(ajc$tjp_100, null, null, typeDTO);
				return (String) _lambda$25_aroundBody129$advice(typeDTO, typePoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) typePoint);
			}).collect(Collectors.toList())));
		RowMapper mapper = (rs, rowNum) -> dao._lambda$26(rs, rowNum);

		StringBuilder sql = new StringBuilder();
		// These appends fix the positional argument order of b_contact_upd. The names in the
		// parameter source only bind values, so reordering one list without the other shifts
		// values into the wrong procedure arguments.
		sql.append("b_contact_upd");
		sql.append(" :lp_client_id");
		sql.append(", :address");
		sql.append(", :alternate");
		sql.append(", :business_name");
		sql.append(", :city");
		sql.append(", :contact_guid");
		sql.append(", :country_code");
		sql.append(", :date_of_birth");
		sql.append(", :description");
		sql.append(", :editable_ind");
		sql.append(", :email_address");
		sql.append(", :external_id");
		sql.append(", :first_name");
		sql.append(", :global_contact_ind");
		sql.append(", :last_name");
		sql.append(", :manager");
		sql.append(", :middle_name");
		sql.append(", :organization");
		sql.append(", :payment_currency");
		sql.append(", :postal_code");
		sql.append(", :prefix");
		sql.append(", :sso_id");
		sql.append(", :state_code");
		sql.append(", :suffix");
		sql.append(", :terminated_ind");
		sql.append(", :title");
		sql.append(", :entity_id");
		sql.append(", :display_name");
		sql.append(", :entity_type");
		sql.append(", :status");
		sql.append(", :version");
		sql.append(", :contact_type_guids");
		String query = sql.toString();

		Object[] args = new Object[3];
		args[0] = query;
		args[1] = params;
		args[2] = mapper;
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_65, dao, template, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			result = template.queryForObject(query, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		// The result is the Long the row mapper reads from the procedure's single row. Unlike the
		// count queries, no row here is not turned into a default; queryForObject's exception
		// propagates.
		return (Long) result;
	}

	// Retries the update on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object updateContact_aroundBody69$advice(ContactDAO dao, ContactDTO contactDTO,
			SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// This is the same three-attempt, 250 ms deadlock loop. Each attempt rebuilds all
		// parameters and calls the procedure again.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateContact_aroundBody68(dao, contactDTO, user, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
					.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void updateContactPhones_aroundBody70(ContactDAO dao, Long contactId, String phoneNumber,
			String phoneType, SecurityContext user, JoinPoint point) {

		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("client_id", Long.valueOf(user.getAnchorId()))
			.addValue("phonenumber", phoneNumber)
			.addValue("phonetype", phoneType)
			.addValue("contact_id", contactId);
		// The client id is resolved in SQL by matching EXTERNALID to the anchor id. TOP 1 takes
		// one row if several match, and with no match the subquery yields NULL. Each call inserts
		// a new phone row and leaves existing ones unchanged.
		String query = "INSERT INTO V_CONTACTPHONE (CLIENT_ID, PHONENUMBER, PHONETYPE, CONTACT_ID) values ((SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :client_id), :phonenumber, :phonetype, :contact_id)";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_67, dao, template, query, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(query, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	// Retries the insert on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object updateContactPhones_aroundBody71$advice(ContactDAO dao, Long contactId,
			String phoneNumber, String phoneType, SecurityContext user, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// This is the same three-attempt, 250 ms deadlock loop. A retry after a deadlock runs the
		// insert again.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateContactPhones_aroundBody70(dao, contactId, phoneNumber, phoneType, user, joinPoint);
				// The insert returns nothing, so the retry loop hands back null.
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
					.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}
}
