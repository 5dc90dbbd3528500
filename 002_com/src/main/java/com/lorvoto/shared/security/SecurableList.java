/*
 * Serializable object that exposes a list of Long ids together.
 */
package com.lorvoto.shared.security;

import java.io.Serializable;
import java.util.List;

public interface SecurableList extends Serializable {
    public List<Long> getIdList();
}
