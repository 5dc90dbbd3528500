package com.lorvoto.shared.security;

/**
 * The verdict of SharedSecurityService.canPerformOperation: whether the check let the user through.
 */
public class SecurityCheckResult {

    private final boolean authorized;

    public SecurityCheckResult(boolean authorized) {
        this.authorized = authorized;
    }

    public boolean isAuthorized() {
        return authorized;
    }
}
