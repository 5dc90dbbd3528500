/*
 * Validates, stores, deletes and toggles IP address entries for a client, delegating persistence
 * to ClientIpDAO. Saving checks every address against the private-range pattern first and writes
 * nothing if any fails. Deleting, activating and inactivating first evict the per-client,
 * per-address cache entries in the "AuthenticationFilter.isValidIpAddress" namespace, then change
 * each listed id.
 */
package com.lorvoto.shared.modules.integration;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.RegexUtil;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClientIpService {

  private static final String IP_ADDRESS_FIELD = "ipAddress";

  private static final String PRIVATE_IP_REGEX =
      "^(?:10|127|172\\.(?:1[6-9]|2[0-9]|3[01])|192\\.168)\\..*"; // 10.0.0.0/8, 127.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16
  /**
   * Package-private so other classes in this package can use the same namespace.
   */
  static final String CLIENT_IP_ADDRESS_NAMESPACE = "AuthenticationFilter.isValidIpAddress";

  @Autowired private ClientIpDAO clientIpDAO;

  private ClientIpDAO getDAO() {
    return clientIpDAO;
  }

  public List<ClientIpDetailDTO> getClientIpDetails(long clientId) {
    return getDAO().getClientIpDetails(clientId);
  }

  @Transactional
  public void saveClientIpDetails(long clientId, List<ClientIpDetailDTO> clientIpDetails) {
    List<ValidationErrorDTO> validationErrors = new ArrayList<>();
    // All addresses are checked before any error is thrown, so one exception reports every private
    // address in the list.
    for (ClientIpDetailDTO clientIpDetail : clientIpDetails) {
      validateIpAddress(clientIpDetail.getIpAddress(), validationErrors);
    }

    if (!validationErrors.isEmpty()) {
      throw new ValidationException(validationErrors);
    }

    getDAO().saveClientIpDetails(clientId, clientIpDetails);
  }

  /**
   * Appends an error to the caller's list instead of throwing, so the caller can gather all
   * failures.
   */
  void validateIpAddress(String ipAddress, List<ValidationErrorDTO> validationErrors) {
    if (RegexUtil.matchesRegex(ipAddress, PRIVATE_IP_REGEX)) {
      validationErrors.add(
          new ValidationErrorDTO(
              IP_ADDRESS_FIELD,
              "%s is a private IP Address/Range.".formatted(ipAddress),
              ErrorCode.VALIDATION_ERROR));
    }
  }

  @InvalidateCache(namespace = CLIENT_IP_ADDRESS_NAMESPACE)
  @Transactional
  public void deleteClientIpDetails(long clientId, List<Long> clientIpIds) {
    // Eviction runs before the deletes because it reads each stored address by id, which the
    // deletes remove.
    invalidateIsValidIpAddressCached(clientId, clientIpIds);
    clientIpIds.forEach(id -> getDAO().deleteClientIpDetail(clientId, id));
  }

  @InvalidateCache(namespace = CLIENT_IP_ADDRESS_NAMESPACE)
  @Transactional
  public void activateClientIpDetails(
      SecurityContext securityContext, Long clientId, List<Long> clientIpIds) {
    invalidateIsValidIpAddressCached(clientId, clientIpIds);
    // The status update records the entity id from the security context alongside the client and
    // row id.
    clientIpIds.forEach(
        id ->
            getDAO()
                .updateClientIpStatus(securityContext.getEntityId(), clientId, id, true));
  }

  @InvalidateCache(namespace = CLIENT_IP_ADDRESS_NAMESPACE)
  @Transactional
  public void inactivateClientIpDetails(
      SecurityContext securityContext, Long clientId, List<Long> clientIpIds) {
    invalidateIsValidIpAddressCached(clientId, clientIpIds);
    clientIpIds.forEach(
        id ->
            getDAO()
                .updateClientIpStatus(
                    securityContext.getEntityId(), clientId, id, false));
  }

  /**
   * Loads each id's stored address so evictCache can build the cache key from client id and
   * address.
   */
  private void invalidateIsValidIpAddressCached(Long clientId, List<Long> clientIpIds) {
    clientIpIds.forEach(
        id -> {
          String ipAddress = getDAO().getClientIpAddress(clientId, id);
          evictCache(clientId, ipAddress);
        });
  }

  /**
   * The two key-provider parameters, ordered 0 and 1, form the key of the entry to drop.
   */
  @InvalidateCache(namespace = CLIENT_IP_ADDRESS_NAMESPACE)
  public void evictCache(
      @ParameterValueKeyProvider Long clientId,
      @ParameterValueKeyProvider(order = 1) String ipAddress) {
    // No-op, used for cache eviction
  }
}
