/*
 * Collects a client name and a role through setters that each return this, so calls chain, and
 * exposes both through getters.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class APIKeysBuilder {
	
   private String clientName;
   private String role;

   public APIKeysBuilder setClientName(final String clientName) {
      this.clientName = clientName;
      return this;
   }

public APIKeysBuilder setRole(final String role) {
	this.role = role;
	return this;
}

public String getClientName() {
    return clientName;
 }

public String getRole() {
    return role;
 }
}
