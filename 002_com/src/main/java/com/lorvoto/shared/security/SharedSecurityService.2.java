package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.logging.Private;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.RandomStringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityService {

   @Autowired
   private SharedSecurityDAO sharedSecurityDAO;

   public List<String> getOfficesWhereUserHasRole(long userId, String roles) {
       return getDAO().getOfficesWhereUserHasRole(userId, roles);
   }

   public List<String> getParentsWhereUserHasRole(long userId, String roleType) {
       return getDAO().getParentsWhereUserHasRole(userId, roleType);
   }

    /**
     * Returns the fee structure access levels of the user for the given client.
     *
     * @param userId
     * @param clientId
     */
    public List<String> getFeeStructureAccessLevels(long userId, long clientId) {
        return getDAO().getFeeStructureAccessLevels(userId, clientId);
    }


     /**
     * Returns true if user has access to the fees tab otherwise false.
     *
     * @param userId
     * @return
     */
    public boolean hasFeesAccess(long userId) {
        return getDAO().hasFeesAccess(userId);

    }

    /**
     * Returns true if user has fast track access otherwise false.
     *
     * @param securityContext SecurityContext
     * @return boolean
     */
    public boolean hasFastTrackAccess(SecurityContext securityContext) {
        // Admin security users bypass the role lookup.
        return EntityType.ADMIN_SECURITY == securityContext.getType() ||
                getDAO().userHasFastTrackRole(securityContext.getId());
    }

    /**
     * Returns true if user has fast track access for the law firm office otherwise false.
     *
     * @param user SecurityContext
     * @param lawFirmOfficeId Long
     * @return boolean
     */
    public boolean hasFastTrackAccessForLawFirmOffice(SecurityContext user, Long lawFirmOfficeId) {
        // Admin or law firm users pass outright. Others need the fast track role and the office
        // among their own offices, so a null office id yields false.
        return user.isAdminOrLawFirm() || (getDAO().userHasFastTrackRole(user.getId()) && lawFirmOfficeId != null && user.getOfficeIds().contains(lawFirmOfficeId));
    }

    public boolean canAccessQuicksight(Long clientId) {
        // A null client id yields false without querying the DAO.
        return clientId != null && getDAO().canAccessQuicksight(clientId);
    }

    public boolean isCorporateAdmin(SecurityContext securityContext) {
        // Corporate users pass by type alone; other users pass only if they are a corporate entity
        // contact.
        return EntityType.CORPORATE == securityContext.getType() || getDAO().corpEntityIsContact(securityContext.getId());
    }

    public boolean isSsoAdmin(SecurityContext securityContext) {
        return getDAO().ssoEntityIsContact(securityContext.getId());
    }

    public boolean isInvoiceAdmin(SecurityContext securityContext) {
        // The type check runs first, so other entity types get false without a DAO call. The same
        // gate applies to the other admin checks that follow.
        return (EntityType.LAW_FIRM == securityContext.getType() || EntityType.ADMIN_SECURITY == securityContext.getType()) && getDAO().userHasInvoiceAdminRole(securityContext.getId());
    }

    public boolean isInvoiceDeleteAdmin(SecurityContext securityContext) {
        return (EntityType.LAW_FIRM == securityContext.getType() || EntityType.ADMIN_SECURITY == securityContext.getType()) && getDAO().userHasInvoiceDeleteAdminRole(securityContext.getId());
    }

    /**
     * create if LawFirm, or corp entity or admin sec
     * otherwise look for the invoice create admin role in the office
     * @param matterContactOfficeId - Matter.Contact.Office
     */
    public boolean isInvoiceCreateAdmin(Long matterContactOfficeId, SecurityContext securityContext) {
        // The negations reduce to: law firm, corporate and admin security users always pass
        // without a DAO call. Every other type needs the invoice create role for the given office.
        return !(!EntityType.LAW_FIRM.equals(securityContext.getType()) &&
                !EntityType.CORPORATE.equals(securityContext.getType()) &&
                !EntityType.ADMIN_SECURITY.equals(securityContext.getType())
        ) || getDAO().userHasInvoiceCreateAdminRole(securityContext.getId(), matterContactOfficeId);
    }

    public boolean isCalendarAdmin(SecurityContext securityContext) {
        return (EntityType.LAW_FIRM == securityContext.getType() || EntityType.ADMIN_SECURITY == securityContext.getType()) && getDAO().userHasCalendarAdminRole(securityContext.getId());
    }

    public boolean isDashboardViewAdmin(SecurityContext securityContext) {
        // Only finance and admin security users are eligible here, unlike the law firm gate used
        // for the invoice and calendar checks.
        return (EntityType.FINANCE == securityContext.getType() || EntityType.ADMIN_SECURITY == securityContext.getType()) &&
                getDAO().userHasDashboardViewRole(securityContext.getId());
    }

    public boolean isMatterViewAdmin(SecurityContext securityContext) {
        return (EntityType.FINANCE == securityContext.getType() || EntityType.ADMIN_SECURITY == securityContext.getType()) &&
                getDAO().userHasMatterViewRole(securityContext.getId());
    }

    public boolean isAllocationAdmin(SecurityContext securityContext) {
        return (EntityType.FINANCE == securityContext.getType() || EntityType.ADMIN_SECURITY == securityContext.getType()) &&
                getDAO().userHasAllocationAdminRole(securityContext.getId());
    }

    /**
     * See if the user may perform the fee offer role action.
     *
     * @param userId              user
     * @param feeStructureOwnerId owner of the fee structure
     * @param roleType            role type to check
     * @return true when user has access to the fee offer
     */
    public boolean allowFeeOfferRoleAction(final Long userId, final Long feeStructureOwnerId, final String roleType) {
        return getDAO().allowFeeOfferRoleAction(userId, feeStructureOwnerId, roleType);
    }


    public String generatePassword(final int length) {
        // Start and end of 0 with letters and numbers both true gives a mixed-case alphanumeric
        // string from the full character range. SecureRandom supplies the randomness, and a length
        // of 0 returns an empty string.
        return RandomStringUtils.random(length, 0, 0, true, true, null, new SecureRandom());
    }

    public void updateUserProfile(UserProfileDTO userProfileModel, @Private String newPassword, int expirationDays) {
        getDAO().updateUserProfile(userProfileModel, newPassword, expirationDays);
    }

    public void updateUserProfileLoginId(long userId, String newLoginId) {
        getDAO().updateUserProfileLoginId(userId, newLoginId);
    }


    public void clearLoginAndPasswordSettingsForExternalUser(long userId, EntityType entityType) {
        getDAO().clearLoginAndPasswordSettingsForExternalUser(userId, entityType);
    }

    protected void updateUserRefreshToken(Long entityId, String token, Date expiryDate) {
        getDAO().updateUserRefreshToken(entityId, token, expiryDate);
    }

    public List<String> getRefreshTokensByUserProfileById(final Long entityId) {
        return getDAO().getRefreshTokensByUserProfileById(entityId);
    }

    public boolean hasSecurityTopicPermission(SecurityContext securityContext, String securityTopic, String permission) {
        // The entity type is passed to the DAO by its name, not as the enum.
        return getDAO().hasSecurityTopicPermission(securityContext.getId(), securityContext.getType().getName(), securityTopic, permission);
    }


    boolean passwordMeetsMinimumRequirements(String password) {
        return PasswordValidator.isValidPassword(password);
    }

    // pass old password for change password. null for new password.
    protected void passwordUpdateCheck(Long userId, String newPassword, String oldPassword) {
        if (!passwordMeetsMinimumRequirements(newPassword)) {
            throw new PasswordRuleViolationException();
        }

        int errorScenariosBitwiseOrValue = getDAO().passwordUpdateCheck(userId, newPassword, oldPassword);
        // Bit 1 is ignored for a new password (null old password), so a mask of 1 passes when no
        // old password is given.
        if (oldPassword != null) { //This is existing user so should check for current password
            if ((errorScenariosBitwiseOrValue & 1) > 0) {
                throw new InvalidCurrentPasswordException();
            }
        }

        // Bits 2 and 4 both raise the same rotation exception; a mask of 6 fails here on bit 2
        // before bit 4 is tested.
        if ((errorScenariosBitwiseOrValue & 2) > 0) {
            throw new PasswordRotationException();
        }

        if ((errorScenariosBitwiseOrValue & 4) > 0) {
            throw new PasswordRotationException();
        }
    }

    /**
     * The result is cached and keyed on the security context. A null context yields false instead
     * of throwing, and admin security skips the role lookup.
     */
    @com.lorvoto.shared.caching.Cache
    public boolean hasLegalHoldAccess(@ParameterValueKeyProvider SecurityContext securityContext) {
        return securityContext != null &&
                (EntityType.ADMIN_SECURITY.equals(securityContext.getType()) ||
                hasLegalHoldPermission(securityContext));
    }

    public boolean hasLegalHoldPermission(SecurityContext securityContext) {
        return getDAO().userHasLegalHoldRole(securityContext.getId());
    }

    private SharedSecurityDAO getDAO() {
        return sharedSecurityDAO;
    }

 }
