/*
 * Serializable object that exposes its Long id to security access checks.
 */
package com.lorvoto.shared.security;

import java.io.Serializable;

/**
 * See SecurityAccessAdvice
 */
public interface Securable extends Serializable {
    public Long getId();
}
