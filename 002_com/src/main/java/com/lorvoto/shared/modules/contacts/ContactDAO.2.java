package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactEntityTypeDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactHistoryDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactLegalHoldRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO;
import com.lorvoto.shared.modules.contacts.dto.EventHistoryContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Component;

/**
 * Data access for contacts. Every public method shown, and every row mapper, runs its body through
 * DeadLockRetryHandler's retry advice. The SQL calls are also wrapped by SqlLogger.
 */
@Component
public class ContactDAO extends BaseDAO {

    /**
     * Each static part identifies one intercepted call site and is paired with the method that
     * uses it. For example, ajc$tjp_56 belongs to getContactByRecordId and ajc$tjp_0 to the note
     * procedure call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_101;

    public Long getContactByRecordId(String recordId, SecurityContext user) {
        // The join point carries the arguments in parameter order so the advice can proceed with
        // the same values on every retry.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, recordId, user);
        return (Long) getContactByRecordId_aroundBody59$advice(this, recordId, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<EventHistoryContactDTO> getContactsEvents(Date startDate, Date endDate, int size, Long maxEventId,
            String decodedCursor, SecurityContext user) {
        // The slot order must match the parameter order. size is boxed because join point
        // arguments are held as Objects.
        Object[] args = new Object[6];
        args[0] = startDate;
        args[1] = endDate;
        args[2] = Conversions.intObject(size);
        args[3] = maxEventId;
        args[4] = decodedCursor;
        args[5] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, args);
        return (List) getContactsEvents_aroundBody61$advice(this, startDate, endDate, size, maxEventId,
                decodedCursor, user, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public int getContactEventsCount(Date startDate, Date endDate, String decodedCursor, Long maxEventId,
            SecurityContext user) {
        Object[] args = new Object[5];
        args[0] = startDate;
        args[1] = endDate;
        args[2] = decodedCursor;
        args[3] = maxEventId;
        args[4] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, args);
        // The advice returns an Object, so the count is unboxed back to int here. A null result
        // would fail at this point.
        return Conversions.intValue(getContactEventsCount_aroundBody63$advice(this, startDate, endDate,
                decodedCursor, maxEventId, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    public List<ContactEntityTypeDTO> getContactList(String status, String contactTypeGuid, int size, Long maxId,
            String decodedCursor, SecurityContext user) {
        Object[] args = new Object[6];
        args[0] = status;
        args[1] = contactTypeGuid;
        args[2] = Conversions.intObject(size);
        args[3] = maxId;
        args[4] = decodedCursor;
        args[5] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, args);
        return (List) getContactList_aroundBody65$advice(this, status, contactTypeGuid, size, maxId, decodedCursor,
                user, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public int getAvailableContactsCount(String status, String contactTypeGuid, String decodedCursor,
            Long maxContactId, SecurityContext user) {
        Object[] args = new Object[5];
        args[0] = status;
        args[1] = contactTypeGuid;
        args[2] = decodedCursor;
        args[3] = maxContactId;
        args[4] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, args);
        return Conversions.intValue(getAvailableContactsCount_aroundBody67$advice(this, status, contactTypeGuid,
                decodedCursor, maxContactId, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Updates also pass through the deadlock retry advice, so a lost deadlock makes the update run
     * up to three times.
     */
    public Long updateContact(ContactDTO contactDTO, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, contactDTO, user);
        return (Long) updateContact_aroundBody69$advice(this, contactDTO, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateContactPhones(Long contactId, String phoneNumber, String phoneType, SecurityContext user) {
        Object[] args = new Object[4];
        args[0] = contactId;
        args[1] = phoneNumber;
        args[2] = phoneType;
        args[3] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, args);
        updateContactPhones_aroundBody71$advice(this, contactId, phoneNumber, phoneType, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteContactPhones(Long contactId, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, contactId, user);
        deleteContactPhones_aroundBody73$advice(this, contactId, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateContactEntityNames(Long contactId, List<String> contactNames, SecurityContext user) {
        Object[] args = new Object[3];
        args[0] = contactId;
        args[1] = contactNames;
        args[2] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, args);
        updateContactEntityNames_aroundBody75$advice(this, contactId, contactNames, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long getContactIdByEmailAddress(String email, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, email, user);
        return (Long) getContactIdByEmailAddress_aroundBody77$advice(this, email, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mappers are wrapped like the queries, so a deadlock raised while mapping one row retries
     * only that row's mapping, not the whole query.
     */
    private ContactDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, rs, Conversions.intObject(rowNum));
        return (ContactDTO) _lambda$3_aroundBody85$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactMatterDTO _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, rs, Conversions.intObject(rowNum));
        return (ContactMatterDTO) _lambda$4_aroundBody87$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactPhoneDTO _lambda$5(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, rs, Conversions.intObject(rowNum));
        return (ContactPhoneDTO) _lambda$5_aroundBody89$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactTypeDTO _lambda$6(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, rs, Conversions.intObject(rowNum));
        return (ContactTypeDTO) _lambda$6_aroundBody91$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactTypeDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, rs, Conversions.intObject(rowNum));
        return (ContactTypeDTO) _lambda$7_aroundBody93$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactPhoneDTO _lambda$10(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, rs, Conversions.intObject(rowNum));
        return (ContactPhoneDTO) _lambda$10_aroundBody99$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactTypeDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this, rs, Conversions.intObject(rowNum));
        return (ContactTypeDTO) _lambda$11_aroundBody101$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactLegalHoldRelationshipDTO _lambda$12(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, rs, Conversions.intObject(rowNum));
        return (ContactLegalHoldRelationshipDTO) _lambda$12_aroundBody103$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactHistoryDTO _lambda$13(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, rs, Conversions.intObject(rowNum));
        return (ContactHistoryDTO) _lambda$13_aroundBody105$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private EventHistoryContactDTO _lambda$21(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_96, this, this, rs, Conversions.intObject(rowNum));
        return (EventHistoryContactDTO) _lambda$21_aroundBody121$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private ContactEntityTypeDTO _lambda$23(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, rs, Conversions.intObject(rowNum));
        return (ContactEntityTypeDTO) _lambda$23_aroundBody125$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Long _lambda$26(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$26_aroundBody131$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final String addNote_aroundBody0(ContactDAO ajc$this, Long contactId, ContactNoteDTO contactNote,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The user id is passed as its String form rather than as a number. contactNote must not
        // be null, because its getters are read before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("contact_id", contactId)
                .addValue("note", contactNote.getNote()).addValue("date", contactNote.getDateCreated())
                .addValue("user_id", String.valueOf(contactNote.getUserId()));
        Class<String> requiredType = String.class;
        // The procedure is called by name with positional placeholders. The order contact_id,
        // note, date, user_id must match the procedure's parameter order, not just the map keys.
        String procedureCall = "b_contact_note_upd  :contact_id, :note, :date, :user_id";
        Object[] args = new Object[3];
        args[0] = procedureCall;
        args[1] = params;
        args[2] = requiredType;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_0, ajc$this, jdbcTemplate, args);
        Object result;
        try {
            // The SQL log entry is started before the query. logAfter runs in the finally block,
            // so it is closed even when the query throws, including deadlock failures that the
            // retry loop then catches.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // queryForObject requires exactly one row holding one column that converts to String.
            // If the procedure returns no row or several rows, Spring throws instead of returning.
            result = jdbcTemplate.queryForObject(procedureCall, params, requiredType);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        return (String) result;
    }

    // Retries the call after a lost deadlock, giving up after the third attempt.
    private static final Object addNote_aroundBody1$advice(ContactDAO ajc$this, Long contactId,
            ContactNoteDTO contactNote, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Timing per call: each lost deadlock sleeps 250 ms before the attempt count is checked.
        // Even the third and final failure waits before it is rethrown, so a call that never wins
        // spends about 750 ms asleep.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body, so the parameters are rebuilt and the
                // procedure is called again. The note write is therefore issued once per attempt.
                Object result = addNote_aroundBody0(ajc$this, contactId, contactNote, joinPoint);
                // "Retry was successful" is logged only when this success followed at least one
                // deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Only DeadlockLoserDataAccessException reaches this check. Any other exception
                // leaves the loop on its first occurrence, without a sleep or a retry.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getNotesByContact_aroundBody2(ContactDAO ajc$this, Long contactId, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Notes are scoped by the caller's anchor id, passed as clientId, so user must not be
        // null. Contacts of another client yield no rows.
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", Long.valueOf(user.getAnchorId()));
        // The mapper is built fresh on each attempt. Its join point has no this or target, so the
        // per-row advice sees only the ResultSet and row number.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_76, null, null, rs, Conversions.intObject(rowNum));
            return (ContactNoteDTO) _lambda$1_aroundBody81$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_contact_notes_list :contactId, :clientId";
        // This array mirrors the query call's arguments (SQL, parameters, mapper) in call order so
        // that SqlLogger can record the statement.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_2, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // Returns an empty list, not null, when the procedure yields no rows.
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the call after a lost deadlock, giving up after the third attempt.
    private static final Object getNotesByContact_aroundBody3$advice(ContactDAO ajc$this, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getNotesByContact_aroundBody2(ajc$this, contactId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getGroupsByContact_aroundBody4(ContactDAO ajc$this, Long contactId, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Groups are scoped by the same clientId taken from user.getAnchorId(), so user must not
        // be null here either.
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", Long.valueOf(user.getAnchorId()));
        // Each group row is mapped through its own retry-wrapped call, as for notes.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_77, null, null, rs, Conversions.intObject(rowNum));
            return (ContactGroupRelationshipDTO) _lambda$2_aroundBody83$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_contact_groups_list :contactId, :clientId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_4, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // An empty result gives an empty list. A deadlock thrown here propagates to the
            // caller's retry advice after logAfter has run.
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }
}
