package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/*
 * Data access for matter reserves. Every operation builds its join point and runs its
 * body through the dead-lock retry advice.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    private RowMapper<MatterReserveDetailsDTO> matterReserveRowMapper = (rs, rowNum) -> {
        // A fresh join point is built for every row, holding that row's ResultSet and its row
        // number. Join point arguments are Objects, so Conversions.intObject boxes the int row
        // number first.
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_94, this, this, rs,
                Conversions.intObject(rowNum));
        // The advice returns Object, so this cast throws ClassCastException if the advice hands
        // back anything other than a MatterReserveDetailsDTO. The ProceedingJoinPoint cast works
        // because AspectJ's Factory.makeJP builds join points that implement that interface.
        return (MatterReserveDetailsDTO) _lambda$0_aroundBody99$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * This mapper yields the same DTO type as matterReserveRowMapper, but its body is a separate
     * one, _lambda$1_aroundBody101$advice.
     */
    private RowMapper<MatterReserveDetailsDTO> minimalMatterReserveRowMapper = (rs, rownum) -> {
        // Both this and target are passed as null here, unlike the mapper above, so advice reading
        // them from this join point sees null. The body call below also takes no instance.
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_95, null, null, rs,
                Conversions.intObject(rownum));
        return (MatterReserveDetailsDTO) _lambda$1_aroundBody101$advice(rs, rownum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Maps one row of change reasons, with this as both this and target.
     */
    private RowMapper<MatterReserveChangeReasonDTO> matterReserveChangeReasonMapper = (rs, rowNum) -> {
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_96, this, this, rs,
                Conversions.intObject(rowNum));
        return (MatterReserveChangeReasonDTO) _lambda$2_aroundBody103$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Like minimalMatterReserveRowMapper, this mapper passes null for this and target and gives
     * its body no instance.
     */
    private RowMapper<MatterReserveEventHistoryDTO> matterReserveEventHistoryMapper = (rs, rownum) -> {
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_97, null, null, rs,
                Conversions.intObject(rownum));
        return (MatterReserveEventHistoryDTO) _lambda$3_aroundBody105$advice(rs, rownum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * These static parts are not final. Each operation passes one of them to Factory.makeJP, so
     * each must hold a value before that operation first runs.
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
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;

    static {
        // This runs once when the class is initialized. The JVM finishes class initialization
        // before any constructor or method runs, so this call comes before every read of the
        // ajc$tjp fields, including reads from the row mappers created by field initializers.
        ajc$preClinit();
    }

    @SecurityCheck(type = SecurityType.MATTER_RESERVE_UPDATE)
    public Long updateMatterReserve(@SecurityObject MatterReserveDTO matterReserve, SecurityContext securityContext) {
        // The same join point goes to the security advice and then to the retry advice, so both
        // see the same arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, matterReserve, securityContext);
        // Access check runs before the update body
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // This line is reached only if securityAccess returns normally. An exception thrown by the
        // access check skips the update body entirely.
        return (Long) updateMatterReserve_aroundBody1$advice(this, matterReserve, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long updateMatterReserveEmailSettings(Long matterReserveId,
            MatterReserveEmailSettingDTO matterReserveEmailSettings, long clientId) {
        // The three-argument form packs its arguments into an Object[]. The primitive clientId is
        // boxed with Conversions.longObject, while matterReserveId is already a Long.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
                new Object[] { matterReserveId, matterReserveEmailSettings, Conversions.longObject(clientId) });
        return (Long) updateMatterReserveEmailSettings_aroundBody3$advice(this, matterReserveId,
                matterReserveEmailSettings, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This overload looks a reserve up by matter and reserve type. The overload below takes the
     * reserve id directly. Both return a MatterReserveDTO.
     */
    public MatterReserveDTO getMatterReserveInformation(Long matterId, MatterReserveType matterReserveType,
            Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
                new Object[] { matterId, matterReserveType, clientId });
        return (MatterReserveDTO) getMatterReserveInformation_aroundBody5$advice(this, matterId, matterReserveType,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload looks a reserve up by its own id, scoped by clientId.
     */
    public MatterReserveDTO getMatterReserveInformation(Long matterReserveId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, matterReserveId, clientId);
        return (MatterReserveDTO) getMatterReserveInformation_aroundBody7$advice(this, matterReserveId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This private helper reads from the ResultSet it is given and declares SQLException. Its body
     * goes through the same retry advice as the public operations.
     */
    private MatterReserveDTO buildMatterReserveDTO(ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, rs);
        return (MatterReserveDTO) buildMatterReserveDTO_aroundBody9$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterReserveEmailSettingDTO getMatterReserveEmailSetting(Long matterReserveId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, matterReserveId, clientId);
        return (MatterReserveEmailSettingDTO) getMatterReserveEmailSetting_aroundBody11$advice(this, matterReserveId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<MatterReserveDetailsDTO> getMatterReserveList(Long matterId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, matterId, securityContext);
        return (List<MatterReserveDetailsDTO>) getMatterReserveList_aroundBody13$advice(this, matterId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterReserveDetailsDTO getMatterIndemnityReserve(IndemnityPaymentDTO paymentDetails, Long matterId,
            Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this,
                new Object[] { paymentDetails, matterId, clientId });
        return (MatterReserveDetailsDTO) getMatterIndemnityReserve_aroundBody15$advice(this, paymentDetails, matterId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterReserveDetailsDTO getMatterIndemnityReserveById(long clientId, long matterReserveId,
            Long indemnityPaymentId) {
        // clientId and matterReserveId are primitives and are boxed for the argument array.
        // indemnityPaymentId is a Long and goes in as is, so it may be null.
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { Conversions.longObject(clientId),
                Conversions.longObject(matterReserveId), indemnityPaymentId });
        return (MatterReserveDetailsDTO) getMatterIndemnityReserveById_aroundBody17$advice(this, clientId,
                matterReserveId, indemnityPaymentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public List<MatterReserveDetailsDTO> getClientMatterReserveList(Long userId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, userId, clientId);
        return (List<MatterReserveDetailsDTO>) getClientMatterReserveList_aroundBody19$advice(this, userId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean getHasMatterReserveHistory(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, matterId, clientId);
        // The advice returns Object. Conversions.booleanValue unboxes it to the primitive this
        // method returns.
        return Conversions.booleanValue(getHasMatterReserveHistory_aroundBody21$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<MatterReserveHistoryDTO> getMatterReserveHistory(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, matterId, clientId);
        return (List<MatterReserveHistoryDTO>) getMatterReserveHistory_aroundBody23$advice(this, matterId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<MatterReserveEffectiveHistoryDTO> getMatterReserveEffectiveHistory(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, matterId, clientId);
        return (List<MatterReserveEffectiveHistoryDTO>) getMatterReserveEffectiveHistory_aroundBody25$advice(this,
                matterId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns nothing. Any result from the advice is discarded.
     */
    public void deleteReserve(Long matterReserveId, Long clientId, Long userId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this,
                new Object[] { matterReserveId, clientId, userId });
        deleteReserve_aroundBody27$advice(this, matterReserveId, clientId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long updateIndemnityPayment(IndemnityPaymentDTO paymentDetails, long clientId, long userId) {
        // The Object[] form is used because there are three arguments. Both primitive ids are
        // boxed first.
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, new Object[] { paymentDetails,
                Conversions.longObject(clientId), Conversions.longObject(userId) });
        return (Long) updateIndemnityPayment_aroundBody29$advice(this, paymentDetails, clientId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<IndemnityPaymentDTO> getIndemnityPaymentList(Long matterReserveId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, matterReserveId, clientId);
        return (List<IndemnityPaymentDTO>) getIndemnityPaymentList_aroundBody31$advice(this, matterReserveId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public IndemnityPaymentDTO getIndemnityPayment(Long matterReservePaymentId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, matterReservePaymentId, clientId);
        return (IndemnityPaymentDTO) getIndemnityPayment_aroundBody33$advice(this, matterReservePaymentId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<IndemnityPaymentHistoryDTO> getIndemnityPaymentHistory(Long matterId, Long indemnityPaymentId,
            Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this,
                new Object[] { matterId, indemnityPaymentId, clientId });
        return (List<IndemnityPaymentHistoryDTO>) getIndemnityPaymentHistory_aroundBody35$advice(this, matterId,
                indemnityPaymentId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The argument array keeps the order matterId, recoveryId, clientId. This order matches the
     * parameters, and the advice sees the arguments by position.
     */
    public List<ReserveRecoveryHistoryDTO> getReserveRecoveryHistory(Long matterId, Long recoveryId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, new Object[] { matterId, recoveryId, clientId });
        return (List<ReserveRecoveryHistoryDTO>) getReserveRecoveryHistory_aroundBody37$advice(this, matterId,
                recoveryId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This second private ResultSet helper builds the details DTO. It declares SQLException, which
     * reaches its caller through the retry advice.
     */
    private MatterReserveDetailsDTO getMatterReserveDetailsDTO(ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, rs);
        return (MatterReserveDetailsDTO) getMatterReserveDetailsDTO_aroundBody39$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
}
