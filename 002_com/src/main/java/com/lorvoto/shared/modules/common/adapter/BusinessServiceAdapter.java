/*
 * Declares a duplicate check and an assignment for user data, so callers can depend on an
 * interface.
 */
package com.lorvoto.shared.modules.common.adapter;

public interface BusinessServiceAdapter {

	public boolean isDuplicateWamUserDataAssigned(Long entityId, Long clientId, String userPermId);
	public void setWamUserDataForUserWithOrgCustomer(Long entityId, String userPermId, String loginId, String orgCustomerPGUID);
}
