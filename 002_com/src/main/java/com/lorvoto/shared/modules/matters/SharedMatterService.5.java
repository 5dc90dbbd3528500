package com.lorvoto.shared.modules.matters;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.LawFirmAssignmentBudgetConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterCategoryDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCategory;
import com.lorvoto.shared.modules.matters.enums.MatterSubcategory;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterService {

    @Autowired
    private SharedMatterDAO sharedMatterDAO;
    
    public Optional<MatterType> getMatterType(Long matterTypeId) {
        return getDAO().getMatterType(matterTypeId);
    }

    public Optional<MatterType> getMatterType(String matterTypeGuid) {
        return getDAO().getMatterType(matterTypeGuid);
    }

    public List<MatterType> getMatterTypes(Long clientOfficeId) {
    	return getDAO().getMatterTypes(clientOfficeId);
    }
    
    public List<MatterType> getMatterTypes(Long clientOfficeId, boolean showInactive) {
    	return getDAO().getMatterTypes(clientOfficeId, showInactive);
    }

    public List<String> getAdminOffices(Long userId) {
        return getDAO().getAdminOffices(userId);
    }

    public List<String> getVisibleOfficeValues(SecurityContext context) {
        return getDAO().getVisibleOfficeValues(context);
    }

    public Long getLeadLawFirmOfficeId(Long matterId) {
        return getDAO().getLeadLawFirmOfficeId(matterId);
    }

    protected List<Long> getActiveFeeStructureIds(Long matterId) {
        return this.sharedMatterDAO.getMatterVendorParticipants(matterId, ""
        ).stream().filter(v -> v.getStatusId().equals("VNDACT")
        ).map(VendorDTO::getFeeStructureId
        ).collect(Collectors.toList());
    }
    
    /**
     * Determines the matter category of a matter and stores it.
     * 
     * @param matterId
     * @param clientId
     * @param contactOfficeId
     * @param matterTypeId
     */
    public void updateMatterCategory(Long matterId, Long clientId, Long contactOfficeId, Long matterTypeId) {
        ClientOfficeDTO contactOffice = getDAO().getClientOffice(contactOfficeId);
        String matterType = getMatterType(matterTypeId).isPresent() ? getMatterType(matterTypeId).get().getName() : "";
        
        MatterCategory matterCategory = determineMatterCategory(contactOffice, matterType, clientId, matterTypeId);
        
        //some matter categories require additional information in the submission that is not available in the first step
        if (matterCategory.getSubCategories().isEmpty()) {
            MatterSubcategory matterSubcategory = MatterSubcategory.OTHER;
            getDAO().updateMatterCategoryChanges(matterId, matterCategory, matterSubcategory);
        }
    }

    MatterCategory determineMatterCategory(ClientOfficeDTO contactOffice, String matterType, Long clientId, Long matterTypeId) {
        if (matterTypeId != null) {
            Optional<MatterType> optionalMatterType = getDAO().getMatterType(matterTypeId);
            if (optionalMatterType.isPresent()) {
                MatterType retrievedMatterType = optionalMatterType.get();
                Integer categoryId = retrievedMatterType.getCategoryId();
                String categoryName = retrievedMatterType.getCategoryName();
                if (categoryId != null && StringUtils.isNotBlank(categoryName)) {
                    return MatterCategory.findCategoryByKeywords(categoryName);
                }
            }
        }
        return determineMatterCategoryByKeywords(contactOffice, matterType);
    }

    /**
     * Fallback method to determine matter category by keywords when matter type doesn't have specific categorization
     * 
     * @param contactOffice The contact office information
     * @param matterType The matter type name
     * @return MatterCategory The determined category
     */
    MatterCategory determineMatterCategoryByKeywords(ClientOfficeDTO contactOffice, String matterType) {
        // Office name, matter type and division name joined into one keyword string
        String contactOfficeName = contactOffice.getName() != null ? contactOffice.getName().toLowerCase() : "";
        String matterTypeName = matterType != null ? matterType.toLowerCase() : "";
        String divisionOfficeName = contactOffice.getDivisionName() != null ? contactOffice.getDivisionName().toLowerCase() : "";
        String keywords = String.join(" ", contactOfficeName, matterTypeName, divisionOfficeName);

        if (StringUtils.isNotBlank(keywords)) {
            // litigation is checked against all keywords together
            if (findCategoryByKeywords(keywords) == MatterCategory.LITIGATION) {
                return MatterCategory.LITIGATION;
            }
        }

        return determineCategoryIfNotLitigation(matterTypeName, contactOfficeName, divisionOfficeName);
    }

    private MatterCategory determineCategoryIfNotLitigation(String matterTypeName, 
                                                           String contactOfficeName, 
                                                           String divisionOfficeName) {

        MatterCategory matterCategory;

        if (StringUtils.isNotBlank(matterTypeName)) {
            matterCategory = processCategoryKeywords(matterTypeName);
            if (matterCategory != MatterCategory.OTHER) {
                return matterCategory;
            }
        }

        if (StringUtils.isNotBlank(contactOfficeName)) {
            matterCategory = processCategoryKeywords(contactOfficeName);
            if (matterCategory != MatterCategory.OTHER) {
                return matterCategory;
            }
        }

        if (StringUtils.isNotBlank(divisionOfficeName)) {
            return processCategoryKeywords(divisionOfficeName);
        }

        return MatterCategory.OTHER;
    }

    MatterSubcategory determineMatterSubcategory(MatterCategoryDTO matterCategoryDTO, ClientOfficeDTO contactOffice, String matterType, Long clientId, Long matterTypeId) {
        if (matterTypeId != null) {
            Optional<MatterType> optionalMatterType = getDAO().getMatterType(matterTypeId);
            if (optionalMatterType.isPresent()) {
                MatterType retrievedMatterType = optionalMatterType.get();
                Integer subcategoryId = retrievedMatterType.getSubcategoryId();
                String subcategoryName = retrievedMatterType.getSubcategoryName();
                if (subcategoryId != null && StringUtils.isNotBlank(subcategoryName)) {
                    MatterCategory categoryFromMatterType = MatterCategory.findCategoryByKeywords(retrievedMatterType.getCategoryName());
                    return MatterSubcategory.findSubcategoryByCategoryAndKeywords(categoryFromMatterType, subcategoryName);
                }
            }
        }
        return determineMatterSubcategoryByKeywords(matterCategoryDTO, contactOffice, matterType);
    }

    MatterSubcategory determineMatterSubcategoryByKeywords(MatterCategoryDTO matterCategoryDTO, ClientOfficeDTO contactOffice, String matterType) {
        MatterSubcategory matterSubcategory;
        
        if (matterType != null) {
            matterSubcategory = processSubCategoryKeywords(matterCategoryDTO.getMatterCategory(), matterType.toLowerCase());
            if (matterSubcategory != MatterSubcategory.OTHER) {
                return matterSubcategory;
            }
        }
        
        if (contactOffice.getName() != null) {
            matterSubcategory = processSubCategoryKeywords(matterCategoryDTO.getMatterCategory(), contactOffice.getName().toLowerCase());
            if (matterSubcategory != MatterSubcategory.OTHER) {
                return matterSubcategory;
            }
        }
        
        if (contactOffice.getDivisionName() != null) {
            matterSubcategory = processSubCategoryKeywords(matterCategoryDTO.getMatterCategory(), contactOffice.getDivisionName().toLowerCase());
            return matterSubcategory;
        }
        
        return MatterSubcategory.OTHER;
    }

    @Cache(expiration=604800) 
    public MatterCategory findCategoryByKeywords(@ParameterValueKeyProvider(order=0) final String keywords) {
    	return MatterCategory.findCategoryByKeywords(keywords);
    }

    private MatterCategory processCategoryKeywords(String keywords) {
        return findCategoryByKeywords(keywords);
    }

    @Cache(expiration=604800) 
    public MatterSubcategory processSubCategoryKeywords(@ParameterValueKeyProvider(order=0) final MatterCategory matterCategory, @ParameterValueKeyProvider(order=1) final String keywords) {
    	return MatterSubcategory.findSubcategoryByCategoryAndKeywords(matterCategory, keywords);
    }
    
    public List<MatterDTO> getMattersForCategoryUpdate() {
        return this.sharedMatterDAO.getMattersForUpdate();
    }
    
    /**
     * Checks if the client has any matters requiring a category update
     * 
     * @param clientId
     * @return true if there are matters for update
     */
    public boolean hasPendingMatterTypeCategoryUpdates(Long clientId) {
        return this.sharedMatterDAO.getMattersForUpdate(clientId)
                .size() > 0;
    }
    
    public void addUserGroupUsersToMatterStaff(Long assigneeEntityId, Long matterId, Long anchorId) {
        this.sharedMatterDAO.addUserGroupUsersToMatterStaff(assigneeEntityId, matterId, anchorId);
    }
    
    public void addToMatterStaff(Long assignedEntityId, Long matterId) {
        this.sharedMatterDAO.addToMatterStaff(assignedEntityId, matterId);
    }

    public LawFirmAssignmentBudgetConfigDTO getLawFirmAssignmentBudgetOptions(Long matterId, SecurityContext securityContext) {
        return this.sharedMatterDAO.getLawFirmAssignmentBudgetOptions(matterId, securityContext);
    }
    
    @SecurityCheck(
        type=SecurityType.MATTER_READ
    )
    public void reOpenMatter(@SecurityObject Long matterId, SecurityContext securityContext) {
        this.sharedMatterDAO.reOpenMatter(matterId, securityContext.getUserId());
    }
    
    @SecurityCheck(
        type=SecurityType.MATTER_READ
    )
    public void reOpenIntake(@SecurityObject Long matterId, SecurityContext securityContext) {
        this.sharedMatterDAO.reOpenIntake(matterId, securityContext.getUserId());
    }
        
    @SecurityCheck(
        type=SecurityType.MATTER_READ
    )
    public Optional<Long> updateMatterStatus(@SecurityObject Long matterId, SecurityContext securityContext, MatterStatus status, EventType eventType, String message, int daysToDelete) {
        return this.sharedMatterDAO.updateMatterStatus(matterId, securityContext, status, eventType, message, daysToDelete);
    }

}
