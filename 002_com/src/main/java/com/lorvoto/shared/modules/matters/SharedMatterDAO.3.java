package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

// Each method builds its join point and runs its body through the DeadLockRetryHandler around advice.
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * One static part per advised method, shared by every call of it. The signature a join point
     * reports comes from its static part, so each method must keep its own. Handing one method
     * another's field would show the advice the wrong signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_185;
    private static JoinPoint.StaticPart ajc$tjp_187;
    private static JoinPoint.StaticPart ajc$tjp_189;
    private static JoinPoint.StaticPart ajc$tjp_191;
    private static JoinPoint.StaticPart ajc$tjp_193;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_220;
    private static JoinPoint.StaticPart ajc$tjp_223;
    private static JoinPoint.StaticPart ajc$tjp_224;
    private static JoinPoint.StaticPart ajc$tjp_225;
    private static JoinPoint.StaticPart ajc$tjp_226;

    /**
     * Entry point for linking a child matter under a parent. Like every public method here, the
     * caller never reaches the body directly, only through the DeadLockRetryHandler advice.
     */
    public Optional<Long> addRelatedMatter(Long parentMatterId, Long childMatterId, SecurityContext securityContext) {
        // Three arguments go in an Object[] because Factory.makeJP takes at most two loose
        // arguments. For example, addRelatedMatter(5L, 9L, ctx) builds a point whose getArgs() is
        // [5, 9, ctx], in declaration order.
        JoinPoint point = Factory.makeJP(ajc$tjp_147, this, this,
                new Object[]{parentMatterId, childMatterId, securityContext});
        // The same point is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint.
        // The cast holds because Factory.makeJP returns an object implementing both. The advice
        // hands back Object, so the raw Optional cast checks only the outer type, and a wrong
        // element type would surface only when the value is read.
        return (Optional) addRelatedMatter_aroundBody161$advice(this, parentMatterId, childMatterId, securityContext,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getParentMatterId(Long childMatterId, SecurityContext securityContext) {
        // With two arguments the loose makeJP overload is used, so no array is built. The DAO goes
        // in as both this and target, since the join point is an instance call on itself.
        JoinPoint point = Factory.makeJP(ajc$tjp_149, this, this, childMatterId, securityContext);
        // DeadLockRetryHandler.aspectOf() returns the aspect's single instance. It throws
        // NoAspectBoundException if the aspect is not bound, and in that case the body is never
        // reached.
        return (Long) getParentMatterId_aroundBody163$advice(this, childMatterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getChildMatterIds(Long parentMatterId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_151, this, this, parentMatterId, securityContext);
        return (List) getChildMatterIds_aroundBody165$advice(this, parentMatterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getRelatedMatterIds(Long rootMatterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_153, this, this, rootMatterId, clientId);
        return (List) getRelatedMatterIds_aroundBody167$advice(this, rootMatterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getRelatedRootMatterId(Long matterId, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_155, this, this, matterId, securityContext);
        return (Long) getRelatedRootMatterId_aroundBody169$advice(this, matterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<Long> removeMatterRelationship(Long childMatterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_157, this, this, childMatterId);
        return (Optional) removeMatterRelationship_aroundBody171$advice(this, childMatterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Two overloads share this name but use different static parts, 159 here and 161 for the list
     * form. The advice can tell them apart only by that part, so the pairing must stay as written.
     */
    public boolean isRootMatterWithRelatedMatterBudget(Long rootMatterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_159, this, this, rootMatterId, clientId);
        // The advice returns Object, so the boolean result is unboxed here.
        return Conversions.booleanValue(isRootMatterWithRelatedMatterBudget_aroundBody173$advice(this, rootMatterId,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * The list is put into the point as a single argument, not spread out, so getArgs() holds two
     * entries whatever the list's size.
     */
    public boolean isRootMatterWithRelatedMatterBudget(List<Long> matterIds, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_161, this, this, matterIds, clientId);
        return Conversions.booleanValue(isRootMatterWithRelatedMatterBudget_aroundBody175$advice(this, matterIds,
                clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public String getMatterName(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_163, this, this, matterId, clientId);
        return (String) getMatterName_aroundBody177$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getAllImmediateChildsOfRootMatter(Long rootMatterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_165, this, this, rootMatterId, clientId);
        return (List) getAllImmediateChildsOfRootMatter_aroundBody179$advice(this, rootMatterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * numberOfDays stays boxed in the point, so a null count reaches the advice as a null argument
     * rather than failing here.
     */
    public Date getNextBusinessDate(Integer numberOfDays, Date eventDate) {
        JoinPoint point = Factory.makeJP(ajc$tjp_167, this, this, numberOfDays, eventDate);
        return (Date) getNextBusinessDate_aroundBody181$advice(this, numberOfDays, eventDate, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean matterHasApprovedInvoices(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_169, this, this, matterId, clientId);
        return Conversions.booleanValue(matterHasApprovedInvoices_aroundBody183$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public OfferedFeeStatus getOfferedFeeStatus(Long matterId, Long feeOfferId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_171, this, this, matterId, feeOfferId);
        return (OfferedFeeStatus) getOfferedFeeStatus_aroundBody185$advice(this, matterId, feeOfferId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate(Long matterId, Long lawFirmOfficeId, Long feeOfferId) {
        // matterId, lawFirmOfficeId and feeOfferId keep this order in the array. Anything reading
        // getArgs() by index depends on that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_173, this, this,
                new Object[]{matterId, lawFirmOfficeId, feeOfferId});
        return (FeeAndRateListDetailsDTO) getMCRFlagAndEffectiveDate_aroundBody187$advice(this, matterId,
                lawFirmOfficeId, feeOfferId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public boolean hasPendingMCR(Long matterId, Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_175, this, this, matterId, lawFirmOfficeId);
        return Conversions.booleanValue(hasPendingMCR_aroundBody189$advice(this, matterId, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public BaseMatterDTO getMatterHistoricalSpend(Long matterId, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_177, this, this, matterId, context);
        return (BaseMatterDTO) getMatterHistoricalSpend_aroundBody191$advice(this, matterId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<BaseMatterDTO> getAllLawFirmsHistoricalSpend(Long matterId, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_179, this, this, matterId, context);
        return (List) getAllLawFirmsHistoricalSpend_aroundBody193$advice(this, matterId, context, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public BaseMatterDTO getLawFirmsHistoricalSpend(Long matterId, Long lawFirmOfficeId, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_181, this, this,
                new Object[]{matterId, lawFirmOfficeId, context});
        return (BaseMatterDTO) getLawFirmsHistoricalSpend_aroundBody195$advice(this, matterId, lawFirmOfficeId,
                context, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getMatterRequesterId(Long matterId, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_183, this, this, matterId, clientId);
        return (Long) getMatterRequesterId_aroundBody197$advice(this, matterId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getMatterFSVendorID(Long matterId, Long lawFirmOfficeId, Long clientId) {
        // lawFirmOfficeId sits between matterId and clientId in the array, matching the parameter
        // list.
        JoinPoint point = Factory.makeJP(ajc$tjp_185, this, this,
                new Object[]{matterId, lawFirmOfficeId, clientId});
        return (Long) getMatterFSVendorID_aroundBody199$advice(this, matterId, lawFirmOfficeId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<Long> getMattersByOfficeIdList(List<Long> officeIds, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_187, this, this, officeIds, clientId);
        return (List) getMattersByOfficeIdList_aroundBody201$advice(this, officeIds, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The parameter keeps the name officeIds, but the advice sees it only by position, as the
     * first argument.
     */
    public List<Long> getMattersByLFIdList(List<Long> officeIds, Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_189, this, this, officeIds, clientId);
        return (List) getMattersByLFIdList_aroundBody203$advice(this, officeIds, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<String> getMatterDeclineReason(Long reasonId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_191, this, this, reasonId);
        return (Optional) getMatterDeclineReason_aroundBody205$advice(this, reasonId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterDatesDTO getMatterDates(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_193, this, this, matterId);
        return (MatterDatesDTO) getMatterDates_aroundBody207$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterDatesDTO getMatterDatesForLawFirmUser(Long matterId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_195, this, this, matterId, user);
        return (MatterDatesDTO) getMatterDatesForLawFirmUser_aroundBody209$advice(this, matterId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This is a static method, so no instance exists. makeJP gets null for both this and target,
     * and the DAO is carried as an ordinary first argument.
     */
    static Long access$0(SharedMatterDAO dao, ResultSet rs, String column) throws SQLException {
        // The static form always uses the array overload, even though three values would not
        // otherwise need it. The arguments are the DAO, the ResultSet and the column name.
        JoinPoint point = Factory.makeJP(ajc$tjp_196, null, null, new Object[]{dao, rs, column});
        return (Long) access$0_aroundBody211$advice(dao, rs, column, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same shape as access$0 but unboxed as Integer. Reading a column through the wrong one of the
     * two would fail at the cast.
     */
    static Integer access$1(SharedMatterDAO dao, ResultSet rs, String column) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_197, null, null, new Object[]{dao, rs, column});
        return (Integer) access$1_aroundBody213$advice(dao, rs, column, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper body. ResultSet and row number come from the caller, and SQLException passes
     * through the advice unchanged in type.
     */
    private MatterDTO _lambda$0(ResultSet rs, int rowNum) throws SQLException {
        // rowNum is a primitive and join point arguments are Objects, so Conversions.intObject
        // boxes it. With rowNum 0, getArgs() is [rs, 0].
        JoinPoint point = Factory.makeJP(ajc$tjp_198, this, this, rs, Conversions.intObject(rowNum));
        return (MatterDTO) _lambda$0_aroundBody215$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The result is a raw Optional, so whatever the advice returns is cast without any check on
     * the element type.
     */
    private Optional _lambda$1(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_199, this, this, rs, Conversions.intObject(rowNum));
        return (Optional) _lambda$1_aroundBody217$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Long _lambda$2(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_200, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$2_aroundBody219$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Extractor form. It takes the whole ResultSet with no row number, so the point carries one
     * argument. It may throw DataAccessException as well as SQLException.
     */
    private List _lambda$10(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint point = Factory.makeJP(ajc$tjp_208, this, this, rs);
        return (List) _lambda$10_aroundBody235$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Produces a single VendorDTO from the full ResultSet. The row-mapper variants below instead
     * take one row per call.
     */
    private VendorDTO _lambda$11(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint point = Factory.makeJP(ajc$tjp_209, this, this, rs);
        return (VendorDTO) _lambda$11_aroundBody237$advice(this, rs, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private VendorDTO _lambda$12(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_210, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$12_aroundBody239$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private VendorDTO _lambda$13(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_211, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$13_aroundBody241$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private StaffingListDTO _lambda$16(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_214, this, this, rs, Conversions.intObject(rowNum));
        return (StaffingListDTO) _lambda$16_aroundBody247$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_220, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$22_aroundBody259$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Optional _lambda$25(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_223, this, this, rs, Conversions.intObject(rowNum));
        return (Optional) _lambda$25_aroundBody265$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Two DocumentDTO mappers keep separate static parts, 224 and 225, so the advice can
     * distinguish them even though their signatures match.
     */
    private DocumentDTO _lambda$26(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_224, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentDTO) _lambda$26_aroundBody267$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private DocumentDTO _lambda$27(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_225, this, this, rs, Conversions.intObject(rowNum));
        return (DocumentDTO) _lambda$27_aroundBody269$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private VendorDTO _lambda$28(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_226, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$28_aroundBody271$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
}
