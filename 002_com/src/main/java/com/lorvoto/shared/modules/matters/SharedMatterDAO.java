package com.lorvoto.shared.modules.matters;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Every advised method here builds an AspectJ join point from its own arguments and passes the
 * call through aspect advice, so that advice runs around each query. Public methods add nothing
 * beyond that wrapper.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Each StaticPart identifies one method's join point, and the advice reads the method's
     * signature from it. The numbering ties each field to a single wrapper below. A new wrapper
     * needs its own field and must not share one.
     */
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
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
    private static JoinPoint.StaticPart ajc$tjp_78;

    public MatterEventDTO getMatterEvent(Long matterId, MatterStatus status, EventType event, boolean showAll) {
        // The boolean is boxed because join point arguments are carried as an Object array.
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this,
                new Object[]{matterId, status, event, Conversions.booleanObject(showAll)});
        return (MatterEventDTO) getMatterEvent_aroundBody13$advice(this, matterId, status, event, showAll, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<MatterEventDTO> getMatterEventList(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, matterId);
        // The advice returns Object, so the cast to List is unchecked and the element type is not
        // verified here.
        return (List) getMatterEventList_aroundBody15$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Protected, so subclasses and classes in this package reach it. Creation goes through the
     * same advice as the reads.
     */
    protected MatterDTO createMatter(MatterEditDTO matter, SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, matter, securityContext);
        return (MatterDTO) createMatter_aroundBody17$advice(this, matter, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Protected like createMatter. The Long result comes back from the advice as an Object and is
     * cast.
     */
    protected Long updateMatter(MatterEditDTO matter, SecurityContext context) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, matter, context);
        return (Long) updateMatter_aroundBody19$advice(this, matter, context, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public EntityMatterNumberFormatOfficeCodeModel getOfficeCode(Long clientId, Long officeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, clientId, officeId);
        return (EntityMatterNumberFormatOfficeCodeModel) getOfficeCode_aroundBody21$advice(this, clientId, officeId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public EntityMatterNumberFormatMatterTypeCodeModel getMatterTypeCode(Long clientId, Long matterTypeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, clientId, matterTypeId);
        return (EntityMatterNumberFormatMatterTypeCodeModel) getMatterTypeCode_aroundBody23$advice(this, clientId,
                matterTypeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The office and the format prefix are both passed to the advised body. No format lookup
     * happens in this wrapper.
     */
    public String getNewMatterNumber(Long officeId, String matterNumberFormatPrefix) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, officeId, matterNumberFormatPrefix);
        return (String) getNewMatterNumber_aroundBody25$advice(this, officeId, matterNumberFormatPrefix, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterNumberFormatTypeModel getMatterNumberFormatType() {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
        return (MatterNumberFormatTypeModel) getMatterNumberFormatType_aroundBody27$advice(this, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Results are cached by clientEntityId alone. While an entry is cached, a later change to that
     * client's format is not seen by this method.
     */
    @Cache
    public MatterNumberFormatModel getMatterNumberFormat(@ParameterValueKeyProvider Long clientEntityId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, clientEntityId);
            CacheAdvice advice = CacheAdvice.aspectOf();
            // The cache advice decides whether the woven body runs or a cached value is returned
            AroundClosure closure = new SharedMatterDAO$AjcClosure31(new Object[]{this, clientEntityId, point});
            // Links the closure to this join point, so that proceed() inside the cache advice runs
            // the body held by the closure. The argument is handed to the AspectJ runtime as it
            // stands.
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingPoint);
                // The closure is unlinked on success and on failure. Otherwise the link would stay
                // on this thread's stack and could affect the next advised call on the same
                // thread.
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (MatterNumberFormatModel) result;
        } catch (Throwable throwable) {
            // Every Throwable is caught here because the signature declares no checked exceptions.
            // Whatever rethrow$ returns is thrown in its place.
            throw rethrow$(throwable);
        }
    }

    public List<VendorDTO> getMatterVendorParticipants(Long matterId, String roleType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, matterId, roleType);
        return (List) getMatterVendorParticipants_aroundBody33$advice(this, matterId, roleType, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.LAWFIRM_READ)
    public VendorDTO getMatterVendorParticipant(
            SecurityContext securityContext,
            @ParameterValueKeyProvider Long matterParticipantId,
            @ParameterValueKeyProvider(order = 1) Long matterId,
            @ParameterValueKeyProvider(order = 2) @SecurityObject Long vendorEntityId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this,
                new Object[]{securityContext, matterParticipantId, matterId, vendorEntityId});
        // The access check runs before the DeadLockRetryHandler advice is entered, so it runs once
        // per call and is not repeated inside that advice. If it throws, no query is made.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (VendorDTO) getMatterVendorParticipant_aroundBody35$advice(this, securityContext, matterParticipantId,
                matterId, vendorEntityId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The request-cache key is matterId then userId, in that order. Two users on the same matter
     * get separate entries.
     */
    @RequestCache
    public List<VendorDTO> getVendorsForLawfirmUser(@ParameterValueKeyProvider(order = 0) Long matterId,
            @ParameterValueKeyProvider(order = 1) Long userId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, matterId, userId);
            RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
            // The request cache advice decides whether the woven body runs or a cached value is returned
            AroundClosure closure = new SharedMatterDAO$AjcClosure39(new Object[]{this, matterId, userId, point});
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = advice.cache(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return (List) result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Access is checked as MATTER_READ on matterId before any vendor is read.
     */
    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<VendorDTO> getAssignedVendors(SecurityContext securityContext, @SecurityObject Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (List) getAssignedVendors_aroundBody41$advice(this, securityContext, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Uses the same MATTER_READ check on matterId as getAssignedVendors.
     */
    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<String> getAssignedVendorNames(SecurityContext securityContext, @SecurityObject Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return (List) getAssignedVendorNames_aroundBody43$advice(this, securityContext, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns an Optional, so "no vendor" comes back as an empty Optional rather than null, as
     * long as the advice returns one.
     */
    public Optional<VendorDTO> getSimplifiedMatterVendorForInvoiceImport(Long matterId, Long lawfirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, matterId, lawfirmOfficeId);
        return (Optional) getSimplifiedMatterVendorForInvoiceImport_aroundBody45$advice(this, matterId,
                lawfirmOfficeId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<StaffingListDTO> getStaffingList(Long matterId, Long lawfirmEntityId, Long lawfirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this,
                new Object[]{matterId, lawfirmEntityId, lawfirmOfficeId});
        return (List) getStaffingList_aroundBody47$advice(this, matterId, lawfirmEntityId, lawfirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public VolumeDiscountDTO getVolumeDiscount(Long volumeDiscountId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, volumeDiscountId);
        return (VolumeDiscountDTO) getVolumeDiscount_aroundBody49$advice(this, volumeDiscountId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, so only callers in this package can read discount periods directly.
     */
    List<VolumeDiscountPeriodDTO> getVolumeDiscountPeriods(Long volumeDiscountId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_45, this, this, volumeDiscountId);
        return (List) getVolumeDiscountPeriods_aroundBody51$advice(this, volumeDiscountId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns a Set, so each lawfirm id appears at most once.
     */
    public Set<Long> getAssignedLawfirms(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this, matterId);
        return (Set) getAssignedLawfirms_aroundBody53$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Returns a Set, so each office id appears at most once.
     */
    public Set<Long> getAssignedLawFirmOffices(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, matterId);
        return (Set) getAssignedLawFirmOffices_aroundBody55$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The SecurityContext is named userDetailsModel here but is passed through unchanged.
     */
    public List<EntityDTO> getPreferredRelationships(Long matterId, SecurityContext userDetailsModel) {
        JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, matterId, userDetailsModel);
        return (List) getPreferredRelationships_aroundBody57$advice(this, matterId, userDetailsModel, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getMatterClientId(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, matterId);
        return (Long) getMatterClientId_aroundBody59$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, so only callers in this package reach it. The lookup details and lawfirmId
     * are passed to the advised body together.
     */
    List<MatterDTO> getMattersForInvoiceImport(List<ImportLookupDetailsDTO> matterDetails, Long lawfirmId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, matterDetails, lawfirmId);
        return (List) getMattersForInvoiceImport_aroundBody61$advice(this, matterDetails, lawfirmId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This private helper still goes through the same advice as the public queries, because its
     * call is also a join point.
     */
    private SQLServerDataTable createImportLookupDetailsList(List<ImportLookupDetailsDTO> invoices) {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, invoices);
        return (SQLServerDataTable) createImportLookupDetailsList_aroundBody63$advice(this, invoices, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public MatterDTO getMatterIdAndTitleByGuid(String matterGuid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_58, this, this, matterGuid);
        return (MatterDTO) getMatterIdAndTitleByGuid_aroundBody65$advice(this, matterGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<MatterDTO> getMatterByGUID(String matterGUID) {
        JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, matterGUID);
        return (Optional) getMatterByGUID_aroundBody67$advice(this, matterGUID, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes the caller's SecurityContext and passes it to the advised body. Use
     * getMatterDocumentsWithoutSecurity only where no user context applies.
     */
    public List<DocumentDTO> getMatterDocuments(Long matterId, Long folderId, SecurityContext user) {
        JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, new Object[]{matterId, folderId, user});
        return (List) getMatterDocuments_aroundBody69$advice(this, matterId, folderId, user, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Unlike getMatterDocuments, no SecurityContext is passed in.
     */
    public List<DocumentDTO> getMatterDocumentsWithoutSecurity(Long matterId, Long folderId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, matterId, folderId);
        return (List) getMatterDocumentsWithoutSecurity_aroundBody71$advice(this, matterId, folderId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public List<VendorDTO> getFeeStructureVendors(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, matterId);
        return (List) getFeeStructureVendors_aroundBody73$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Optional<MatterDTO> getMatterContactDetails(Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, matterId);
        return (Optional) getMatterContactDetails_aroundBody75$advice(this, matterId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void applyFolderTemplate(Long matterId, DataClass dataClass) {
        JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, matterId, dataClass);
        applyFolderTemplate_aroundBody77$advice(this, matterId, dataClass, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public boolean hasModifyFeeEvent(Long matterId, Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, matterId, lawFirmOfficeId);
        // The advice returns Object, so the boxed Boolean is unboxed here. A null result would not
        // give false.
        return Conversions.booleanValue(hasModifyFeeEvent_aroundBody79$advice(this, matterId, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public List<MatterContactDTO> getContactRelationshipList(String matterGuid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, matterGuid);
        return (List) getContactRelationshipList_aroundBody81$advice(this, matterGuid, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This overload and the one below have separate join points, so the advice can tell them apart
     * by signature.
     */
    public void updateMatterEventAttributeValue(Long matterEventId, Long customAttributeId, String shortValue,
            Long numericValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this,
                new Object[]{matterEventId, customAttributeId, shortValue, numericValue});
        updateMatterEventAttributeValue_aroundBody83$advice(this, matterEventId, customAttributeId, shortValue,
                numericValue, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Writes a single String value through its own join point, distinct from the short/numeric
     * overload above.
     */
    public void updateMatterEventAttributeValue(Long matterEventId, Long ecaId, String attributeLongValue) {
        JoinPoint point = Factory.makeJP(ajc$tjp_78, this, this,
                new Object[]{matterEventId, ecaId, attributeLongValue});
        updateMatterEventAttributeValue_aroundBody85$advice(this, matterEventId, ecaId, attributeLongValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
}
