package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxItemInfoDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmCustomerInfoDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmSearchDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmTimeKeeperDTO;
import com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.modules.tax.group.dto.LawFirmOfficeTaxItemHistoryDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository DAO whose methods each build an AspectJ join point and hand it, with the
 * DeadLockRetryHandler aspect instance, to that method's around-body advice. The method's real
 * work runs only inside that advice call. This applies to private helpers and result-set lambdas
 * as well as public queries.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

    /**
     * There is one static part per routed method, and it carries the signature the advice sees for
     * that call. Each wrapper must use its own field; sharing one would make the advice report
     * another method's signature.
     */
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_117;

    // Each call below is routed through the dead-lock retry advice
    private SQLServerDataTable createSecurityPermissionList(List<SecurityTopicPermissionType> securityTopicPermissionTypeList) {
        // The join point's arguments are exactly this method's parameters, in declaration order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, securityTopicPermissionTypeList);
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint. The cast only succeeds because the object from makeJP also
        // implements ProceedingJoinPoint. The advice returns Object, so the result is cast back to
        // the declared type.
        return (SQLServerDataTable) createSecurityPermissionList_aroundBody53$advice(this, securityTopicPermissionTypeList,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<LawFirmOfficeTaxItemDTO> getLawFirmOfficeDefaultTaxItemList(Long entityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, entityId);
        // The advice result is cast to raw List, which is unchecked. A wrong element type would
        // only fail later, where the caller reads an element.
        return (List) getLawFirmOfficeDefaultTaxItemList_aroundBody55$advice(this, entityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<LawFirmOfficeTaxItemDTO> getTaxOnTaxItem(Long officeId, Long taxItemId, String entityType) {
        // One or two arguments use the matching makeJP overloads; three or more must be wrapped in
        // an Object array. For example, officeId, taxItemId and entityType give a three-element
        // args array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] {officeId, taxItemId, entityType});
        return (List) getTaxOnTaxItem_aroundBody57$advice(this, officeId, taxItemId, entityType, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem(Long entityId, Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, entityId, taxItemId);
        return (LawFirmOfficeTaxItemDTO) getLawFirmOfficeTaxItem_aroundBody59$advice(this, entityId, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<TaxGroupItemDTO> getLawFirmOfficeTaxItemGroup(Long lawFirmOfficeTaxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, lawFirmOfficeTaxItemId);
        return (List) getLawFirmOfficeTaxItemGroup_aroundBody61$advice(this, lawFirmOfficeTaxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<LawFirmOfficeTaxItemHistoryDTO> getLawFirmOfficeTaxItemHistory(Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, taxItemId);
        return (List) getLawFirmOfficeTaxItemHistory_aroundBody63$advice(this, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This builder only returns a parameter source, yet it is still routed through the advice like
     * the query methods.
     */
    private MapSqlParameterSource getLawFirmOfficeTaxItemParameterSource(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
            Long entityEventId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, lawFirmOfficeTaxItem, entityEventId);
        return (MapSqlParameterSource) getLawFirmOfficeTaxItemParameterSource_aroundBody65$advice(this,
                lawFirmOfficeTaxItem, entityEventId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void updateTaxGroupItem(TaxGroupItemDTO taxGroupItemDTO, Long taxItemId, Long taxItemLfoEventId) {
        // There are three arguments here, so they go in an array, in parameter order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this,
                new Object[] {taxGroupItemDTO, taxItemId, taxItemLfoEventId});
        // This method is void, so the advice's Object result is discarded.
        updateTaxGroupItem_aroundBody67$advice(this, taxGroupItemDTO, taxItemId, taxItemLfoEventId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteTaxGroupItems(List<Long> taxGroupItemIds, Long groupId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, taxGroupItemIds, groupId);
        deleteTaxGroupItems_aroundBody69$advice(this, taxGroupItemIds, groupId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteTaxItem(Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, taxItemId);
        deleteTaxItem_aroundBody71$advice(this, taxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public void deleteTaxOnTaxItem(Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, taxItemId);
        deleteTaxOnTaxItem_aroundBody73$advice(this, taxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public boolean checkTaxOnTaxItem(Long officeId, Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, officeId, taxItemId);
        // The advice yields an Object, so the boolean is unboxed with Conversions.booleanValue
        // before returning.
        return Conversions.booleanValue(checkTaxOnTaxItem_aroundBody75$advice(this, officeId, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public List<TaxItemInfoDTO> getTaxItemsForLawOffice(Long lawOfficeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_73, this, this, lawOfficeId);
        return (List) getTaxItemsForLawOffice_aroundBody77$advice(this, lawOfficeId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<Long> getTaxOnTaxItems(Long officeId, Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_75, this, this, officeId, taxItemId);
        return (List) getTaxOnTaxItems_aroundBody79$advice(this, officeId, taxItemId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public LawFirmCustomerInfoDTO getLawFirmCustomerInfo(Long lawfirmId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_77, this, this, lawfirmId, clientId);
        return (LawFirmCustomerInfoDTO) getLawFirmCustomerInfo_aroundBody81$advice(this, lawfirmId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<LawFirmSearchDTO> searchLawfirmsByName(String lawfirmName) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, lawfirmName);
        return (List) searchLawfirmsByName_aroundBody83$advice(this, lawfirmName, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean hasTaxItemAccess(Long officeId, Long taxItemLfoId, Long entityId) {
        // There are three arguments, so they are wrapped in an array: officeId, taxItemLfoId,
        // entityId.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, new Object[] {officeId, taxItemLfoId, entityId});
        return Conversions.booleanValue(hasTaxItemAccess_aroundBody85$advice(this, officeId, taxItemLfoId, entityId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public boolean isLawFirmInPreferredRelationship(Long lawFirmId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, this, this, lawFirmId, clientId);
        return Conversions.booleanValue(isLawFirmInPreferredRelationship_aroundBody87$advice(this, lawFirmId, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public Long getLawFirmIdFromTimekeeperId(Long timekeeperId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, timekeeperId);
        // A plain cast to Long passes a null result through unchanged, unlike the boolean methods,
        // which must unbox.
        return (Long) getLawFirmIdFromTimekeeperId_aroundBody89$advice(this, timekeeperId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean hasLawFirmOfficeAccess(Long lawFirmId, Long officeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, lawFirmId, officeId);
        return Conversions.booleanValue(hasLawFirmOfficeAccess_aroundBody91$advice(this, lawFirmId, officeId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * This takes only a ResultSet and declares DataAccessException, the shape of a Spring
     * ResultSetExtractor, so it builds one join point for the whole result rather than one per
     * row.
     */
    private LawFirmOfficeDTO _lambda$2(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, rs);
        return (LawFirmOfficeDTO) _lambda$2_aroundBody97$advice(this, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeDTO _lambda$3(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, rs);
        return (LawFirmOfficeDTO) _lambda$3_aroundBody99$advice(this, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This (ResultSet, rowNum) lambda has the RowMapper shape and runs once per row, so it creates
     * a join point and enters the advice per row. A 100-row result means 100 join points. rowNum
     * is boxed with Conversions.intObject because join-point arguments are Objects.
     */
    private EntityEventDTO _lambda$6(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, rs, Conversions.intObject(rowNum));
        return (EntityEventDTO) _lambda$6_aroundBody105$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeTaxItemDTO _lambda$7(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$7_aroundBody107$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This returns a raw Map built from the whole ResultSet, in extractor form like the
     * ResultSet-only lambdas above.
     */
    private Map _lambda$17(ResultSet rs) throws SQLException, DataAccessException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, rs);
        return (Map) _lambda$17_aroundBody123$advice(this, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmTimeKeeperDTO _lambda$18(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmTimeKeeperDTO) _lambda$18_aroundBody125$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The captured officeConfigs comes first, ahead of rs and rowNum, so the join-point arguments
     * are officeConfigs, rs, rowNum in that order.
     */
    private LawFirmOfficeConfigsDTO _lambda$19(LawFirmOfficeConfigsDTO officeConfigs, ResultSet rs, int rowNum)
            throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_105, this, this,
                new Object[] {officeConfigs, rs, Conversions.intObject(rowNum)});
        return (LawFirmOfficeConfigsDTO) _lambda$19_aroundBody127$advice(this, officeConfigs, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeDTO _lambda$20(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeDTO) _lambda$20_aroundBody129$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private VendorDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, rs, Conversions.intObject(rowNum));
        return (VendorDTO) _lambda$22_aroundBody133$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is a row mapper producing a single Long per row, again routed through the advice for
     * each row.
     */
    private Long _lambda$24(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, rs, Conversions.intObject(rowNum));
        return (Long) _lambda$24_aroundBody137$advice(this, rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeTaxItemDTO _lambda$25(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_111, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$25_aroundBody139$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeTaxItemDTO _lambda$26(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$26_aroundBody141$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeTaxItemDTO _lambda$27(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_113, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemDTO) _lambda$27_aroundBody143$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private LawFirmOfficeTaxItemHistoryDTO _lambda$29(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_115, this, this, rs, Conversions.intObject(rowNum));
        return (LawFirmOfficeTaxItemHistoryDTO) _lambda$29_aroundBody147$advice(this, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The captured lawOfficeId is passed first, so the advice sees lawOfficeId, rs, rowNum. Every
     * row of one query carries the same lawOfficeId.
     */
    private TaxItemInfoDTO _lambda$31(Long lawOfficeId, ResultSet rs, int rowNum) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_117, this, this,
                new Object[] {lawOfficeId, rs, Conversions.intObject(rowNum)});
        return (TaxItemInfoDTO) _lambda$31_aroundBody151$advice(this, lawOfficeId, rs, rowNum, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
