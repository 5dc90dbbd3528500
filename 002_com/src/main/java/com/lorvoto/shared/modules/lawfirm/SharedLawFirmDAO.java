package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingScoreBreakdown;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Law firm data access. Every query runs through the deadlock retry advice,
 * which is handed a join point describing the call.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    private static final int ID_PARAM_TO_GET_ALL_OFFICES = 0;
    private static final String CREATE_SECURITY_PERMISSION_LIST_TVP = "dbo.SecurityPermissionList";
    /**
     * One static part per advised method. Each method must keep using its own field, because the
     * advice learns which call it is wrapping from that static part; sharing a field between two
     * methods would make both report the same signature.
     */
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
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;

    static {
        // The ajc$tjp fields have no initializers, so they stay null unless set from here; this
        // has to finish before any method below builds a join point, or the advice is handed a
        // join point with no static part.
        ajc$preClinit();
    }

    public List<LawFirmRatingScoreBreakdown> getLawFirmRatingBreakdown(LawFirmRatingModel ratingModel) {
        // Every method follows the same order: build the join point from its static part with this
        // as both the executing object and the target, then hand it to the deadlock retry advice.
        // The same object is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint.
        // The cast only holds because Factory.makeJP returns an object that implements both.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, ratingModel);
        // The return casts are raw and unchecked. If the advice returned the wrong element type,
        // this line would not fail; the error would only appear where an element is read.
        return (List) getLawFirmRatingBreakdown_aroundBody1$advice(this, ratingModel, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<LawFirmClientModel> getLawfirmClientRelationList() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        return (List) getLawfirmClientRelationList_aroundBody3$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This overload takes a primitive client id plus an invoice guid and id. It has its own static
     * part, separate from the single-Long getLawFirmOffice further down, so the two calls can be
     * told apart.
     */
    public LawFirmOfficeDTO getLawFirmOffice(long clientId, String invoiceGuid, Long invoiceId) {
        // Factory.makeJP takes at most two arguments one by one, so three or more go in an array.
        // The order must match the parameter order, since the advice sees the arguments by
        // position.
        Object[] args = new Object[3];
        // A primitive long has to be boxed because join point arguments are Objects. invoiceId is
        // already a Long and goes in as it is, null included.
        args[0] = Conversions.longObject(clientId);
        args[1] = invoiceGuid;
        args[2] = invoiceId;
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, args);
        return (LawFirmOfficeDTO) getLawFirmOffice_aroundBody5$advice(this, clientId, invoiceGuid, invoiceId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public LawFirmOfficeDTO getLawFirmOfficeByGuid(long clientId, String lawFirmOfficeGuid) {
        // Two arguments fit the two-argument form of makeJP, so no array is needed. clientId is
        // boxed first.
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.longObject(clientId), lawFirmOfficeGuid);
        return (LawFirmOfficeDTO) getLawFirmOfficeByGuid_aroundBody7$advice(this, clientId, lawFirmOfficeGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<LawFirmOfficeDTO> getLawFirmOfficeByName(String lawFirmOfficeName) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, lawFirmOfficeName);
        return (List) getLawFirmOfficeByName_aroundBody9$advice(this, lawFirmOfficeName, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<String> getLawfirmUserOffices(long userId) {
        // The Object casts select the single-argument form of makeJP; the boxed userId is that one
        // argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this,
                (Object) Conversions.longObject(userId));
        return (List) getLawfirmUserOffices_aroundBody11$advice(this, userId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    protected void mapLawfirmOfficeAddress(LawFirmOfficeDTO lawFirmOffice, ResultSet rs) throws SQLException {
        // Even this row mapping runs through the retry advice. rs belongs to the caller and must
        // stay open for the whole call.
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, lawFirmOffice, rs);
        mapLawfirmOfficeAddress_aroundBody13$advice(this, lawFirmOffice, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private AddressDTO mapAddress(ResultSet rs) throws SQLException {
        // Same rule as the method above: rs is handed to the advice as it is and must stay open
        // until this returns.
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, rs);
        return (AddressDTO) mapAddress_aroundBody15$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<EntityEventDTO> getLawFirmEventList(long lawFirmId, EventType eventType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(lawFirmId), eventType);
        return (List) getLawFirmEventList_aroundBody17$advice(this, lawFirmId, eventType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem(Long lawFirmOfficeTaxItemId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, lawFirmOfficeTaxItemId);
        return (LawFirmOfficeTaxItemDTO) getLawFirmOfficeTaxItem_aroundBody19$advice(this, lawFirmOfficeTaxItemId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getLawFirmOfficeGuid(Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, lawFirmOfficeId);
        return (String) getLawFirmOfficeGuid_aroundBody21$advice(this, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public String getLawFirmGuidById(Long lawFirmId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, lawFirmId);
        return (String) getLawFirmGuidById_aroundBody23$advice(this, lawFirmId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getLawFirmIdByGuid(String lawFirmGuid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, lawFirmGuid);
        return (Long) getLawFirmIdByGuid_aroundBody25$advice(this, lawFirmGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<String> getMatterListByLFO(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, entityId);
        return (List) getMatterListByLFO_aroundBody27$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<String> getMatterListByClientId(Long entityId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, entityId, clientId);
        return (List) getMatterListByClientId_aroundBody29$advice(this, entityId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Map<Integer, String>> getClientListByLFO(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, entityId);
        return (List) getClientListByLFO_aroundBody31$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public LawFirmDTO getLawFirm(Long entityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, entityId);
        return (LawFirmDTO) getLawFirm_aroundBody33$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * isActive and onlyPrimaryAlias are Boolean objects here and may be null. getTimekeepers below
     * takes primitives and boxes them instead.
     */
    public Map<String, Map<Long, Boolean>> getTimeKeeperAlias(Long entityId, Boolean isActive, Boolean onlyPrimaryAlias) {
        Object[] args = new Object[3];
        args[0] = entityId;
        args[1] = isActive;
        args[2] = onlyPrimaryAlias;
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, args);
        return (Map) getTimeKeeperAlias_aroundBody35$advice(this, entityId, isActive, onlyPrimaryAlias, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<LawFirmTimeKeeperDTO> getTimekeepers(Long entityId, boolean isActive, boolean onlyPrimaryAlias) {
        Object[] args = new Object[3];
        args[0] = entityId;
        // Conversions.booleanObject boxes the primitive flags so they can sit in the Object[]
        // arguments.
        args[1] = Conversions.booleanObject(isActive);
        args[2] = Conversions.booleanObject(onlyPrimaryAlias);
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, args);
        return (List) getTimekeepers_aroundBody37$advice(this, entityId, isActive, onlyPrimaryAlias, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public LawFirmOfficeConfigsDTO getLawFirmOfficeConfigurations(Long lawFirmOfficeId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, lawFirmOfficeId, clientId);
        return (LawFirmOfficeConfigsDTO) getLawFirmOfficeConfigurations_aroundBody39$advice(this, lawFirmOfficeId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public LawFirmOfficeDTO getLawFirmOffice(Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, lawFirmOfficeId);
        return (LawFirmOfficeDTO) getLawFirmOffice_aroundBody41$advice(this, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    protected boolean isCorporateLawFirmRelationshipHasDocumentAccess(long lawFirmId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, (Object) this, (Object) this,
                (Object) Conversions.longObject(lawFirmId));
        // The advice returns an Object, and Conversions.booleanValue turns it back into a
        // primitive; a null result reads as false.
        return Conversions.booleanValue(isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody43$advice(this,
                lawFirmId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public VendorDTO getVendor(Long officeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, officeId);
        return (VendorDTO) getVendor_aroundBody45$advice(this, officeId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<LawFirmDTO> getApiLawFirms() {
        // With no arguments, the join point carries only the static part and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this);
        return (List) getApiLawFirms_aroundBody47$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Write path. The tax item and event id reach the advice as join point arguments in the same
     * order as the parameters.
     */
    public Long updateLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, lawFirmOfficeTaxItem, entityEventId);
        return (Long) updateLawFirmOfficeTaxItem_aroundBody49$advice(this, lawFirmOfficeTaxItem, entityEventId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * clientId is a String here, unlike the long and Long client ids used by the other methods.
     * The three arguments are packed in parameter order for the same reason as in
     * getLawFirmOffice.
     */
    public void runSecurityTopicUpdates(List<SecurityTopicPermissionType> newPermissions, String clientId,
            String lfoGuid) {
        Object[] args = new Object[3];
        args[0] = newPermissions;
        args[1] = clientId;
        args[2] = lfoGuid;
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, args);
        // Nothing is returned, so the advice's result is dropped. Any exception the advice lets
        // through still reaches the caller.
        runSecurityTopicUpdates_aroundBody51$advice(this, newPermissions, clientId, lfoGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
}
