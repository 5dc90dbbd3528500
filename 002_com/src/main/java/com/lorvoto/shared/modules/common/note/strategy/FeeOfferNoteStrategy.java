/*
 * Handles notes on fee offers, where the related id is the fee offer id. Read access is a direct
 * fee offer check. Law firm offices get access only when the offer is marked viewable by the
 * vendor, and then only the offer's own office. It also supplies fixed role filters for law firm
 * and client recipients, and uses the raw offer id as the display name in email details.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.fees.SharedFeeOfferService;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FeeOfferNoteStrategy implements NoteStrategy {
    @Autowired
    SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    SharedFeeOfferService sharedFeeOfferService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.OFRFEE;
    }

    @Override
    public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        return sharedSecurityAccessService.checkFeeOfferRead(relatedToObject.getRelatedToId(), securityContext);
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        // Vendor visibility is checked first, so the offer details are fetched only when they will
        // be used; when it is off, the result is an empty immutable set.
        final boolean allowVendorView = sharedFeeOfferService.getFeeOfferViewableByVendor(securityContext, relatedTo.getRelatedToId());
        if (allowVendorView) {
            final FeeOfferDTO feeOfferInformation = sharedFeeOfferService.getFeeOfferInformation(relatedTo.getRelatedToId(), securityContext);
            // Collections.singleton yields an immutable one-element set, so callers cannot add
            // further offices to it.
            return Collections.singleton(feeOfferInformation.getLawFirmOfficeId());
        }
        return Collections.emptySet();
    }

    @Override
    public void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject, EventType eventType) {
        // Records a fee offer event with the current time and NO_STATUS, keyed by the related fee
        // offer id.
        sharedFeeOfferService.updateOfsEvent(null, relatedToSecurityObject.getRelatedToId(),
                eventType, new Date(), OfferedFeeStatus.NO_STATUS, "", user, null);
    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO objectNoteDTO) {
        DeepLinkParametersDTO deeplinkParameters = new DeepLinkParametersDTO();
        deeplinkParameters.addPathParam("feeOffer", objectNoteDTO.getRelatedObjectId().toString());
        return deeplinkParameters;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO objectNoteDTO) {
        // No name lookup is made; for offer id 42, the object name is simply "42".
        objectNoteDTO.setRelatedObjectName(objectNoteDTO.getRelatedObjectId().toString());
        return objectNoteDTO;
    }

    @Override
    public List<Filter> getLawFirmRoleFilters() {
        // Law firm recipients are narrowed by one OFFICE_ROLE filter that lists the partner
        // contact and admin contact role descriptions.
        List<Filter> lawFirmRoleFilters = new ArrayList<>();
        lawFirmRoleFilters.add(new Filter(UserSearchField.OFFICE_ROLE,
            ImmutableList.of(RoleType.PARTNER_CONTACT.getRoleDescription(), RoleType.ADMIN_CONTACT.getRoleDescription())));
        return lawFirmRoleFilters;
    }

    @Override
    public List<Filter> getClientRoleFilters() {
        // A new mutable list is built on each call, so callers may append to it; its one filter
        // lists the view, setup and approve fee offer role descriptions.
        List<Filter> clientRoleFilters = new ArrayList<>();
        clientRoleFilters.add(new Filter(UserSearchField.OFFICE_ROLE,
            ImmutableList.of(RoleType.VIEW_FEE_OFFER.getRoleDescription(), RoleType.FEE_OFFER_SETUP.getRoleDescription(), RoleType.APPROVE_FEE_OFFER.getRoleDescription())));
        return clientRoleFilters;
    }
}
