package com.lorvoto.shared.security;

import org.springframework.stereotype.Service;

/**
 * Spring registers this as a bean; it declares no fields or methods.
 */
@Service
public class SharedSecurityService {
}
