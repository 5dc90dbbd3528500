/*
 * Reads and writes API keys, their contacts, their events and their change log through the
 * inherited named-parameter jdbcTemplate, mostly by calling stored procedures and sometimes by
 * plain SELECTs. Every key query shares apiKeyMapper, which decrypts the stored secret key with
 * the injected encryption service. Saving a key encrypts its secret only when the key is new,
 * stores it, then writes its contacts in one batch stamped with the same event date. Change-log
 * rows pass through ApiKeyColumnName, which turns raw column names into display names. A separate
 * no-op method exists only so cache-invalidation advice can drop a cached key by access key.
 */
package com.lorvoto.shared.modules.integration;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.encryption.EncryptionService;
import com.lorvoto.shared.jdbc.BaseDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.val;
import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class ApiKeyDAO extends BaseDAO {

    @Autowired
    private EncryptionService encryptionService;


    /**
     * Filters by role, label and active flag. When onlyActiveApiKeys is true the flag is bound as
     * BIT 1; when false it is bound as a typed null rather than 0.
     */
    List<ApiKeyDTO> getClientApiKeys(long clientId, String apiRole, String label, boolean onlyActiveApiKeys) {
        return jdbcTemplate.query("b_api_keys_client_id_list :clientId, :apiRole, :label, :activeInd",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("apiRole", apiRole)
                        .addValue("label", label)
                        .addValue("activeInd", onlyActiveApiKeys ? 1 : null, Types.BIT),
                apiKeyMapper);
    }

    List<ApiKeyDTO> getClientApiKeys(long clientId) {
        return jdbcTemplate.query("b_api_keys_client_id_list :clientId",
                new MapSqlParameterSource("clientId", clientId),
                apiKeyMapper);
    }

    /**
     * activeInd is a tri-state. For example, -1 binds a null BIT, while 0 and 1 bind as
     * themselves. Role and label are passed as literal nulls.
     */
    List<ApiKeyDTO> getClientApiKeys(long clientId, long activeInd) {
        return jdbcTemplate.query("b_api_keys_client_id_list :clientId, null, null, :activeInd",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("activeInd", activeInd == -1 ? null : activeInd, Types.BIT),
                apiKeyMapper);
    }

    /**
     * A false onlyActiveApiKeys binds null rather than 0, the same mapping as the filtered client
     * lookup.
     */
    List<ApiKeyDTO> getApiKeys(boolean onlyActiveApiKeys) {
        return jdbcTemplate.query("b_api_keys_list null, null, :activeInd",
                new MapSqlParameterSource("activeInd", onlyActiveApiKeys ? 1 : null),
                apiKeyMapper);
    }

    /**
     * No catch here. An unmatched access key throws EmptyResultDataAccessException to the caller,
     * and more than one matching row makes queryForObject throw as well.
     */
    ApiKeyDTO getApiKey(String accessKey) {
        return jdbcTemplate.queryForObject("b_api_keys_access_key_get :accessKey",
                new MapSqlParameterSource("accessKey", accessKey),
                apiKeyMapper);
    }

    ApiKeyDTO getApiKey(long apiKeysId) {
        ApiKeyDTO apiKey = null;
        // Returns null only when no row matches; other data access errors propagate.
        try {
            // The join supplies entity_name, which apiKeyMapper reads. It is a left join, so a key
            // with no matching entity still maps, with a null entity name.
            apiKey = jdbcTemplate.queryForObject("SELECT k.*,e.entity_name FROM dbo.api_keys k left join dbo.entity e " +
                            "on e.entity_id = k.entity_id WHERE api_keys_id = :apiKeysId",
                    new MapSqlParameterSource("apiKeysId", apiKeysId),
                    apiKeyMapper);
        } catch (EmptyResultDataAccessException ignore) {
        }
        return apiKey;
    }

    Long getApiKeyId(String accessKey) {
        Long apiKeysId = null;
        // Returns null only when no key has this access key; other data access errors propagate.
        try {
            apiKeysId = jdbcTemplate.queryForObject("SELECT ak.api_keys_id FROM dbo.api_keys ak WHERE ak.access_key = :accessKey",
                    new MapSqlParameterSource("accessKey", accessKey),
                    (rs, i) -> mapApiKeyId(rs, i));
        } catch (EmptyResultDataAccessException ignore) {
        }
        return apiKeysId;
    }

    /**
     * Returns null when the key has no event row, and lets other data access errors propagate.
     */
    ApiKeyEventDTO getLastApiKeyEvent(long apiKeysId) {
        ApiKeyEventDTO apiKeyEvent = null;
        try {
            apiKeyEvent = jdbcTemplate.queryForObject("b_api_keys_last_event_get :apiKeysId",
                    new MapSqlParameterSource("apiKeysId", apiKeysId),
                    apiKeyEventMapper);
        } catch (EmptyResultDataAccessException ignore) {
        }
        return apiKeyEvent;
    }

    /**
     * For a new key (null id) the plain secret is encrypted and written back into the caller's DTO
     * before binding. For an existing key the secret is passed through exactly as supplied.
     */
    ApiKeyDTO createOrUpdateApiKey(long userId, ApiKeyDTO apiKey) {
        if (apiKey.getApiKeysId() == null) {
            apiKey.setSecretKey(encryptionService.encryptWithIV(apiKey.getSecretKey()));
        }
        // One timestamp is taken here and shared by the key write and every contact write, so they
        // carry the same event date.
        Date eventDate = new Date();
        var apiKeyDTO = jdbcTemplate.queryForObject("b_api_keys_upd " +
                        ":userId, :accessKey, :secretKey, :apiRole, :entityId, :label, :" +
                        "apiTier, :apiThrottle, :eventDate, :apiKeysId",
                new MapSqlParameterSource("userId", userId)
                        .addValue("accessKey", apiKey.getAccessKey())
                        .addValue("secretKey", apiKey.getSecretKey())
                        .addValue("apiRole", apiKey.getApiRole())
                        .addValue("entityId", apiKey.getEntityId())
                        .addValue("label", apiKey.getLabel())
                        .addValue("apiTier", apiKey.getApiTier())
                        .addValue("apiThrottle", apiKey.getApiThrottle())
                        .addValue("eventDate", eventDate)
                        .addValue("apiKeysId", apiKey.getApiKeysId()),
                apiKeyMapper);
        // apiKeyMapper never sets contacts, so the caller's contacts are copied onto the returned
        // DTO. The DTO, not the input, goes to the contact batch because it carries the stored key
        // id, which a new key lacks on input.
        apiKeyDTO.setContacts(apiKey.getContacts());
        updateApiKeyContacts(userId, eventDate, apiKeyDTO);
        return apiKeyDTO;
    }

    /**
     * The status is always bound as "NONE". Types.NUMERIC lets the nullable Long ids bind as typed
     * nulls. Returns the new event id, or null if the procedure returns no row.
     */
    protected Long createApiKeyEvent(Long apiKeyId, String eventId, String eventComment, Long userId, Long clientId, Date eventDate) {
        Long apiKeyEventId;
        try {
            apiKeyEventId = jdbcTemplate.queryForObject("b_api_keys_event_upd " +
                            ":apiKeyId, :eventId, :eventDate, :statusId, :eventComment, :userId, :clientId",
                    new MapSqlParameterSource()
                            .addValue("apiKeyId", apiKeyId, Types.NUMERIC)
                            .addValue("eventId", eventId)
                            .addValue("eventDate", eventDate)
                            .addValue("statusId", "NONE")
                            .addValue("eventComment", eventComment)
                            .addValue("userId", userId, Types.NUMERIC)
                            .addValue("clientId", clientId, Types.NUMERIC),
                    (rs, i) -> mapApiKeyEventId(rs, i));
        } catch (EmptyResultDataAccessException ignore) {
            apiKeyEventId = null;
        }
        return apiKeyEventId;
    }

    /**
     * Adds or updates the contacts of the given API key in one batch.
     */
    private void updateApiKeyContacts(long userId, Date eventDate, ApiKeyDTO apiKey) {
        // A null contact list skips the batch. An empty list still reaches batchUpdate, but with
        // no parameter sets.
        if (apiKey.getContacts() == null) {
            return;
        }
        // Builds one parameter set per contact, each with that contact's own id alongside the
        // shared key, entity, user and date values.
        MapSqlParameterSource[] params = apiKey.getContacts().stream()
                .map(contact -> new MapSqlParameterSource()
                        .addValue("entityId", apiKey.getEntityId())
                        .addValue("userId", userId)
                        .addValue("apiKeysId", apiKey.getApiKeysId())
                        .addValue("firstName", contact.getFirstName())
                        .addValue("lastName", contact.getLastName())
                        .addValue("email", contact.getEmail())
                        .addValue("phone", contact.getPhone())
                        .addValue("eventDate", eventDate)
                        .addValue("apiKeysContactId", contact.getApiKeysContactId()))
                .toArray(MapSqlParameterSource[]::new);
        jdbcTemplate.batchUpdate("b_api_keys_contact_upd " +
                ":entityId, :userId, :apiKeysId, :firstName, " +
                ":lastName, :email, :phone, :eventDate, :apiKeysContactId", params);
    }

    /**
     * The delete is bound to both the client id and the key id.
     */
    void deleteApiKey(long clientId, Long apiKeysId) {
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("apiKeysId", apiKeysId);
        jdbcTemplate.update("b_api_keys_del :clientId, :apiKeysId", params);
    }


    /**
     * The contact is identified by its own id, together with the acting user and the client.
     */
    void deleteApiKeyContact(long userId, long clientId, Long apiKeysContactId) {
        MapSqlParameterSource params = new MapSqlParameterSource("userId", userId)
                .addValue("clientId", clientId)
                .addValue("apiKeysContactId", apiKeysContactId);
        jdbcTemplate.update("b_api_keys_contact_del :userId, :clientId, :apiKeysContactId", params);
    }

    /**
     * The boolean is bound as given, for this key and entity.
     */
    void updateApiKeyStatus(long entityId, long apiKeysId, boolean activeIndicator) {
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", entityId)
                .addValue("apiKeysId", apiKeysId)
                .addValue("activeIndicator", activeIndicator);
        jdbcTemplate.update("b_api_keys_status_upd :entityId, :apiKeysId, :activeIndicator", params);
    }

    /**
     * The body is intentionally empty; the cache invalidation advice removes the cached entry.
     *
     * @param accessKey the access key whose cached API key is invalidated
     */
    @InvalidateCache(namespace = "SharedApiKeyService.getApiKey")
    public void invalidateKeyCachedByAccessKey(@ParameterValueKeyProvider String accessKey) {
    }

    /**
     * Rows are mapped by apiKeyEventMapper, the same mapper used for the last-event lookup.
     */
    public List<ApiKeyEventDTO> getApiKeyEvents(long apiKeyId) {
        return jdbcTemplate.query("b_api_key_event_list :apiKeyId",
                new MapSqlParameterSource("apiKeyId", apiKeyId),
                apiKeyEventMapper);
    }

    /**
     * Each row passes through mapApiKeyHistory. A column name not known to ApiKeyColumnName throws
     * and aborts the whole list.
     */
    public List<ApiKeyHistoryDTO> getApiKeyChangeLog(long apiKeyId) {
        return jdbcTemplate.query("b_api_key_change_log_list :apiKeyId",
                new MapSqlParameterSource("apiKeyId", apiKeyId),
                (rs, i) -> mapApiKeyHistory(rs, i));
    }

    /**
     * A plain SELECT on the contact table, mapped by mapApiKeyContact.
     */
    public List<ApiKeyContactDTO> getApiKeyContacts(Long apiKeysId) {
        return jdbcTemplate.query("SELECT * FROM dbo.api_keys_contact WHERE api_keys_id = :apiKeysId",
                new MapSqlParameterSource("apiKeysId", apiKeysId),
                (rs, i) -> mapApiKeyContact(rs, i));
    }


    /**
     * Row mapper for the id-only lookup. It reads api_keys_id through the inherited getLong
     * helper.
     */
    private Long mapApiKeyId(ResultSet rs, int i) throws SQLException {
        return getLong(rs, "api_keys_id");
    }

    /**
     * Row mapper for the event procedure's result. It reads the new event id from
     * api_keys_event_id.
     */
    private Long mapApiKeyEventId(ResultSet rs, int i) throws SQLException {
        return getLong(rs, "api_keys_event_id");
    }

    /**
     * Maps each change-log column name to the label shown to users. The columnName strings must
     * match what the change-log procedure returns.
     */
    enum ApiKeyColumnName {
        LABEL("label", "Label"),
        API_TIER("api_tier", "API Tier"),
        ACTIVE_IND("active_ind", "Active"),
        FIRST_NAME("first_name", "First Name"),
        LAST_NAME("last_name", "Last Name"),
        API_THROTTLE("api_throttle", "Api Throttle"),
        EMAIL("email", "Email"),
        PHONE("phone", "Phone Number"),
        DELETED("deleted", "Contact Removed");

        private String columnName;
        /**
         * Left package-visible so mapApiKeyHistory can read the label directly.
         */
        String prettyName;

        ApiKeyColumnName(String columnName, String prettyName) {
            this.columnName = columnName;
            this.prettyName = prettyName;
        }

        public static ApiKeyColumnName fromString(String name) {
            // Looks up by exact, case-sensitive match on columnName. For example, "api_tier" gives
            // "API Tier", while "API_TIER" or null throws IllegalStateException.
            return Arrays.stream(ApiKeyColumnName.values()).filter(e -> e.columnName.equals(name)).findFirst().orElseThrow(() -> new IllegalStateException("No such column %s.".formatted(name)));
        }
    }

    /**
     * Maps one change-log row, replacing the raw column name with its display label.
     */
    private ApiKeyHistoryDTO mapApiKeyHistory(ResultSet rs, int rowNum) throws SQLException {
        ApiKeyHistoryDTO changeLog = new ApiKeyHistoryDTO();

        changeLog.setEventDate(rs.getTimestamp("event_dt"));
        changeLog.setFieldName(ApiKeyColumnName.fromString(rs.getString("column_name")).prettyName);
        changeLog.setNewValue(rs.getString("new_value"));
        changeLog.setOldValue(rs.getString("old_value"));
        changeLog.setEntityName(rs.getString("entity_name"));

        // The active flag is stored as numeric text. For example, "1" becomes "true" and "0"
        // becomes "false", since BooleanUtils.toBoolean(int) treats any non-zero value as true.
        // Both old and new values must parse as integers, or Integer.valueOf throws.
        if (changeLog.getFieldName().equals(ApiKeyColumnName.ACTIVE_IND.prettyName)) {
            changeLog.setNewValue(String.valueOf(BooleanUtils.toBoolean(Integer.valueOf(changeLog.getNewValue()).intValue())));
            changeLog.setOldValue(String.valueOf(BooleanUtils.toBoolean(Integer.valueOf(changeLog.getOldValue()).intValue())));
        }

        return changeLog;
    }

    /**
     * getLong returns 0 when an id column is SQL NULL.
     */
    private ApiKeyContactDTO mapApiKeyContact(ResultSet rs, int rowNum) throws SQLException {
        ApiKeyContactDTO apiKeyContact = new ApiKeyContactDTO();

        apiKeyContact.setApiKeysContactId(rs.getLong("api_keys_contact_id"));
        apiKeyContact.setApiKeysId(rs.getLong("api_keys_id"));
        apiKeyContact.setFirstName(rs.getString("first_name"));
        apiKeyContact.setLastName(rs.getString("last_name"));
        apiKeyContact.setEmail(rs.getString("email"));
        apiKeyContact.setPhone(rs.getString("phone"));

        return apiKeyContact;
    }

    /**
     * Shared by the event list and the last-event lookup. The user name comes from the entity_name
     * column.
     */
    private RowMapper<ApiKeyEventDTO> apiKeyEventMapper =
            (rs, i) -> {
                ApiKeyEventDTO apiKeyEvent = new ApiKeyEventDTO();
                apiKeyEvent.setEventDescription(rs.getString("event_desc"));
                apiKeyEvent.setUserName(rs.getString("entity_name"));
                apiKeyEvent.setEventDate(rs.getTimestamp("event_dt"));
                apiKeyEvent.setEventComment(rs.getString("event_comment"));
                return apiKeyEvent;
            };

    /**
     * Shared by every key query, so each of them must return all of these columns. SQL NULL ids
     * map to 0 and a NULL active_ind maps to false.
     */
    private RowMapper<ApiKeyDTO> apiKeyMapper =
            (rs, i) -> {
                ApiKeyDTO apiKeyDTO = new ApiKeyDTO();
                apiKeyDTO.setApiKeysId(rs.getLong("api_keys_id"));
                apiKeyDTO.setEntityId(rs.getLong("entity_id"));
                apiKeyDTO.setEntityName(rs.getString("entity_name"));
                apiKeyDTO.setAccessKey(rs.getString("access_key"));
                // A decryption failure is logged rather than rethrown, so the key is still
                // returned, with its secret key left unset.
                try {
                    apiKeyDTO.setSecretKey(encryptionService.decryptWithIV(rs.getString("secret_key")));
                } catch (Exception e) {
                    log.error("An error occurred while decrypting the secret_key", e);
                }
                apiKeyDTO.setApiRole(rs.getString("api_role"));
                apiKeyDTO.setCreateDate(rs.getTimestamp("create_dt"));
                apiKeyDTO.setModifiedDate(rs.getTimestamp("mod_dt"));
                apiKeyDTO.setActiveIndicator(rs.getBoolean("active_ind"));
                apiKeyDTO.setLabel(rs.getString("label"));
                apiKeyDTO.setApiTier(rs.getString("api_tier"));
                apiKeyDTO.setApiThrottle(rs.getString("api_throttle"));
                return apiKeyDTO;
            };
}
