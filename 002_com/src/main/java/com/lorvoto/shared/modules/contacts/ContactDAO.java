package com.lorvoto.shared.modules.contacts;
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

/*
 * Every public operation is routed through the DeadLockRetryHandler around-advice,
 * which runs the actual body and retries it on a database deadlock.
 */
@Component
public class ContactDAO extends BaseDAO {

    public static final int MAX_SIZE = 500;

    /**
     * This mapper is an instance field, so each ContactDAO gets its own lambda. It reads
     * ajc$tjp_75, which the static initializer must already have set.
     */
    private final RowMapper<ContactMatterSearchResultDTO> contactMatterSearchResultDTORowMapper = (rs, rowNum) -> {
        // Row mapping goes through the same deadlock-retry advice as the public operations, and
        // Spring calls it once per row. rowNum is boxed because a join point carries its arguments
        // as objects.
        JoinPoint point = Factory.makeJP(ContactDAO.ajc$tjp_75, this, this, rs, Conversions.intObject(rowNum));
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
        // This must stay in the static initializer so every static part is set before any method
        // or the row mapper builds a join point from it. A null part would reach the advice with
        // no signature.
        ajc$preClinit();
    }

    protected void mapContactFields(ContactDTO contact, ResultSet rs) throws SQLException {
        // Even this protected helper is routed through the retry advice. A deadlock raised while
        // copying fields from rs therefore reruns only the mapping, not the query that produced
        // rs.
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, contact, rs);
        mapContactFields_aroundBody11$advice(this, contact, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The String result is cast from the advice's Object return. Whatever the last completed run
     * of the body returned is what the caller gets.
     */
    public String addNote(Long contactId, ContactNoteDTO contactNote) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, contactId, contactNote);
        return (String) addNote_aroundBody1$advice(this, contactId, contactNote, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The advice returns Object, so this generic list cast cannot be checked at runtime. The
     * suppression exists only for that cast; the same holds for every list-returning method below.
     */
    @SuppressWarnings("unchecked")
    public List<ContactNoteDTO> getNotesByContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, contactId, user);
        return (List<ContactNoteDTO>) getNotesByContact_aroundBody3$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactGroupRelationshipDTO> getGroupsByContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, contactId, user);
        // Each read takes the caller's SecurityContext. It is captured in the join point along
        // with contactId, so it is available to the advice as well as the body.
        return (List<ContactGroupRelationshipDTO>) getGroupsByContact_aroundBody5$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public ContactDTO getContactById(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, contactId, user);
        // A single contact comes back cast from Object. A retry rebuilds nothing here; the same
        // point is handed to the advice.
        return (ContactDTO) getContactById_aroundBody7$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactDTO> getContactsById(List<Long> contactIds, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, contactIds, user);
        // The whole id list is one argument. A retry reruns the lookup for every id in it.
        return (List<ContactDTO>) getContactsById_aroundBody9$advice(this, contactIds, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactMatterDTO> getAllMattersOfContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, contactId, user);
        return (List<ContactMatterDTO>) getAllMattersOfContact_aroundBody13$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactPhoneDTO> getContactPhoneNumbers(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, contactId, user);
        return (List<ContactPhoneDTO>) getContactPhoneNumbers_aroundBody15$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactTypeDTO> getContactTypes(SecurityContext user, boolean showInactive) {
        // showInactive is boxed for the join point while the primitive is still passed straight to
        // the body. Both must carry the same value.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, user, Conversions.booleanObject(showInactive));
        return (List<ContactTypeDTO>) getContactTypes_aroundBody17$advice(this, user, showInactive, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload differs from the one above only in its first parameter type. It builds its
     * join point from its own static part, so the advice sees the two as separate operations.
     */
    @SuppressWarnings("unchecked")
    public List<ContactTypeDTO> getContactTypes(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, contactId, user);
        return (List<ContactTypeDTO>) getContactTypes_aroundBody19$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactDocumentHeaderDTO> getDocumentsByContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, contactId, user);
        return (List<ContactDocumentHeaderDTO>) getDocumentsByContact_aroundBody21$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public long addDocument(ContactDocumentDTO documentToAdd, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, documentToAdd, clientId);
        // The advice hands back Object, so the long result is unboxed here. The body's result
        // reaches the caller only through this conversion.
        return Conversions.longValue(addDocument_aroundBody23$advice(this, documentToAdd, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    @SuppressWarnings("unchecked")
    public List<ContactMatterSearchResultDTO> getContactMatterSearchResults(Long matterId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, matterId, user);
        // This lookup is keyed by matterId, not contactId. It is the query whose rows pass through
        // the row mapper field.
        return (List<ContactMatterSearchResultDTO>) getContactMatterSearchResults_aroundBody25$advice(this, matterId,
                user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactPhoneDTO> getContactPhonesForMatter(Long matterId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, matterId, user);
        return (List<ContactPhoneDTO>) getContactPhonesForMatter_aroundBody27$advice(this, matterId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactTypeDTO> getContactTypesForMatter(Long matterId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, matterId, user);
        return (List<ContactTypeDTO>) getContactTypesForMatter_aroundBody29$advice(this, matterId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateContactMatterRelationship(Long contactId, String matterGuid, String participantRoleGuid,
                                                boolean isLead, boolean isVisibleToLawFirm) {
        // Factory.makeJP takes at most two loose arguments, so these five go in an array. The
        // boolean flags are boxed first, and their order must match the method's parameter order.
        Object[] args = new Object[] {contactId, matterGuid, participantRoleGuid,
                Conversions.booleanObject(isLead), Conversions.booleanObject(isVisibleToLawFirm)};
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, args);
        updateContactMatterRelationship_aroundBody31$advice(this, contactId, matterGuid, participantRoleGuid, isLead,
                isVisibleToLawFirm, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactLegalHoldRelationshipDTO> getContactLegalHoldRelationships(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, contactId, user);
        return (List<ContactLegalHoldRelationshipDTO>) getContactLegalHoldRelationships_aroundBody33$advice(this,
                contactId, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SuppressWarnings("unchecked")
    public List<ContactHistoryDTO> getContactHistory(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, contactId, user);
        return (List<ContactHistoryDTO>) getContactHistory_aroundBody35$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateContactHistory(Long contactId, Long clientId, Long userId, ContactHistoryEventType eventType) {
        // Four arguments exceed what makeJP takes loose, hence the array. The same references are
        // passed on to the body, so a retry sees the same eventType and ids.
        Object[] args = new Object[] {contactId, clientId, userId, eventType};
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, args);
        updateContactHistory_aroundBody37$advice(this, contactId, clientId, userId, eventType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload also records effectedEntityId. It has its own static part, separate from the
     * four-argument form.
     */
    public void updateContactHistory(Long contactId, Long clientId, Long userId, ContactHistoryEventType eventType,
                                     Long effectedEntityId) {
        // The array order must follow the parameter list, with effectedEntityId last.
        Object[] args = new Object[] {contactId, clientId, userId, eventType, effectedEntityId};
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, args);
        updateContactHistory_aroundBody39$advice(this, contactId, clientId, userId, eventType, effectedEntityId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public ContactDocumentDTO getDocument(Long contactId, Long id, SecurityContext user) {
        // Three arguments go in an array. contactId and id are both passed, so a document is
        // looked up under its contact.
        Object[] args = new Object[] {contactId, id, user};
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, args);
        return (ContactDocumentDTO) getDocument_aroundBody41$advice(this, contactId, id, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public ContactChildParticipationDTO getChildExistence(Long contactId, SecurityContext user) {
        // The result comes back cast to ContactChildParticipationDTO from the advice's Object
        // return.
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, contactId, user);
        return (ContactChildParticipationDTO) getChildExistence_aroundBody43$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * A retried delete reruns the whole body with the same contactId and user. The body must
     * tolerate running again after a deadlock rolled back the first attempt.
     */
    public void deleteContact(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, contactId, user);
        deleteContact_aroundBody45$advice(this, contactId, user, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void deleteDocument(Long contactId, Long documentId, SecurityContext user) {
        // The array order is contactId, documentId, user, matching the parameter order that the
        // advice reads back.
        Object[] args = new Object[] {contactId, documentId, user};
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, args);
        deleteDocument_aroundBody47$advice(this, contactId, documentId, user, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void updateToggleContactActive(Long contactId, String status, SecurityContext user) {
        // status is passed through unchanged. Any check on its value happens only in the body.
        Object[] args = new Object[] {contactId, status, user};
        JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, args);
        updateToggleContactActive_aroundBody49$advice(this, contactId, status, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getContactStatus(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, contactId, user);
        return (String) getContactStatus_aroundBody51$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean duplicateEmailAddressExistsForContact(Long contactId, String emailAddress, SecurityContext user) {
        Object[] args = new Object[] {contactId, emailAddress, user};
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, args);
        // The boolean result comes back boxed from the advice and is unboxed here before
        // returning.
        return Conversions.booleanValue(duplicateEmailAddressExistsForContact_aroundBody53$advice(this, contactId,
                emailAddress, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public boolean duplicateRecordIdExistsForContact(Long contactId, String recordId, SecurityContext user) {
        Object[] args = new Object[] {contactId, recordId, user};
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, args);
        // The record-id check is routed exactly like the e-mail check above, with the array in
        // parameter order.
        return Conversions.booleanValue(duplicateRecordIdExistsForContact_aroundBody55$advice(this, contactId,
                recordId, user, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public String getContactEntityType(Long contactId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, contactId, user);
        return (String) getContactEntityType_aroundBody57$advice(this, contactId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

}
