package com.lorvoto.shared.security;

import com.lorvoto.shared.exception.SecurityAccessException;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityAccessService {

    // True when the access check passes, false when it throws a SecurityAccessException.
    public boolean hasSecurityAccess(SecurityContext user, 
            SecurityType securityType, Object securityObject) {
        boolean hasAccess = false;
        // Only SecurityAccessException is swallowed, so any other exception from the check still
        // reaches the caller.
        try {
            checkSecurityAccess(user, securityType, securityObject);
            // Reached only when the check returns without throwing.
            hasAccess = true;
        } catch (SecurityAccessException e) {}
        return hasAccess;
    }
}
