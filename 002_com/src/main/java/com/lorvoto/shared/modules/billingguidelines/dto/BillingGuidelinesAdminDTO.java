/*
 * Pairs a BillingGuidelinesSettings object with an adminAccess flag in a serializable bean. The
 * settings reference is stored and returned as given.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import java.io.Serializable;

public class BillingGuidelinesAdminDTO implements Serializable {

    /**
     * Billing guideline setting
     */
    private BillingGuidelinesSettings settings;

    /**
     * Whether admin access is given or not.
     */
    private boolean adminAccess;

    public BillingGuidelinesSettings getSettings() {
        return settings;
    }

    public void setSettings(BillingGuidelinesSettings settings) {
        this.settings = settings;
    }

    /**
     * adminAccess is a primitive boolean, so it reads false until it is set.
     */
    public boolean isAdminAccess() {
        return adminAccess;
    }

    public void setAdminAccess(boolean adminAccess) {
        this.adminAccess = adminAccess;
    }
}
