/*
 * Bundles what an external user's profile overview needs: an EntityAddressDTO, an Address, the
 * user's ExternalUserDTO and a list of ExternalReviewerMoreAction values, each with plain
 * accessors and no logic.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;

import java.util.List;

public class ExternalUserProfileOverviewModel {
    /**
     * The two address fields are set on their own; nothing here keeps them consistent or fills one
     * from the other.
     */
    private EntityAddressDTO userAddressDetailDTO;
    private Address address;
    private ExternalUserDTO externalUserDTO;
    private List<ExternalReviewerMoreAction> moreActions;

    public EntityAddressDTO getUserAddressDetailDTO() {
        return userAddressDetailDTO;
    }

    public void setUserAddressDetailDTO(EntityAddressDTO userAddressDetailDTO) {
        this.userAddressDetailDTO = userAddressDetailDTO;
    }

    public ExternalUserDTO getExternalUserDTO() {
        return externalUserDTO;
    }

    public void setExternalUserDTO(ExternalUserDTO externalUserDTO) {
        this.externalUserDTO = externalUserDTO;
    }

    public List<ExternalReviewerMoreAction> getMoreActions() {
        return moreActions;
    }

    /**
     * Keeps the given list as it is, so it stays null unless set.
     */
    public void setMoreActions(List<ExternalReviewerMoreAction> moreActions) {
        this.moreActions = moreActions;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
