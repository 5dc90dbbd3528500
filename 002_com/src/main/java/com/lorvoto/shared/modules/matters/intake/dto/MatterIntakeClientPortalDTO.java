/*
 * Serializable holder for a client portal's settings in matter intake. It carries the portal's id
 * and guid, the owning client id, an active flag, allowed domains, a link string and a cap on the
 * domain count. All members are plain accessors.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import java.io.Serializable;
import java.util.List;

public class MatterIntakeClientPortalDTO implements Serializable {
    private Long id;
    private String clientPortalGuid;
    private Long clientId;
    /**
     * A primitive boolean defaults to false, so a new instance reads as inactive until
     * setActiveIndicator(true) is called.
     */
    private boolean activeIndicator;
    /**
     * Keeps the caller's list as it is. Serializing the DTO succeeds only if that list's
     * implementation is itself serializable.
     */
    private List<String> domains;
    private String clientPortalLink;
    /**
     * Defaults to 0 when unset. This class never compares domains.size() with it, so a list longer
     * than the cap is still accepted.
     */
    private int maximumNumberOfDomainsAllowed;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientPortalGuid() {
        return clientPortalGuid;
    }

    public void setClientPortalGuid(String clientPortalGuid) {
        this.clientPortalGuid = clientPortalGuid;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public String getClientPortalLink() {
        return clientPortalLink;
    }

    public void setClientPortalLink(String clientPortalLink) {
        this.clientPortalLink = clientPortalLink;
    }

    public int getMaximumNumberOfDomainsAllowed() {
        return maximumNumberOfDomainsAllowed;
    }

    public void setMaximumNumberOfDomainsAllowed(int maximumNumberOfDomainsAllowed) {
        this.maximumNumberOfDomainsAllowed = maximumNumberOfDomainsAllowed;
    }

    public boolean isActiveIndicator() {
        return activeIndicator;
    }

    public void setActiveIndicator(boolean activeIndicator) {
        this.activeIndicator = activeIndicator;
    }
}
