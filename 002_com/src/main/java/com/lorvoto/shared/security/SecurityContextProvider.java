package com.lorvoto.shared.security;

/**
 * Provides the security context of the logged in user
 */
public interface SecurityContextProvider {

    /**
     * Called only when no argument of the checked method is a SecurityContext.
     */
    public SecurityContext getSecurityContext();

    /**
     * @return id of the current user; a fixed id by default
     */
    default Long getCurrentUserId() {
        // Fixed unless an implementation overrides it; it does not consult getSecurityContext().
        return 3L;
    }
}
