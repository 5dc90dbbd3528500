/*
 * Reads and writes matter reserves and their indemnity payments, recoveries, change reasons, email
 * settings and event histories, mostly through named-parameter calls to stored procedures and a
 * few inline SELECT statements on the inherited jdbcTemplate, mapping each row into a DTO. Some
 * public methods call the template directly, while others build an AspectJ execution join point
 * and hand off to a static advice method that retries a static body on
 * DeadlockLoserDataAccessException; each such body brackets its template call with
 * SqlLogger.initializeSqlInfo and logAfter. Row mapping runs through the same retry advice, once
 * per row. The static join point descriptors are filled once by ajc$preClinit in the static
 * initializer and must exist before any join point is built. Single-row lookups by id or guid
 * usually turn an empty result into null, false or zero, but several do not and let the template's
 * exception through.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveChangeReasonStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveRecoveryType;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveStatus;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import lombok.SneakyThrows;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;


/*
 * Data access for matter reserves. Every operation builds its join point and runs its
 * body through the dead-lock retry advice.
 */
@Repository
public class SharedMatterReserveDAO extends BaseDAO {

    /**
     * Maps each row of b_matter_reserve_list for getMatterReserveList. For every row it builds an
     * execution join point, with this as both this and target and the result set plus the boxed
     * row number as arguments, then hands off to _lambda$0_aroundBody99$advice. That advice runs
     * mapMatterReserveDetails inside the deadlock retry loop, so the row becomes a full details
     * DTO that also carries the actual amount in the preferred currency.
     */
    private RowMapper<MatterReserveDetailsDTO> matterReserveRowMapper = (rs, rowNum) -> {
        // ajc$tjp_94 is assigned by ajc$preClinit during class initialisation, which finishes
        // before any instance and therefore before this field initializer exists.
        // Conversions.intObject boxes the row number because join point arguments are held as
        // Objects.
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_94, this, this, rs,
                Conversions.intObject(rowNum));
        // The advice returns Object, hence the cast. The same point is passed twice, once as
        // JoinPoint and once as ProceedingJoinPoint, to match the advice parameter list; the cast
        // holds because the object from Factory.makeJP implements ProceedingJoinPoint.
        return (MatterReserveDetailsDTO) _lambda$0_aroundBody99$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Lighter mapper used by the bodies of getMatterIndemnityReserve and
     * getMatterIndemnityReserveById. Through mapMatterReserve it fills only the reserve id, the
     * currency and the actual, current and remaining amounts, so the procedures behind those two
     * methods need return only those columns.
     */
    private RowMapper<MatterReserveDetailsDTO> minimalMatterReserveRowMapper = (rs, rownum) -> {
        // Both this and target are null because the mapping body reached from here is static and
        // needs no instance; the rest of the join point matches the other field mappers.
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_95, null, null, rs,
                Conversions.intObject(rownum));
        return (MatterReserveDetailsDTO) _lambda$1_aroundBody101$advice(rs, rownum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Maps rows of dbo.matter_reserve_change_reason for getMatterReserveChangeReasonList and
     * getMatterReserveChangeReasonsByReserveType. Both queries select exactly the six columns that
     * mapChangeReason reads, so a column dropped from either select list would make the mapping
     * fail for that method only.
     */
    private RowMapper<MatterReserveChangeReasonDTO> matterReserveChangeReasonMapper = (rs, rowNum) -> {
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_96, this, this, rs,
                Conversions.intObject(rowNum));
        return (MatterReserveChangeReasonDTO) _lambda$2_aroundBody103$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Maps rows of b_matter_reserve_events_by_client_list for
     * getMatterReserveEventHistoryByClientDivision through the static
     * mapMatterReserveEventHistory, which is why no instance is recorded in the join point.
     */
    private RowMapper<MatterReserveEventHistoryDTO> matterReserveEventHistoryMapper = (rs, rownum) -> {
        JoinPoint point = Factory.makeJP(SharedMatterReserveDAO.ajc$tjp_97, null, null, rs,
                Conversions.intObject(rownum));
        return (MatterReserveEventHistoryDTO) _lambda$3_aroundBody105$advice(rs, rownum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    };

    /**
     * Static join point descriptors, one per method-call or method-execution site. ajc$preClinit
     * assigns every descriptor that this class hands to Factory.makeJP; the others are never
     * assigned and stay null. For most public wrappers the execution descriptor directly follows
     * the descriptor of the template call made in its body, for example ajc$tjp_13 for the
     * queryForObject call and ajc$tjp_14 for the execution of getMatterIndemnityReserve.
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

    /**
     * Reserve-to-client lookup used by getMatterReserveClientId. It filters by reserve id alone
     * because the client id is the value being fetched; the single-row call then expects exactly
     * one row for that id.
     */
    private static final String matterReserveClientId = "select client_id from dbo.matter_reserve where matter_reserve_id = :matterReserveId";
    /**
     * Active reserve id for one matter and reserve type within a client, used by the
     * three-argument getMatterReserveId. The status filter is the literal 'RESACT' rather than a
     * MatterReserveStatus constant, so a change to that enum does not reach this text. The call is
     * single-row, so a second matching row is not silently ignored, while no row is turned into
     * null by the body.
     */
    private static final String matterIdByClient = "select matter_reserve_id from dbo.matter_reserve where client_id = :clientId and matter_id = :matterId and reserve_type = :reserveType and status_id = 'RESACT'";
    /**
     * Reserve id by guid within a client, used by getMatterReserveId(long, String). There is no
     * status filter here, unlike matterIdByClient, so the guid resolves whatever the reserve's
     * status.
     */
    private static final String matterIdByGuid = "select matter_reserve_id from dbo.matter_reserve where client_id = :clientId and matter_reserve_guid = :matterReserveGuid";

    /**
     * Payment id to guid, scoped by client; used by getIndemnityPaymentGuid, whose body returns
     * null when no row matches.
     */
    private static final String indemnityPaymentGuidById = "select matter_reserve_payment_guid from dbo.matter_reserve_payment where client_id = :clientId and matter_reserve_payment_id = :paymentId";
    /**
     * Inverse of indemnityPaymentGuidById: payment guid to id within a client, used by
     * getIndemnityPaymentId, which likewise returns null for no match.
     */
    private static final String indemnityPaymentIdByGuid = "select matter_reserve_payment_id from dbo.matter_reserve_payment where client_id = :clientId and matter_reserve_payment_guid = :paymentGuid";

    /**
     * Owning reserve of an indemnity payment, read from dbo.matter_reserve_payment. It backs
     * getMatterReserveId(long, long), whose second argument is therefore a payment id, not a
     * matter id.
     */
    private static final String matterIdByPayment = "select matter_reserve_id from dbo.matter_reserve_payment where client_id = :clientId and matter_reserve_payment_id = :paymentId";

    static {
        // Fills the static join point descriptors once, during class initialisation, so they are
        // set before any instance field initializer or method passes them to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Returns the current matter reserve list for the given matter and currently logged in user
     * @param matterId  MatterId
     * @param securityContext SecurityContext
     * @return List of MatterReserveDTOs for the passed in matter
     */
    public List<MatterReserveDetailsDTO> getMatterReserveList(Long matterId, SecurityContext securityContext) {
        // Stored procedure call with named placeholders. The preferred currency code from the
        // security context is passed as preferredCurrencyId, and the row mapper reads an
        // actual_amount_in_preferred_currency column back from each row.
        String sql = "b_matter_reserve_list :matterId, :clientId, :preferredCurrencyId";
        // Client scope here comes from getCurrentClientId, the same source the change-reason and
        // recovery-list methods use; updateMatterReserve and updateReserveRecovery instead take
        // getAnchorId.
        MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("preferredCurrencyId", securityContext.getPreferredCurrencyCode());
        // query rather than queryForObject, so a matter with no reserves yields an empty list
        // instead of an exception. Each returned row is mapped by matterReserveRowMapper and so
        // passes through its own retry advice.
        List<MatterReserveDetailsDTO> matterReserveList = jdbcTemplate.query(sql, parameters, matterReserveRowMapper);
        // The list is returned as the template produced it; this method adds no filtering or
        // sorting, so order is whatever the procedure returns.
        return matterReserveList;
    }

    /**
     * Fetches the reserve an indemnity payment applies to, for one matter and client. The method
     * only builds the execution join point and delegates; the query lives in
     * getMatterIndemnityReserve_aroundBody14, reached through the retry advice. Only getPaymentId
     * is read from paymentDetails, and since it is called unconditionally paymentDetails must not
     * be null.
     */
    public MatterReserveDetailsDTO getMatterIndemnityReserve(IndemnityPaymentDTO paymentDetails, Long matterId,
            Long clientId) {
        // Three arguments go into an Object array because Factory.makeJP has fixed-arity overloads
        // only for zero, one or two arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this,
                new Object[] { paymentDetails, matterId, clientId });
        // No EmptyResultDataAccessException handling exists on this path, unlike
        // getMatterIndemnityReserveById, so a matter without a matching reserve surfaces as the
        // template's exception rather than null.
        return (MatterReserveDetailsDTO) getMatterIndemnityReserve_aroundBody15$advice(this, paymentDetails, matterId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same flow as getMatterIndemnityReserve but keyed by reserve id, and its body turns an empty
     * result into null. The primitive ids are boxed with Conversions.longObject for the join point
     * while indemnityPaymentId, already a Long, goes in as given.
     */
    public MatterReserveDetailsDTO getMatterIndemnityReserveById(long clientId, long matterReserveId,
            Long indemnityPaymentId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, new Object[] { Conversions.longObject(clientId),
                Conversions.longObject(matterReserveId), indemnityPaymentId });
        return (MatterReserveDetailsDTO) getMatterIndemnityReserveById_aroundBody17$advice(this, clientId,
                matterReserveId, indemnityPaymentId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Lists the reserves returned by b_client_matter_reserve_list for a user and client. Each row
     * is built by getMatterReserveDetailsDTO, so it carries the computed remaining amount and
     * percentage but not the preferred-currency amount that getMatterReserveList adds.
     */
    public List<MatterReserveDetailsDTO> getClientMatterReserveList(Long userId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, userId, clientId);
        return (List<MatterReserveDetailsDTO>) getClientMatterReserveList_aroundBody19$advice(this, userId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * True when at least one matter_reserve row exists for the matter and client, whatever its
     * status. The advice returns a boxed Boolean, which Conversions.booleanValue unboxes for the
     * primitive return type.
     */
    public boolean getHasMatterReserveHistory(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, matterId, clientId);
        return Conversions.booleanValue(getHasMatterReserveHistory_aroundBody21$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Reserve event history for a matter via b_matter_reserve_history_list, one
     * MatterReserveHistoryDTO per row built by mapMatterReserveHistory; no rows give an empty
     * list.
     */
    public List<MatterReserveHistoryDTO> getMatterReserveHistory(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, matterId, clientId);
        return (List<MatterReserveHistoryDTO>) getMatterReserveHistory_aroundBody23$advice(this, matterId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Effective-period history for a matter via b_matter_reserve_effective_history_list. Rows are
     * mapped by mapMatterReserveEffectiveHistory, which reads the percentage as the procedure
     * returns it rather than computing it.
     */
    public List<MatterReserveEffectiveHistoryDTO> getMatterReserveEffectiveHistory(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, matterId, clientId);
        return (List<MatterReserveEffectiveHistoryDTO>) getMatterReserveEffectiveHistory_aroundBody25$advice(this,
                matterId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Deletes a reserve through b_matter_reserve_del, recording userId as the actor. On deadlock
     * the advice re-runs the whole procedure call from the start, up to three attempts.
     */
    public void deleteReserve(Long matterReserveId, Long clientId, Long userId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this,
                new Object[] { matterReserveId, clientId, userId });
        deleteReserve_aroundBody27$advice(this, matterReserveId, clientId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Saves an indemnity payment through b_indemnity_payment_upd and returns the Long read from
     * the first column of the single result row. A SQL NULL there comes back as 0, because that
     * mapper uses rs.getLong without a wasNull check.
     */
    public Long updateIndemnityPayment(IndemnityPaymentDTO paymentDetails, long clientId, long userId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, new Object[] { paymentDetails,
                Conversions.longObject(clientId), Conversions.longObject(userId) });
        return (Long) updateIndemnityPayment_aroundBody29$advice(this, paymentDetails, clientId, userId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Payments of one reserve via b_matter_reserve_indemnity_payment_list; each row is built by
     * indemnityPaymentMapper, reached through _lambda$14 and its own retry advice.
     */
    public List<IndemnityPaymentDTO> getIndemnityPaymentList(Long matterReserveId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, matterReserveId, clientId);
        return (List<IndemnityPaymentDTO>) getIndemnityPaymentList_aroundBody31$advice(this, matterReserveId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Single payment by id and client. Its body has no empty-result handling, so an unknown id is
     * reported by the template's exception instead of null.
     */
    public IndemnityPaymentDTO getIndemnityPayment(Long matterReservePaymentId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, matterReservePaymentId, clientId);
        return (IndemnityPaymentDTO) getIndemnityPayment_aroundBody33$advice(this, matterReservePaymentId, clientId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Event history of one payment on a matter via b_indemnity_payment_history_list; the three ids
     * are bound by name, so their order in the array only matters for the join point.
     */
    public List<IndemnityPaymentHistoryDTO> getIndemnityPaymentHistory(Long matterId, Long indemnityPaymentId,
            Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this,
                new Object[] { matterId, indemnityPaymentId, clientId });
        return (List<IndemnityPaymentHistoryDTO>) getIndemnityPaymentHistory_aroundBody35$advice(this, matterId,
                indemnityPaymentId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Event history of one recovery via b_reserve_recovery_history_list. The body uses underscored
     * parameter keys that must match the underscored placeholders in its SQL.
     */
    public List<ReserveRecoveryHistoryDTO> getReserveRecoveryHistory(Long matterId, Long recoveryId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, new Object[] { matterId, recoveryId, clientId });
        return (List<ReserveRecoveryHistoryDTO>) getReserveRecoveryHistory_aroundBody37$advice(this, matterId,
                recoveryId, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row builder shared by the client reserve list and mapMatterReserveDetails. It runs through
     * the retry advice although it only reads the current row, so each attempt maps the same row
     * without moving the cursor.
     */
    private MatterReserveDetailsDTO getMatterReserveDetailsDTO(ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, rs);
        return (MatterReserveDetailsDTO) getMatterReserveDetailsDTO_aroundBody39$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Adds a new or updates an existing matter reserve record.
     * @param matterReserve Information of the matter reserve to add or update.
     * @param securityContext Current user security context.
     * @return The value returned by the update procedure.
     */
    public Long updateMatterReserve(MatterReserveDTO matterReserve, SecurityContext securityContext) {
        // Placeholders are bound by name, so the order of the addValue calls below, which differs
        // from this text, has no effect on which value lands where.
        String sql = "b_matter_reserve_upd :reserveId, :clientId, :matterId, :reserveContactId, :reserveAmount, :reserveComment, :changeReason, :statusId, :reserveType, :userId, :matterReserveChangeReasonId, :includeHistoricalSpend, :event_date";
        // Client scope comes from getAnchorId rather than getCurrentClientId, and the acting user
        // from getEntityId. Status is always sent as MatterReserveStatus.ACTIVE whatever the DTO
        // holds, and getReserveType must be non-null because getType is called on it before any
        // query runs.
        MapSqlParameterSource parameters = new MapSqlParameterSource("reserveId", matterReserve.getMatterReserveId())
                .addValue("clientId", securityContext.getAnchorId())
                .addValue("matterId", matterReserve.getMatterId())
                .addValue("reserveContactId", matterReserve.getReserveContactId())
                .addValue("reserveAmount", matterReserve.getReserveAmount())
                .addValue("changeReason", matterReserve.getChangeReason())
                .addValue("reserveComment", matterReserve.getComments())
                .addValue("statusId", MatterReserveStatus.ACTIVE.getStatusId())
                .addValue("reserveType", matterReserve.getReserveType().getType())
                .addValue("userId", securityContext.getEntityId())
                .addValue("matterReserveChangeReasonId", matterReserve.getMatterReserveChangeReasonId())
                .addValue("includeHistoricalSpend", matterReserve.isIncludeHistoricalSpend())
                .addValue("event_date", matterReserve.getEventDate());
        // rs.getLong returns 0 for SQL NULL, so wasNull is checked right after that read to turn a
        // NULL into a null Long. Reading any other column in between would make wasNull describe
        // that column instead.
        RowMapper<Long> mapper = (rs, rowNum) -> {
            Long reserveValue = rs.getLong(1);
            return rs.wasNull() ? null : reserveValue;
        };
        // Only a row whose first column is NULL yields null; an empty result is not caught here
        // and leaves as the template's exception.
        return jdbcTemplate.queryForObject(sql, parameters, mapper);
    }

    /**
     * Adds or updates the email settings of a matter reserve.
     * @param matterReserveId Id of the matter reserve the the email setting will be updated to.
     * @param matterReserveEmailSettings Information of the matter reserve email settings to add or update.
     * @param clientId clientId of the current loggedInUser
     * @return The value returned by the update procedure.
     */
    public Long updateMatterReserveEmailSettings(Long matterReserveId, MatterReserveEmailSettingDTO matterReserveEmailSettings, long clientId) {
        // The three threshold percentages and both notification flags come straight from the DTO;
        // nothing here checks their range or their order against each other.
        String sql = "b_matter_reserve_email_setting_upd :reserveEmailSettingId, :clientId, :matterReserveId, :thresholdExceeded, :reserveExceeded, :thresholdPercentage1, :thresholdPercentage2, :thresholdPercentage3";
        MapSqlParameterSource matterReserveEmailParams = new MapSqlParameterSource("reserveEmailSettingId", matterReserveEmailSettings.getMatterReserveEmailSettingId())
                .addValue("clientId", clientId)
                .addValue("matterReserveId", matterReserveId)
                .addValue("thresholdExceeded", matterReserveEmailSettings.isSendEmailWhenThresholdExceeded())
                .addValue("reserveExceeded", matterReserveEmailSettings.isSendEmailWhenReserveExceeded())
                .addValue("thresholdPercentage1", matterReserveEmailSettings.getThresholdPercentage1())
                .addValue("thresholdPercentage2", matterReserveEmailSettings.getThresholdPercentage2())
                .addValue("thresholdPercentage3", matterReserveEmailSettings.getThresholdPercentage3());
        // Two cases give null: a SQL NULL, detected with wasNull right after getLong, and the
        // value -1. Example: a result of 42 is returned as 42, while both a NULL and -1 reach the
        // caller as null, so the caller cannot tell them apart.
        RowMapper<Long> mapper = (rs, rowNum) -> {
            Long reserveValue = rs.getLong(1);
            if (rs.wasNull()) {
                return null;
            }
            // reserveValue is unboxed for this comparison; it cannot be null here because a NULL
            // column has already returned in the branch above.
            if (reserveValue == -1) {
                return null;
            }
            return reserveValue;
        };
        // As in updateMatterReserve, a procedure that returns no row is not caught, so that case
        // fails the call instead of returning null.
        return jdbcTemplate.queryForObject(sql, matterReserveEmailParams, mapper);
    }

    /**
     * Return information about the matter reserve associated to the matterId based on the reserveType.
     * @param matterId identifies matter.
     * @param matterReserveType reserve type.
     * @param clientId Client ID of the current loggedInUser
     * @return A matter reserve DTO record, or null if none is found.
     */
    public MatterReserveDTO getMatterReserveInformation(Long matterId, MatterReserveType matterReserveType, Long clientId) {
        // Only an empty result is mapped to null. Any other data access error, including a result
        // with more than one row, propagates to the caller.
        try {
            String procedureSql = "b_matter_reserve_get :matterId, :reserveType, :clientId";
            // The lambda delegates to _lambda$6, which runs buildMatterReserveDTO through the
            // retry advice for each row.
            RowMapper<MatterReserveDTO> matterReserveInformationRowMapper = (rs, currentRow) ->
                    _lambda$6(rs, currentRow);
            // getType is called on matterReserveType inside the try, so a null type raises
            // NullPointerException, which this catch does not handle.
            MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                    .addValue("reserveType", matterReserveType.getType())
                    .addValue("clientId", clientId);
            return jdbcTemplate.queryForObject(procedureSql, parameters, matterReserveInformationRowMapper);
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Returns the full matter reserve information for a given reserveId from the matter_reserve table
     * @param matterReserveId  MatterReserveDTO
     * @param clientId Client ID of the currently logged in user
     * @return MatterReserveDTO with the reserve information, or null if none is found.
     */
    public MatterReserveDTO getMatterReserveInformation(Long matterReserveId, Long clientId) {
       // Overload keyed by reserve id and client. It returns the same DTO shape as the
       // matter-and-type overload because both mappers end in buildMatterReserveDTO.
       try {
            String procedureSql = "b_matter_reserve_by_id_get :matterReserveId, :clientId";
            // This local name shadows the matterReserveRowMapper field within the try block; the
            // field maps a different DTO type and is not used here.
            RowMapper<MatterReserveDTO> matterReserveRowMapper = (rs, currentRow) ->  {
                return _lambda$7(rs, currentRow);
            };
            MapSqlParameterSource parameters = new MapSqlParameterSource("matterReserveId", matterReserveId)
                    .addValue("clientId", clientId);
            return jdbcTemplate.queryForObject(procedureSql, parameters, matterReserveRowMapper);
       } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Builds a matter reserve from the current row of the result set
     * @return the mapped matter reserve
     */
    @SneakyThrows
    private MatterReserveDTO buildMatterReserveDTO(ResultSet rs) {
        // @SneakyThrows lets SQLException from the column reads leave without a throws clause.
        // matter_reserve_id and matter_id use rs.getLong and become 0 for SQL NULL, while
        // reserve_contact_id goes through the inherited getLong helper. The reserve_type text is
        // converted by MatterReserveType.fromString.
        MatterReserveDTO matterReserve = new MatterReserveDTO();
        matterReserve.setMatterReserveId(rs.getLong("matter_reserve_id"));
        matterReserve.setMatterId(rs.getLong("matter_id"));
        matterReserve.setReserveContactId(getLong(rs, "reserve_contact_id"));
        matterReserve.setReserveAmount(rs.getBigDecimal("reserve_amount"));
        matterReserve.setComments(rs.getString("reserve_comment"));
        matterReserve.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        matterReserve.setCurrencyId(rs.getString("currency_id"));
        matterReserve.setGuid(rs.getString("matter_reserve_guid"));
        // rs.getBoolean returns false for SQL NULL, so a missing indicator sets
        // include-historical-spend to false.
        matterReserve.setIncludeHistoricalSpend(rs.getBoolean("historical_amount_ind"));

        return matterReserve;
    }

    /**
     * Returns the email setting for a reserve
     * @param matterReserveId  MatterReserveDTO
     * @param clientId Client ID of the currently logged in user
     * @return the current matter reserve email setting
     */
    public MatterReserveEmailSettingDTO getMatterReserveEmailSetting(Long matterReserveId,Long clientId) {
        // SELECT * means the mapper below depends on the table's column names rather than a select
        // list. There is no empty-result handling, so a reserve with no email-setting row makes
        // this call fail rather than return null.
        String procedureSql = "SELECT * FROM dbo.matter_reserve_email_setting WHERE matter_reserve_id = :matterReserveId AND client_id = :clientId";
        RowMapper<MatterReserveEmailSettingDTO> matterReserveEmailSettingRowMapper = (rs, rowNum) -> {
            MatterReserveEmailSettingDTO reserveEmailSetting = new MatterReserveEmailSettingDTO();
            // The setting id goes through the inherited getLong helper, whereas matter_reserve_id
            // further down uses rs.getLong and would read a NULL as 0.
            reserveEmailSetting.setMatterReserveEmailSettingId(getLong(rs, "matter_reserve_email_setting_id"));
            reserveEmailSetting.setSendEmailWhenThresholdExceeded(rs.getBoolean("threshold_exceeded_ind"));
            reserveEmailSetting.setSendEmailWhenReserveExceeded(rs.getBoolean("reserve_exceeded_ind"));
            reserveEmailSetting.setThresholdPercentage1(rs.getBigDecimal("threshold_percentage_1"));
            reserveEmailSetting.setThresholdPercentage2(rs.getBigDecimal("threshold_percentage_2"));
            reserveEmailSetting.setThresholdPercentage3(rs.getBigDecimal("threshold_percentage_3"));
            reserveEmailSetting.setMatterReserveId(rs.getLong("matter_reserve_id"));
            return reserveEmailSetting;
        };
        MapSqlParameterSource parameters = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("clientId", clientId);
        return jdbcTemplate.queryForObject(procedureSql, parameters, matterReserveEmailSettingRowMapper);
    }

    /**
     * Deletes a payment with a single update call. The affected-row count returned by update is
     * not checked, so the caller learns nothing about whether a row matched.
     */
    public void deleteIndemnityPayment(final Long indemnityPaymentId, final Long clientId, final Long userId) {
        jdbcTemplate.update(
            "b_matter_reserve_indemnity_payment_del :indemnityPaymentId, :clientId, :userId",
            new MapSqlParameterSource("indemnityPaymentId", indemnityPaymentId)
                .addValue("clientId", clientId)
                .addValue("userId", userId)
        );
    }

    public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonList(final SecurityContext securityContext) {
        // Returns change reasons owned by the current client together with those under the fixed
        // client id 100, in one query. Rows sort by standard_ind, then status_id, then
        // description, all ascending, so within each indicator value reasons group by status
        // before being alphabetised.
        return jdbcTemplate.query(
            "SELECT matter_reserve_change_reason_id, reserve_type, description, status_id, standard_ind, matter_reserve_change_reason_guid FROM dbo.matter_reserve_change_reason WHERE client_id IN (:clientId, :examenAnchorId) ORDER BY standard_ind ASC, status_id ASC, description ASC",
            new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
                .addValue("examenAnchorId", 100L),
            matterReserveChangeReasonMapper
        );
    }

    /**
     * Inserts a change reason through b_matter_reserve_change_reason_upd and returns column 1 of
     * its single result row; rs.getLong gives 0 if that column is NULL. getMatterReserveType must
     * be non-null because getType is called on it.
     */
    public Long updateMatterReserveChangeReason(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO, SecurityContext securityContext) {
        return jdbcTemplate.queryForObject(
            "b_matter_reserve_change_reason_upd :reserveType, :description, :clientId, :userId",
            new MapSqlParameterSource("reserveType", matterReserveChangeReasonDTO.getMatterReserveType().getType())
                .addValue("description", matterReserveChangeReasonDTO.getDescription())
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("userId", securityContext.getEntityId()),
            (rs, rowNum) -> rs.getLong(1)
        );
    }

    public boolean isMatterReserveChangeReasonExists(MatterReserveChangeReasonDTO matterReserveChangeReasonDTO, SecurityContext securityContext) {
        // Existence check across the current client and client id 100, matching description and
        // reserve type. The mapper turns the count into a boolean: 0 gives false and any other
        // count, for example 2 when both client ids hold the same description, gives true.
        return jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'count' FROM dbo.matter_reserve_change_reason WHERE description = :description AND reserve_type = :reserveType AND client_id IN (:clientId, :examenAnchorId)",
            new MapSqlParameterSource("reserveType", matterReserveChangeReasonDTO.getMatterReserveType().getType())
                .addValue("description", matterReserveChangeReasonDTO.getDescription())
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("examenAnchorId", 100L),
            (rs, rowNum) -> rs.getInt(1) == 0 ? false : true);
    }

    /**
     * Sets one status on several change reasons in a single procedure call. The id list is
     * converted by the inherited createIdList before binding, and the row count from update is
     * ignored.
     */
    public void updateMatterReserveChangeReasonStatus(final List<Long> matterReserveChangeReasonIds, final MatterReserveChangeReasonStatus status, final SecurityContext securityContext) {
        jdbcTemplate.update(
            "b_matter_reserve_change_reason_status_upd :statusId, :clientId, :userId, :matterReserveChangeReasonIds",
            new MapSqlParameterSource("statusId", status.getStatusId())
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("userId", securityContext.getEntityId())
                .addValue("matterReserveChangeReasonIds", createIdList(matterReserveChangeReasonIds))
        );
    }

    /**
     * Active change reasons of one reserve type, from the current client and client id 100. It
     * filters status to MatterReserveChangeReasonStatus.ACTIVE, so unlike the full list its
     * ordering has no status_id key.
     */
    public List<MatterReserveChangeReasonDTO> getMatterReserveChangeReasonsByReserveType(final MatterReserveType reserveType, final SecurityContext securityContext) {
        return jdbcTemplate.query(
            "SELECT matter_reserve_change_reason_id, reserve_type, description, status_id, standard_ind, matter_reserve_change_reason_guid FROM dbo.matter_reserve_change_reason WHERE client_id IN (:clientId, :examenAnchorId) AND reserve_type =:reserveType AND status_id =:statusId ORDER BY standard_ind ASC, description ASC",
            new MapSqlParameterSource("clientId", securityContext.getCurrentClientId())
                .addValue("examenAnchorId", 100L)
                .addValue("reserveType", reserveType.getType())
                .addValue("statusId", MatterReserveChangeReasonStatus.ACTIVE.getStatusId()),
            matterReserveChangeReasonMapper
        );
    }

    /**
     * Guid of a reserve within a client; an empty result becomes null.
     * getMatterReserveGuid_aroundBody52 calls this same method, so the catch below applies on that
     * path too.
     */
    public String getMatterReserveGuid(final long clientId, final long matterReserveId) {
        try {
            return jdbcTemplate.queryForObject(
                "select matter_reserve_guid from dbo.matter_reserve where client_id = :clientId and matter_reserve_id = :matterReserveId",
                new MapSqlParameterSource("clientId", clientId)
                    .addValue("matterReserveId", matterReserveId),
                (rs, rowNum) -> rs.getString(1));
        } catch (EmptyResultDataAccessException e) {
            // no reserve row for this client and id
            return null;
        }
    }

    /**
     * Three overloads share this name: (long, long, MatterReserveType) finds the active reserve
     * for a matter and type, (long, String) resolves a guid, and (long, long) resolves from a
     * payment id. A call with two long arguments therefore means clientId and paymentId, not
     * clientId and matterId.
     */
    public Long getMatterReserveId(long clientId, long matterId, MatterReserveType matterReserveType) {
        Object[] args = new Object[3];
        args[0] = Conversions.longObject(clientId);
        args[1] = Conversions.longObject(matterId);
        args[2] = matterReserveType;
        // The arguments are gathered into an array first because three values exceed the
        // fixed-arity makeJP overloads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, args);
        // The body returns null when no active reserve matches, so callers must check for null
        // before unboxing the Long.
        return (Long) getMatterReserveId_aroundBody55$advice(this, clientId, matterId, matterReserveType, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Resolves a reserve guid to its id within the client through matterIdByGuid; an empty result
     * becomes null in the body.
     */
    public Long getMatterReserveId(long clientId, String matterReserveGuid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, Conversions.longObject(clientId),
            matterReserveGuid);
        return (Long) getMatterReserveId_aroundBody57$advice(this, clientId, matterReserveGuid, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The second argument is a payment id: the lookup reads matter_reserve_id from
     * dbo.matter_reserve_payment and returns null when the payment is unknown for the client.
     */
    public Long getMatterReserveId(long clientId, long paymentId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, Conversions.longObject(clientId),
            Conversions.longObject(paymentId));
        return (Long) getMatterReserveId_aroundBody59$advice(this, clientId, paymentId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Payment id to guid within a client, or null when no row matches.
     */
    public String getIndemnityPaymentGuid(long clientId, long paymentId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, Conversions.longObject(clientId),
            Conversions.longObject(paymentId));
        return (String) getIndemnityPaymentGuid_aroundBody61$advice(this, clientId, paymentId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Payment guid to id within a client, or null when no row matches.
     */
    public Long getIndemnityPaymentId(long clientId, String paymentGuid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, Conversions.longObject(clientId), paymentGuid);
        return (Long) getIndemnityPaymentId_aroundBody63$advice(this, clientId, paymentGuid, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Owning client of a reserve, or null for an unknown reserve id. The casts to Object only
     * select the single-argument makeJP overload.
     */
    public Long getMatterReserveClientId(long matterReserveId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, (Object) this, (Object) this,
            (Object) Conversions.longObject(matterReserveId));
        return (Long) getMatterReserveClientId_aroundBody65$advice(this, matterReserveId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Builds a payment DTO from the current row for both the list and the single-payment query, so
     * both procedures must return every column read here. The ids use rs.getLong, which gives 0
     * for NULL, while state_id goes through the inherited getLong helper; payment_dt is read as a
     * timestamp, keeping the time of day.
     */
    private IndemnityPaymentDTO indemnityPaymentMapper(ResultSet rs) throws SQLException {
        IndemnityPaymentDTO indemnityPayment = new IndemnityPaymentDTO();
        indemnityPayment.setPaymentId(rs.getLong("matter_reserve_payment_id"));
        indemnityPayment.setPaymentGuid(rs.getString("matter_reserve_payment_guid"));
        indemnityPayment.setPaymentDate(rs.getTimestamp("payment_dt"));
        indemnityPayment.setPaymentAmount(rs.getBigDecimal("indemnity_payment_amount"));
        indemnityPayment.setTransactionNumber(rs.getString("transaction_number"));
        indemnityPayment.setPayeeName(rs.getString("payee_name"));
        indemnityPayment.setStreetAddress(rs.getString("payee_street_address"));
        indemnityPayment.setCity(rs.getString("city"));
        indemnityPayment.setStateId(getLong(rs,"state_id"));
        indemnityPayment.setStateCode(rs.getString("state_code"));
        indemnityPayment.setStateName(rs.getString("state_name"));
        indemnityPayment.setPostalCode(rs.getString("payee_postal_code"));
        indemnityPayment.setIndemnityPaymentComment(rs.getString("indemnity_payment_comment"));
        indemnityPayment.setCurrencyId(rs.getString("currency_id"));
        indemnityPayment.setMatterReserveId(rs.getLong("matter_reserve_id"));
        return indemnityPayment;
    }

    /**
     * Changes the reserve contact and returns the signoff_text column of the single result row,
     * unchanged and possibly null.
     */
    public String updateMatterReserveContact(Long matterReserveId, Long matterReserveContactId, SecurityContext securityContext) {

        MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("matterReserveContactId", matterReserveContactId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("userId", securityContext.getEntityId());
        // No empty-result handling here: a procedure that returns no row makes this call fail
        // instead of returning null.
        return jdbcTemplate.queryForObject("b_matter_reserve_contact_upd :matterReserveId, :matterReserveContactId, :clientId, :userId", params,
                (ResultSet rs, int rowNum) -> rs.getString("signoff_text"));
    }

    /**
     * Saves a recovery with status fixed to RESERVE_RECOVERY_ACTIVE; the client comes from
     * getAnchorId and the actor from getEntityId.
     */
    public Long updateReserveRecovery(MatterReserveRecoveryDTO recovery, SecurityContext securityContext) {

        MapSqlParameterSource params = new MapSqlParameterSource("matterReserveRecoveryId", recovery.getRecoveryId())
                .addValue("matterReserveId", recovery.getMatterReserveId())
                .addValue("recoveryAmount", recovery.getRecoveryAmount())
                .addValue("reserveType", recovery.getReserveType().getType())
                .addValue("recoveryType", recovery.getRecoveryType() != null ? recovery.getRecoveryType().getMatterReserveRecoveryTypeName(): null)
                .addValue("recoveryDate", recovery.getRecoveryDate())
                .addValue("payorName", recovery.getPayorName())
                .addValue("statusId", MatterReserveStatus.RESERVE_RECOVERY_ACTIVE.getStatusId())
                .addValue("recoveryComment", recovery.getRecoveryComment())
                .addValue("clientId", securityContext.getAnchorId())
                .addValue("userId", securityContext.getEntityId());

        // The result column is read by the name recovery_id, so the procedure's result set must
        // use that alias; a NULL there becomes 0 through rs.getLong.
        return jdbcTemplate.queryForObject("b_matter_reserve_recovery_upd :matterReserveRecoveryId, :matterReserveId, :recoveryAmount, :reserveType, :recoveryType, :recoveryDate, :payorName, :statusId, :recoveryComment, :clientId, :userId", params,
                new RowMapper<Long>() {
                    @Override
                    public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                        return rs.getLong("recovery_id");
                    }
                });
    }

    /**
     * Recoveries of a matter in the current client. The anonymous mapper reads fewer columns than
     * reserveRecoveryMapper: no comment, no guids and no status.
     */
    public List<MatterReserveRecoveryDTO> getReserveRecoveryList(Long matterId, SecurityContext securityContext) {

        MapSqlParameterSource params = new MapSqlParameterSource();

        // addValue returns the same source it was called on, so this chain fills params itself and
        // its return value is discarded.
        params.addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());

        return jdbcTemplate.query("b_matter_reserve_recovery_list :matterId, :clientId",
                params, new RowMapper<MatterReserveRecoveryDTO>() {
                    @Override
                    public MatterReserveRecoveryDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MatterReserveRecoveryDTO reserveRecovery = new MatterReserveRecoveryDTO();
                        reserveRecovery.setRecoveryId(rs.getLong("matter_reserve_recovery_id"));
                        reserveRecovery.setMatterReserveId(rs.getLong("matter_reserve_id"));
                        reserveRecovery.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
                        reserveRecovery.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
                        // The recovery type text is converted by
                        // MatterReserveRecoveryType.getMatterReserveRecoveryType and the reserve
                        // type by MatterReserveType.fromString.
                        reserveRecovery.setRecoveryType(MatterReserveRecoveryType.getMatterReserveRecoveryType(rs.getString("recovery_type")));
                        reserveRecovery.setRecoveryDate(rs.getTimestamp("recovery_dt"));
                        reserveRecovery.setPayorName(rs.getString("payor_name"));
                        reserveRecovery.setCurrencyId(rs.getString("currency_id"));

                        return reserveRecovery;
                    }
                });
    }

    /**
     * Single recovery by id and client. This mapper also reads status and comment. There is no
     * empty-result handling, so an unknown id fails the call.
     */
    public MatterReserveRecoveryDTO getReserveRecovery(Long recoveryId, Long clientId) {

        MapSqlParameterSource params = new MapSqlParameterSource();

        params.addValue("recoveryId", recoveryId)
                .addValue("clientId", clientId);

        return jdbcTemplate.queryForObject("b_matter_reserve_recovery_get :recoveryId, :clientId",
                params, new RowMapper<MatterReserveRecoveryDTO>() {
                    @Override
                    public MatterReserveRecoveryDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
                        MatterReserveRecoveryDTO reserveRecovery = new MatterReserveRecoveryDTO();
                        reserveRecovery.setRecoveryId(rs.getLong("matter_reserve_recovery_id"));
                        reserveRecovery.setMatterReserveId(rs.getLong("matter_reserve_id"));
                        reserveRecovery.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
                        reserveRecovery.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
                        reserveRecovery.setRecoveryType(MatterReserveRecoveryType.getMatterReserveRecoveryType(rs.getString("recovery_type")));
                        reserveRecovery.setRecoveryDate(rs.getTimestamp("recovery_dt"));
                        reserveRecovery.setPayorName(rs.getString("payor_name"));
                        reserveRecovery.setCurrencyId(rs.getString("currency_id"));
                        // Any status id with no matching
                        // MatterReserveStatus falls back to the active status, so the DTO never
                        // holds a null status.
                        MatterReserveStatus status = MatterReserveStatus.fromString(rs.getString("reserve_recovery_status_id"));
                        // The status stored is the enum's getStatusId value rather than the raw
                        // column text.
                        if (status != null) {
                            reserveRecovery.setStatusId(status.getStatusId());
                        } else {
                            // default status
                            reserveRecovery.setStatusId(MatterReserveStatus.RESERVE_RECOVERY_ACTIVE.getStatusId());
                        }
                        reserveRecovery.setRecoveryComment(rs.getString("recovery_comment"));

                        return reserveRecovery;
                    }
                });
    }

    /**
     * Deletes a recovery through b_matter_reserve_recovery_del with the acting user; the row count
     * from update is not checked.
     */
    public void deleteReserveRecovery(Long recoveryId, Long clientId, Long userId) {

        MapSqlParameterSource params = new MapSqlParameterSource();

        params.addValue("recoveryId", recoveryId)
                .addValue("clientId", clientId)
                .addValue("userId", userId);

        jdbcTemplate.update("b_matter_reserve_recovery_del :recoveryId, :clientId, :userId", params);
    }

    /**
     * Matter id of a reserve, scoped by client; null when the reserve does not exist for that
     * client. getReserveMatterId_aroundBody78 calls this same method.
     */
    public Long getReserveMatterId(Long reserveId, Long clientId) {
        try {
            MapSqlParameterSource params = new MapSqlParameterSource();
            params.addValue("reserveId", reserveId)
                    .addValue("clientId", clientId);
            String sql = "select matter_id from dbo.matter_reserve where matter_reserve_id = :reserveId and client_id = :clientId";
            return jdbcTemplate.queryForObject(sql, params, new RowMapper<Long>() {
                @Override
                public Long mapRow(ResultSet resultSet, int rowNum) throws SQLException {
                    // Read by column name; a NULL matter_id would come back as 0 from getLong.
                    return resultSet.getLong("matter_id");
                }
            });
        } catch (EmptyResultDataAccessException ee) {
            // no reserve for this id and client
            return null;
        }
    }

    /**
     * Builds the full recovery DTO, including both guids and the comment, through its own retry
     * advice. The _lambda$29 and _lambda$30 bodies call it.
     */
    private MatterReserveRecoveryDTO reserveRecoveryMapper(ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_77, this, this, rs);
        return (MatterReserveRecoveryDTO) reserveRecoveryMapper_aroundBody81$advice(this, rs, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Matter that owns a payment, found by joining the payment to its reserve and checking the
     * client on the reserve; null when nothing matches.
     */
    public Long getReservePaymentMatterId(Long matterReservePaymentId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, matterReservePaymentId, clientId);
        return (Long) getReservePaymentMatterId_aroundBody83$advice(this, matterReservePaymentId, clientId,
            joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * True when the matter's active reserve has at least one amount event whose old and new values
     * differ, otherwise false; the query is in isAmountUpdated_aroundBody84.
     */
    public boolean isAmountUpdated(Long matterId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, matterId, clientId);
        return Conversions.booleanValue(isAmountUpdated_aroundBody85$advice(this, matterId, clientId, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Recovery guid by id within a client. Its body has no empty-result handling, so an unknown id
     * fails instead of returning null.
     */
    public String getMatterReserveRecoveryGuidById(long matterReserveRecoveryId, long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.longObject(matterReserveRecoveryId),
            Conversions.longObject(clientId));
        return (String) getMatterReserveRecoveryGuidById_aroundBody87$advice(this, matterReserveRecoveryId, clientId,
            joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Recovery id by guid within a client, counting only rows whose status is 'RECACT'; null for
     * anything else.
     */
    public Long getMatterReserveRecoveryIdByGuid(String matterReserveRecoveryGuid, long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, matterReserveRecoveryGuid,
            Conversions.longObject(clientId));
        return (Long) getMatterReserveRecoveryIdByGuid_aroundBody89$advice(this, matterReserveRecoveryGuid, clientId,
            joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Total of the other active recoveries on a reserve. recoveryId names the recovery to leave
     * out of the total; when it is null the query compares against 0 instead.
     */
    public BigDecimal getReserveRecoveryTotalForValidation(Long matterReserveId, Long recoveryId,
        SecurityContext securityContext) {
        // The array is filled slot by slot in parameter order, matching the parameter list
        // recorded for ajc$tjp_87.
        Object[] args = new Object[3];
        args[0] = matterReserveId;
        args[1] = recoveryId;
        args[2] = securityContext;
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, args);
        return (BigDecimal) getReserveRecoveryTotalForValidation_aroundBody91$advice(this, matterReserveId,
            recoveryId, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Currency of a reserve, taken from the matter it belongs to; this lookup is not scoped by
     * client. Null when the join finds no row.
     */
    public String getMatterReserveCurrencyId(Long matterReserveId) {
        String getMatterReserveCurrencyIdSql = "SELECT currency_id FROM dbo.matter AS m " +
        "JOIN dbo.matter_reserve AS mr ON m.matter_id = mr.matter_id " +
        "WHERE mr.matter_reserve_id = :matterReserveId";

        try {
            return jdbcTemplate.queryForObject(getMatterReserveCurrencyIdSql,
                    new MapSqlParameterSource("matterReserveId", matterReserveId),
                    (row, rowNum) -> row.getString("currency_id"));
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    public Long getReserveRecoveryMatterId(Long matterReserveRecoveryId, Long clientId) {
        // Joins the recovery to its reserve so the client check applies to the owning reserve;
        // null when the recovery is missing or belongs to another client.
        String getMatterIdSql =
                "SELECT mr.matter_id " +
                "FROM dbo.matter_reserve AS mr " +
                "JOIN dbo.matter_reserve_recovery AS mrr ON mrr.matter_reserve_id = mr.matter_reserve_id " +
                "WHERE mrr.matter_reserve_recovery_id = :matterReserveRecoveryId " +
                "AND mr.client_id = :clientId";

        try {
            return jdbcTemplate.queryForObject(getMatterIdSql,
                    new MapSqlParameterSource("matterReserveRecoveryId", matterReserveRecoveryId)
                            .addValue("clientId", clientId),
                    (row, rowNum) -> row.getLong("matter_id"));

        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Client-wide reserve event feed for a date range and division. maxEventId, pointerInd and
     * maxSize go to the procedure unchanged, and each mapped row also carries the total_count
     * column.
     */
    public List<MatterReserveEventHistoryDTO> getMatterReserveEventHistoryByClientDivision(Long clientId, Date startDate, Date endDate, Long maxEventId,
                                                                       String pointerInd, int maxSize, String divisionName) {
        return jdbcTemplate.query("b_matter_reserve_events_by_client_list :clientId, :startDate, :endDate, :maxEventId, :pointerInd, :maxSize, :divisionName",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("startDate", startDate)
                        .addValue("endDate", endDate)
                        .addValue("maxEventId", maxEventId)
                        .addValue("pointerInd", pointerInd)
                        .addValue("maxSize", maxSize)
                        .addValue("divisionName", divisionName), matterReserveEventHistoryMapper);

    }

    /**
     * Row mapping entry for getMatterReserveInformation by matter and type: builds the execution
     * join point for _lambda$6 and runs buildMatterReserveDTO through the retry advice.
     */
    private MatterReserveDTO _lambda$6(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, rs, Conversions.intObject(rowNum));
        return (MatterReserveDTO) _lambda$6_aroundBody111$advice(this, rs, rowNum, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same as _lambda$6 but serving the reserve-id overload of getMatterReserveInformation; both
     * end in buildMatterReserveDTO.
     */
    private MatterReserveDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, rs, Conversions.intObject(rowNum));
        return (MatterReserveDTO) _lambda$7_aroundBody113$advice(this, rs, rowNum, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapping entry for the client reserve list, reached from the mapper built in
     * getClientMatterReserveList_aroundBody18.
     */
    private MatterReserveDetailsDTO _lambda$9(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, rs, Conversions.intObject(rowNum));
        return (MatterReserveDetailsDTO) _lambda$9_aroundBody117$advice(this, rs, rowNum, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapping entry for the payment list; delegates through its advice to
     * indemnityPaymentMapper.
     */
    private IndemnityPaymentDTO _lambda$14(ResultSet rs, int row) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, rs, Conversions.intObject(row));
        return (IndemnityPaymentDTO) _lambda$14_aroundBody127$advice(this, rs, row, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Row mapping entry for the single-payment query; same mapper as _lambda$14 but with its own
     * join point descriptor.
     */
    private IndemnityPaymentDTO _lambda$15(ResultSet rs, int row) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_109, this, this, rs, Conversions.intObject(row));
        return (IndemnityPaymentDTO) _lambda$15_aroundBody129$advice(this, rs, row, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Reads matter_reserve_change_reason_id through the inherited getLong helper inside the retry
     * advice.
     */
    private Long _lambda$18(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$18_aroundBody135$advice(this, rs, rowNum, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * _lambda$29 and _lambda$30 differ only in their join point descriptors; both end in
     * reserveRecoveryMapper.
     */
    private MatterReserveRecoveryDTO _lambda$29(ResultSet rs, int row) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this, rs, Conversions.intObject(row));
        return (MatterReserveRecoveryDTO) _lambda$29_aroundBody157$advice(this, rs, row, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private MatterReserveRecoveryDTO _lambda$30(ResultSet rs, int row) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, rs, Conversions.intObject(row));
        return (MatterReserveRecoveryDTO) _lambda$30_aroundBody159$advice(this, rs, row, joinPoint,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock
    private static final Object getMatterReserveList_aroundBody13$advice(SharedMatterReserveDAO ajc$this, Long matterId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // numAttempts counts attempts, not retries: the first call runs with 1. Trace with three
        // deadlocks: attempt 1 fails, logs, sleeps 250 ms and loops because 1 is not above 2;
        // attempt 2 does the same; attempt 3 sleeps and then rethrows because 3 is above 2. The
        // final sleep comes before the rethrow, so a full failure waits 750 ms in all.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body calls the public getMatterReserveList. Any exception other than
                // DeadlockLoserDataAccessException leaves the loop on its first occurrence without
                // a pause.
                Object result = getMatterReserveList_aroundBody12(ajc$this, matterId, securityContext, joinPoint);
                // Success is logged only after at least one deadlock, so a first-try success
                // writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The limit is checked after the sleep, so the 250 ms delay is paid even when no
                // further attempt follows.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Runs b_matter_indemnity_reserve_get for one matter and client, passing the payment id taken
     * from paymentDetails, and maps the single row with the minimal mapper.
     */
    private static final MatterReserveDetailsDTO getMatterIndemnityReserve_aroundBody14(SharedMatterReserveDAO ajc$this,
            IndemnityPaymentDTO paymentDetails, Long matterId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId)
                .addValue("indemnityPaymentId", paymentDetails.getPaymentId());
        // Raw RowMapper type, so the result comes back as Object and is cast to
        // MatterReserveDetailsDTO at the end.
        RowMapper minimalMatterReserveRowMapper = ajc$this.minimalMatterReserveRowMapper;
        MapSqlParameterSource params = source;
        String sql = "b_matter_indemnity_reserve_get :matterId, :clientId, :indemnityPaymentId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_13;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = minimalMatterReserveRowMapper;
        // A second join point describes the template call itself, with the DAO as caller, the
        // template as target and the SQL, parameters and mapper as arguments; it is handed to
        // SqlLogger before and after the call.
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            // initializeSqlInfo runs before the query and logAfter sits in finally, so the pair
            // runs on success and on failure, and a deadlock retried by the advice is logged once
            // per attempt.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            result = template.queryForObject(sql, params, minimalMatterReserveRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // An empty result is not caught in this body and passes through the advice unchanged,
        // since only deadlocks are retried.
        return (MatterReserveDetailsDTO) result;
    }

    private static final Object getMatterIndemnityReserve_aroundBody15$advice(SharedMatterReserveDAO ajc$this,
            IndemnityPaymentDTO paymentDetails, Long matterId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The advice passes the same paymentDetails, matter and client to the body on every
        // attempt, so a retry repeats the identical query.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIndemnityReserve_aroundBody14(ajc$this, paymentDetails, matterId, clientId,
                        joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final MatterReserveDetailsDTO getMatterIndemnityReserveById_aroundBody16(SharedMatterReserveDAO ajc$this,
            long clientId, long matterReserveId, Long indemnityPaymentId, JoinPoint point) {
        // The try around the whole body turns an empty result into null. The inner finally still
        // calls logAfter first, so logging completes before null is returned.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // Primitive ids are boxed with Long.valueOf for the parameter source;
            // indemnityPaymentId is already a Long and is bound as given.
            MapSqlParameterSource source = new MapSqlParameterSource("matterReserveId", Long.valueOf(matterReserveId))
                    .addValue("clientId", Long.valueOf(clientId)).addValue("indemnityPaymentId", indemnityPaymentId);
            RowMapper minimalMatterReserveRowMapper = ajc$this.minimalMatterReserveRowMapper;
            MapSqlParameterSource params = source;
            String sql = "b_matter_indemnity_reserve_by_id_get :matterReserveId, :clientId, :indemnityPaymentId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_15;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = minimalMatterReserveRowMapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = template.queryForObject(sql, params, minimalMatterReserveRowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return (MatterReserveDetailsDTO) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getMatterIndemnityReserveById_aroundBody17$advice(SharedMatterReserveDAO ajc$this,
            long clientId, long matterReserveId, Long indemnityPaymentId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // An EmptyResultDataAccessException never reaches this loop because the body catches it;
        // only deadlocks and other failures arrive here.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterIndemnityReserveById_aroundBody16(ajc$this, clientId, matterReserveId,
                        indemnityPaymentId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Lists reserves for a user and client. Rows are mapped through _lambda$9, so each row passes
     * through two nested retry advices: one for _lambda$9 and one inside
     * getMatterReserveDetailsDTO.
     */
    private static final List getClientMatterReserveList_aroundBody18(SharedMatterReserveDAO ajc$this, Long userId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("userId", userId).addValue("clientId", clientId);
        // The lambda captures the DAO instance because _lambda$9 is an instance method.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$9(rs, rowNum);
        MapSqlParameterSource params = source;
        String sql = "b_client_matter_reserve_list :userId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_17;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // Returning inside try still runs finally, so logAfter is called after the query
            // finishes and before the list reaches the advice.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getClientMatterReserveList_aroundBody19$advice(SharedMatterReserveDAO ajc$this,
            Long userId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The raw List is handed back as Object; the public wrapper casts it to the typed list
        // without checking element types.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getClientMatterReserveList_aroundBody18(ajc$this, userId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Counts reserve rows for the matter and client and reads the count as a boolean in _lambda$10
     * through rs.getBoolean(1): a count of 0 reads as false and a count of 1 as true.
     */
    private static final boolean getHasMatterReserveHistory_aroundBody20(SharedMatterReserveDAO ajc$this, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("matterId", matterId)
                .addValue("clientId", clientId);
        // Per-row join point with null this and target, because the mapping body is static; the
        // single count row goes through the retry advice like any other row.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // ajc$tjp_104 is the descriptor registered for this body method itself, since the
            // lambda has no descriptor of its own.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_104, null, null, resultSet, Conversions.intObject(row));
            return (Boolean) _lambda$10_aroundBody119$advice(resultSet, row, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource params = source;
        // COUNT(*) always yields exactly one row, so the single-row call cannot meet an empty
        // result here.
        String sql = "SELECT COUNT(*) history_count FROM matter_reserve WHERE matter_id = :matterId AND client_id = :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_19;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // The Boolean is unboxed by the caller; getBoolean never returns null, so that unboxing
        // cannot fail.
        return (Boolean) result;
    }

    private static final Object getHasMatterReserveHistory_aroundBody21$advice(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The primitive result is boxed with Conversions.booleanObject so the loop can hand back
        // Object like the other advices.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(getHasMatterReserveHistory_aroundBody20(ajc$this, matterId,
                        clientId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * History list body: b_matter_reserve_history_list with matter and client, rows mapped by the
     * static mapMatterReserveHistory through _lambda$11 and its advice.
     */
    private static final List getMatterReserveHistory_aroundBody22(SharedMatterReserveDAO ajc$this, Long matterId,
            Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // Uses ajc$tjp_105, the descriptor of this body method, for the per-row join point.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_105, null, null, resultSet, Conversions.intObject(row));
            return (MatterReserveHistoryDTO) _lambda$11_aroundBody121$advice(resultSet, row, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_matter_reserve_history_list :matterId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_21;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getMatterReserveHistory_aroundBody23$advice(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Each attempt reruns the whole procedure and rebuilds the list from scratch, so a failed
        // attempt leaves no partial rows in the result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveHistory_aroundBody22(ajc$this, matterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Effective history body; same flow as the history body except for the procedure name and the
     * row mapper, _lambda$12.
     */
    private static final List getMatterReserveEffectiveHistory_aroundBody24(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_106, null, null, resultSet, Conversions.intObject(row));
            return (MatterReserveEffectiveHistoryDTO) _lambda$12_aroundBody123$advice(resultSet, row, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
        };
        MapSqlParameterSource params = source;
        String sql = "b_matter_reserve_effective_history_list :matterId, :clientId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_23;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    private static final Object getMatterReserveEffectiveHistory_aroundBody25$advice(SharedMatterReserveDAO ajc$this,
            Long matterId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop; a list that was partly mapped when a deadlock hit is discarded
        // and built again on the next attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterReserveEffectiveHistory_aroundBody24(ajc$this, matterId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Delete body. The join point for the update call carries only sql and source because update
     * is called with two arguments.
     */
    private static final void deleteReserve_aroundBody26(SharedMatterReserveDAO ajc$this, Long matterReserveId,
            Long clientId, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("clientId", clientId).addValue("userId", userId);
        String sql = "b_matter_reserve_del :matterReserveId, :clientId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_25, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The row count returned by update is discarded; a delete that matches nothing is not
            // reported.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Deadlock retry around deleteReserve: up to three attempts, pausing 250 ms after each deadlock.
     */
    private static final Object deleteReserve_aroundBody27$advice(SharedMatterReserveDAO self, Long matterReserveId,
            Long clientId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteReserve_aroundBody26(self, matterReserveId, clientId, userId, joinPoint);
                // The body is void, so the advice returns null, which the public wrapper ignores.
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
                    // The caught exception itself is rethrown after the third attempt, keeping the
                    // database's message and cause for the caller.
                    throw ex;
                }
            }
        }
    }

    /**
     * Indemnity Payment management
     */
    private static final Long updateIndemnityPayment_aroundBody28(SharedMatterReserveDAO self,
            IndemnityPaymentDTO paymentDetails, long clientId, long userId, JoinPoint point) {
        // Binds every payment field by name, fixes the status to INDEMNITY_PAYMENT_ACTIVE and
        // takes client and user from the wrapper's primitive arguments. The procedure's single
        // result row is mapped by _lambda$13 to the Long in column 1.
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matterReservePaymentId", paymentDetails.getPaymentId())
                .addValue("matterReserveId", paymentDetails.getMatterReserveId())
                .addValue("paymentAmount", paymentDetails.getPaymentAmount())
                .addValue("transactionNumber", paymentDetails.getTransactionNumber())
                .addValue("paymentDate", paymentDetails.getPaymentDate())
                .addValue("payeeName", paymentDetails.getPayeeName())
                .addValue("streetAddress", paymentDetails.getStreetAddress())
                .addValue("city", paymentDetails.getCity())
                .addValue("stateId", paymentDetails.getStateId())
                .addValue("postalCode", paymentDetails.getPostalCode())
                .addValue("statusId", MatterReserveStatus.INDEMNITY_PAYMENT_ACTIVE.getStatusId())
                .addValue("indemnityPaymentComment", paymentDetails.getIndemnityPaymentComment())
                .addValue("clientId", clientId)
                .addValue("userId", userId);

        // Per-row join point built from ajc$tjp_107, the descriptor registered for this body
        // method.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_107, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$13_aroundBody125$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        String sql = "b_indemnity_payment_upd :matterReservePaymentId, :matterReserveId, :paymentAmount, :transactionNumber, :paymentDate, :payeeName, :streetAddress, :city, :stateId, :postalCode, :statusId, :indemnityPaymentComment, :clientId, :userId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_27, self, template, new Object[] { sql, paramMap, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Only the mapped Long is returned; an empty result is not caught, so a procedure that
            // returns no row fails the save.
            result = template.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Long) result;
    }

    private static final Object updateIndemnityPayment_aroundBody29$advice(SharedMatterReserveDAO self,
            IndemnityPaymentDTO paymentDetails, long clientId, long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A deadlocked save is run again with the same paymentDetails, so each retry sends
                // the same id and values as the failed attempt.
                Object result = updateIndemnityPayment_aroundBody28(self, paymentDetails, clientId, userId,
                        joinPoint);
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

    private static final List getIndemnityPaymentList_aroundBody30(SharedMatterReserveDAO self,
            Long matterReserveId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matterReserveId", matterReserveId)
                .addValue("clientId", clientId);

        // The mapper calls the instance method _lambda$14, so self is captured; that method opens
        // its own join point for each row.
        RowMapper rowMapper = (rs, rowNum) -> self._lambda$14(rs, rowNum);

        String sql = "b_matter_reserve_indemnity_payment_list :matterReserveId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_29, self, template, new Object[] { sql, paramMap, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // query returns an empty list when the reserve has no payments, so this path never
            // meets an empty-result exception.
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getIndemnityPaymentList_aroundBody31$advice(SharedMatterReserveDAO self,
            Long matterReserveId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPaymentList_aroundBody30(self, matterReserveId, clientId, joinPoint);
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
     * Single-payment body. The template must yield exactly one row; there is no empty-result catch
     * here.
     */
    private static final IndemnityPaymentDTO getIndemnityPayment_aroundBody32(SharedMatterReserveDAO self,
            Long matterReservePaymentId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matterReservePaymentId", matterReservePaymentId)
                .addValue("clientId", clientId);

        // The lambda captures self for _lambda$15, which builds a fresh join point and retry loop
        // per row.
        RowMapper rowMapper = (rs, rowNum) -> self._lambda$15(rs, rowNum);

        String sql = "b_matter_reserve_indemnity_payment_get :matterReservePaymentId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_31, self, template, new Object[] { sql, paramMap, rowMapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (IndemnityPaymentDTO) result;
    }

    private static final Object getIndemnityPayment_aroundBody33$advice(SharedMatterReserveDAO self,
            Long matterReservePaymentId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The loop sees an empty result as an ordinary failure and passes it straight out
                // without sleeping.
                Object result = getIndemnityPayment_aroundBody32(self, matterReservePaymentId, clientId, joinPoint);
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

    private static final List getIndemnityPaymentHistory_aroundBody34(SharedMatterReserveDAO self, Long matterId,
            Long indemnityPaymentId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        // The named parameters are added in a different order from the placeholders; named binding
        // makes that order irrelevant.
        MapSqlParameterSource paramMap = new MapSqlParameterSource("indemnityPaymentId", indemnityPaymentId)
                .addValue("matterId", matterId)
                .addValue("clientId", clientId);

        // Per-row join point uses ajc$tjp_110, the descriptor of this body method, since the
        // mapper is a lambda.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_110, null, null, rs, Conversions.intObject(rowNum));
            return (IndemnityPaymentHistoryDTO) _lambda$16_aroundBody131$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // Procedure arguments in placeholder order: matter, payment, then client.
        String sql = "b_indemnity_payment_history_list :matterId, :indemnityPaymentId, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_33, self, template, new Object[] { sql, paramMap, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getIndemnityPaymentHistory_aroundBody35$advice(SharedMatterReserveDAO self,
            Long matterId, Long indemnityPaymentId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getIndemnityPaymentHistory_aroundBody34(self, matterId, indemnityPaymentId,
                        clientId, joinPoint);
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

    private static final List getReserveRecoveryHistory_aroundBody36(SharedMatterReserveDAO self, Long matterId,
            Long recoveryId, Long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        // Keys here are matter_reserve_recovery_id and matter_id, matching the underscored
        // placeholders; renaming a key without its placeholder would leave that placeholder
        // unbound.
        MapSqlParameterSource paramMap = new MapSqlParameterSource("matter_reserve_recovery_id", recoveryId)
                .addValue("matter_id", matterId)
                .addValue("clientId", clientId);

        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_111, null, null, rs, Conversions.intObject(rowNum));
            return (ReserveRecoveryHistoryDTO) _lambda$17_aroundBody133$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

        // Procedure arguments in placeholder order: matter, recovery, then client.
        String sql = "b_reserve_recovery_history_list :matter_id, :matter_reserve_recovery_id, :clientId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_35, self, template, new Object[] { sql, paramMap, rowMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getReserveRecoveryHistory_aroundBody37$advice(SharedMatterReserveDAO self,
            Long matterId, Long recoveryId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getReserveRecoveryHistory_aroundBody36(self, matterId, recoveryId, clientId,
                        joinPoint);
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
     * Reads the full reserve columns and derives two values: the remaining amount as current minus
     * actual, and the percentage as actual divided by current at scale 6 with HALF_UP rounding.
     * Example: current 1000.00 and actual 333.33 give remaining 666.67 and percentage 0.333330.
     */
    private static final MatterReserveDetailsDTO getMatterReserveDetailsDTO_aroundBody38(SharedMatterReserveDAO self,
            ResultSet rs, JoinPoint point) {
        try {
            MatterReserveDetailsDTO matterReserve = new MatterReserveDetailsDTO();
            matterReserve.setMatterId(rs.getLong("matter_id"));
            matterReserve.setClientMatterId(rs.getString("client_matter_id"));
            matterReserve.setMatterTitle(rs.getString("matter_title"));
            matterReserve.setMatterReserveId(rs.getLong("matter_reserve_id"));
            matterReserve.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
            matterReserve.setOriginalAmount(rs.getBigDecimal("original_amount"));
            matterReserve.setCurrencyId(rs.getString("currency_id"));
            matterReserve.setCurrentAmount(rs.getBigDecimal("current_amount"));
            matterReserve.setActualAmount(rs.getBigDecimal("actual_amount"));
            // current_amount and actual_amount must both be non-null; a NULL in either makes
            // subtract throw NullPointerException, which leaves through the Throwable catch
            // unchanged.
            matterReserve.setRemainingAmount(matterReserve.getCurrentAmount().subtract(matterReserve.getActualAmount()));
            String reserveContact = rs.getString("reserve_contact");
            // The contact text is trimmed of surrounding whitespace; null stays null.
            matterReserve.setReserveContact(reserveContact != null ? reserveContact.trim() : null);
            // rs.getLong reads a NULL contact id as 0 here.
            matterReserve.setReserveContactId(rs.getLong("reserve_contact_id"));
            // Avoid dividing by zero
            if (BigDecimal.ZERO.compareTo(matterReserve.getCurrentAmount()) != 0) {
                // Reached only when current is non-zero; with current 0 the percentage is left
                // unset. Example: actual 1500 against current 1000 gives 1.500000, so values above
                // one mean actual exceeds current.
                matterReserve.setPercentage(matterReserve.getActualAmount().divide(matterReserve.getCurrentAmount(), 6, RoundingMode.HALF_UP));
            }
            matterReserve.setMatterReserveGuid(rs.getString("matter_reserve_guid"));
            matterReserve.setIncludeHistoricalSpend(rs.getBoolean("historical_amount_ind"));
            matterReserve.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
            matterReserve.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            return matterReserve;
        } catch (Throwable undeclared) {
            // Catching Throwable and passing it to rethrow$ lets SQLException leave this static
            // method, which declares none, without being wrapped.
            throw rethrow$(undeclared);
        }
    }

    private static final Object getMatterReserveDetailsDTO_aroundBody39$advice(SharedMatterReserveDAO self,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The retried body reads from the already-open result set without moving its
                // cursor, so every attempt maps the same current row.
                Object result = getMatterReserveDetailsDTO_aroundBody38(self, rs, joinPoint);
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

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveGuid_aroundBody53$advice(SharedMatterReserveDAO dao, long clientId,
            long matterReserveId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body calls the public getMatterReserveGuid, which already maps an empty
                // result to null, so this loop sees only deadlocks or other data access failures.
                Object result = getMatterReserveGuid_aroundBody52(dao, clientId, matterReserveId, joinPoint);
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
     * Binds client, matter and the reserve type's text, runs matterIdByClient and returns the
     * matter_reserve_id read by _lambda$21; no active reserve gives null.
     */
    private static final Long getMatterReserveId_aroundBody54(SharedMatterReserveDAO dao, long clientId,
            long matterId, MatterReserveType matterReserveType, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("matterId", Long.valueOf(matterId)).addValue("reserveType", matterReserveType.getType());
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_115, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$21_aroundBody141$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            // The join point records the shared SQL constant, so the text handed to SqlLogger is
            // the text that is executed.
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, dao, template,
                    new Object[] { matterIdByClient, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterIdByClient, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            // rs.getLong never returns null, so a matched row always yields a non-null Long; null
            // comes only from the catch below.
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveId_aroundBody55$advice(SharedMatterReserveDAO dao, long clientId,
            long matterId, MatterReserveType matterReserveType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // matterReserveType is passed unchanged on each attempt; a null type fails in the
                // body on getType before any query, and that NullPointerException is not retried.
                Object result = getMatterReserveId_aroundBody54(dao, clientId, matterId, matterReserveType,
                        joinPoint);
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
     * Binds client and guid, runs matterIdByGuid and returns the matter_reserve_id read by
     * _lambda$22; an unknown guid gives null.
     */
    private static final Long getMatterReserveId_aroundBody56(SharedMatterReserveDAO dao, long clientId,
            String matterReserveGuid, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("matterReserveGuid", matterReserveGuid);
            // Per-row join point uses ajc$tjp_116, the descriptor of this body method.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_116, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$22_aroundBody143$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, dao, template,
                    new Object[] { matterIdByGuid, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterIdByGuid, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveId_aroundBody57$advice(SharedMatterReserveDAO dao, long clientId,
            String matterReserveGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A null guid reaches the body unchanged and is bound as a null parameter; this
                // loop adds no check of its own.
                Object result = getMatterReserveId_aroundBody56(dao, clientId, matterReserveGuid, joinPoint);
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
     * Binds client and payment id, runs matterIdByPayment and returns the owning matter_reserve_id
     * read by _lambda$23; an unknown payment gives null.
     */
    private static final Long getMatterReserveId_aroundBody58(SharedMatterReserveDAO dao, long clientId,
            long paymentId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("paymentId", Long.valueOf(paymentId));
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_117, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$23_aroundBody145$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_56, dao, template,
                    new Object[] { matterIdByPayment, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterIdByPayment, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveId_aroundBody59$advice(SharedMatterReserveDAO dao, long clientId,
            long paymentId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop; the two long arguments are re-boxed by the body on each
                // attempt.
                Object result = getMatterReserveId_aroundBody58(dao, clientId, paymentId, joinPoint);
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
     * Binds client and payment id, runs indemnityPaymentGuidById and returns the guid read by
     * _lambda$24; an unknown payment gives null.
     */
    private static final String getIndemnityPaymentGuid_aroundBody60(SharedMatterReserveDAO dao, long clientId,
            long paymentId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("paymentId", Long.valueOf(paymentId));
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_118, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$24_aroundBody147$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_58, dao, template,
                    new Object[] { indemnityPaymentGuidById, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(indemnityPaymentGuidById, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (String) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getIndemnityPaymentGuid_aroundBody61$advice(SharedMatterReserveDAO dao,
            long clientId, long paymentId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The String result is returned as Object and cast back by the public wrapper.
                Object result = getIndemnityPaymentGuid_aroundBody60(dao, clientId, paymentId, joinPoint);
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
     * Binds client and guid, runs indemnityPaymentIdByGuid and returns the id read by _lambda$25;
     * an unknown guid gives null.
     */
    private static final Long getIndemnityPaymentId_aroundBody62(SharedMatterReserveDAO dao, long clientId,
            String paymentGuid, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("paymentGuid", paymentGuid);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_119, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$25_aroundBody149$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_60, dao, template,
                    new Object[] { indemnityPaymentIdByGuid, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(indemnityPaymentIdByGuid, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getIndemnityPaymentId_aroundBody63$advice(SharedMatterReserveDAO dao,
            long clientId, String paymentGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the guid-to-id lookup.
                Object result = getIndemnityPaymentId_aroundBody62(dao, clientId, paymentGuid, joinPoint);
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
     * Binds only the reserve id, runs matterReserveClientId and returns the client_id read by
     * _lambda$26 with rs.getLong, so a NULL client id would come back as 0, not null.
     */
    private static final Long getMatterReserveClientId_aroundBody64(SharedMatterReserveDAO dao,
            long matterReserveId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", Long.valueOf(matterReserveId));
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_120, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$26_aroundBody151$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowPoint);
            };
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, dao, template,
                    new Object[] { matterReserveClientId, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(matterReserveClientId, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Retries the lookup up to three times when the database picks it as a deadlock victim.
    private static final Object getMatterReserveClientId_aroundBody65$advice(SharedMatterReserveDAO dao,
            long matterReserveId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the client lookup; an empty result is already
                // null by the time it gets here.
                Object result = getMatterReserveClientId_aroundBody64(dao, matterReserveId, joinPoint);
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

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getReserveMatterId_aroundBody79$advice(SharedMatterReserveDAO dao, Long reserveId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // numRetries counts attempts from 1 despite its name; the same limit of three attempts
        // applies.
        int numRetries = 0;
        while (true) {
            numRetries++;
            try {
                // Calls the public getReserveMatterId, which turns an empty result into null
                // itself.
                Object result = getReserveMatterId_aroundBody78(dao, reserveId, clientId, joinPoint);
                if (numRetries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException exception) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(exception.getMessage(), exception);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numRetries > 2) {
                    throw exception;
                }
            }
        }
    }

    /**
     * Full recovery mapping, including the reserve guid, the recovery guid and the comment. Status
     * is not read here, unlike the mapper in getReserveRecovery.
     */
    private static final MatterReserveRecoveryDTO reserveRecoveryMapper_aroundBody80(SharedMatterReserveDAO dao,
            ResultSet rs, JoinPoint point) {
        try {
            MatterReserveRecoveryDTO reserveRecovery = new MatterReserveRecoveryDTO();
            reserveRecovery.setRecoveryId(rs.getLong("matter_reserve_recovery_id"));
            reserveRecovery.setRecoveryDate(rs.getTimestamp("recovery_dt"));
            reserveRecovery.setRecoveryType(MatterReserveRecoveryType.getMatterReserveRecoveryType(rs.getString("recovery_type")));
            reserveRecovery.setReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
            reserveRecovery.setRecoveryAmount(rs.getBigDecimal("recovery_amount"));
            reserveRecovery.setPayorName(rs.getString("payor_name"));
            reserveRecovery.setRecoveryComment(rs.getString("recovery_comment"));
            reserveRecovery.setCurrencyId(rs.getString("currency_id"));
            // matter_reserve_id uses rs.getLong, so a NULL reserve id reads as 0.
            reserveRecovery.setMatterReserveId(rs.getLong("matter_reserve_id"));
            reserveRecovery.setReserveGuid(rs.getString("matter_reserve_guid"));
            reserveRecovery.setGuid(rs.getString("matter_reserve_recovery_guid"));

            return reserveRecovery;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object reserveRecoveryMapper_aroundBody81$advice(SharedMatterReserveDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numRetries = 0;
        while (true) {
            numRetries++;
            try {
                // Each attempt rebuilds the DTO from the same current row.
                Object result = reserveRecoveryMapper_aroundBody80(dao, rs, joinPoint);
                if (numRetries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException exception) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(exception.getMessage(), exception);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numRetries > 2) {
                    throw exception;
                }
            }
        }
    }

    private static final Long getReservePaymentMatterId_aroundBody82(SharedMatterReserveDAO dao,
            Long matterReservePaymentId, Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterReservePaymentId", matterReservePaymentId)
                    .addValue("clientId", clientId);
            RowMapper rowMapper = (resultSet, i) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_126, null, null, resultSet, Conversions.intObject(i));
                return (Long) _lambda$32_aroundBody163$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            // Joins the payment to its reserve and checks the client on the reserve row, so a
            // payment id belonging to another client resolves to null.
            String query = "SELECT mr.matter_id FROM dbo.matter_reserve AS mr JOIN dbo.matter_reserve_payment AS mrp ON mrp.matter_reserve_id = mr.matter_reserve_id WHERE mrp.matter_reserve_payment_id = :matterReservePaymentId AND mr.client_id = :clientId";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_78, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getReservePaymentMatterId_aroundBody83$advice(SharedMatterReserveDAO dao,
            Long matterReservePaymentId, Long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numRetries = 0;
        while (true) {
            numRetries++;
            try {
                // Same three-attempt loop; the empty-result case is already null inside the body.
                Object result = getReservePaymentMatterId_aroundBody82(dao, matterReservePaymentId, clientId,
                        joinPoint);
                if (numRetries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException exception) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(exception.getMessage(), exception);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numRetries > 2) {
                    throw exception;
                }
            }
        }
    }

    /**
     * Looks for any amount change on the matter's active reserve; one matching row gives true and
     * no row gives false.
     */
    private static final boolean isAmountUpdated_aroundBody84(SharedMatterReserveDAO dao, Long matterId,
            Long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                    .addValue("clientId", clientId);
            RowMapper rowMapper = (resultSet, i) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_127, null, null, resultSet, Conversions.intObject(i));
                return (Boolean) _lambda$33_aroundBody165$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            // TOP 1 1 stops at the first match and returns a single column holding 1. The event
            // codes 'INRUPD' and 'EXRUPD' and the status 'RESACT' are literals in the text, and
            // events whose old and new amounts are equal do not count.
            String query = "SELECT TOP 1 1 AS [is_amount_updated] FROM dbo.matter_reserve AS mr JOIN dbo.matter_reserve_event AS mre ON mr.matter_reserve_id = mre.matter_reserve_id JOIN dbo.matter_reserve_amount_event AS mrae ON mre.matter_reserve_event_id = mrae.matter_reserve_event_id WHERE mr.matter_id = :matterId AND mr.client_id = :clientId AND mr.status_id = 'RESACT' AND mre.event_id IN ('INRUPD', 'EXRUPD') AND mrae.amount_old_value <> mrae.amount_new_value";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_80, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            // _lambda$33 reads is_amount_updated as a boolean, so the selected 1 arrives here as
            // true.
            return (Boolean) result;
        } catch (EmptyResultDataAccessException e) {
            // No matching row is not an error for this check: the empty result becomes false.
            return false;
        }
    }

    private static final Object isAmountUpdated_aroundBody85$advice(SharedMatterReserveDAO dao, Long matterId,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numRetries = 0;
        while (true) {
            numRetries++;
            try {
                // The primitive result is boxed with Conversions.booleanObject so the loop can
                // return Object.
                Object result = Conversions.booleanObject(isAmountUpdated_aroundBody84(dao, matterId, clientId,
                        joinPoint));
                if (numRetries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException exception) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(exception.getMessage(), exception);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numRetries > 2) {
                    throw exception;
                }
            }
        }
    }

    /**
     * Recovery guid by id within a client. There is no empty-result handling in this body, unlike
     * the guid-to-id lookup below, so an unknown recovery id fails the call.
     */
    private static final String getMatterReserveRecoveryGuidById_aroundBody86(SharedMatterReserveDAO dao,
            long matterReserveRecoveryId, long clientId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                .addValue("matterReserveRecoveryId", Long.valueOf(matterReserveRecoveryId));
        RowMapper rowMapper = (resultSet, i) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_128, null, null, resultSet, Conversions.intObject(i));
            return (String) _lambda$34_aroundBody167$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Unlike the guid-to-id lookup, this query has no status filter.
        String query = "SELECT matter_reserve_recovery_guid FROM dbo.matter_reserve_recovery WHERE client_id = :clientId AND matter_reserve_recovery_id = :matterReserveRecoveryId";
        Object[] args = new Object[3];
        args[0] = query;
        args[1] = params;
        args[2] = rowMapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_82, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(query, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (String) result;
    }

    private static final Object getMatterReserveRecoveryGuidById_aroundBody87$advice(SharedMatterReserveDAO dao,
            long matterReserveRecoveryId, long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numRetries = 0;
        while (true) {
            numRetries++;
            try {
                // Same three-attempt loop; an empty result passes straight through it as a
                // failure.
                Object result = getMatterReserveRecoveryGuidById_aroundBody86(dao, matterReserveRecoveryId,
                        clientId, joinPoint);
                if (numRetries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException exception) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(exception.getMessage(), exception);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numRetries > 2) {
                    throw exception;
                }
            }
        }
    }

    private static final Long getMatterReserveRecoveryIdByGuid_aroundBody88(SharedMatterReserveDAO dao,
            String matterReserveRecoveryGuid, long clientId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("clientId", Long.valueOf(clientId))
                    .addValue("matterReserveRecoveryGuid", matterReserveRecoveryGuid);
            RowMapper rowMapper = (resultSet, i) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_129, null, null, resultSet, Conversions.intObject(i));
                return (Long) _lambda$35_aroundBody169$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            // Only recoveries whose status is 'RECACT' resolve; any other status behaves like an
            // unknown guid and returns null.
            String query = "SELECT matter_reserve_recovery_id FROM dbo.matter_reserve_recovery WHERE client_id = :clientId AND matter_reserve_recovery_guid = :matterReserveRecoveryGuid AND status_id = 'RECACT'";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_84, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    private static final Object getMatterReserveRecoveryIdByGuid_aroundBody89$advice(SharedMatterReserveDAO dao,
            String matterReserveRecoveryGuid, long clientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numRetries = 0;
        while (true) {
            numRetries++;
            try {
                // Same three-attempt loop around the guid-to-id lookup.
                Object result = getMatterReserveRecoveryIdByGuid_aroundBody88(dao, matterReserveRecoveryGuid,
                        clientId, joinPoint);
                if (numRetries > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException exception) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(exception.getMessage(), exception);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numRetries > 2) {
                    throw exception;
                }
            }
        }
    }

    /**
     * Sums the active recoveries of a reserve in the current client, leaving out the one given by
     * recoveryId.
     */
    private static final BigDecimal getReserveRecoveryTotalForValidation_aroundBody90(SharedMatterReserveDAO dao,
            Long matterReserveId, Long recoveryId, SecurityContext securityContext, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", matterReserveId)
                    .addValue("recoveryId", recoveryId).addValue("clientId", securityContext.getCurrentClientId());
            RowMapper rowMapper = (resultSet, i) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_130, null, null, resultSet, Conversions.intObject(i));
                return (BigDecimal) _lambda$36_aroundBody171$advice(resultSet, i, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            // ISNULL(SUM(...), 0) makes the query return one row even when nothing matches, so the
            // total is 0 rather than empty. COALESCE(:recoveryId, 0) leaves out the recovery being
            // edited. Example: active recoveries of 40 and 60, editing the 60 one, give 40; with a
            // null recoveryId the comparison is against 0 and, if neither id is 0, the total is
            // 100.
            String query = "SELECT ISNULL(SUM(recovery_amount), 0) AS [recovery_amount] FROM dbo.matter_reserve_recovery WHERE status_id = 'RECACT' AND matter_reserve_id = :matterReserveId AND matter_reserve_recovery_id <> COALESCE(:recoveryId, 0) AND client_id = :clientId";
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = params;
            args[2] = rowMapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_86, dao, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                result = template.queryForObject(query, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            return (BigDecimal) result;
        } catch (EmptyResultDataAccessException e) {
            // Gives the same value as the ISNULL case, so callers receive a BigDecimal either way.
            return BigDecimal.ZERO;
        }
    }

    // Full reserve details plus the actual amount converted to the preferred currency
    private MatterReserveDetailsDTO mapMatterReserveDetails(ResultSet rs, int rowNum) throws SQLException {
        // getMatterReserveDetailsDTO fills the shared fields first, then the preferred-currency
        // column is read, so only the list procedure used by getMatterReserveList has to supply
        // actual_amount_in_preferred_currency.
        MatterReserveDetailsDTO matterReserveDetailsDTO = getMatterReserveDetailsDTO(rs);
        matterReserveDetailsDTO.setActualAmountInPreferredCurrency(rs.getBigDecimal("actual_amount_in_preferred_currency"));
        return matterReserveDetailsDTO;

    }

    // Reserve amounts only; the remaining amount is derived from current minus actual
    private static MatterReserveDetailsDTO mapMatterReserve(ResultSet rs, int rownum) throws SQLException {
        MatterReserveDetailsDTO matterReserve = new MatterReserveDetailsDTO();

        matterReserve.setMatterReserveId(rs.getLong("matter_reserve_id"));
        matterReserve.setCurrencyId(rs.getString("currency_id"));

        matterReserve.setActualAmount(rs.getBigDecimal("actual_amount"));
        matterReserve.setCurrentAmount(rs.getBigDecimal("current_amount"));
        // Both amounts must be non-null. Example: current 500 and actual 620 give a remaining
        // amount of -120, since no floor at zero is applied.
        matterReserve.setRemainingAmount(matterReserve.getCurrentAmount().subtract(matterReserve.getActualAmount()));

        return matterReserve;
    }

    /**
     * Maps one change reason row. The id uses the inherited getLong helper and the status text is
     * converted by MatterReserveChangeReasonStatus.fromStatusId.
     */
    private MatterReserveChangeReasonDTO mapChangeReason(ResultSet rs, int rowNum) throws SQLException {
        MatterReserveChangeReasonDTO matterReserveChangeReasonDTO = new MatterReserveChangeReasonDTO();
        matterReserveChangeReasonDTO.setMatterReserveChangeReasonId(getLong(rs, "matter_reserve_change_reason_id"));
        matterReserveChangeReasonDTO.setGuid(rs.getString("matter_reserve_change_reason_guid"));
        // rs.getBoolean reads a NULL standard_ind as false.
        matterReserveChangeReasonDTO.setStandard(rs.getBoolean("standard_ind"));
        matterReserveChangeReasonDTO.setStatus(MatterReserveChangeReasonStatus.fromStatusId(rs.getString("status_id")));
        matterReserveChangeReasonDTO.setDescription(rs.getString("description"));
        matterReserveChangeReasonDTO.setMatterReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        return matterReserveChangeReasonDTO;
    }

    // Row mapping used for the reserve event history results
    private static MatterReserveEventHistoryDTO mapMatterReserveEventHistory(ResultSet rs, int rownum) throws SQLException {
        // Several columns are renamed on the way: event_ref becomes the event guid, column_name
        // the field name, initiated_by the entity name and initiated_by_user_id the entity id.
        MatterReserveEventHistoryDTO matterReserveEventHistory = new MatterReserveEventHistoryDTO();
        matterReserveEventHistory.setMatterReserveEventId(rs.getLong("matter_reserve_event_id"));
        matterReserveEventHistory.setEventId(rs.getString("event_id"));
        matterReserveEventHistory.setMatterReserveEventGuid(rs.getString("event_ref"));
        matterReserveEventHistory.setFieldName(rs.getString("column_name"));
        matterReserveEventHistory.setCurrencyId(rs.getString("currency_id"));
        matterReserveEventHistory.setEventDescription(rs.getString("event_desc"));
        matterReserveEventHistory.setMatterReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        matterReserveEventHistory.setEventDate(rs.getTimestamp("event_dt"));
        matterReserveEventHistory.setOldValue(rs.getString("old_value"));
        matterReserveEventHistory.setNewValue(rs.getString("new_value"));
        matterReserveEventHistory.setEntityName(rs.getString("initiated_by"));
        matterReserveEventHistory.setEventComment(rs.getString("event_comment"));
        matterReserveEventHistory.setMatterReserveGuid(rs.getString("matter_reserve_guid"));
        // initiated_by_user_id reads as 0 when NULL, through rs.getLong.
        matterReserveEventHistory.setEntityId(rs.getLong("initiated_by_user_id"));
        matterReserveEventHistory.setIndemnityPaymentGuid(rs.getString("indemnity_payment_guid"));
        matterReserveEventHistory.setMatterReserveRecoveryGuid(rs.getString("matter_reserve_recovery_guid"));

        // total_count is read from every row and stored on each DTO as the row carries it.
        matterReserveEventHistory.setTotalCount(rs.getLong("total_count"));

        return matterReserveEventHistory;
    }

    // Deadlock retry advice: runs the body, retrying after a 250 ms pause on deadlock, and gives up after the third attempt.
    private static final Object _lambda$14_aroundBody127$advice(SharedMatterReserveDAO dao, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Runs indemnityPaymentMapper for the list query on each attempt; the mapper
                // itself has no retry of its own, so this is the only loop on that row.
                Object result = _lambda$14_aroundBody126(dao, rs, row, joinPoint);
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
     * Mapping body for the single-payment query; like _lambda$14 it ends in
     * indemnityPaymentMapper.
     */
    private static final IndemnityPaymentDTO _lambda$15_aroundBody128(SharedMatterReserveDAO dao, ResultSet rs,
            int row, JoinPoint point) {
        try {
            return dao.indemnityPaymentMapper(rs);
        } catch (Throwable thrown) {
            // Passes the SQLException the mapper may raise straight through rethrow$, unwrapped.
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$15_aroundBody129$advice(SharedMatterReserveDAO dao, ResultSet rs, int row,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the single-payment row.
                Object result = _lambda$15_aroundBody128(dao, rs, row, joinPoint);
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
     * Builds one payment history row; every column is read by name, and
     * matter_reserve_payment_event_id becomes 0 when NULL.
     */
    private static final IndemnityPaymentHistoryDTO _lambda$16_aroundBody130(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            IndemnityPaymentHistoryDTO paymentHistory = new IndemnityPaymentHistoryDTO();
            paymentHistory.setPaymentEventId(rs.getLong("matter_reserve_payment_event_id"));
            paymentHistory.setEventId(rs.getString("event_id"));
            paymentHistory.setFieldName(rs.getString("column_name"));
            paymentHistory.setEventDescription(rs.getString("event_desc"));
            paymentHistory.setEventDate(rs.getTimestamp("event_dt"));
            paymentHistory.setOldValue(rs.getString("old_value"));
            paymentHistory.setNewValue(rs.getString("new_value"));
            paymentHistory.setEntityName(rs.getString("initiated_by"));
            paymentHistory.setEventComment(rs.getString("event_comment"));
            paymentHistory.setCurrencyId(rs.getString("currency_id"));
            return paymentHistory;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$16_aroundBody131$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around a payment history row.
                Object result = _lambda$16_aroundBody130(rs, rowNum, joinPoint);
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
     * Builds one recovery history row; the recovery event id becomes 0 when NULL.
     */
    private static final ReserveRecoveryHistoryDTO _lambda$17_aroundBody132(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            ReserveRecoveryHistoryDTO reserveRecoveryHistoryDTO = new ReserveRecoveryHistoryDTO();
            reserveRecoveryHistoryDTO.setReserveRecoveryEventId(rs.getLong("matter_reserve_recovery_event_id"));
            reserveRecoveryHistoryDTO.setFieldName(rs.getString("column_name"));
            reserveRecoveryHistoryDTO.setEventId(rs.getString("event_id"));
            reserveRecoveryHistoryDTO.setEventDescription(rs.getString("event_desc"));
            reserveRecoveryHistoryDTO.setEventDate(rs.getTimestamp("event_dt"));
            reserveRecoveryHistoryDTO.setOldValue(rs.getString("old_value"));
            reserveRecoveryHistoryDTO.setNewValue(rs.getString("new_value"));
            reserveRecoveryHistoryDTO.setEventComment(rs.getString("event_comment"));
            reserveRecoveryHistoryDTO.setEntityName(rs.getString("initiated_by"));
            reserveRecoveryHistoryDTO.setCurrencyId(rs.getString("currency_id"));
            return reserveRecoveryHistoryDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$17_aroundBody133$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around a recovery history row.
                Object result = _lambda$17_aroundBody132(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_change_reason_id through the inherited getLong helper rather than
     * rs.getLong.
     */
    private static final Long _lambda$18_aroundBody134(SharedMatterReserveDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "matter_reserve_change_reason_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$18_aroundBody135$advice(SharedMatterReserveDAO dao, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the change reason id read.
                Object result = _lambda$18_aroundBody134(dao, rs, rowNum, joinPoint);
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
     * Reads the column named count as a boolean: 0 gives false and 1 gives true.
     */
    private static final Boolean _lambda$19_aroundBody136(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getBoolean("count");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$19_aroundBody137$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the count read.
                Object result = _lambda$19_aroundBody136(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_guid as text; null stays null.
     */
    private static final String _lambda$20_aroundBody138(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_reserve_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$20_aroundBody139$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the guid read.
                Object result = _lambda$20_aroundBody138(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_id for matterIdByClient; rs.getLong boxes a NULL as 0.
     */
    private static final Long _lambda$21_aroundBody140(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_reserve_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$21_aroundBody141$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the reserve id read by matter and type.
                Object result = _lambda$21_aroundBody140(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_id for the guid lookup.
     */
    private static final Long _lambda$22_aroundBody142(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_reserve_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$22_aroundBody143$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the reserve id read by guid.
                Object result = _lambda$22_aroundBody142(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_id for the payment-to-reserve lookup.
     */
    private static final Long _lambda$23_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_reserve_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$23_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the reserve id read by payment.
                Object result = _lambda$23_aroundBody144(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_payment_guid for the payment id-to-guid lookup.
     */
    private static final String _lambda$24_aroundBody146(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getString("matter_reserve_payment_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$24_aroundBody147$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the payment guid read.
                Object result = _lambda$24_aroundBody146(rs, rowNum, joinPoint);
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
     * Reads matter_reserve_payment_id for the payment guid-to-id lookup.
     */
    private static final Long _lambda$25_aroundBody148(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_reserve_payment_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$25_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop around the payment id read.
                Object result = _lambda$25_aroundBody148(rs, rowNum, joinPoint);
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
     * Reads client_id for getMatterReserveClientId; a NULL becomes 0.
     */
    private static final Long _lambda$26_aroundBody150(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("client_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$26_aroundBody151$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // The body reads one column from the current row, so a repeated attempt reads that
                // same value again.
                Object result = _lambda$26_aroundBody150(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads reserve_contact_name as text, passed through without trimming.
     */
    private static final String _lambda$27_aroundBody152(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getString("reserve_contact_name");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$27_aroundBody153$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the contact name read.
                Object result = _lambda$27_aroundBody152(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads matter_reserve_recovery_id; a NULL becomes 0.
     */
    private static final Long _lambda$28_aroundBody154(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_reserve_recovery_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$28_aroundBody155$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the recovery id read.
                Object result = _lambda$28_aroundBody154(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Calls reserveRecoveryMapper, which has its own retry advice, so each row is mapped inside
     * two nested loops.
     */
    private static final MatterReserveRecoveryDTO _lambda$29_aroundBody156(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return outer.reserveRecoveryMapper(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$29_aroundBody157$advice(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // With nesting, a deadlock that survives the inner loop's three attempts reaches
                // this one and can start three more, up to nine mapping attempts in all.
                Object result = _lambda$29_aroundBody156(outer, rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Same as _lambda$29: ends in reserveRecoveryMapper under its own descriptor.
     */
    private static final MatterReserveRecoveryDTO _lambda$30_aroundBody158(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return outer.reserveRecoveryMapper(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$30_aroundBody159$advice(SharedMatterReserveDAO outer, ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same nesting as _lambda$29: this loop wraps the mapper's own retry loop.
                Object result = _lambda$30_aroundBody158(outer, rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads matter_id; a NULL becomes 0.
     */
    private static final Long _lambda$31_aroundBody160(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$31_aroundBody161$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the matter id read.
                Object result = _lambda$31_aroundBody160(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads matter_id for getReservePaymentMatterId.
     */
    private static final Long _lambda$32_aroundBody162(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$32_aroundBody163$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the payment-to-matter read.
                Object result = _lambda$32_aroundBody162(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads the is_amount_updated alias that the isAmountUpdated query selects.
     */
    private static final Boolean _lambda$33_aroundBody164(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getBoolean("is_amount_updated");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$33_aroundBody165$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the amount-updated flag.
                Object result = _lambda$33_aroundBody164(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads matter_reserve_recovery_guid for the recovery id-to-guid lookup.
     */
    private static final String _lambda$34_aroundBody166(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getString("matter_reserve_recovery_guid");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$34_aroundBody167$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the recovery guid read.
                Object result = _lambda$34_aroundBody166(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads matter_reserve_recovery_id for the recovery guid-to-id lookup.
     */
    private static final Long _lambda$35_aroundBody168(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_reserve_recovery_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$35_aroundBody169$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the recovery id read by guid.
                Object result = _lambda$35_aroundBody168(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads the recovery_amount alias from the recovery total query; the ISNULL there keeps it
     * non-null.
     */
    private static final BigDecimal _lambda$36_aroundBody170(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getBigDecimal("recovery_amount");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$36_aroundBody171$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the recovery total read.
                Object result = _lambda$36_aroundBody170(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads currency_id as text.
     */
    private static final String _lambda$37_aroundBody172(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getString("currency_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$37_aroundBody173$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the currency read.
                Object result = _lambda$37_aroundBody172(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }


    /**
     * Reads matter_id; a NULL becomes 0.
     */
    private static final Long _lambda$38_aroundBody174(ResultSet rs, int index, JoinPoint joinPoint) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$38_aroundBody175$advice(ResultSet rs, int index, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {

        // Retry on deadlock, giving up after the third attempt
        int i = 0;

        while (true) {

            i++;
            try {
                // Same three-attempt loop around the matter id read.
                Object result = _lambda$38_aroundBody174(rs, index, joinPoint);
                if (i > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException dldae) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dldae.getMessage(), dldae);
                DeadlockLoserDataAccessException ex = dldae;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
                if (i > 2) {
                    throw ex;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type parameter is unchecked, so the original Throwable is thrown
        // unchanged even when checked. Callers write throw rethrow$(x), which keeps the statement
        // a throw, so no return value is needed after it.
        throw (T) thrown;
    }

    // Bodies for the SharedMatterReserveDAO$AjcClosure classes: each runs the method it is named after.

    static final List<MatterReserveDetailsDTO> getMatterReserveList_aroundBody12(SharedMatterReserveDAO ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        // Body for the getMatterReserveList retry advice; it calls the public method, which
        // queries directly.
        return ajc$this.getMatterReserveList(matterId, securityContext);
    }

    static final String getMatterReserveGuid_aroundBody52(SharedMatterReserveDAO ajc$this, long clientId, long matterReserveId, JoinPoint joinPoint) {
        // Body for the getMatterReserveGuid retry advice; the public method already returns null
        // for an empty result.
        return ajc$this.getMatterReserveGuid(clientId, matterReserveId);
    }

    static final Long getReserveMatterId_aroundBody78(SharedMatterReserveDAO ajc$this, Long reserveId, Long clientId, JoinPoint joinPoint) {
        // Body for the getReserveMatterId retry advice; the public method already returns null for
        // an empty result.
        return ajc$this.getReserveMatterId(reserveId, clientId);
    }

    private static void ajc$preClinit() {
        // The factory is bound to this class and its source file name, and every descriptor below
        // is built from it.
        Factory factory = new Factory("SharedMatterReserveDAO.java", SharedMatterReserveDAO.class);
        // A method-call descriptor for the template's queryForObject, listing the String,
        // SqlParameterSource and RowMapper parameters and DataAccessException; the logging join
        // points built in the bodies use descriptors of this kind.
        ajc$tjp_13 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1071);
        // A method-execution descriptor for a public DAO method; its parameter names and return
        // type are what an advice sees in the join point's signature.
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIndemnityReserve", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO:java.lang.Long:java.lang.Long", "paymentDetails:matterId:clientId", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO"), 278);
        ajc$tjp_15 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1133);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIndemnityReserveById", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:long:java.lang.Long", "clientId:matterReserveId:indemnityPaymentId", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO"), 288);
        ajc$tjp_17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1193);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientMatterReserveList", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "userId:clientId", "", "java.util.List"), 296);
        ajc$tjp_19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 1256);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasMatterReserveHistory", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "boolean"), 302);
        ajc$tjp_21 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1321);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveHistory", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.util.List"), 310);
        ajc$tjp_23 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 1380);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveEffectiveHistory", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.util.List"), 316);
        // Some call descriptors leave the parameter types and names empty; they still name the
        // method and its declaring type.
        ajc$tjp_25 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1427);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteReserve", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterReserveId:clientId:userId", "", "void"), 323);
        ajc$tjp_27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1508);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateIndemnityPayment", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO:long:long", "paymentDetails:clientId:userId", "", "java.lang.Long"), 334);
        ajc$tjp_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1564);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndemnityPaymentList", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterReserveId:clientId", "", "java.util.List"), 341);
        ajc$tjp_31 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1611);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndemnityPayment", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterReservePaymentId:clientId", "", "com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO"), 347);
        ajc$tjp_33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1664);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndemnityPaymentHistory", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:indemnityPaymentId:clientId", "", "java.util.List"), 354);
        ajc$tjp_35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1721);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReserveRecoveryHistory", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:recoveryId:clientId", "", "java.util.List"), 362);
        // Execution descriptor for the private getMatterReserveDetailsDTO, which is wrapped like
        // the public methods.
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMatterReserveDetailsDTO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO"), 372);
        ajc$tjp_52 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1882);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveId", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:long:com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType", "clientId:matterId:matterReserveType", "", "java.lang.Long"), 633);
        ajc$tjp_54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1950);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveId", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:java.lang.String", "clientId:matterReserveGuid", "", "java.lang.Long"), 642);
        ajc$tjp_56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2006);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveId", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:long", "clientId:paymentId", "", "java.lang.Long"), 650);
        ajc$tjp_58 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2062);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndemnityPaymentGuid", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:long", "clientId:paymentId", "", "java.lang.String"), 660);
        ajc$tjp_60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2117);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndemnityPaymentId", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:java.lang.String", "clientId:paymentGuid", "", "java.lang.Long"), 667);
        ajc$tjp_62 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2172);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveClientId", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long", "matterReserveId", "", "java.lang.Long"), 674);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reserveRecoveryMapper", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet", "rs", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO"), 856);
        ajc$tjp_78 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2320);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReservePaymentMatterId", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterReservePaymentId:clientId", "", "java.lang.Long"), 862);
        ajc$tjp_80 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2379);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAmountUpdated", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "boolean"), 868);
        ajc$tjp_82 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2437);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveRecoveryGuidById", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "long:long", "matterReserveRecoveryId:clientId", "", "java.lang.String"), 874);
        ajc$tjp_84 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2494);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterReserveRecoveryIdByGuid", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.String:long", "matterReserveRecoveryGuid:clientId", "", "java.lang.Long"), 882);
        ajc$tjp_86 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2554);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReserveRecoveryTotalForValidation", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterReserveId:recoveryId:securityContext", "", "java.math.BigDecimal"), 896);
        // Descriptors for the four field mappers, one per lambda, used by the per-row join points
        // of those fields.
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$0", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO"), 37);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$1", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rownum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO"), 54);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$2", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveChangeReasonDTO"), 66);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$3", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rownum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveEventHistoryDTO"), 77);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$6", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO"), 955);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$7", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO"), 964);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$9", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveDetailsDTO"), 970);
        // From here the descriptors for static body methods name the body method itself, which is
        // why the per-row join points inside those bodies reuse them.
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getHasMatterReserveHistory_aroundBody20", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:clientId:point", "", "boolean"), 1240);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveHistory_aroundBody22", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:clientId:point", "", "java.util.List"), 1307);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveEffectiveHistory_aroundBody24", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "ajc$this:matterId:clientId:point", "", "java.util.List"), 1366);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "updateIndemnityPayment_aroundBody28", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO:long:long:org.aspectj.lang.JoinPoint", "self:paymentDetails:clientId:userId:point", "", "java.lang.Long"), 1498);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$14", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:row", "", "com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO"), 976);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$15", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:row", "", "com.lorvoto.shared.modules.matters.reserve.IndemnityPaymentDTO"), 982);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getIndemnityPaymentHistory_aroundBody34", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "self:matterId:indemnityPaymentId:clientId:point", "", "java.util.List"), 1658);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getReserveRecoveryHistory_aroundBody36", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "self:matterId:recoveryId:clientId:point", "", "java.util.List"), 1713);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$18", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:rowNum", "", "java.lang.Long"), 988);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveId_aroundBody54", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:long:com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType:org.aspectj.lang.JoinPoint", "dao:clientId:matterId:matterReserveType:point", "", "java.lang.Long"), 1878);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveId_aroundBody56", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:java.lang.String:org.aspectj.lang.JoinPoint", "dao:clientId:matterReserveGuid:point", "", "java.lang.Long"), 1946);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveId_aroundBody58", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:long:org.aspectj.lang.JoinPoint", "dao:clientId:paymentId:point", "", "java.lang.Long"), 2002);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getIndemnityPaymentGuid_aroundBody60", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:long:org.aspectj.lang.JoinPoint", "dao:clientId:paymentId:point", "", "java.lang.String"), 2058);
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getIndemnityPaymentId_aroundBody62", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:java.lang.String:org.aspectj.lang.JoinPoint", "dao:clientId:paymentGuid:point", "", "java.lang.Long"), 2113);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveClientId_aroundBody64", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:org.aspectj.lang.JoinPoint", "dao:matterReserveId:point", "", "java.lang.Long"), 2168);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$29", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:row", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO"), 994);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_lambda$30", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "java.sql.ResultSet:int", "rs:row", "", "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO"), 1000);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getReservePaymentMatterId_aroundBody82", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterReservePaymentId:clientId:point", "", "java.lang.Long"), 2307);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "isAmountUpdated_aroundBody84", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:org.aspectj.lang.JoinPoint", "dao:matterId:clientId:point", "", "boolean"), 2367);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveRecoveryGuidById_aroundBody86", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:long:long:org.aspectj.lang.JoinPoint", "dao:matterReserveRecoveryId:clientId:point", "", "java.lang.String"), 2427);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getMatterReserveRecoveryIdByGuid_aroundBody88", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.String:long:org.aspectj.lang.JoinPoint", "dao:matterReserveRecoveryGuid:clientId:point", "", "java.lang.Long"), 2483);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "getReserveRecoveryTotalForValidation_aroundBody90", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO", "com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveDAO:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext:org.aspectj.lang.JoinPoint", "dao:matterReserveId:recoveryId:securityContext:point", "", "java.math.BigDecimal"), 2541);
    }

    // Row mapping body of lambda $0
    private static final MatterReserveDetailsDTO _lambda$0_aroundBody98(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        // Runs mapMatterReserveDetails; any SQLException is passed through rethrow$ unwrapped.
        try {
            return ajc$this.mapMatterReserveDetails(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry advice: runs the body, retrying it up to three attempts in all with a 250 ms
    // pause after each deadlock, as the woven advice does.
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        // Takes the body as a Callable so one loop can serve several advice methods.
        // DeadlockLoserDataAccessException is caught first; any other Exception from call, checked
        // or not, is rethrown unchanged through rethrow$ at once and never retried. Example: a
        // body that deadlocks once and then returns a value logs an error, sleeps 250 ms, returns
        // the value on attempt 2 and logs the success.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // Errors are not Exceptions, so they pass through this method untouched.
                throw rethrow$(ex);
            }
        }
    }

    private static final Object _lambda$0_aroundBody99$advice(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The lambda captures the body's arguments, so each retry calls the body with the same
        // values.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$0_aroundBody98(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $1
    private static final MatterReserveDetailsDTO _lambda$1_aroundBody100(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs the static mapMatterReserve, so no instance is needed.
            return mapMatterReserve(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$1_aroundBody101$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The captured row number only travels along to the body; each attempt maps the current
        // row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$1_aroundBody100(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $2
    private static final MatterReserveChangeReasonDTO _lambda$2_aroundBody102(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs mapChangeReason on the DAO instance.
            return ajc$this.mapChangeReason(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$2_aroundBody103$advice(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop, here around the change reason mapping.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$2_aroundBody102(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $3
    private static final MatterReserveEventHistoryDTO _lambda$3_aroundBody104(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs the static event history mapping.
            return mapMatterReserveEventHistory(rs, rowNum);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$3_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the event history mapping.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$3_aroundBody104(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $6
    private static final MatterReserveDTO _lambda$6_aroundBody110(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs buildMatterReserveDTO for the matter-and-type lookup.
            return ajc$this.buildMatterReserveDTO(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$6_aroundBody111$advice(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the matter-and-type mapping.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$6_aroundBody110(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $7
    private static final MatterReserveDTO _lambda$7_aroundBody112(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs buildMatterReserveDTO for the reserve-id lookup.
            return ajc$this.buildMatterReserveDTO(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$7_aroundBody113$advice(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the reserve-id mapping.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$7_aroundBody112(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $9
    private static final MatterReserveDetailsDTO _lambda$9_aroundBody116(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Calls the private getMatterReserveDetailsDTO wrapper, so this row is mapped inside a
            // second retry loop.
            return ajc$this.getMatterReserveDetailsDTO(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$9_aroundBody117$advice(SharedMatterReserveDAO ajc$this, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Outer loop of the two nested around the client reserve list row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$9_aroundBody116(ajc$this, rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $10
    private static final Boolean _lambda$10_aroundBody118(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads the count in column 1 as a boolean, so a count of 0 gives false and 1 gives
            // true.
            return rs.getBoolean(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$10_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the history-exists read.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$10_aroundBody118(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $11
    private static final MatterReserveHistoryDTO _lambda$11_aroundBody120(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs the static history row mapping.
            return mapMatterReserveHistory(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$11_aroundBody121$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the history row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$11_aroundBody120(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $12
    private static final MatterReserveEffectiveHistoryDTO _lambda$12_aroundBody122(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Runs the static effective-history row mapping.
            return mapMatterReserveEffectiveHistory(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$12_aroundBody123$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the effective-history row.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$12_aroundBody122(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $13
    private static final Long _lambda$13_aroundBody124(ResultSet rs, int rowNum, JoinPoint joinPoint) {
        try {
            // Reads column 1 as a long, so a NULL becomes 0 rather than null.
            return rs.getLong(1);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object _lambda$13_aroundBody125$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the saved payment's id.
        return retryOnDeadLock$(aspectInstance, () -> _lambda$13_aroundBody124(rs, rowNum, joinPoint));
    }

    // Row mapping body of lambda $14
    private static final IndemnityPaymentDTO _lambda$14_aroundBody126(SharedMatterReserveDAO ajc$this, ResultSet rs, int row, JoinPoint joinPoint) {
        try {
            // Runs indemnityPaymentMapper for the payment list.
            return ajc$this.indemnityPaymentMapper(rs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Row of b_matter_reserve_history_list; columns as in the reserve event history rows
    private static MatterReserveHistoryDTO mapMatterReserveHistory(ResultSet rs) throws SQLException {
        // Maps one row of b_matter_reserve_history_list. The reserve type text goes through
        // MatterReserveType.fromString, and the event id becomes 0 when NULL.
        MatterReserveHistoryDTO history = new MatterReserveHistoryDTO();
        history.setMatterReserveEventId(rs.getLong("matter_reserve_event_id"));
        history.setEventId(rs.getString("event_id"));
        history.setMatterReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        history.setMatterReserveGuid(rs.getString("matter_reserve_guid"));
        history.setFieldName(rs.getString("column_name"));
        history.setCurrencyId(rs.getString("currency_id"));
        history.setEventDescription(rs.getString("event_desc"));
        history.setEventDate(rs.getTimestamp("event_dt"));
        history.setOldValue(rs.getString("old_value"));
        history.setNewValue(rs.getString("new_value"));
        history.setEntityName(rs.getString("initiated_by"));
        history.setEventComment(rs.getString("event_comment"));
        return history;
    }

    // Row of b_matter_reserve_effective_history_list: one effective period of a reserve
    private static MatterReserveEffectiveHistoryDTO mapMatterReserveEffectiveHistory(ResultSet rs) throws SQLException {
        // Maps one effective period of a reserve, with its start and end read as timestamps and
        // its amounts as BigDecimal.
        MatterReserveEffectiveHistoryDTO history = new MatterReserveEffectiveHistoryDTO();
        history.setMatterReserveEffectivePeriodHistoryId(rs.getLong("matter_reserve_effective_period_history_id"));
        history.setMatterReserveType(MatterReserveType.fromString(rs.getString("reserve_type")));
        history.setEffectiveStartDate(rs.getTimestamp("effective_start_dt"));
        history.setEffectiveEndDate(rs.getTimestamp("effective_end_dt"));
        history.setCurrentAmount(rs.getBigDecimal("current_amount"));
        history.setActualAmount(rs.getBigDecimal("actual_amount"));
        // The percentage is read as stored; unlike getMatterReserveDetailsDTO, nothing here
        // divides actual by current, so no zero check is needed.
        history.setPercentage(rs.getBigDecimal("percentage"));
        history.setCurrencyId(rs.getString("currency_id"));
        return history;
    }

    private static final Object getReserveRecoveryTotalForValidation_aroundBody91$advice(SharedMatterReserveDAO dao, Long matterReserveId, Long recoveryId, SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same shared retry loop around the recovery total body, whose empty-result case already
        // yields zero.
        return retryOnDeadLock$(aspectInstance, () -> getReserveRecoveryTotalForValidation_aroundBody90(dao, matterReserveId, recoveryId, securityContext, joinPoint));
    }
}
