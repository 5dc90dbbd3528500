package com.lorvoto.shared.security;

import org.springframework.stereotype.Service;

/**
 * Shared functions used across services that check for different
 * access levels to both the user and to different objects.
 */

@Service
public class SharedSecurityAccessService {
}
