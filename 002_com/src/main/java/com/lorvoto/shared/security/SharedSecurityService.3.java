package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityService {

	public boolean canAccessAdvancedBudget(Long clientId, long userId) {
		return ((SharedSecurityService) this.getSelfProxy()).canUserAccessAdvancedBudget(clientId, userId, this.getSecurityContext());
	}

	public boolean canUserAccessAdvancedBudget(Long clientId, long userId, SecurityContext context) {
		return context.getAdvBudgetInd().equals("Y");
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessIndemnityReserve(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessIndemnityPayment(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessReserve(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessBillingGuidelines(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId, SecurityContext currentUser) {
		return currentUser.getBillingGuidelinesInd().equals("Y");
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessWorkIntake(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1)
			Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessExternalUsers(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessConfigurableFieldsPrototype(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessPersonas(@ParameterValueKeyProvider Long clientId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canViewIndemnityPayment(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessReserveRecovery(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return true;
	}

	public void updateUserDeviceAuthToken(long userEntityId, String seriesId, String hashedToken, Instant expiryDate) {
		sharedDeviceAuthTokenRepository.updateUserDeviceAuthToken(userEntityId, seriesId, hashedToken, expiryDate);
	}

	public void updateWebSessionForWAMLogin(String sessionId, String entityId, String remoteIpAddress, String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName, String navigatorVersion,
			String navigatorName, String navigatorPlatform, String loginSuccessInd, String loginId, String farm, boolean isSSO) {
		webSessionRepository.updateWebSessionForWAMLogin(sessionId, entityId, remoteIpAddress, remoteHost, requestProtocol, httpUserAgent, navigatorCodeName,
				navigatorVersion, navigatorName, navigatorPlatform, loginSuccessInd, loginId, farm, isSSO ? "Y" : "N");
	}

	public void resetUserDeviceAuthTokens(long userEntityId) {
		sharedDeviceAuthTokenRepository.resetUserDeviceAuthTokens(userEntityId);
	}

	public boolean userHasBudgetContactOrSetupRole(Long matterContactOfficeId, Long userId) {

		MatterContactOffice matterContactOffice = matterContactOfficeRepository.findOne(matterContactOfficeId);
		Optional<MatterContact> optionalMatterContact = matterContactOffice.getMatterContacts().stream().filter(mattercontact -> mattercontact.getContactType().equals("BC")).findFirst();
		if (optionalMatterContact.isPresent()) {
			MatterPersonaRole matterPersonaRole = optionalMatterContact.get().getPersonaRole();
			if (matterPersonaRole != null && matterPersonaRole.getUser().getUserEntityId() == userId)
				return true;
		}

		List<MatterBillingContactPersona> matterBillingContactPersonas = matterContactOffice.getClientContactOffice().getClientBillingContactPersonas();
		return matterBillingContactPersonas.stream().anyMatch(mbcp -> mbcp.isActive() && mbcp.isSetupUser() && mbcp.getPersonaRole().getUser().getUserEntityId() == userId);
	}

	public Optional<UserProfileDTO> getUserProfile(final String loginId, final String domain) {
		final SharedUser sharedUser = sharedUserRepository.findByAuthenticationDomainAndLoginId(domain, loginId.toUpperCase());
		if (sharedUser != null) {
			return getPersonaDetails(sharedUser);
		}

		return Optional.empty();
	}

	public Long getUserId(final String loginId, final String domain) {
		return ((SharedSecurityService) this.getSelfProxy()).getUserId(loginId, domain, getSecurityContext().getClientId());
	}

	@com.lorvoto.shared.caching.Cache
	public Long getUserId(@ParameterValueKeyProvider(order = 0) final String loginId, @ParameterValueKeyProvider(order = 1) final String domain, @ParameterValueKeyProvider(order = 2) final Long clientId) {
		return sharedUserRepository.findByAuthenticationDomainAndLoginId(domain, loginId.toUpperCase()).getUserEntityId();
	}

	public Optional<UserProfileDTO> getUserProfileByEntityId(final Long entityId) {
		final Optional<SharedUser> user = sharedUserRepository.findByEntityId(entityId, RepositoryEntityFetchModes.userProfile());
		return user.map(u -> getPersonaDetails(u).orElseGet(() -> userProfileMapper.mapToUserProfile(u)));
	}

	public Optional<UserProfileDTO> getUserProfileByEmail(final String email) {
		final List<SharedUser> users = sharedUserRepository.findByEmail(email);
		return users.stream().findFirst().map(user -> getPersonaDetails(user).orElseGet(() -> userProfileMapper.mapToUserProfile(user)));
	}
}
