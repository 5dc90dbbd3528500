/*
 * Manages client API keys: it looks them up through ApiKeyDAO, creates them with a key bundle from
 * EncryptionService, and updates, enables, disables or deletes them. It also merges event rows and
 * change-log rows into one history sorted by date. Update, status change and delete drop the
 * cached entry for the stored access key. They then pass the old and new key to queueEmail, which
 * compares them and queues one notification event per affected contact on EventService. Role rules
 * are checked on create and reused to filter listings: client id 100 gets the Examen roles, every
 * other client gets the client and law firm roles.
 */
package com.lorvoto.shared.modules.integration;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.encryption.EncryptionService;
import com.lorvoto.shared.exception.InvalidApiRoleException;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedApiKeyService {
	public static final String API_INT_CLIENT = "API_INT_CLIENT";
	public static final String API_CLIENT = "API_CLIENT";
	public static final String API_SI = "API_SI";
	public static final String API_KEY_THROTTLE_10 = "10rps";

	static final String API_KEY_NAMESPACE = "SharedApiKeyService.getApiKey";
	private static final Logger log = LoggerFactory.getLogger(SharedApiKeyService.class);

	@Autowired
	private ApiKeyDAO apiKeyDAO;

	@Autowired
	private EncryptionService encryptionService;

	@Autowired
	private EventService eventService;

	/**
	 * Passes true as the DAO's last argument. Returns null when nothing matches; when several rows
	 * match it logs a warning and returns the first in the DAO's order.
	 */
	public ApiKeyDTO getActiveApiKey(long clientId, String apiRole, String label) {
		List<ApiKeyDTO> apiKeys = apiKeyDAO.getClientApiKeys(clientId, apiRole, label, true);
		if (apiKeys.isEmpty()) {
			log.warn("No Active API Key found for Client={}, role={}, label={}", clientId, apiRole, label);
			return null;
		}
		if (apiKeys.size() > 1) {
			log.warn("Multiple Active API Keys found for Client={}, role={}, label={}", clientId, apiRole, label);
		}

		return apiKeys.get(0);
	}

	/**
	 * Same lookup as getActiveApiKey but passes false as the DAO's last argument, with the same
	 * null and first-of-many rules.
	 */
	public ApiKeyDTO getApiKey(long clientId, String apiRole, String label) {
		List<ApiKeyDTO> apiKeys = apiKeyDAO.getClientApiKeys(clientId, apiRole, label, false);
		if (apiKeys.isEmpty()) {
			log.warn("No API Key found for Client={}, role={}, label={}", clientId, apiRole, label);
			return null;
		}
		if (apiKeys.size() > 1) {
			log.warn("Multiple API Keys found for Client={}, role={}, label={}", clientId, apiRole, label);
		}
		return apiKeys.get(0);
	}

	/**
	 * The result is cached under the access key. The write paths below call
	 * invalidateKeyCachedByAccessKey with the stored access key so this cache does not keep
	 * serving the old row.
	 */
	@Cache
	public ApiKeyDTO getApiKey(@ParameterValueKeyProvider String accessKey) {
		return apiKeyDAO.getApiKey(accessKey);
	}

	public Long getApiKeyId(String accessKey) {
		return apiKeyDAO.getApiKeyId(accessKey);
	}

	@Transactional
	public ApiKeyDTO generateApiKey(long userId, ApiKeyDTO apiKeyDTO) {
		// The role check runs before the bundle is generated or anything is saved, so a disallowed
		// role throws InvalidApiRoleException with nothing persisted.
		validateApiRoleForClient(apiKeyDTO.getEntityId(), ApiRole.valueOf(apiKeyDTO.getApiRole()));
		//Key Bundle
		ApiKeyDTO apiKey = encryptionService.generateKeyBundle(apiKeyDTO);
		apiKey = apiKeyDAO.createOrUpdateApiKey(userId, apiKey);
		// A null old key makes queueEmail treat this as a creation, sent to the contacts on the
		// saved DTO.
		queueEmail(null, apiKey);
		return apiKey;
	}

	@Transactional
	@InvalidateCache(namespace = API_KEY_NAMESPACE)
	public ApiKeyDTO updateApiKey(long userId, @ParameterValueKeyProvider ApiKeyDTO apiKey) {
		// Invalidation and the oldKey read both happen before the save. This clears the cache
		// entry for the stored access key and lets queueEmail compare against the previous tier
		// and active flag.
		this.invalidateKeysCached(apiKey);
		ApiKeyDTO oldKey = apiKeyDAO.getApiKey(apiKey.getApiKeysId());
		apiKey = apiKeyDAO.createOrUpdateApiKey(userId, apiKey);
		queueEmail(oldKey, apiKey);
		return apiKey;
	}

	public List<ApiKeyDTO> getClientApiKeys(long clientId, long activeInd) {

		List<ApiKeyDTO> apiKeys = apiKeyDAO.getClientApiKeys(clientId, activeInd);

		List<ApiRole> allowedRoles = new ArrayList<>();
		// Mirrors validateApiRoleForClient, so the listing only shows keys whose role this client
		// could have been given at creation.
		if (100L == clientId) {
			allowedRoles.addAll(ApiRole.getExamenApiRoles());
		} else {
			allowedRoles.addAll(ApiRole.getClientApiRoles());
			allowedRoles.addAll(ApiRole.getLawFirmApiRoles());
		}
		List<String> allowedRoleTypes = allowedRoles.stream().map(ApiRole::name).collect(Collectors.toList());

		// Filters in place, so the DAO must return a mutable list.
		apiKeys.removeIf(key -> !allowedRoleTypes.contains(key.getApiRole()));

		return apiKeys;
	}

	public List<ApiKeyContactDTO> getApiKeyContacts(long apiKeyId) {
		return apiKeyDAO.getApiKeyContacts(apiKeyId);
	}

	public Long createApiKeyEvent(Long apiKeyId, String eventId, String eventComment, Long userId, Long clientId, Date eventDate) {
		return apiKeyDAO.createApiKeyEvent(apiKeyId, eventId, eventComment, userId, clientId, eventDate);
	}

	public ApiKeyEventDTO getLastApiKeyEvent(Long apiKeyId) {
		return apiKeyDAO.getLastApiKeyEvent(apiKeyId);
	}

	public List<ApiKeyHistoryDTO> getApiKeyHistory(long apiKeyId) {
		List<ApiKeyEventDTO> events = apiKeyDAO.getApiKeyEvents(apiKeyId);
		List<ApiKeyHistoryDTO> changeLog = apiKeyDAO.getApiKeyChangeLog(apiKeyId);
		// Descriptions are filled before the events are appended, so only change-log rows get
		// generated text.
		changeLog.forEach(changeLogEntry -> formatChangeLogDescription(changeLogEntry));
		changeLog.addAll(events.stream().map(ApiKeyHistoryDTO::new).collect(Collectors.toList()));
		// Collections.sort is stable, so entries with equal dates keep change-log rows ahead of
		// event rows.
		Collections.sort(changeLog, Comparator.comparing(CombinedHistoryDTO::getEventDate));
		return changeLog;
	}

	/**
	 * Example: old "A", new blank gives "Removed value A from field label". Old "A", new "B" falls
	 * to the last branch and gives "Updated Field label from A to B".
	 */
	private void formatChangeLogDescription(ApiKeyHistoryDTO change) {
		if (StringUtils.isBlank(change.getOldValue()) && StringUtils.isNotBlank(change.getNewValue())) {
			change.setEventDescription("Field %s set to %s".formatted(change.getFieldName(), change.getNewValue()));
		} else if (StringUtils.isBlank(change.getNewValue()) && StringUtils.isNotBlank(change.getOldValue())) {
			change.setEventDescription("Removed value %s from field %s".formatted(change.getOldValue(), change.getFieldName()));
		} else {
			change.setEventDescription("Updated Field %s from %s to %s".formatted(change.getFieldName(), (change.getOldValue() != null ? change.getOldValue() : "Empty"), (change.getNewValue() != null ? change.getNewValue() : "Empty")));
		}
	}

	/**
	 * Contacts and the access key are read before the row is deleted, so the cache can still be
	 * cleared and the deletion notice still reaches those contacts.
	 */
	public void deleteApiKey(long clientId, Long apiKeysId) {
		ApiKeyDTO oldKey = apiKeyDAO.getApiKey(apiKeysId);
		oldKey.setContacts(getApiKeyContacts(apiKeysId));
		apiKeyDAO.deleteApiKey(clientId, apiKeysId);
		apiKeyDAO.invalidateKeyCachedByAccessKey(oldKey.getAccessKey());
		queueEmail(oldKey, null);
	}

	@Transactional
	public void deleteApiKeyContact(long userId, long clientId, Long apiKeysContactId) {
		apiKeyDAO.deleteApiKeyContact(userId, clientId, apiKeysContactId);
	}

	@Transactional
	public void updateApiKeyStatus(long entityId, long apiKeysId, boolean activeIndicator) {
		// The old key is read before the status change so its active flag can be compared. The new
		// key is re-read with contacts, because queueUpdateEmail takes recipients only from the
		// new key.
		ApiKeyDTO oldKey = apiKeyDAO.getApiKey(apiKeysId);
		apiKeyDAO.updateApiKeyStatus(entityId, apiKeysId, activeIndicator);
		apiKeyDAO.invalidateKeyCachedByAccessKey(oldKey.getAccessKey());
		ApiKeyDTO newKey = apiKeyDAO.getApiKey(apiKeysId);
		newKey.setContacts(apiKeyDAO.getApiKeyContacts(apiKeysId));
		queueEmail(oldKey, newKey);
	}

	private void invalidateKeysCached(ApiKeyDTO apiKey) {
		String accessKey = apiKeyDAO.getApiKey(apiKey.getApiKeysId()).getAccessKey();
		apiKeyDAO.invalidateKeyCachedByAccessKey(accessKey);
	}

	private void validateApiRoleForClient(long clientId, ApiRole apiRole) {
		// Example: client 100 asking for a client role fails the first clause. Client 7 asking for
		// an Examen-only role fails the second clause, unless that role is also in the client or
		// law firm list.
		if ((clientId == 100 && !(ApiRole.getExamenApiRoles().contains(apiRole))) || ((clientId != 100 && !(ApiRole.getClientApiRoles().contains(apiRole) || ApiRole.getLawFirmApiRoles().contains(apiRole))))) {
			throw new InvalidApiRoleException("Invalid API role for client");
		}
	}

	private void queueEmail(ApiKeyDTO oldKey, ApiKeyDTO newKey) {

		// The role comes from the new key, or from the old key on delete, so callers must pass at
		// least one non-null key. Keys whose role is not a client role get no notification.
		String role = newKey == null ? oldKey.getApiRole() : newKey.getApiRole();
		if (!ApiRole.getClientApiRoles().contains(ApiRole.valueOf(role))) {
			return;
		}

		//new key
		if (oldKey == null) {
			queueCreateOrDeleteEmail(newKey, "API key created");
			return;
		}

		if (newKey == null) {
			queueCreateOrDeleteEmail(oldKey, "API key deleted");
			return;
		}

		queueUpdateEmail(oldKey, newKey);
	}

	/**
	 * Queues one event per contact and queues nothing when the contact list is null.
	 */
	private void queueCreateOrDeleteEmail(ApiKeyDTO apiKey, String message) {
		if (apiKey.getContacts() == null) {
			return;
		}

		for (ApiKeyContactDTO contact : apiKey.getContacts()) {
			Map<String, String> eventParams = new HashMap<>();
			addEmailEvent(apiKey, contact, message, eventParams);
		}
	}

	private void queueUpdateEmail(ApiKeyDTO oldKey, ApiKeyDTO newKey) {
		if (newKey.getContacts() == null) { //no contacts associated with the key, ignore
			return;
		}

		for (ApiKeyContactDTO contact : newKey.getContacts()) {
			Map<String, String> eventParams = new HashMap<>();
			//newly added contact
			if (contact.getApiKeysContactId() == null) {
				addEmailEvent(newKey, contact, "You were added as a technical contact", eventParams);
				continue;
			}

			//maybe tier has changed
			if (!StringUtils.defaultString(oldKey.getApiTier()).equalsIgnoreCase(StringUtils.defaultString(newKey.getApiTier()))) {
				String message = "API key tier changed from " + oldKey.getApiTier() + " to " + newKey.getApiTier();
				addEmailEvent(newKey, contact, message, eventParams);
			}

			//key may have been disabled,enabled
			if (oldKey.isActiveIndicator() != newKey.isActiveIndicator()) {
				String message = newKey.isActiveIndicator() ? "API key enabled" : "API key disabled";
				addEmailEvent(newKey, contact, message, eventParams);
			}
		}
	}

	private void addEmailEvent(ApiKeyDTO apiKey, ApiKeyContactDTO contact, String message, Map<String, String> eventParams) {


		//email template placeholders
		eventParams.put("to_email", contact.getEmail());
		eventParams.put("to_name", contact.getFirstName() + " " + contact.getLastName());
		eventParams.put("message", message);
		eventParams.put("access_key", apiKey.getAccessKey());
		eventParams.put("label", apiKey.getLabel());
		eventParams.put("client_id", String.valueOf(apiKey.getEntityId()));


		// Every notification uses the same event type and subject; the change-specific text
		// travels in the "message" parameter.
		eventService.addEventToQueue(DataClass.APIKEY, apiKey.getApiKeysId(), EventType.API_KEY_UPDATED, "API key updated", EventPriority.PRIORITY_NORMAL, eventParams);
	}

	public List<ApiKeyDTO> getApiKeysForAWSSync(boolean activeInd) {
		List<ApiKeyDTO> apiKeys = apiKeyDAO.getApiKeys(activeInd);

		// The filter uses the gateway roles for every client, unlike the client-specific filter in
		// getClientApiKeys.
		List<ApiRole> allowedRoles = ApiRole.getApiGatewayRoles();
		List<String> allowedRoleTypes = allowedRoles.stream().map(ApiRole::name).collect(Collectors.toList());

		apiKeys.removeIf(key -> !allowedRoleTypes.contains(key.getApiRole()));

		return apiKeys;
	}
}
