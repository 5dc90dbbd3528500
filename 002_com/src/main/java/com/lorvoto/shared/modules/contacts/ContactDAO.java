/*
 * Reads and writes one client's contact data: contacts, notes, groups, matters, phones, types,
 * documents, history, and paged contact and event lists. Each goes through named-parameter SQL or
 * a stored-procedure call on the inherited jdbcTemplate. Most public methods only pack their
 * arguments into an AspectJ join point and hand them to a static advice method. That advice runs a
 * static body for at most three attempts, pausing 250 ms after each lost deadlock. Bodies on the
 * logging path wrap their JDBC call in SqlLogger.initializeSqlInfo and logAfter. The static join
 * point parts these calls read are set once, at class load, by ajc$preClinit.
 */
package com.lorvoto.shared.modules.contacts;
import java.util.function.Supplier;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.contacts.dto.ContactChildParticipationDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactHistoryDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactLegalHoldRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactHistoryEventType;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.contacts.dto.ContactEntityTypeDTO;
import com.lorvoto.shared.modules.contacts.dto.EventHistoryContactDTO;
import java.util.Date;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import com.garvonia.util.GUID;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.contacts.enums.ContactEmploymentStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import java.util.Collections;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.EmptyResultDataAccessException;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityType;
import java.util.stream.Collectors;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import com.lorvoto.shared.modules.contacts.enums.ContactLegalHoldRelationshipStatus;



/*
 * Every public operation is routed through the DeadLockRetryHandler around-advice,
 * which runs the actual body and retries it on a database deadlock.
 */
@Component
public class ContactDAO extends BaseDAO {

    /**
     * Cap on the page size that getContactsEvents binds to TOP (:size). A requested size of 800 is
     * cut to 500, while 20 passes as is. Neither getContactList nor the count methods apply it.
     */
    public static final int MAX_SIZE = 500;

    /**
     * Row mapper that getContactMatterSearchResults hands to jdbcTemplate.query. For each row it
     * builds a join point and runs _lambda$0_aroundBody78 inside the deadlock retry loop. The
     * retry therefore covers mapping one row, not the query that produced it.
     */
    private final RowMapper<ContactMatterSearchResultDTO> contactMatterSearchResultDTORowMapper = (rs, rowNum) -> {
        // The row number is boxed with Conversions.intObject because join point arguments are
        // objects. ajc$tjp_75 is static and set when the class loads, before any instance can call
        // this lambda.
        JoinPoint point = Factory.makeJP(ContactDAO.ajc$tjp_75, this, this, rs, Conversions.intObject(rowNum));
        // The advice returns Object, so the mapped DTO is cast back here.
        return (ContactMatterSearchResultDTO) _lambda$0_aroundBody79$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    // Join point static parts, initialised by ajc$preClinit()
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;

    static {
        // Runs ajc$preClinit once at class load, so the static parts it assigns exist before any
        // wrapper or row mapper passes one to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Copies the contact columns of the row the ResultSet is on into the given DTO, through
     * mapContactFields_aroundBody10 under the retry loop. It neither advances the ResultSet nor
     * creates the DTO, so the caller owns both and the ResultSet must already be on a row.
     */
    protected void mapContactFields(ContactDTO contact, ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, contact, rs);
        // The body returns nothing, so the null result of the advice is dropped here.
        mapContactFields_aroundBody11$advice(this, contact, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Saves a note for the contact by calling b_contact_note_upd and returns the one String value
     * the procedure selects. The note text, its creation date and the author's user id all come
     * from the DTO; only the contact id is passed separately.
     */
    public String addNote(Long contactId, ContactNoteDTO contactNote) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, contactId, contactNote);
        return (String) addNote_aroundBody1$advice(this, contactId, contactNote, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the contact's notes through b_contact_notes_list, scoped by the user's anchor id. The
     * query runs in one retry loop and each row is mapped in its own, so one call holds one row
     * loop per note nested in the query loop.
     */
    @SuppressWarnings("unchecked")
    public List<ContactNoteDTO> getNotesByContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, contactId, user);
        return (List<ContactNoteDTO>) getNotesByContact_aroundBody3$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the groups the contact belongs to through b_contact_groups_list, scoped by the anchor
     * id. Each row becomes a ContactGroupRelationshipDTO with name, description, contact id and
     * group id.
     */
    @SuppressWarnings("unchecked")
    public List<ContactGroupRelationshipDTO> getGroupsByContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, contactId, user);
        return (List<ContactGroupRelationshipDTO>) getGroupsByContact_aroundBody5$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns the single contact with this id by way of getContactsById. It throws
     * NotFoundException when that yields no row or fails with a data integrity violation. If
     * several rows come back, only the first is used.
     */
    public ContactDTO getContactById(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, contactId, user);
        return (ContactDTO) getContactById_aroundBody7$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Loads the contacts whose ids are in the list with one b_contact_list call, scoped by the
     * current client id rather than the anchor id. Rows map through the uppercase-column mapper
     * _lambda$3_aroundBody84. The result holds whatever rows the procedure returns, so its size
     * need not match the input list.
     */
    @SuppressWarnings("unchecked")
    public List<ContactDTO> getContactsById(List<Long> contactIds, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, contactIds, user);
        return (List<ContactDTO>) getContactsById_aroundBody9$advice(this, contactIds, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the matters the contact takes part in through b_contact_matters_list for the current
     * client. Each row yields the matter id, client case id, title, role and status, with the
     * status description copied from its own column.
     */
    @SuppressWarnings("unchecked")
    public List<ContactMatterDTO> getAllMattersOfContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, contactId, user);
        return (List<ContactMatterDTO>) getAllMattersOfContact_aroundBody13$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the contact's phone numbers through b_contact_phone_list for the current client,
     * mapping each row through _lambda$5_aroundBody88.
     */
    @SuppressWarnings("unchecked")
    public List<ContactPhoneDTO> getContactPhoneNumbers(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, contactId, user);
        return (List<ContactPhoneDTO>) getContactPhoneNumbers_aroundBody15$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the contact categories of the current client through b_contact_category_list.
     * showInactive is sent as the string BooleanUtil.toString returns, not as a bit. Each row
     * yields a category name, description, GUID and id, with no contact id set.
     */
    @SuppressWarnings("unchecked")
    public List<ContactTypeDTO> getContactTypes(SecurityContext user, boolean showInactive) {
        // The flag is boxed for the join point only; the advice and the body still take the
        // primitive boolean.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, user, Conversions.booleanObject(showInactive));
        return (List<ContactTypeDTO>) getContactTypes_aroundBody17$advice(this, user, showInactive, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the types assigned to one contact through b_contact_type_list. Unlike the overload
     * above, rows map through _lambda$7_aroundBody92, which also fills contact id, client id and
     * the id column.
     */
    @SuppressWarnings("unchecked")
    public List<ContactTypeDTO> getContactTypes(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, contactId, user);
        return (List<ContactTypeDTO>) getContactTypes_aroundBody19$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Lists the document headers of a contact through b_contact_documents_get, scoped by the
     * anchor id. It calls jdbcTemplate directly, with no retry loop or SQL logging around it, so a
     * lost deadlock reaches the caller on the first attempt.
     */
    @SuppressWarnings("unchecked")
    public List<ContactDocumentHeaderDTO> getDocumentsByContact(Long contactId, SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());
        // Only header columns are read here; the file contents are loaded one document at a time
        // by getDocument.
        final RowMapper<ContactDocumentHeaderDTO> mapper = (rs, rowNum) ->
{
                    ContactDocumentHeaderDTO header = new ContactDocumentHeaderDTO();
                    header.setDocumentId(rs.getLong("DocumentId"));
                    header.setDocumentName(rs.getString("DocumentName"));
                    header.setDescription(rs.getString("Description"));
                    header.setFileName(rs.getString("FileName"));
                    return header;
                };
        final String spCall = "b_contact_documents_get :contactId, :clientId";
        // Spring's query returns an empty list, never null, when the procedure yields no rows.
        return jdbcTemplate.query(spCall, source, mapper);
    }

    /**
     * Stores a document through b_contact_document_upd and returns the DocumentId of the row the
     * procedure selects. The version is always sent as 0 and the DTO's content type goes in as the
     * MIME type. The client id is passed in by the caller rather than taken from a security
     * context, and there is no retry loop.
     */
    long addDocument(final ContactDocumentDTO doc, final Long clientId) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", doc.getContactId())
                .addValue("clientId", clientId)
                .addValue("description", doc.getDescription())
                .addValue("documentName", doc.getDocumentName())
                .addValue("fileName", doc.getFileName())
                .addValue("mimeType", doc.getContentType())
                .addValue("version", 0)
                .addValue("fileContents", doc.getFileContents());
        // rs.getLong reads a NULL DocumentId as 0. The mapper therefore never yields null, and
        // unboxing the result on return cannot throw for that reason.
        final RowMapper<Long> mapper = (rs, rowNum) ->
            rs.getLong("DocumentId");
        // The placeholders are positional for the procedure. Their order here, not the parameter
        // names, decides which procedure argument each value fills.
        final String spCall = "b_contact_document_upd :contactId, :clientId, :description, :documentName, :fileName, :mimeType, :version, :fileContents";
        // queryForObject throws EmptyResultDataAccessException when the procedure selects no row
        // and IncorrectResultSizeDataAccessException when it selects more than one.
        return jdbcTemplate.queryForObject(spCall, source, mapper);
    }

    /**
     * Lists the contacts attached to a matter, sending the current client id and the user's
     * isLawfirmUser and isExamenUser flags to b_contact_matter_search_result_list. The query runs
     * directly on jdbcTemplate, while each row is mapped through
     * contactMatterSearchResultDTORowMapper and its per-row retry loop.
     */
    @SuppressWarnings("unchecked")
    public List<ContactMatterSearchResultDTO> getContactMatterSearchResults(Long matterId, SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", user.getCurrentClientId())
                .addValue("isLawfirmUser", user.isLawfirmUser())
                .addValue("isExamenUser", user.isExamenUser());
        final String spCall = "b_contact_matter_search_result_list :matterId, :clientId, :isLawfirmUser, :isExamenUser";
        return jdbcTemplate.query(spCall, source, contactMatterSearchResultDTORowMapper);
    }

    /**
     * Lists the phone numbers of the contacts on a matter, using the same four parameters.
     * CONTACT_ID on each phone shows which contact it belongs to, and PhoneType.fromString turns
     * the stored type text into the enum.
     */
    @SuppressWarnings("unchecked")
    public List<ContactPhoneDTO> getContactPhonesForMatter(Long matterId, SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", user.getCurrentClientId())
                .addValue("isLawfirmUser", user.isLawfirmUser())
                .addValue("isExamenUser", user.isExamenUser());
        final RowMapper<ContactPhoneDTO> mapper = (rs, rowNum) ->
{
                    ContactPhoneDTO phone = new ContactPhoneDTO(rs.getString("PhoneNo"),
                            PhoneType.fromString(rs.getString("PhoneType")));
                    phone.setContactId(rs.getLong("CONTACT_ID"));
                    return phone;
                };
        final String spCall = "b_contact_matter_phone_list  :matterId, :clientId, :isLawfirmUser, :isExamenUser";
        return jdbcTemplate.query(spCall, source, mapper);
    }

    /**
     * Lists the contact types used on a matter. Each DTO carries only the contact id and the type
     * name from the ContactType column, with no GUID or type id.
     */
    @SuppressWarnings("unchecked")
    public List<ContactTypeDTO> getContactTypesForMatter(Long matterId, SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", user.getCurrentClientId())
                .addValue("isLawfirmUser", user.isLawfirmUser())
                .addValue("isExamenUser", user.isExamenUser());
        final RowMapper<ContactTypeDTO> mapper = (rs, rowNum) ->
{
                    ContactTypeDTO type = new ContactTypeDTO();
                    type.setContactId(rs.getLong("CONTACT_ID"));
                    type.setName(rs.getString("ContactType"));
                    return type;
                };
        final String spCall = "b_contact_matter_contact_type_list  :matterId, :clientId, :isLawfirmUser, :isExamenUser";
        return jdbcTemplate.query(spCall, source, mapper);
    }

    /**
     * Sets the lead and law-firm-visible flags on every V_CONTACTMATTERREL row matching the
     * contact id, matter GUID and participant role GUID together. The row count from update is not
     * checked, so when nothing matches the call changes nothing and raises no error.
     */
    public void updateContactMatterRelationship(Long contactId, String matterGuid, String participantRoleGuid,
                                                boolean isLead, boolean isVisibleToLawFirm) {
        final String sql = "UPDATE dbo.V_CONTACTMATTERREL" +
                " SET LEAD = :isLead" +
                ", LF_VISIBLE = :isVisibleToLawFirm" +
                " WHERE CONTACT_ID = :contactId" +
                " AND MATTER_GUID = :matterGuid" +
                " AND PARTICIPANT_ROLE_GUID = :participantRoleGuid";
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("matterGuid", matterGuid)
                .addValue("participantRoleGuid", participantRoleGuid)
                .addValue("isLead", isLead)
                .addValue("isVisibleToLawFirm", isVisibleToLawFirm);
        jdbcTemplate.update(sql, source);
    }

    /**
     * Lists the legal holds linked to a contact through b_contact_legal_hold_list, scoped by the
     * anchor id. The assigned and released dates are read with getDate rather than getTimestamp,
     * and a NULL close date gives a null released date.
     */
    @SuppressWarnings("unchecked")
    public List<ContactLegalHoldRelationshipDTO> getContactLegalHoldRelationships(Long contactId, SecurityContext user) {
        final MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());
        final RowMapper<ContactLegalHoldRelationshipDTO> mapper = (rs, rowNum) ->
{
                    ContactLegalHoldRelationshipDTO relationship = new ContactLegalHoldRelationshipDTO();
                    relationship.setLegalHoldId(rs.getLong("HoldId"));
                    relationship.setAssignedDate(rs.getDate("NOTIFICATION_DATE"));
                    relationship.setReleasedDate(rs.getDate("LEGAL_HOLD_CLOSE_DATE"));
                    return relationship;
                };
        final String spCall = "b_contact_legal_hold_list :contactId, :clientId";
        return jdbcTemplate.query(spCall, source, mapper);
    }

    /**
     * Reads a contact's history through b_contact_history_get and builds each DTO through its
     * six-argument constructor. The event_type text is resolved against ContactHistoryEventType
     * with Enums.getByIndex. A NULL in effected_entity_id or any other id column reads as 0,
     * because rs.getLong turns SQL NULL into 0.
     */
    @SuppressWarnings("unchecked")
    public List<ContactHistoryDTO> getContactHistory(Long contactId, SecurityContext user) {

        String sql = "b_contact_history_get :contactId, :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());

        RowMapper<ContactHistoryDTO> mapper = (rs, rowNum) -> new ContactHistoryDTO(
                rs.getLong("id"),
                rs.getTimestamp("timestamp"),
                rs.getLong("contact_id"),
                rs.getLong("effected_entity_id"),
                rs.getLong("created_id"),
                Enums.getByIndex(ContactHistoryEventType.class, rs.getString("event_type"))
        );

        return jdbcTemplate.query(sql, params, mapper);
    }

    /**
     * Records a history event that has no affected entity. Its body forwards to the body of the
     * five-argument overload with null, not to that overload's public wrapper, so only this
     * method's retry loop applies.
     */
    public void updateContactHistory(Long contactId, Long clientId, Long userId, ContactHistoryEventType eventType) {
        // This Factory.makeJP overload takes the call's arguments as one Object array.
        Object[] args = new Object[] {contactId, clientId, userId, eventType};
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, args);
        updateContactHistory_aroundBody37$advice(this, contactId, clientId, userId, eventType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Records a history event together with the id of the entity it affected, through
     * b_contact_history_add inside its own retry loop.
     */
    public void updateContactHistory(Long contactId, Long clientId, Long userId, ContactHistoryEventType eventType,
                                     Long effectedEntityId) {
        Object[] args = new Object[] {contactId, clientId, userId, eventType, effectedEntityId};
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, args);
        updateContactHistory_aroundBody39$advice(this, contactId, clientId, userId, eventType, effectedEntityId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Loads one document with its contents, matching the document id and a CLIENT_ID taken from
     * the user's entity id; contactId is copied into the returned DTO. If no row matches,
     * queryForObject's EmptyResultDataAccessException is not caught here and reaches the caller.
     */
    public ContactDocumentDTO getDocument(Long contactId, Long id, SecurityContext user) {

        String sql = "Select ID, DOCNAME, DESCRIPTION, FILESIZE, FILECONTENTS, FILE_NAME " +
                "from dbo.V_DOCUMENT " +
                "WHERE ID = :ID " +
                "AND CLIENT_ID = :CLIENT_ID ";

        MapSqlParameterSource params = new MapSqlParameterSource();

        // The client id here comes from getEntityId, while most other methods of this class scope
        // by getAnchorId or getCurrentClientId.
        params.addValue("CLIENT_ID", user.getEntityId());
        params.addValue("ID", id);

        // The extension is the segment after the last dot, so "scan.v2.pdf" gives "pdf"; a name
        // with no dot, or no name, gives no content type.
        RowMapper<ContactDocumentDTO> mapperActions = (rs, rowNum) -> {
            ContactDocumentDTO document = new ContactDocumentDTO(
                rs.getString("DOCNAME"),
                rs.getString("DESCRIPTION"),
                rs.getLong("ID"),
                rs.getLong("FILESIZE"),
                rs.getString("FILE_NAME"),
                user.getEntityId(),
                contactId);
            // The whole file is read into memory as one byte array.
            document.setFileContents(rs.getBytes("FILECONTENTS"));
            String storedFileName = rs.getString("FILE_NAME");
            int dot = storedFileName == null ? -1 : storedFileName.lastIndexOf('.');
            // More cases: ".pdf" gives "pdf", since lastIndexOf returns 0. "report." gives an
            // empty string, since substring then starts at the string's length.
            document.setContentType(dot < 0 ? null : storedFileName.substring(dot + 1));
            return document;
        };

        // One row is expected; a second matching row raises
        // IncorrectResultSizeDataAccessException.
        return jdbcTemplate.queryForObject(sql, params, mapperActions);
    }

    /**
     * Reports, through b_contact_child_existence_get, whether the contact takes part as a matter
     * participant and whether it appears in a contact field. No row becomes NotFoundException. Any
     * other failure, more than one row included, passes through unchanged.
     */
    public ContactChildParticipationDTO getChildExistence(Long contactId, SecurityContext user) {

        try {
            String sql = "b_contact_child_existence_get :contactId, :clientId";
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("contactId", contactId)
                    .addValue("clientId", user.getAnchorId());

            RowMapper<ContactChildParticipationDTO> mapper = (rs, rowNum) -> {
                ContactChildParticipationDTO participation = new ContactChildParticipationDTO();
                // child_in_cp fills matterParticipant and child_in_sdq fills inContactField;
                // getBoolean reads NULL as false.
                participation.setMatterParticipant(rs.getBoolean("child_in_cp"));
                participation.setInContactField(rs.getBoolean("child_in_sdq"));
                return participation;
            };

            return jdbcTemplate.queryForObject(sql, params, mapper);
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("Contact Not Found");
        }
    }

    /**
     * Deletes the contact through b_contact_del, scoped by the anchor id. The count from update is
     * not checked, so deleting a contact that does not exist is silent unless the procedure itself
     * raises an error.
     */
    public void deleteContact(Long contactId, SecurityContext user) {

        String sql = "b_contact_del :contactId, :clientId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("clientId", user.getAnchorId());

        jdbcTemplate.update(sql, params);

    }

    /**
     * Deletes one document of the contact through b_contact_document_del. Like deleteContact, it
     * ignores the affected row count and has no retry loop.
     */
    public void deleteDocument(Long contactId, Long documentId, SecurityContext user) {

        String sql = "b_contact_document_del :contactId, :documentId, :clientId";

        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("contactId", contactId)
                .addValue("documentId", documentId)
                .addValue("clientId", user.getAnchorId());


        jdbcTemplate.update(sql, params);
    }

    /**
     * Writes the given status text to the contact's V_LHENTITY row, with no check of the value
     * here. The client is found by matching V_CLIENT.EXTERNALID to the anchor id with TOP 1. When
     * no client matches, the subquery gives NULL, CLIENT_ID = NULL is never true, and no row
     * changes.
     */
    public void updateToggleContactActive(Long contactId, String status, SecurityContext user) {

        String sql = "UPDATE dbo.V_LHENTITY SET STATUS = :status WHERE ENTITY_ID = :contact_id AND CLIENT_ID = (SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :client_id);";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("status", status).
                addValue("contact_id", contactId)
                .addValue("client_id", user.getAnchorId());

        jdbcTemplate.update(sql, params);

    }

    /**
     * Reads the contact's STATUS under the same client lookup. No row raises
     * EmptyResultDataAccessException and several rows raise
     * IncorrectResultSizeDataAccessException; neither is caught here. A NULL STATUS column returns
     * null.
     */
    public String getContactStatus(Long contactId, SecurityContext user) {
        String query =
                "select STATUS from dbo.V_LHENTITY WHERE ENTITY_ID = :contact_id AND CLIENT_ID = (SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :client_id);";

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource()
                .addValue("contact_id", contactId)
                .addValue("client_id", user.getAnchorId());

        return jdbcTemplate.queryForObject(query, mapSqlParameterSource, (rs, rowNum) -> {
            String fieldStatus = null;
            try {

                fieldStatus = rs.getString("STATUS");
            } catch (NullPointerException ace) {
                //Its okay
            }
            return fieldStatus;
        });

    }

    /**
     * Tells whether some other contact of the client already uses this email address. Example: if
     * contacts 7 and 9 both have it and contactId is 7, the count is 1 and the answer is true; if
     * only contact 7 has it, the count is 0. A null email or null contactId makes that comparison
     * unknown for every row, so the count is 0 and the answer false.
     */
    public boolean duplicateEmailAddressExistsForContact(Long contactId, String emailAddress, SecurityContext user) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("emailAddress", emailAddress)
                .addValue("contactId", contactId)
                .addValue("lhClientId", getLHClientId(user.getAnchorId()));
        // A COUNT query returns exactly one row even when nothing matches. queryForObject
        // therefore does not fail for an empty result, and rs.getLong never yields null.
        Long duplicates = jdbcTemplate.queryForObject(DUPLICATE_EMAIL_QUERY, mapSqlParameterSource, (rs, rowNum) -> rs.getLong("duplicates_count"));
        return duplicates > 0;
    }

    /**
     * Same check as above on the record id, which is stored in EXTERNAL_ID, with the same null
     * behaviour.
     */
    public boolean duplicateRecordIdExistsForContact(Long contactId, String recordId, SecurityContext user) {
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("recordId", recordId)
                .addValue("contactId", contactId)
                .addValue("lhClientId", getLHClientId(user.getAnchorId()));
        Long duplicates = jdbcTemplate.queryForObject(DUPLICATE_RECORD_ID_QUERY, mapSqlParameterSource, (rs, rowNum) -> rs.getLong("duplicates_count"));
        return duplicates > 0;
    }

    /**
     * Returns the ENTITYTYPE text of the contact within the client found by getLHClientId. No row
     * becomes NotFoundException; several rows raise IncorrectResultSizeDataAccessException, which
     * is not caught.
     */
    public String getContactEntityType(Long contactId, SecurityContext user) {
        String entityTypeQuery = "SELECT ENTITYTYPE FROM V_LHENTITY WHERE ENTITY_ID = :contactId AND CLIENT_ID = :lhClientId";

        try {
            MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("contactId", contactId)
                    .addValue("lhClientId", getLHClientId(user.getAnchorId()));
            return jdbcTemplate.queryForObject(entityTypeQuery, mapSqlParameterSource,
                    (rs, rowNum) -> rs.getString("ENTITYTYPE"));
        } catch (EmptyResultDataAccessException ex) {
            throw new NotFoundException("Contact Not Found");
        }
    }

    /**
     * Finds the contact id for a record id within the client, or null when none matches. Only the
     * empty case is caught, so two contacts sharing the record id still raise
     * IncorrectResultSizeDataAccessException.
     */
    public Long getContactByRecordId(String recordId, SecurityContext user) {
        try {
            MapSqlParameterSource recordIdParamSource = new MapSqlParameterSource("recordId", recordId)
                    .addValue("lhClientId", getLHClientId(user.getAnchorId()));
            return jdbcTemplate.queryForObject(RECORD_ID_LOOKUP_QUERY, recordIdParamSource, (rs, rowNum) -> rs.getLong("ENTITY_ID"));
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    /**
     * Returns one page of contact events for the user's client whose DT falls between the two
     * dates, both ends included because the filter uses BETWEEN. Paging is by event id: NEXT takes
     * ids above maxEventId, PREV ids below it, and any other cursor value, null included, starts
     * at the lowest id. The page query runs directly on jdbcTemplate.
     */
    public List<EventHistoryContactDTO> getContactsEvents(Date startDate, Date endDate, int size, Long maxEventId,
            String decodedCursor, SecurityContext user) {
        StringBuilder query = new StringBuilder(CONTACT_EVENTS_QUERY);
        int sizeToQuery = size;
        // A size of 0 or less is not adjusted and goes to TOP unchanged.
        if (size > MAX_SIZE) {
            sizeToQuery = MAX_SIZE;
        }
        // The cursor is compared ignoring case, so "next" and "Next" behave like NEXT.
        if ("NEXT".equalsIgnoreCase(decodedCursor)) {
            query.append(" AND EC.ID > :maxEventId");
        } else if ("PREV".equalsIgnoreCase(decodedCursor)) {
            query.append(" AND EC.ID < :maxEventId");
        }
        // ORDER BY must come after any cursor filter so the WHERE clause stays contiguous; TOP
        // then takes the lowest IDs that pass the filter, or for PREV the highest below the cursor,
        // which are put back in ascending order.
        query.append(" ORDER BY EC.ID");
        if ("PREV".equalsIgnoreCase(decodedCursor)) {
            query.append(" DESC");
        }
        // maxEventId is bound even when no cursor filter names it; the template substitutes only
        // the parameters the SQL text uses.
        MapSqlParameterSource mapSqlParameterSource =
                new MapSqlParameterSource("maxEventId", maxEventId)
                        .addValue("lhClientId", getLHClientId(user.getAnchorId()))
                        .addValue("size", sizeToQuery)
                        .addValue("startDate", startDate)
                        .addValue("endDate", endDate);

        // USER_ID comes from the LEFT OUTER JOIN, is NULL for events with no matching user, and is
        // read through the inherited getLong. The event type column becomes its description
        // through ContactHistoryEventType.getDescriptionFromId.
        List<EventHistoryContactDTO> events = jdbcTemplate.query(query.toString(), mapSqlParameterSource, (rs, rowNum) -> new EventHistoryContactDTO(
                rs.getLong("ID"),
                rs.getLong("CONTACT_ID"),
                ContactHistoryEventType.getDescriptionFromId(rs.getString("EVENTCONTACTTYPE")),
                rs.getTimestamp("DT"),
                getLong(rs, "USER_ID")
        ));
        // Example: PREV with maxEventId 100 and size 3 fetches 99, 98, 97 from the descending
        // query. The reverse hands back 97, 98, 99, the same ascending order a NEXT page has.
        if ("PREV".equalsIgnoreCase(decodedCursor)) {
            Collections.reverse(events);
        }
        return events;
    }

    /**
     * Counts events under the same date, client and cursor filters as getContactsEvents, with no
     * page size limit. The parameter order differs: here the cursor comes before maxEventId.
     */
    public int getContactEventsCount(Date startDate, Date endDate, String decodedCursor, Long maxEventId,
            SecurityContext user) {
        Object[] args = new Object[5];
        args[0] = startDate;
        args[1] = endDate;
        args[2] = decodedCursor;
        args[3] = maxEventId;
        args[4] = user;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, args);
        // The advice returns a boxed Integer, which Conversions.intValue unboxes.
        return Conversions.intValue(getContactEventsCount_aroundBody63$advice(this, startDate, endDate,
                decodedCursor, maxEventId, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Returns one page of contact ids with their entity type for the user's client. The page can
     * be narrowed by contact type GUID and status, and is paged by contact id with NEXT and PREV
     * cursors. size is used as given; MAX_SIZE is not applied here.
     */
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

    /**
     * Counts distinct contacts under the same type, status and cursor filters as getContactList,
     * with no paging.
     */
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
     * Saves a contact or contact group through b_contact_upd and returns the contact_id the
     * procedure selects. The DTO's id goes in as entity_id. Each call sends a newly generated
     * GUID, status ACTIVE and version 0, whatever the DTO holds.
     */
    public Long updateContact(ContactDTO contactDTO, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, contactDTO, user);
        return (Long) updateContact_aroundBody69$advice(this, contactDTO, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Inserts one phone row for the contact and leaves rows already there in place. Replacing a
     * contact's phones therefore needs deleteContactPhones to run before the inserts.
     */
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

    /**
     * Removes every phone row of the contact within the client whose EXTERNALID equals the anchor
     * id. It runs directly on jdbcTemplate with no retry loop, and deletes nothing if no client
     * matches.
     */
    public void deleteContactPhones(Long contactId, SecurityContext user) {
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", user.getAnchorId()).addValue("contactId", contactId);
		String deleteSql = "DELETE FROM V_CONTACTPHONE WHERE CLIENT_ID = (SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :clientId) AND CONTACT_ID = :contactId";
		jdbcTemplate.update(deleteSql, params);

	}

	/**
	 * Sends all the names in one call: createStringList turns the list into the single
	 * contactNames value that b_contact_entity_name_upd receives. It runs directly on jdbcTemplate
	 * and ignores the returned count.
	 */
	public void updateContactEntityNames(Long id, List<String> entityNames, SecurityContext user) {
		MapSqlParameterSource params = new MapSqlParameterSource("contactId", id).addValue("contactNames", createStringList(entityNames))
				.addValue("clientId", user.getAnchorId());
		String execStoredProcedure = "b_contact_entity_name_upd :contactId, :contactNames, :clientId";
		jdbcTemplate.update(execStoredProcedure, params);

	}

    /**
     * Looks up a contact id by email within the client. No match and more than one match both
     * return null, because EmptyResultDataAccessException is a subclass of the
     * IncorrectResultSizeDataAccessException caught here.
     */
    public Long getContactIdByEmailAddress(String email, SecurityContext user) {
		Long contactId = null;
		String sql = "SELECT ENTITY_ID FROM V_CONTACT WHERE EMAIL = :email AND CLIENT_ID = :lhClientId";
		try {
			contactId = jdbcTemplate.queryForObject(sql, new MapSqlParameterSource("email", email).addValue("lhClientId", getLHClientId(user.getAnchorId())),
					(rs, i) -> rs.getLong("ENTITY_ID"));
		} catch (IncorrectResultSizeDataAccessException e) {//no single matching row
		}
		return contactId;
	}

    /**
     * Row mapper used by getContactsById. For each row it builds a join point from ajc$tjp_78 and
     * runs _lambda$3_aroundBody84 under the retry loop.
     */
    private ContactDTO _lambda$3(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, rs, Conversions.intObject(rowNum));
        return (ContactDTO) _lambda$3_aroundBody85$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper for getAllMattersOfContact, running _lambda$4_aroundBody86 under the retry loop
     * for each row.
     */
    private ContactMatterDTO _lambda$4(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, rs, Conversions.intObject(rowNum));
        return (ContactMatterDTO) _lambda$4_aroundBody87$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper for getContactPhoneNumbers, running _lambda$5_aroundBody88 under the retry loop
     * for each row.
     */
    private ContactPhoneDTO _lambda$5(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, rs, Conversions.intObject(rowNum));
        return (ContactPhoneDTO) _lambda$5_aroundBody89$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper for the category overload of getContactTypes, running _lambda$6_aroundBody90
     * under the retry loop.
     */
    private ContactTypeDTO _lambda$6(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, rs, Conversions.intObject(rowNum));
        return (ContactTypeDTO) _lambda$6_aroundBody91$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper for the per-contact overload of getContactTypes, running _lambda$7_aroundBody92
     * under the retry loop.
     */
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

    /**
     * Row mapper for getContactList, running _lambda$23_aroundBody124 under the retry loop for
     * each row.
     */
    private ContactEntityTypeDTO _lambda$23(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, rs, Conversions.intObject(rowNum));
        return (ContactEntityTypeDTO) _lambda$23_aroundBody125$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapper for updateContact, reading the saved contact id through _lambda$26_aroundBody130
     * under the retry loop.
     */
    private Long _lambda$26(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$26_aroundBody131$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Body of addNote. The user id is sent as its String.valueOf text. queryForObject with
     * String.class needs the procedure to select exactly one row of one column, and that value is
     * what addNote returns.
     */
    private static final String addNote_aroundBody0(ContactDAO ajc$this, Long contactId, ContactNoteDTO contactNote,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("contact_id", contactId)
                .addValue("note", contactNote.getNote()).addValue("date", contactNote.getDateCreated())
                .addValue("user_id", String.valueOf(contactNote.getUserId()));
        Class<String> requiredType = String.class;
        String procedureCall = "b_contact_note_upd  :contact_id, :note, :date, :user_id";
        Object[] args = new Object[3];
        args[0] = procedureCall;
        args[1] = params;
        args[2] = requiredType;
        // The call join point names jdbcTemplate as its target and carries the SQL, the parameters
        // and the required type; this is what SqlLogger receives.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_0, ajc$this, jdbcTemplate, args);
        Object result;
        try {
            // initializeSqlInfo comes before the query and logAfter sits in finally. Each
            // attempt's log entry is therefore closed even when the query throws, a lost deadlock
            // included.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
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
        // numAttempts is raised before each try, so the first call runs as attempt 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = addNote_aroundBody0(ajc$this, contactId, contactNote, joinPoint);
                // The success line is logged only when an earlier attempt of this same call lost a
                // deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every lost deadlock is logged at error level with its stack trace, the final one
                // too.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause also comes after the third loss, right before the rethrow, so
                // three losses in a row cost 750 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Attempts 1 and 2 go round again; attempt 3 rethrows. Any exception other than
                // DeadlockLoserDataAccessException skips this catch and leaves on its first
                // occurrence.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getNotesByContact. The anchor id is boxed with Long.valueOf and sent as the client
     * id.
     */
    private static final List getNotesByContact_aroundBody2(ContactDAO ajc$this, Long contactId, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", Long.valueOf(user.getAnchorId()));
        // Each row is mapped inside its own retry loop, nested in the query-level loop of the
        // advice. A deadlock raised while mapping a row is therefore retried on that row before
        // the outer loop sees it.
        RowMapper mapper = (rs, rowNum) -> {
            // This lambda has no enclosing instance, so the row join point gets null for both this
            // and target.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_76, null, null, rs, Conversions.intObject(rowNum));
            return (ContactNoteDTO) _lambda$1_aroundBody81$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_contact_notes_list :contactId, :clientId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_2, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // Returns the mapped notes, or an empty list when the procedure yields no rows.
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries the call after a lost deadlock, giving up after the third attempt.
    private static final Object getNotesByContact_aroundBody3$advice(ContactDAO ajc$this, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A retry reissues b_contact_notes_list from scratch; rows mapped in a lost attempt are
        // dropped and the list is rebuilt.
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

    /**
     * Body of getGroupsByContact, with each row mapped by _lambda$2_aroundBody82 under its own
     * retry loop.
     */
    private static final List getGroupsByContact_aroundBody4(ContactDAO ajc$this, Long contactId, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", Long.valueOf(user.getAnchorId()));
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
            return jdbcTemplate.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getGroupsByContact_aroundBody5$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // On retry the same group query runs again with the same parameters; nothing from the lost
        // attempt is kept.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getGroupsByContact_aroundBody4(dao, contactId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getContactById, which reaches SQL only through the public getContactsById.
     */
    private static final ContactDTO getContactById_aroundBody6(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint point) {
        try {
            // Calling the public getContactsById nests its retry loop inside this one. Example: a
            // deadlock that never clears runs b_contact_list three times per outer attempt, nine
            // times in all, with twelve 250 ms pauses (3 s) before the exception leaves.
            return dao.getContactsById(Collections.singletonList(contactId), user).get(0);
        } catch (IndexOutOfBoundsException | DataIntegrityViolationException e) {
            // An IndexOutOfBoundsException from get(0) means the list came back empty. A
            // DataIntegrityViolationException from the query is also reported as not found.
            throw new NotFoundException("Contact Not Found");
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactById_aroundBody7$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Outer of the two nested retry loops described in the body.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactById_aroundBody6(dao, contactId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getContactsById. createIdList folds the ids into the single contactIds value, and
     * the client id comes from getCurrentClientId.
     */
    private static final List getContactsById_aroundBody8(ContactDAO dao, List contactIds, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactIds", dao.createIdList(contactIds))
                .addValue("clientId", user.getCurrentClientId());
        // Mapping goes through the private _lambda$3, so each row gets its own join point and
        // retry loop.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$3(rs, rowNum);
        String sql = "b_contact_list :contactIds, :clientId";
        // The query is logged through the SQL logging aspect around the call.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_7, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactsById_aroundBody9$advice(ContactDAO dao, List contactIds,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // A retry repeats the whole b_contact_list call, so the returned list always comes from
        // one complete run.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactsById_aroundBody8(dao, contactIds, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of mapContactFields. It reads lowercase columns such as entity_id, email_address and
     * terminated_ind, so it fits only result sets with those names; b_contact_list rows are mapped
     * by _lambda$3_aroundBody84 instead.
     */
    private static final void mapContactFields_aroundBody10(ContactDAO dao, ContactDTO contact, ResultSet rs,
            JoinPoint point) {
        try {
            contact.setId(dao.getLong(rs, "entity_id"));
            contact.setClientId(dao.getLong(rs, "client_id"));
            contact.setAddress(rs.getString("address"));
            contact.setAlternate(rs.getString("alternate"));
            contact.setBusinessName(rs.getString("business_name"));
            contact.setCity(rs.getString("city"));
            contact.setContactGuid(GUID.valueOf(rs.getString("contact_guid")));
            contact.setStatus(ContactEntityStatus.fromString(rs.getString("status_id")));
            contact.setCountryCode(rs.getString("country_code"));
            contact.setCountryName(rs.getString("country_name"));
            contact.setDateOfBirth(rs.getDate("date_of_birth"));
            contact.setDescription(rs.getString("description"));
            contact.setEditable(rs.getBoolean("editable_ind"));
            contact.setEmailAddress(rs.getString("email_address"));
            contact.setExternalId(rs.getString("external_id"));
            contact.setFirstName(rs.getString("first_name"));
            contact.setGlobalContact(rs.getBoolean("global_contact_ind"));
            contact.setLastName(rs.getString("last_name"));
            contact.setManager(rs.getString("manager"));
            contact.setPaymentCurrency(rs.getString("payment_currency"));
            contact.setPostalCode(rs.getString("postal_code"));
            contact.setPrefix(rs.getString("prefix"));
            contact.setSsoId(rs.getString("sso_id"));
            contact.setStateCode(rs.getString("state_code"));
            contact.setStateName(rs.getString("state_name"));
            contact.setSuffix(rs.getString("suffix"));
            // getObject with Boolean.class keeps a NULL terminated_ind as null instead of false,
            // so fromTerminated sees the unknown case.
            contact.setEmploymentStatus(ContactEmploymentStatus.fromTerminated(rs.getObject("terminated_ind", Boolean.class)));
            contact.setTitle(rs.getString("title"));
            contact.setUpdatedChild(rs.getBoolean("updated_child_ind"));
            contact.setOrganization(rs.getString("organization"));
            contact.setMiddleName(rs.getString("middle_name"));
        } catch (Throwable undeclared) {
            // rethrow$ throws the caught object unchanged, a checked SQLException included, even
            // though this body declares no checked exception.
            throw rethrow$(undeclared);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object mapContactFields_aroundBody11$advice(ContactDAO dao, ContactDTO contact,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // A retry re-reads the same current row into the same DTO, overwriting whatever the lost
        // attempt had set.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                mapContactFields_aroundBody10(dao, contact, rs, joinPoint);
                // The body is void, so the advice reports null.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getAllMattersOfContact, scoped by the current client id.
     */
    private static final List getAllMattersOfContact_aroundBody12(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$4(rs, rowNum);
        String sql = "b_contact_matters_list :contactId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_10, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getAllMattersOfContact_aroundBody13$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // A retry reruns b_contact_matters_list and maps every row again.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAllMattersOfContact_aroundBody12(dao, contactId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getContactPhoneNumbers, scoped by the current client id.
     */
    private static final List getContactPhoneNumbers_aroundBody14(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$5(rs, rowNum);
        String sql = "b_contact_phone_list :contactId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_12, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactPhoneNumbers_aroundBody15$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // A retry reruns b_contact_phone_list; phones from the lost attempt are discarded.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactPhoneNumbers_aroundBody14(dao, contactId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of the category overload of getContactTypes.
     */
    private static final List getContactTypes_aroundBody16(ContactDAO dao, SecurityContext user,
            boolean showInactive, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("showInactive", BooleanUtil.toString(showInactive))
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$6(rs, rowNum);
        // The procedure takes the client id first and the flag second, the reverse of the Java
        // parameter order. The names bind the values, but the placeholder order fixes which
        // procedure argument each fills.
        String sql = "b_contact_category_list :clientId, :showInactive";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_14, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactTypes_aroundBody17$advice(ContactDAO dao, SecurityContext user,
            boolean showInactive, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // A retry reruns the category list with the same flag.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactTypes_aroundBody16(dao, user, showInactive, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of the per-contact overload of getContactTypes.
     */
    private static final List getContactTypes_aroundBody18(ContactDAO dao, Long contactId, SecurityContext user,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", user.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$7(rs, rowNum);
        String sql = "b_contact_type_list :contactId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_16, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getContactTypes_aroundBody19$advice(ContactDAO dao, Long contactId,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // A retry reruns b_contact_type_list for the same contact.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getContactTypes_aroundBody18(dao, contactId, user, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Counts other contacts of the client with this email. ENTITY_ID <> :contactId leaves the
     * contact being checked out of its own count. The bracketed alias, SQL Server syntax, names
     * the column the mapper reads.
     */
    private static final String DUPLICATE_EMAIL_QUERY = "SELECT COUNT(1) [duplicates_count] " +
            "FROM V_CONTACT " +
            "WHERE EMAIL = :emailAddress " +
            "AND ENTITY_ID <> :contactId " +
            "AND CLIENT_ID = :lhClientId";

    /**
     * The same count keyed on EXTERNAL_ID, which holds the record id.
     */
    private static final String DUPLICATE_RECORD_ID_QUERY = "SELECT COUNT(1) [duplicates_count] " +
            "FROM V_CONTACT " +
            "WHERE EXTERNAL_ID = :recordId " +
            "AND ENTITY_ID <> :contactId " +
            "AND CLIENT_ID = :lhClientId";

    /**
     * Looks a contact up by EXTERNAL_ID within the client with no exclusion, so repeated record
     * ids give more than one row.
     */
    private static final String RECORD_ID_LOOKUP_QUERY = "SELECT ENTITY_ID " +
            "FROM V_CONTACT " +
            "WHERE EXTERNAL_ID = :recordId " +
            "AND CLIENT_ID = :lhClientId";

    /**
     * Base of the event page query. It ends inside the WHERE clause with no ORDER BY, so
     * getContactsEvents can append the cursor condition and then the ordering. TOP takes the bound
     * :size. The LEFT OUTER JOIN keeps events with no matching user, whose USER_ID is then NULL.
     */
    private static final String CONTACT_EVENTS_QUERY = "SELECT \n" +
            "TOP (:size) EC.ID, EC.CONTACT_ID, EC.EVENTCONTACTTYPE, EC.DT, LHU.EXTERNALID AS USER_ID \n" +
            "FROM V_EVENT_CONTACT EC LEFT OUTER JOIN V_LHUSER LHU ON LHU.ENTITY_ID = EC.ENTITY_ID \n" +
            "WHERE EC.DT BETWEEN :startDate AND :endDate \n" +
            "AND EC.CLIENT_ID = :lhClientId";

	/**
	 * Body of getContactEventsCount. It counts DISTINCT EC.ID over the same join and the same
	 * date, client and cursor filters as the page query, so an event joined to several users is
	 * counted once. The cursor value is bound as :maxId here, not :maxEventId.
	 */
	private static final int getContactEventsCount_aroundBody62(ContactDAO dao, Date startDate, Date endDate,
			String decodedCursor, Long maxEventId, SecurityContext user, JoinPoint point) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT COUNT(DISTINCT EC.ID) AS TOTAL_COUNT FROM V_EVENT_CONTACT EC \n")
			.append("LEFT OUTER JOIN V_LHUSER LHU ON LHU.ENTITY_ID = EC.ENTITY_ID\n")
			.append("WHERE EC.DT BETWEEN :startDate AND :endDate\n")
			.append("AND EC.CLIENT_ID = :lhClientId");
		// Example: NEXT with maxEventId 100 counts in-range events with ids from 101 up; PREV
		// counts those up to 99.
		if ("NEXT".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND EC.ID > :maxId");
		} else if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND EC.ID < :maxId");
		}

		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			String query = sql.toString();
			// The client id comes from getLHClientId applied to the boxed anchor id.
			MapSqlParameterSource params = new MapSqlParameterSource("lhClientId",
					dao.getLHClientId(Long.valueOf(user.getAnchorId())))
				.addValue("startDate", startDate)
				.addValue("endDate", endDate)
				.addValue("maxId", maxEventId);
			// TOTAL_COUNT is read as an int through _lambda$22_aroundBody122 under a row-level
			// retry loop.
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
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				result = template.queryForObject(query, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
			return (Integer) result;
		} catch (EmptyResultDataAccessException e) {
			// An empty result is reported as a count of 0.
			return 0;
		}
	}

	// Retries the query on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object getContactEventsCount_aroundBody63$advice(ContactDAO dao, Date startDate,
			Date endDate, String decodedCursor, Long maxEventId, SecurityContext user, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// Conversions.intObject boxes the int count because the advice returns Object.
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

	/**
	 * Body of getContactList. It joins V_CONTACTTYPE to V_LHENTITY and selects DISTINCT contact id
	 * and entity type, so a contact linked to several types appears once.
	 */
	private static final List getContactList_aroundBody64(ContactDAO dao, String status, String contactTypeGuid,
			int size, Long maxId, String decodedCursor, SecurityContext user, JoinPoint point) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT DISTINCT CT.CONTACT_ID, LH.ENTITYTYPE FROM V_CONTACTTYPE CT LEFT OUTER JOIN V_LHENTITY LH ON LH.ENTITY_ID = CT.CONTACT_ID");
		if ("NEXT".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND CT.CONTACT_ID > :maxId");
		} else if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" AND CT.CONTACT_ID < :maxId");
		}
		sql.append(" WHERE LH.CLIENT_ID = :lhClientId");
		// The type filter is added only for a non-null, non-empty GUID; otherwise contacts of
		// every type are listed.
		if (contactTypeGuid != null && !contactTypeGuid.isEmpty()) {
			sql.append(" AND CT.CONTACT_TYPE = :contactTypeGuid");
		}
		// Status filters only when it is ACTIVE or INACTIVE in any letter case. Any other value,
		// null included, lists contacts of every status.
		if ("ACTIVE".equalsIgnoreCase(status) || "INACTIVE".equalsIgnoreCase(status)) {
			sql.append(" AND LH.STATUS = :status");
		}
		// OFFSET 0 ROWS FETCH NEXT :size ROWS ONLY limits the page, and that syntax needs the
		// ORDER BY before it.
		sql.append(" ORDER BY CT.CONTACT_ID");
		if ("PREV".equalsIgnoreCase(decodedCursor)) {
			sql.append(" DESC");
		}
		// The rows come back in the query's order, so a PREV page lists ids from high to low;
		// nothing in this method reverses it.
		sql.append(" OFFSET 0 ROWS FETCH NEXT :size ROWS ONLY");

		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		String query = sql.toString();
		// Every parameter is bound whether or not the built SQL names it.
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
		// A retry rebuilds the SQL string and reruns the page query.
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

	/**
	 * Body of getAvailableContactsCount. It counts DISTINCT contact ids under the type and status
	 * filters; here the cursor condition is appended to the WHERE clause after them.
	 */
	private static final int getAvailableContactsCount_aroundBody66(ContactDAO dao, String status,
			String contactTypeGuid, String decodedCursor, Long maxContactId, SecurityContext user, JoinPoint point) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT COUNT(DISTINCT CT.CONTACT_ID) AS TOTAL_COUNT FROM V_CONTACTTYPE CT LEFT OUTER JOIN V_LHENTITY LH ON LH.ENTITY_ID = CT.CONTACT_ID");
		sql.append(" WHERE LH.CLIENT_ID = :lhClientId");
		if (contactTypeGuid != null && !contactTypeGuid.isEmpty()) {
			sql.append(" AND CT.CONTACT_TYPE = :contactTypeGuid");
		}
		// The same ACTIVE or INACTIVE rule as getContactList decides whether status filters.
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
			// An empty result is reported as 0.
			return 0;
		}
	}

	// Retries the query on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object getAvailableContactsCount_aroundBody67$advice(ContactDAO dao, String status,
			String contactTypeGuid, String decodedCursor, Long maxContactId, SecurityContext user,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		// The count is boxed for the advice's Object return and unboxed again by the public
		// wrapper.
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

	/**
	 * Body of updateContact.
	 */
	private static final Long updateContact_aroundBody68(ContactDAO dao, ContactDTO contactDTO,
			SecurityContext user, JoinPoint point) {

		// The entity type is CONTACT unless the DTO is a ContactGroupDTO, which turns it into
		// CONTACT_GROUP.
		String entityType = ContactEntityType.CONTACT.toString();
		Integer terminatedInd = null;
		if (contactDTO instanceof ContactGroupDTO) {
			entityType = ContactEntityType.CONTACT_GROUP.toString();
		}
		// terminated_ind is 1 for TERMINATED and 0 for CURRENT. A null employment status, or any
		// other value, leaves it null, so the procedure gets NULL.
		if (contactDTO.getEmploymentStatus() != null) {
			if (contactDTO.getEmploymentStatus() == ContactEmploymentStatus.TERMINATED) {
				terminatedInd = 1;
			} else if (contactDTO.getEmploymentStatus() == ContactEmploymentStatus.CURRENT) {
				terminatedInd = 0;
			}
		}
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// lp_client_id is the anchor id itself, not the value getLHClientId would derive from it.
		// contact_guid is a fresh GUID on every call, updates included, and the editable and
		// global flags go in as 1 or 0.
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
				// getTypes() must not be null and each type must carry a GUID. Otherwise the
				// stream or toString throws NullPointerException before any SQL runs. Each GUID's
				// string form is taken through _lambda$25 under the retry loop.
				ContactTypeDTO typeDTO = contactTypeDTO;
				JoinPoint typePoint = Factory.makeJP(ajc$tjp_100, null, null, typeDTO);
				return (String) _lambda$25_aroundBody129$advice(typeDTO, typePoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) typePoint);
			}).collect(Collectors.toList())));
		// The mapper reads the contact_id column the procedure selects.
		RowMapper mapper = (rs, rowNum) -> dao._lambda$26(rs, rowNum);

		// The placeholders follow b_contact_upd's argument order exactly. Putting one in the wrong
		// place would shift every later value to the wrong argument, even though the parameter
		// names still bind.
		StringBuilder sql = new StringBuilder();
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
			// queryForObject needs exactly one row: none raises EmptyResultDataAccessException and
			// more than one raises IncorrectResultSizeDataAccessException.
			result = template.queryForObject(query, params, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		return (Long) result;
	}

	// Retries the update on deadlock, sleeping between attempts and giving up after the third attempt
	private static final Object updateContact_aroundBody69$advice(ContactDAO dao, ContactDTO contactDTO,
			SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// A retry runs the whole body again, so the parameters, and with them a new contact GUID,
		// are built afresh on each attempt.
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

	/**
	 * Body of updateContactPhones.
	 */
	private static final void updateContactPhones_aroundBody70(ContactDAO dao, Long contactId, String phoneNumber,
			String phoneType, SecurityContext user, JoinPoint point) {

		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource params = new MapSqlParameterSource("client_id", Long.valueOf(user.getAnchorId()))
			.addValue("phonenumber", phoneNumber)
			.addValue("phonetype", phoneType)
			.addValue("contact_id", contactId);
		// CLIENT_ID is resolved by a TOP 1 lookup of V_CLIENT on the anchor id. When no client
		// matches, the subquery yields NULL and that is the value inserted.
		String query = "INSERT INTO V_CONTACTPHONE (CLIENT_ID, PHONENUMBER, PHONETYPE, CONTACT_ID) values ((SELECT TOP 1 ID FROM V_CLIENT WHERE EXTERNALID = :client_id), :phonenumber, :phonetype, :contact_id)";
		// This makeJP overload takes the SQL and the parameters as two separate arguments.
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
		// A retry runs the same insert again with the same values.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateContactPhones_aroundBody70(dao, contactId, phoneNumber, phoneType, user, joinPoint);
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

	private final RowMapper<ContactMatterSearchResultDTO> contactSearchResultRowMapper = (rs, rowNum) -> {
		ContactMatterSearchResultDTO result = new ContactMatterSearchResultDTO();
		result.setContactId(getLong(rs, "CONTACT_ID"));
		result.setCmrId(getLong(rs, "CMR_ID"));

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

    /**
     * Maps one category row to a ContactTypeDTO with name, description, GUID and id; no contact id
     * is set.
     */
    private static final ContactTypeDTO _lambda$6_aroundBody90(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactTypeDTO type = new ContactTypeDTO();
            type.setName(rs.getString("category_name"));
            type.setDescription(rs.getString("category_desc"));
            type.setTypeGuid(GUID.valueOf(rs.getString("category_guid")));
            type.setTypeId(dao.getLong(rs, "category_id"));
            return type;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$6_aroundBody91$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // A retry maps the same row again into a new DTO, so the lost attempt leaves nothing
        // behind.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody90(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one contact-to-type row. typeId takes the id column, next to the type GUID, contact id,
     * client id, name and description.
     */
    private static final ContactTypeDTO _lambda$7_aroundBody92(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactTypeDTO type = new ContactTypeDTO();
            type.setContactId(dao.getLong(rs, "contact_id"));
            type.setTypeGuid(GUID.valueOf(rs.getString("contact_type_guid")));
            type.setClientId(dao.getLong(rs, "client_id"));
            type.setTypeId(dao.getLong(rs, "id"));
            type.setName(rs.getString("category_name"));
            type.setDescription(rs.getString("category_desc"));
            return type;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$7_aroundBody93$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // A retry re-reads the same row into a fresh DTO.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody92(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactDocumentHeaderDTO _lambda$8_aroundBody94(Long contactId, SecurityContext securityContext,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return new ContactDocumentHeaderDTO(rs.getString("DOCNAME"), rs.getString("DESCRIPTION"),
                    Long.valueOf(rs.getLong("ID")), rs.getLong("FILESIZE"), rs.getString("FILE_NAME"), contactId,
                    Long.valueOf(securityContext.getAnchorId()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$8_aroundBody95$advice(Long contactId, SecurityContext securityContext,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody94(contactId, securityContext, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$9_aroundBody96(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("new_document_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$9_aroundBody97$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody96(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactPhoneDTO _lambda$10_aroundBody98(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactPhoneDTO phoneDTO = new ContactPhoneDTO();
            phoneDTO.setContactId(dao.getLong(rs, "CONTACT_ID"));
            phoneDTO.setPhoneId(dao.getLong(rs, "ID"));
            phoneDTO.setPhoneType(PhoneType.fromString(rs.getString("PHONETYPE")));
            phoneDTO.setPhoneNumber(rs.getString("PHONENUMBER"));
            return phoneDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$10_aroundBody99$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody98(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactTypeDTO _lambda$11_aroundBody100(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactTypeDTO typeDTO = new ContactTypeDTO();
            typeDTO.setContactId(dao.getLong(rs, "CONTACT_ID"));
            typeDTO.setTypeId(dao.getLong(rs, "ID"));
            typeDTO.setTypeGuid(GUID.valueOf(rs.getString("CONTACT_TYPE")));
            return typeDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$11_aroundBody101$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody100(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactLegalHoldRelationshipDTO _lambda$12_aroundBody102(ContactDAO dao, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            ContactLegalHoldRelationshipDTO relationship = new ContactLegalHoldRelationshipDTO();
            relationship.setLegalHoldCustodianRelationshipId(dao.getLong(rs,
                    "legal_hold_custodian_relationship_id"));
            relationship.setLegalHoldId(dao.getLong(rs, "legal_hold_id"));
            relationship.setTitle(rs.getString("title"));
            relationship.setLegalHoldStatus(ContactLegalHoldRelationshipStatus.fromStatusId(rs.getString("status_id")));
            relationship.setAssignedDate(rs.getTimestamp("assign_dt"));
            relationship.setReleasedDate(rs.getTimestamp("release_dt"));
            relationship.setLastNoticeSentDate(rs.getTimestamp("last_notice_sent_dt"));
            return relationship;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$12_aroundBody103$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody102(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Begin for Contact History
    private static final ContactHistoryDTO _lambda$13_aroundBody104(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactHistoryDTO historyEvents = new ContactHistoryDTO();
            historyEvents.setClientId(dao.getLong(rs, "client_id"));
            historyEvents.setEventDescription(rs.getString("event_contact_type"));
            historyEvents.setEventDate(rs.getTimestamp("dt"));
            historyEvents.setEntityName(rs.getString("display_name"));
            historyEvents.setEventComment(rs.getString("name"));
            return historyEvents;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$13_aroundBody105$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody104(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
    // End for Contact History

    private static final ContactDocumentDTO _lambda$14_aroundBody106(SecurityContext securityContext, Long contactId,
            ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ContactDocumentDTO document = new ContactDocumentDTO(rs.getString("DOCNAME"), rs.getString("DESCRIPTION"),
                    Long.valueOf(rs.getLong("ID")), rs.getLong("FILESIZE"), rs.getString("FILE_NAME"),
                    Long.valueOf(securityContext.getAnchorId()), contactId);
            document.setFileContents(rs.getBytes("FILECONTENTS"));
            return document;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$14_aroundBody107$advice(SecurityContext securityContext, Long contactId,
            ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody106(securityContext, contactId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ContactChildParticipationDTO _lambda$15_aroundBody108(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactChildParticipationDTO childParticipation = new ContactChildParticipationDTO();
            childParticipation.setMatterParticipant(rs.getBoolean("matter_part"));
            childParticipation.setInContactField(rs.getBoolean("cd_value"));
            childParticipation.setLegalHoldCustodian(rs.getBoolean("lh_custodian"));
            childParticipation.setLegalHoldEventResource(rs.getBoolean("lh_event_resource"));
            return childParticipation;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Retries the mapping after a deadlock; the third failure is rethrown.
    private static final Object _lambda$15_aroundBody109$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody108(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Contact Status
    private static final String _lambda$16_aroundBody110(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("STATUS");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

  // Deadlock retry advice: logs each deadlock, sleeps, and rethrows after the third failed attempt.
  private static final Object _lambda$16_aroundBody111$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$16_aroundBody110(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final Long _lambda$17_aroundBody112(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("duplicates_count");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$17_aroundBody113$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$17_aroundBody112(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final Long _lambda$18_aroundBody114(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("duplicates_count");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$18_aroundBody115$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$18_aroundBody114(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final String _lambda$19_aroundBody116(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getString("ENTITYTYPE");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$19_aroundBody117$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$19_aroundBody116(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final Long _lambda$20_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("ENTITY_ID");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$20_aroundBody119$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$20_aroundBody118(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final EventHistoryContactDTO _lambda$21_aroundBody120(ContactDAO thisDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      EventHistoryContactDTO eventHistoryDTO = new EventHistoryContactDTO();
      eventHistoryDTO.setEventId(thisDAO.getLong(rs, "ID"));
      eventHistoryDTO.setContactId(thisDAO.getLong(rs, "CONTACT_ID"));
      eventHistoryDTO.setEventDescription(rs.getString("EVENTCONTACTTYPE"));
      eventHistoryDTO.setEventDate(rs.getTimestamp("DT"));
      eventHistoryDTO.setUserId(thisDAO.getLong(rs, "USER_ID"));
      return eventHistoryDTO;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$21_aroundBody121$advice(final ContactDAO thisDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$21_aroundBody120(thisDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Reads TOTAL_COUNT of the event count query as an int; rs.getInt turns NULL into 0.
   */
  private static final Integer _lambda$22_aroundBody122(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getInt("TOTAL_COUNT");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Row-level retry for the single count row of getContactEventsCount.
   */
  private static final Object _lambda$22_aroundBody123$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$22_aroundBody122(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Maps one row of the contact list page to its contact id and entity type text.
   */
  private static final ContactEntityTypeDTO _lambda$23_aroundBody124(ContactDAO thisDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      ContactEntityTypeDTO entityTypeDTO = new ContactEntityTypeDTO();
      entityTypeDTO.setContactId(thisDAO.getLong(rs, "CONTACT_ID"));
      entityTypeDTO.setEntityType(rs.getString("ENTITYTYPE"));
      return entityTypeDTO;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Row-level retry for each row of getContactList.
   */
  private static final Object _lambda$23_aroundBody125$advice(final ContactDAO thisDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$23_aroundBody124(thisDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Reads TOTAL_COUNT of the available contacts count as an int.
   */
  private static final Integer _lambda$24_aroundBody126(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getInt("TOTAL_COUNT");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Row-level retry for the count row of getAvailableContactsCount.
   */
  private static final Object _lambda$24_aroundBody127$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$24_aroundBody126(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Gives the string form of a type's GUID for updateContact's contact_type_guids list; a null
   * GUID throws NullPointerException here.
   */
  private static final String _lambda$25_aroundBody128(ContactTypeDTO typeDTO, JoinPoint point) {
    return typeDTO.getTypeGuid().toString();
  }

  /**
   * Wraps the GUID conversion of each type in the same three-attempt loop the row mappers use.
   */
  private static final Object _lambda$25_aroundBody129$advice(final ContactTypeDTO typeDTO, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$25_aroundBody128(typeDTO, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  /**
   * Reads the contact_id that b_contact_upd selects, through the inherited getLong.
   */
  private static final Long _lambda$26_aroundBody130(ContactDAO thisDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return thisDAO.getLong(rs, "contact_id");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Row-level retry for the single result row of updateContact.
   */
  private static final Object _lambda$26_aroundBody131$advice(final ContactDAO thisDAO, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$26_aroundBody130(thisDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

  private static final Long _lambda$27_aroundBody132(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getLong("ENTITY_ID");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static final Object _lambda$27_aroundBody133$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler aspect, final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    while (true) {
      ++numAttempts;

      try {
        Object result = _lambda$27_aroundBody132(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }

        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadlockLoserDataAccessException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspect, 250L);
        if (numAttempts > 2) {
          throw deadlockLoserDataAccessException;
        }
      }
    }
  }

    /**
     * Fills each static join point part once with the signature it describes. Method-call parts
     * describe the NamedParameterJdbcTemplate call a body passes to SqlLogger. Method-execution
     * parts describe the method of this class whose wrapper builds the join point.
     */
    private static void ajc$preClinit() {
        // The factory ties every part to ContactDAO.java and this class, the source each join
        // point reports.
        Factory factory = new Factory("ContactDAO.java", ContactDAO.class);
        // Parts 0 to 17 mostly come in pairs: a JDBC call part beside the execution part of the
        // method making the call, such as 0 with 1 for addNote.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 851);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNote", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO", "contactId:contactNote", "", "java.lang.String"), 192);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 923);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNotesByContact", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactId:user", "", "java.util.List"), 202);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 977);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupsByContact", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactId:user", "", "java.util.List"), 213);
        // Part 6 has no call part of its own, since getContactById reaches SQL through
        // getContactsById, whose parts are 7 and 8.
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactById", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactId:user", "", "com.lorvoto.shared.modules.contacts.dto.ContactDTO"), 222);
        ajc$tjp_7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1078);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactsById", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.util.List:com.lorvoto.shared.security.SecurityContext", "contactIds:user", "", "java.util.List"), 230);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "mapContactFields", "com.lorvoto.shared.modules.contacts.ContactDAO", "com.lorvoto.shared.modules.contacts.dto.ContactDTO:java.sql.ResultSet", "contact:rs", "", "void"), 183);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1201);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllMattersOfContact", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactId:user", "", "java.util.List"), 238);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1247);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactPhoneNumbers", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactId:user", "", "java.util.List"), 245);
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1296);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactTypes", "com.lorvoto.shared.modules.contacts.ContactDAO", "com.lorvoto.shared.security.SecurityContext:boolean", "user:showInactive", "", "java.util.List"), 252);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1344);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactTypes", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactId:user", "", "java.util.List"), 261);
        // Parts 34 and 36 describe the two updateContactHistory overloads; their bodies build no
        // call part.
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContactHistory", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.contacts.enums.ContactHistoryEventType", "contactId:clientId:userId:eventType", "", "void"), 448);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContactHistory", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.contacts.enums.ContactHistoryEventType:java.lang.Long", "contactId:clientId:userId:eventType:effectedEntityId", "", "void"), 457);
        // Parts 59 to 68 cover the paging, count, save and phone methods, again pairing each JDBC
        // call part with its method's execution part.
        ajc$tjp_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1443);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactEventsCount", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.util.Date:java.util.Date:java.lang.String:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "startDate:endDate:decodedCursor:maxEventId:user", "", "int"), 660);
        ajc$tjp_61 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1535);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactList", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.String:java.lang.String:int:java.lang.Long:java.lang.String:com.lorvoto.shared.security.SecurityContext", "status:contactTypeGuid:size:maxId:decodedCursor:user", "", "java.util.List"), 676);
        ajc$tjp_63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1609);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailableContactsCount", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.String:java.lang.String:java.lang.String:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "status:contactTypeGuid:decodedCursor:maxContactId:user", "", "int"), 690);
        ajc$tjp_65 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1757);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContact", "com.lorvoto.shared.modules.contacts.ContactDAO", "com.lorvoto.shared.modules.contacts.dto.ContactDTO:com.lorvoto.shared.security.SecurityContext", "contactDTO:user", "", "java.lang.Long"), 704);
        ajc$tjp_67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "", "java.lang.Object"), 1811);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContactPhones", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Long:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext", "contactId:phoneNumber:phoneType:user", "", "void"), 714);
        // Parts 75 to 101 describe the lambda row mappers, each taking a ResultSet and a row
        // number.
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$0", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 67);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$1", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 912);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$2", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 968);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$3", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 764);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$4", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 770);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$5", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 776);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$6", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 782);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$7", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 788);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$10", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 794);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$11", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 800);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$12", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 806);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$13", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 812);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$21", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 818);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$22", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 1435);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$23", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 824);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$24", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 1601);
        // Part 100 differs: lambda$25 takes a single type DTO, not a row.
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$25", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.lang.Object", "typeDTO", "", "java.lang.Object"), 1708);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("4098", "lambda$26", "com.lorvoto.shared.modules.contacts.ContactDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Object"), 830);
    }

    // Row mappers and history writes. Each body is run by its advice under retryOnDeadlock.
    private static final ContactMatterSearchResultDTO _lambda$0_aroundBody78(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        // Maps one matter search row. CLIENT_ID fills lhClientId, and LEAD and LF_VISIBLE are read
        // with getBoolean, so NULL reads as false.
        try {
            ContactMatterSearchResultDTO result = new ContactMatterSearchResultDTO();
            result.setContactId(dao.getLong(rs, "CONTACT_ID"));
            result.setCmrId(dao.getLong(rs, "CMR_ID"));
            result.setLhClientId(dao.getLong(rs, "CLIENT_ID"));
            result.setDisplayName(rs.getString("DISPLAY_NAME"));
            result.setBusinessName(rs.getString("BUSINESS_NAME"));
            result.setParticipantRoleGuid(GUID.valueOf(rs.getString("PARTICIPANT_ROLE_GUID")));
            // Any exception from these conversions is not a deadlock, so the retry loop lets it
            // end the whole query.
            result.setEntityType(ContactEntityType.valueOf(rs.getString("ENTITYTYPE")));
            result.setStatus(ContactEntityStatus.fromString(rs.getString("STATUS")));
            result.setEmail(rs.getString("EMAIL"));
            result.setLead(rs.getBoolean("LEAD"));
            result.setVisibleToLawFirm(rs.getBoolean("LF_VISIBLE"));
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$0_aroundBody79$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The supplier captures the row arguments, so every attempt maps the same row.
        return retryOnDeadlock(retryHandler, () -> _lambda$0_aroundBody78(dao, rs, rowNum, joinPoint));
    }

    /**
     * Maps one note row, taking the author name from USER_NAME and the author id from USER_ID.
     */
    private static final ContactNoteDTO _lambda$1_aroundBody80(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ContactNoteDTO note = new ContactNoteDTO();
            note.setId(rs.getLong("ID"));
            note.setDateCreated(rs.getTimestamp("DT"));
            note.setNote(rs.getString("NOTE"));
            note.setUser(rs.getString("USER_NAME"));
            note.setUserId(rs.getLong("USER_ID"));
            return note;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody81$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Row-level retry for each note of getNotesByContact.
        return retryOnDeadlock(retryHandler, () -> _lambda$1_aroundBody80(rs, rowNum, joinPoint));
    }

    /**
     * Builds the DTO through its four-argument constructor, in the order name, description,
     * contact id, group id.
     */
    private static final ContactGroupRelationshipDTO _lambda$2_aroundBody82(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return new ContactGroupRelationshipDTO(rs.getString("NAME"), rs.getString("DESCRIPTION"),
                    rs.getLong("CONTACT_ID"), rs.getLong("GROUP_ID"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody83$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Row-level retry for each group of getGroupsByContact.
        return retryOnDeadlock(retryHandler, () -> _lambda$2_aroundBody82(rs, rowNum, joinPoint));
    }

    /**
     * Maps one b_contact_list row using uppercase column names. ENTITY_ID is read with rs.getLong,
     * so a NULL becomes 0, while CLIENT_ID goes through the inherited getLong. Employment status
     * comes from the EMPLOYMENT_STATUS text through fromDescription, not from terminated_ind as in
     * mapContactFields.
     */
    private static final ContactDTO _lambda$3_aroundBody84(ContactDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ContactDTO contact = new ContactDTO();
            contact.setId(rs.getLong("ENTITY_ID"));
            contact.setClientId(dao.getLong(rs, "CLIENT_ID"));
            contact.setContactGuid(GUID.valueOf(rs.getString("CONTACT_GUID")));
            contact.setPrefix(rs.getString("PREFIX"));
            contact.setFirstName(rs.getString("FIRST_NAME"));
            contact.setMiddleName(rs.getString("MIDDLE_NAME"));
            contact.setLastName(rs.getString("LAST_NAME"));
            contact.setSuffix(rs.getString("SUFFIX"));
            contact.setTitle(rs.getString("TITLE"));
            contact.setBusinessName(rs.getString("BUSINESS_NAME"));
            contact.setOrganization(rs.getString("ORGANIZATION"));
            contact.setManager(rs.getString("MANAGER"));
            contact.setEmailAddress(rs.getString("EMAIL"));
            contact.setAlternate(rs.getString("ALTERNATE"));
            contact.setAddress(rs.getString("ADDRESS"));
            contact.setCity(rs.getString("CITY"));
            contact.setStateCode(rs.getString("STATE_CODE"));
            contact.setStateName(rs.getString("STATE_NAME"));
            contact.setPostalCode(rs.getString("POSTAL_CODE"));
            contact.setCountryCode(rs.getString("COUNTRY_CODE"));
            contact.setCountryName(rs.getString("COUNTRY_NAME"));
            contact.setDescription(rs.getString("DESCRIPTION"));
            contact.setExternalId(rs.getString("EXTERNAL_ID"));
            contact.setSsoId(rs.getString("SSO_ID"));
            contact.setPaymentCurrency(rs.getString("PAYMENT_CURRENCY"));
            contact.setDateOfBirth(rs.getDate("DATE_OF_BIRTH"));
            contact.setStatus(ContactEntityStatus.fromString(rs.getString("STATUS")));
            contact.setEmploymentStatus(ContactEmploymentStatus.fromDescription(rs.getString("EMPLOYMENT_STATUS")));
            contact.setGlobalContact(rs.getBoolean("GLOBAL_CONTACT"));
            contact.setEditable(rs.getBoolean("EDITABLE"));
            return contact;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody85$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Row-level retry for each contact row of getContactsById.
        return retryOnDeadlock(retryHandler, () -> _lambda$3_aroundBody84(dao, rs, rowNum, joinPoint));
    }

    /**
     * Maps one matter row. The status enum comes from MATTER_STATUS_ID and the description from
     * STATUS_DESC, each read from its own column.
     */
    private static final ContactMatterDTO _lambda$4_aroundBody86(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactMatterDTO matter = new ContactMatterDTO();
            matter.setMatterId(dao.getLong(rs, "MATTER_ID"));
            matter.setClientMatterId(rs.getString("CLIENT_CASE_ID"));
            matter.setTitle(rs.getString("MATTER_TITLE"));
            matter.setRole(rs.getString("ROLE"));
            matter.setStatus(MatterStatus.fromStatusId(rs.getString("MATTER_STATUS_ID")));
            matter.setStatusDesc(rs.getString("STATUS_DESC"));
            return matter;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$4_aroundBody87$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Row-level retry for each matter row of getAllMattersOfContact.
        return retryOnDeadlock(retryHandler, () -> _lambda$4_aroundBody86(dao, rs, rowNum, joinPoint));
    }

    /**
     * Number and type go through the two-argument constructor and the ids are set afterwards;
     * PHONE_TYPE text is resolved by PhoneType.fromString.
     */
    private static final ContactPhoneDTO _lambda$5_aroundBody88(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ContactPhoneDTO phone = new ContactPhoneDTO(rs.getString("PHONE_NUMBER"),
                    PhoneType.fromString(rs.getString("PHONE_TYPE")));
            phone.setPhoneId(dao.getLong(rs, "PHONE_ID"));
            phone.setContactId(dao.getLong(rs, "CONTACT_ID"));
            phone.setClientId(dao.getLong(rs, "CLIENT_ID"));
            return phone;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$5_aroundBody89$advice(ContactDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Row-level retry for each phone row of getContactPhoneNumbers.
        return retryOnDeadlock(retryHandler, () -> _lambda$5_aroundBody88(dao, rs, rowNum, joinPoint));
    }

    /**
     * Four-argument history body: it forwards to the five-argument body with a null affected
     * entity.
     */
    private static final void updateContactHistory_aroundBody36(ContactDAO dao, Long contactId, Long clientId,
            Long userId, ContactHistoryEventType eventType, JoinPoint point) {
        updateContactHistory_aroundBody38(dao, contactId, clientId, userId, eventType, null, point);
    }

    /**
     * Advice of the four-argument updateContactHistory; it hands the body to retryOnDeadlock.
     */
    private static final Object updateContactHistory_aroundBody37$advice(ContactDAO dao, Long contactId,
            Long clientId, Long userId, ContactHistoryEventType eventType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The body is void, so the supplier returns null to fit retryOnDeadlock's Supplier of
        // Object.
        return retryOnDeadlock(retryHandler, () -> {
            updateContactHistory_aroundBody36(dao, contactId, clientId, userId, eventType, joinPoint);
            return null;
        });
    }

    /** Records the event with its type id; a null affected entity is stored as NULL. */
    private static final void updateContactHistory_aroundBody38(ContactDAO dao, Long contactId, Long clientId,
            Long userId, ContactHistoryEventType eventType, Long effectedEntityId, JoinPoint point) {
        // getId is called on eventType while the parameters are built, so a null event type throws
        // NullPointerException before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource("contactId", contactId)
                .addValue("clientId", clientId)
                .addValue("userId", userId)
                .addValue("eventType", eventType.getId())
                .addValue("effectedEntityId", effectedEntityId);
        // The update count is ignored, so a call that writes no row raises no error here.
        dao.jdbcTemplate.update("b_contact_history_add :contactId, :clientId, :userId, :eventType, :effectedEntityId",
                params);
    }

    /**
     * Advice of the five-argument updateContactHistory, using the same retry path as the
     * four-argument one.
     */
    private static final Object updateContactHistory_aroundBody39$advice(ContactDAO dao, Long contactId,
            Long clientId, Long userId, ContactHistoryEventType eventType, Long effectedEntityId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // A retry calls b_contact_history_add again with the same values.
        return retryOnDeadlock(retryHandler, () -> {
            updateContactHistory_aroundBody38(dao, contactId, clientId, userId, eventType, effectedEntityId, joinPoint);
            return null;
        });
    }

    /**
     * The deadlock retry rule of the advice methods above: up to three attempts, 250 ms after each
     * lost deadlock; the third loss is rethrown.
     */
    private static Object retryOnDeadlock(DeadLockRetryHandler retryHandler, Supplier<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass calls the supplier afresh, so whatever the body builds, parameters
                // included, is rebuilt on every attempt.
                Object result = body.get();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Example: losses on attempts 1 and 2 followed by a success return that result
                // after 500 ms of pauses and log the success once. Three losses pause 750 ms and
                // rethrow the third exception.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Throws the given throwable unchanged, checked or not. Its declared RuntimeException return
     * lets callers write throw rethrow$(x) so that path ends. The cast to T is unchecked and
     * erased, so nothing is wrapped or converted, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
