package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.modules.matters.enums.MatterNumberFormatEnum;
import com.lorvoto.shared.modules.matters.enums.MatterNumberFormatPart;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Matter service that creates and updates matters and intakes, builds matter numbers from the
 * configured format, and lists vendors for a matter. Vendor lists are limited for law-firm
 * anchored users.
 */
@Service
public class SharedMatterService {

    @Autowired
    private SharedMatterDAO sharedMatterDAO;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    // join point descriptors used by the woven security and transaction advice
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_45;

    static final MatterDTO createMatter_aroundBody18(SharedMatterService _sharedMatterService, SecurityContext securityContext, MatterEditDTO matterEditDTO, JoinPoint joinPoint) {
        // The client id is read from the caller's context before creation. The matter number is
        // then assigned only after the DAO has created the matter.
        Long clientId = securityContext.getCurrentClientId();
        MatterDTO matter = _sharedMatterService.getDAO().createMatter(matterEditDTO, securityContext);

        _sharedMatterService.sharedMatterConfigService.setMatterNumber(matter, clientId);

        return matter;
    }

    static final Long createMatterForApi_aroundBody20(SharedMatterService _sharedMatterService, SecurityContext user, MatterEditDTO matterEditDTO, boolean shouldTriggerMatterEventRules, JoinPoint joinPoint) {

        if (StringUtils.isBlank(matterEditDTO.getClientCaseId())) {
            String clientCaseId = _sharedMatterService.getGeneratedClientCaseId(matterEditDTO, user);
            matterEditDTO.setClientCaseId(clientCaseId);
        }

        // The matter is first created from placeholder defaults so it has an id. The caller's full
        // DTO is then applied to that id at the end through the update path.
        MatterEditDTO initialMatterDTO = _sharedMatterService.getInitialMatter("USD");
        initialMatterDTO.setContactOfficeId(matterEditDTO.getContactOfficeId());
        MatterDTO createdMatter = _sharedMatterService.createMatter(user, initialMatterDTO);
        matterEditDTO.setId(createdMatter.getId());
        // This only refills an id that is still empty. A generated id that is whitespace only
        // passes isEmpty and is kept.
        if (StringUtils.isEmpty(matterEditDTO.getClientCaseId())) {
            matterEditDTO.setClientCaseId(createdMatter.getClientCaseId());
        }

        if (!shouldTriggerMatterEventRules) {
            Long createdMatterId = createdMatter.getId();
            String statusId = MatterStatus.NONE.getStatusId();
            String description = EventType.MATTER_EVENT_RULES_BYPASS_DURING_CREATE.getDescription();
            // The security check gets the same arguments as the event update that follows, so it
            // judges exactly the call about to run.
            JoinPoint securityPoint = Factory.makeJP(ajc$tjp_11, _sharedMatterService, _sharedMatterService, new Object[] {user, createdMatterId, EventType.MATTER_EVENT_RULES_BYPASS_DURING_CREATE, statusId, description});
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            _sharedMatterService.updateMatterEvent(user, createdMatterId, EventType.MATTER_EVENT_RULES_BYPASS_DURING_CREATE, statusId, description);
        }

        // The value returned is whatever updateMatterForApi returns for the newly created matter's
        // id.
        return _sharedMatterService.updateMatterForApi(matterEditDTO.getId(), matterEditDTO, user);

    }
    static final Long createMatterForApi_aroundBody22(SharedMatterService _sharedMatterService, SecurityContext user, MatterEditDTO matterEditDTO, boolean shouldTriggerMatterEventRules, JoinPoint call) {
        // Runs the create-for-API body inside the transaction aspect's around advice, so the
        // placeholder create, the optional bypass event and the final update share that advice.
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure21(new Object[] {_sharedMatterService, user, matterEditDTO, Conversions.booleanObject(shouldTriggerMatterEventRules), call}), ajc$tjp_12);
    }

    static final Long updateMatterForApi_aroundBody24(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEdit, SecurityContext user, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.updateMatterOrIntake(matterEdit, user, matterId, false);

    }
    static final Long updateMatterForApi_aroundBody26(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEditDTO, SecurityContext user, JoinPoint call) {
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure25(new Object[] {_sharedMatterService, matterId, matterEditDTO, user, call}), ajc$tjp_13);
    }

    static final Long updateMatter_aroundBody28(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEdit, SecurityContext user, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.updateMatterOrIntake(matterEdit, user, matterId, false);
    }
    static final Long updateMatter_aroundBody30(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEditDTO, SecurityContext user, JoinPoint call) {
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure29(new Object[] {_sharedMatterService, matterId, matterEditDTO, user, call}), ajc$tjp_14);
    }

    static final Long updateIntake_aroundBody32(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEdit, SecurityContext user, JoinPoint _codegen_qj_matterservice_tx) {

        // Intake updates share the matter update path, and the only difference is the true intake
        // flag.
        return _sharedMatterService.updateMatterOrIntake(matterEdit, user, matterId, true);

    }
    static final Long updateIntake_aroundBody34(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEditDTO, SecurityContext user, JoinPoint call) {
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure33(new Object[] {_sharedMatterService, matterId, matterEditDTO, user, call}), ajc$tjp_15);
    }

    static final String getNewMatterNumber_aroundBody36(SharedMatterService _sharedMatterService, MatterNumberFormatModel matterNumberFormatModel, Long contactOfficeId, Long matterTypeId, Long entityId, JoinPoint _codegen_qj_matterservice_tx) {

        StringBuilder prefix = new StringBuilder();
        // A missing format or the DEFAULT format means no generated number, so callers must handle
        // a null return.
        if (matterNumberFormatModel == null || MatterNumberFormatEnum.DEFAULT.getName().equals(matterNumberFormatModel.getMatterNumberFormatName())) {
            return null;
        }

        // The format name is a list of parts joined by "+", and each part is trimmed. The prefix
        // follows the order of the parts. For example, "Text + Office Code" with text "ABC" and
        // office code "NY" gives "ABC-NY-". Unknown part names are skipped silently, and if no
        // part matches, an empty prefix goes to the DAO.
        String[] matterNumberFormatOptions = matterNumberFormatModel.getMatterNumberFormatName().split("\\+");

        // create matter number with the format settings for this corporate profile
        for (String option : matterNumberFormatOptions) {
            String currentOption = option.trim();

            if (currentOption.equals(MatterNumberFormatPart.TEXT.getName())) {
                _sharedMatterService.formatMatterNumberWithText(matterNumberFormatModel, prefix);

            } else if (currentOption.equals(MatterNumberFormatPart.DATE.getName())) {
                _sharedMatterService.formatMatterNumberWithDate(matterNumberFormatModel, prefix);

            } else if (currentOption.equals(MatterNumberFormatPart.OFFICE_CODE.getName())) {
                _sharedMatterService.formatMatterNumberWithOfficeCode(entityId, contactOfficeId, prefix);

            } else if (currentOption.equals(MatterNumberFormatPart.MATTER_TYPE_CODE.getName())) {
                _sharedMatterService.formatMatterNumberWithMatterTypeId(entityId, matterTypeId, prefix);
            }
        }

        return _sharedMatterService.getDAO().getNewMatterNumber(contactOfficeId, prefix.toString());

    }

    static final StringBuilder formatMatterNumberWithText_aroundBody38(SharedMatterService _sharedMatterService, MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        prefix.append(matterNumberFormatModel.getTextValue());
        prefix.append("-");
        return prefix;

    }

    static final StringBuilder formatMatterNumberWithDate_aroundBody40(SharedMatterService _sharedMatterService, MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        // Only an exact "YYYY" adds just the year. Any other value, including null, adds the full
        // date with slashes, such as "yyyy/MM/dd", in the JVM's default time zone.
        if ("YYYY".equals(matterNumberFormatModel.getDateFormat())) {
            // only add year
            prefix.append(Calendar.getInstance().get(Calendar.YEAR));

        } else {
            // add full date in format YYYY/MM/DD
            Date currentDate = new Date();
            // A new SimpleDateFormat is made on each call because instances are not thread-safe
            // and must not be shared between requests.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            String dateNow = formatter.format(currentDate.getTime());
            prefix.append(dateNow);
        }

        prefix.append("-");
        return prefix;

    }

    static final StringBuilder formatMatterNumberWithOfficeCode_aroundBody42(SharedMatterService _sharedMatterService, Long entityId, Long contactOfficeId, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        EntityMatterNumberFormatOfficeCodeModel matterNumberFormatOfficeCodeModel = _sharedMatterService.getDAO().getOfficeCode(entityId, contactOfficeId);
        if (matterNumberFormatOfficeCodeModel != null) {
            prefix.append(matterNumberFormatOfficeCodeModel.getOfficeCode());
            prefix.append("-");
        } else {
            // Office code is required once it is part of the format, so a missing code stops
            // number generation instead of leaving that segment out.
            throw new ServiceException("matter_update", "Office Code is part of the number format and the code for the contact office id was not found.");
        }

        return prefix;

    }

    static final StringBuilder formatMatterNumberWithMatterTypeId_aroundBody44(SharedMatterService _sharedMatterService, Long entityId, Long matterTypeId, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        // A missing matter type id fails at once, before any lookup.
        if (matterTypeId == null) {
            throw new ServiceException("matter_update", "Matter Type is part of the number format and matter type id was not passed in.");
        } else {
            try {
                EntityMatterNumberFormatMatterTypeCodeModel matterNumberFormatMatterTypeCodeModel = _sharedMatterService.getDAO().getMatterTypeCode(entityId, matterTypeId);
                if (matterNumberFormatMatterTypeCodeModel != null && matterNumberFormatMatterTypeCodeModel.getMatterTypeCode() != null) {
                    prefix.append(matterNumberFormatMatterTypeCodeModel.getMatterTypeCode());
                    prefix.append("-");
                } else {
                    throw new ServiceException("matter_update", "Matter Type is part of the number format and the code for the matter type was not found. Matter Type codes are configured under the Corporate Profile.");
                }
            } catch (Exception e) {
                // Any failure during the matter type code lookup, including the not-found
                // exception thrown just above, ends up as this one ServiceException with the same
                // message, so callers never see the underlying cause.
                throw new ServiceException("matter_update", "Matter Type is part of the number format and the code for the matter type was not found. Matter Type codes are configured under the Corporate Profile.");
            }
        }

        return prefix;

    }

    static final MatterEditDTO getInitialMatter_aroundBody46(SharedMatterService _sharedMatterService, String currencyId, JoinPoint _codegen_qj_matterservice_tx) {
        MatterEditDTO initialMatterDTO = new MatterEditDTO();
        // Placeholder values for a new matter are an empty title, zero value, the default county,
        // and NONE entities for offices and contacts. Callers overwrite the ones they need.
        initialMatterDTO.setId(GlobalConstants.NEW_ID);
        initialMatterDTO.setTitle("");
        initialMatterDTO.setCountyId(GlobalConstants.DEFAULT_COUNTY_ID);
        initialMatterDTO.setMatterStatus(MatterStatus.MATTER_ABANDONMENT);
        initialMatterDTO.setMatterValue(new BigDecimal(0));
        initialMatterDTO.setAssigningOfficeId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setMatterContactId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setInvoiceContactId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setContactOfficeId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setCurrencyId(currencyId);
        return initialMatterDTO;
    }

    static final Optional getMatterContactDetails_aroundBody48(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.getDAO().getMatterContactDetails(matterId);

    }

    static final void applyFolderTemplate_aroundBody50(SharedMatterService _sharedMatterService, Long matterId, DataClass dataClass, JoinPoint _codegen_qj_matterservice_tx) {
        _sharedMatterService.getDAO().applyFolderTemplate(matterId, dataClass);
    }

    static final Boolean hasModifyFeeEvent_aroundBody52(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {

        // Passes null as the law firm office id to the DAO.
        return _sharedMatterService.getDAO().hasModifyFeeEvent(matterId, null);

    }

    static final Boolean hasModifyFeeEvent_aroundBody54(SharedMatterService _sharedMatterService, Long matterId, Long lawFirmOfficeId, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getDAO().hasModifyFeeEvent(matterId, lawFirmOfficeId);

    }

    static final List getMatterVendorParticipants_aroundBody56(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getMatterVendorParticipants(matterId, "");

    }

    static final List getMatterVendorParticipants_aroundBody58(SharedMatterService _sharedMatterService, Long matterId, String roleType, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getDAO().getMatterVendorParticipants(matterId, roleType);

    }

    static final List getPreferredRelationships_aroundBody60(SharedMatterService _sharedMatterService, Long matterId, SecurityContext userDetailsModel, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getDAO().getPreferredRelationships(matterId, userDetailsModel);

    }

    static final Long getMatterClientId_aroundBody62(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.getDAO().getMatterClientId(matterId);
    }

    static final List getMattersForInvoiceImport_aroundBody64(SharedMatterService _sharedMatterService, List matterDetails, Long lawfirmId, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.sharedMatterDAO.getMattersForInvoiceImport(matterDetails, lawfirmId);
    }

    static final VendorDTO getMatterVendorParticipant_aroundBody66(SharedMatterService _sharedMatterService, SecurityContext securityContext, Long matterId, Long vendorEntityId, JoinPoint _codegen_qj_matterservice_vendorparticipage) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        // Passes 0 as the participant id along with the matter and vendor entity ids. The security
        // check receives the identical argument array.
        Long noVendorParticipantId = 0L;
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_36, _sharedMatterService, dao, new Object[] {securityContext, noVendorParticipantId, matterId, vendorEntityId});
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        return dao.getMatterVendorParticipant(securityContext, noVendorParticipantId, matterId, vendorEntityId);
    }

    static final VendorDTO getLawFirmOffice_aroundBody68(SharedMatterService _sharedMatterService, SecurityContext securityContext, Long matterId, Long lawFirmUserId, Optional vendorId, JoinPoint _codegen_qj_matterservice_tx) {
        if (vendorId.isPresent()) {
            return _sharedMatterService.getMatterVendorParticipant(securityContext, matterId, (Long) vendorId.get());
        } else {
            List<VendorDTO> vendors = _sharedMatterService.getDAO().getVendorsForLawfirmUser(matterId, lawFirmUserId);
            // if there are multiple vendors, prefer the primary one
            if (vendors.size() > 1) {
                for (VendorDTO vendor : vendors) {
                    if (vendor.getVendorPriority() == VendorPriority.PRIMARY) {
                        return vendor;
                    }
                }
            }

            // An empty result gives a new, empty VendorDTO instead of null.
            return vendors.isEmpty() ? new VendorDTO() : vendors.get(0);
        }
    }

    static final boolean isStaffingListClientApprovalRequired_aroundBody70(SharedMatterService _sharedMatterService, Long entityId, JoinPoint _codegen_qj_matterservice_tx) {
        boolean staffingListClientApprovalRequired = false;

        // Approval counts as required only when the staffing list is active and approval is
        // enabled. The approval flag is not queried when the list is inactive.
        if (_sharedMatterService.customConfigService.isStaffingListActive(entityId) && _sharedMatterService.customConfigService.isStaffingListApprovalRequired(entityId)) {
            staffingListClientApprovalRequired = true;
        }
        return staffingListClientApprovalRequired;
    }

    static final List getAssignedVendors_aroundBody72(SharedMatterService _sharedMatterService, SecurityContext securityContext, MatterDTO matter, Optional vendorId, JoinPoint _codegen_qj_matterservice_vendorsecurity) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        Long matterId = matter.getId();
        // Access to the matter's vendors is checked before the DAO is queried.
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_40, _sharedMatterService, dao, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        List<VendorDTO> assignedVendors = dao.getAssignedVendors(securityContext, matterId);

        // This is the caller's law firm office for the matter. Only law-firm anchored users need
        // it in the filter below, but it is resolved for every caller.
        long lawfirmOfficeId = _sharedMatterService.getLawFirmOffice(securityContext, matter.getId(), securityContext.getEntityId(), vendorId).getId();

        // if lawfirm user limit list to the user's law firm office
        assignedVendors = assignedVendors.stream().filter(vendorModel -> {
            // Law-firm anchored users see only the vendor whose id equals their office id. All
            // other anchor types see every assigned vendor.
            if (AnchorType.LAW_FIRM.equals(securityContext.getAnchorType())) {
                if (vendorModel.getId() == lawfirmOfficeId) {
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        // Vendor status is updated on the filtered list only, so vendors hidden from a law-firm
        // user are not updated here.
        _sharedMatterService.updateVendorStatus(matter, assignedVendors, matter.getContactOfficeId());
        return assignedVendors;
    }

    static final List getAssignedVendorNames_aroundBody74(SharedMatterService _sharedMatterService, SecurityContext securityContext, Long matter_id, JoinPoint _codegen_qj_matterservice_tx) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        // Access is checked before the vendor names are read.
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_42, _sharedMatterService, dao, securityContext, matter_id);
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        List<String> assignedVendorNames = dao.getAssignedVendorNames(securityContext, matter_id);
        return assignedVendorNames;

    }

    static final Optional getSimplifiedMatterVendorForInvoiceImport_aroundBody76(SharedMatterService _sharedMatterService, MatterDTO matter, Long lawfirmOfficeId, JoinPoint _codegen_qj_matterservice_tx) {

        Optional<VendorDTO> vendor = _sharedMatterService.getDAO().getSimplifiedMatterVendorForInvoiceImport(matter.getId(), lawfirmOfficeId);

        // A found vendor is passed to _lambda$2 with the matter before it is returned. An empty
        // Optional is returned as is.
        vendor.ifPresent(
            foundVendor -> {
                _sharedMatterService._lambda$2(matter, foundVendor);
            }
        );

        return vendor;

    }

    static final List getAssignedVendorsForInvoiceCreate_aroundBody78(SharedMatterService _sharedMatterService, SecurityContext securityContext, MatterDTO matter, JoinPoint _codegen_qj_matterservice_invoicecreatevendors) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        Long matterId = matter.getId();
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_45, _sharedMatterService, dao, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        List<VendorDTO> assignedVendors = dao.getAssignedVendors(securityContext, matterId);

        // if lawfirm user limit list to vendor anchor id
        assignedVendors = assignedVendors.stream().filter(vendorModel -> {
            // Here law-firm users are matched on the vendor's firm anchor id instead of an office
            // id, so every office of their firm stays in the list.
            if (AnchorType.LAW_FIRM.equals(securityContext.getAnchorType())) {
                if (securityContext.getAnchorId() == (vendorModel.getFirmAnchorId())) {
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        // As in getAssignedVendors, status is updated only for the vendors left after filtering.
        _sharedMatterService.updateVendorStatus(matter, assignedVendors, matter.getContactOfficeId());
        return assignedVendors;

    }

}
